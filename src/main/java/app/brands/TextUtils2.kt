package app.brands

import java.util.Locale

/** Text helpers for UI labels: brand-name spelling ("MINI" always in capitals), title case, empty checks. */
class TextUtils2 private constructor() {

    companion object {
        @JvmField
        val instance = this

        private val MINI_WORD = Regex("\\bmini\\b", RegexOption.IGNORE_CASE)

        @JvmStatic
        fun isNullOrEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

        /** Writes every stand-alone "Mini"/"mini" in [text] as the brand name "MINI". */
        @JvmStatic
        fun normalizeBrandName(text: String): String = MINI_WORD.replace(text, "MINI")

        @JvmStatic
        fun normalize(text: String): String = normalizeBrandName(text)

        @JvmStatic
        fun formatHeadline(text: String): String = normalizeBrandName(text)

        @JvmStatic
        fun formatText(text: String): String = normalizeBrandName(text)

        /** Upper-case form used for Rolls-Royce titles. */
        @JvmStatic
        fun format(text: String): String = text.uppercase(Locale.getDefault())

        /** Each word starts with a capital, the rest of it in lower case: "OWNER'S manual" -> "Owner's Manual". */
        @JvmStatic
        fun toTitleCase(text: String): String =
            text.split(' ').joinToString(" ") { word ->
                word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
            }
    }
}
