package com.sysalio.driversguidecore.ui

import com.sysalio.driversguidecore.model.data.ManualLink

/**
 * Kinds of table-of-contents items of a manual; [id] is the type a [ManualLink] of that kind carries.
 * A tile's link carries its section's position in the tpo (ManualParser); the aog, ql, faq and iwl entries 1 to 4 (ManualLoader).
 */
enum class ManualItemType(val id: Int, val target: String, val typeKey: String) {
    OWNERS_MANUAL(0, "owners_manual", "OM"),
    QUICK_REFERENCE_GUIDE(1, "quick_reference_guide", "QRG"),
    VIDEOS(5, "videos", "VIDEO"),
    ADDITIONAL_VIDEOS(6, "additional_videos", "ADDVIDEO"),
    QUICK_LINKS(2, "quick_links", "QL"),
    INDICATOR_WARNING_LIGHTS(4, "indicator_warning_lights", "IWL"),
    FREQUENTLY_ASKED_QUESTIONS(3, "faq", "FAQ"),
    PDF_MANUALS(7, "pdf_manuals", "PDF"),
    BOOKMARKS(8, "bookmarks", "BOOKMARK"),
    LEGAL_AND_LICENSES(9, "legal_and_licenses", "LEGAL");

    companion object {
        /**
         * The item type whose id equals the link's type, or null for none or no link.
         */
        @JvmStatic
        fun fromLink(link: ManualLink?): ManualItemType? {
            if (link == null) return null
            return fromId(link.type)
        }

        /** The item type with this id, or null for none. */
        @JvmStatic
        fun fromId(id: Int): ManualItemType? = entries.firstOrNull { it.id == id }
    }
}
