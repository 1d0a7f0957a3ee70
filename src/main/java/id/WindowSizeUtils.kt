// Layout check shared by SizeClass and RequiredUpdateScreen: whether the text size forces the compact layout.
package id

import androidx.compose.ui.unit.Density

object WindowSizeUtils {
    /** Font scale from which layouts switch to their compact form (one column, no fixed minimum heights). */
    private const val COMPACT_FONT_SCALE = 1.5f

    /** True when the user's font scale is so large that the compact layout must be used. */
    @JvmStatic
    fun isCompactWidth(density: Density): Boolean = density.fontScale >= COMPACT_FONT_SCALE
}
