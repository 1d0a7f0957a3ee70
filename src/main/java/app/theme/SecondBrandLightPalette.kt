// Brand colors of the second brand (MINI, JCW) light scheme, read by DriversGuideThemeKt and LightColorScheme.
package app.theme

import androidx.compose.ui.graphics.Color

object SecondBrandLightPalette {
    val secondary: Long = Color(0xFF000000).value.toLong()
    val tertiary: Long = Color(0xFF7D5800).value.toLong()
    val onSurface: Long = Color(0xFF1B1B1B).value.toLong()
    val inverseOnSurface: Long = Color(0xFFF2F2F2).value.toLong()
    val surfaceDim: Long = Color(0xFFCCCCCC).value.toLong()
    val surfaceContainerHighest: Long = Color(0xFFE6E6E6).value.toLong()
    val error: Long = Color(0xFFB3261E).value.toLong()
    val highlight: Long = Color(0xFF017EA4).value.toLong()
    val shadow: Long = Color(0xFF000000).value.toLong()
}
