// Brand colors of the default (BMW family) light scheme, read by DriversGuideThemeKt.
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Like the other palette objects, this stores packed color bits as a Long. The literals here all
 * have alpha FF, which sets the top bit of the packed value, so each Long is negative.
 */
object DefaultLightPalette {
    val primary: Long = Color(0xFF1C69D4).value.toLong()
    /**
     * Same literal as DefaultDarkPalette.primary.
     */
    val inversePrimary: Long = Color(0xFFBAD2F2).value.toLong()
    val secondary: Long = Color(0xFF4D4D4D).value.toLong()
    val tertiary: Long = Color(0xFF7D5700).value.toLong()
    val surface: Long = Color(0xFFFFFFFF).value.toLong()
    val onSurface: Long = Color(0xFF262626).value.toLong()
    val onSurfaceVariant: Long = Color(0xFF666666).value.toLong()
    /**
     * Same literal as onSurface.
     */
    val inverseSurface: Long = Color(0xFF262626).value.toLong()
    val inverseOnSurface: Long = Color(0xFFF2F2F2).value.toLong()
    val error: Long = Color(0xFFD20000).value.toLong()
    val darkError: Long = Color(0xFFF1B2B2).value.toLong()
    val surfaceContainerHigh: Long = Color(0xFFECECEC).value.toLong()
    val surfaceContainerHighest: Long = Color(0xFFE6E6E6).value.toLong()
}
