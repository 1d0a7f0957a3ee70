package app.brands

import org.xml.sax.ContentHandler
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.XMLReader
import java.io.IOException
import java.io.InputStream
import java.io.StringReader

/** Locale-tag helpers ("de-DE", "zh-Hans-CN", "en_GB") and the SAX parse step the XML parsers share. */
object LocaleUtils {

    /** Parses [input] with [reader], sending the events to [handler]. */
    @Throws(IOException::class, SAXException::class)
    fun parse(reader: XMLReader, handler: ContentHandler, input: InputStream) {
        reader.contentHandler = handler
        reader.parse(InputSource(input))
    }

    /** Parses the XML text [xml] with [reader], sending the events to [handler]. */
    @Throws(IOException::class, SAXException::class)
    fun parse(reader: XMLReader, handler: ContentHandler, xml: String) {
        reader.contentHandler = handler
        reader.parse(InputSource(StringReader(xml)))
    }

    /** The language subtag: "ZH-HANS-CN" -> "ZH". */
    @JvmStatic
    fun getLanguage(locale: String): String = locale.split('-', '_').first()

    /** The four-letter script subtag ("ZH-HANS-CN" -> "HANS"), or null when the tag has none. */
    @JvmStatic
    fun getScript(locale: String): String? =
        locale.split('-', '_').drop(1).firstOrNull { it.length == 4 && it.all(Char::isLetter) }

    /** The locale reduced to its language, for comparing manuals with the device locale: "EN-GB" -> "EN". */
    @JvmStatic
    fun normalizeLocale(locale: String): String = getLanguage(locale)
}
