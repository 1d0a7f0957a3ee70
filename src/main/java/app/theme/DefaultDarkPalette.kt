// Brand colors of the default (BMW family) dark scheme, read by DriversGuideThemeKt.
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds only the roles this scheme sets. Each value is the Color's packed ULong bits stored as a
 * Long, turned back with Color(value.toULong()) as ColorPalette does.
 */
object DefaultDarkPalette {
    val primary: Long = Color(0xFFBAD2F2).value.toLong()
    val onPrimary: Long = Color(0xFF14325B).value.toLong()
    val onSecondary: Long = Color(0xFF262626).value.toLong()
    /**
     * outlineVariant below uses the same literal as this role.
     */
    val secondaryContainer: Long = Color(0xFF4D4D4D).value.toLong()
    val onSurfaceVariant: Long = Color(0xFFBBBBBB).value.toLong()
    val inverseSurface: Long = Color(0xFFECECEC).value.toLong()
    /**
     * Same literal as onSecondary.
     */
    val inverseOnSurface: Long = Color(0xFF262626).value.toLong()
    val outlineVariant: Long = Color(0xFF4D4D4D).value.toLong()
    val surfaceContainerLow: Long = Color(0xFF1A1A1A).value.toLong()
    val onPrimaryFixed: Long = Color(0xFF0D1F39).value.toLong()
    val onTertiaryFixed: Long = Color(0xFF2A1800).value.toLong()
}
