// Brand colors of the third brand (RR) light scheme, read by DriversGuideThemeKt.
package app.theme

import androidx.compose.ui.graphics.Color

object ThirdBrandLightPalette {
    val primary: Long = Color(0xFF281432).value.toLong()
    val onSecondaryContainer: Long = Color(0xFF1D1A20).value.toLong()
    val tertiary: Long = Color(0xFF8A3A1F).value.toLong()
    val error: Long = Color(0xFFBA1A1A).value.toLong()
    val outline: Long = Color(0xFF767683).value.toLong()
    val darkSurface: Long = Color(0xFF121216).value.toLong()
}
