// Brand colors of the third brand (RR) dark scheme, read by DriversGuideThemeKt.
package app.theme

import androidx.compose.ui.graphics.Color

object ThirdBrandDarkPalette {
    val primary: Long = Color(0xFFD3C0E4).value.toLong()
    val secondaryContainer: Long = Color(0xFF4A4550).value.toLong()
    val onSurface: Long = Color(0xFFE6E6EA).value.toLong()
    val onSurfaceVariant: Long = Color(0xFFC6C6D0).value.toLong()
    val surfaceBright: Long = Color(0xFF39393F).value.toLong()
    val surfaceContainerHighest: Long = Color(0xFF333339).value.toLong()
}
