// Describes the screen's visual scale (display density and font scale) for the debug info text.
package app.display

import androidx.compose.ui.unit.Density

object VisualScale {
    /** For example "2.75x, font 1.0x". */
    @JvmStatic
    fun describe(density: Density): String = "${density.density}x, font ${density.fontScale}x"
}
