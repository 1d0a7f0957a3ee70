package app.brand

import java.util.Date

/**
 * Persisted disclosure state: the manual ids (VINs) the privacy disclosure was shown for, sorted by id.
 */
data class ManualState(val entries: List<DisclosureEntry>)

/**
 * One manual id and the date it was first seen.
 */
data class DisclosureEntry(val id: String, val date: Date)
