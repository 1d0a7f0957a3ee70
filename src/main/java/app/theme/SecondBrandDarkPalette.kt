// Brand colors of the second brand (MINI, JCW) dark scheme, read by DriversGuideThemeKt and DarkColorScheme.
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Each role is Color(...).value, the packed ULong, reinterpreted as a Long. Roles not listed here
 * are not set by this object.
 */
object SecondBrandDarkPalette {
    val primary: Long = Color(0xFF7FCFFF).value.toLong()
    val secondary: Long = Color(0xFFFFFFFF).value.toLong()
    val onSecondary: Long = Color(0xFF000000).value.toLong()
    val surface: Long = Color(0xFF121212).value.toLong()
    val onSurface: Long = Color(0xFFE6E6E6).value.toLong()
    val onSurfaceVariant: Long = Color(0xFFBBBBBB).value.toLong()
    val surfaceContainerLow: Long = Color(0xFF1A1A1A).value.toLong()
    val onPrimaryFixedVariant: Long = Color(0xFF004D66).value.toLong()
    val error: Long = Color(0xFFFF8080).value.toLong()
    /**
     * Same literal as primary.
     */
    val highlight: Long = Color(0xFF7FCFFF).value.toLong()
    /**
     * Same literal as onSecondary.
     */
    val shadow: Long = Color(0xFF000000).value.toLong()
}
