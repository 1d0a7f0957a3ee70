// The BrandTheme's colors and text styles as Compose values, under the names the account screens read them by.
package account

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.BrandTheme
import app.theme.ColorPalette

private fun color(packed: Long): Color = Color(packed.toULong())

/** Screen colors read from the theme's custom brand palette. */
internal class AccountColors(private val palette: ColorPalette) {
    val primary: Color get() = color(palette.primary)
    val surface: Color get() = color(palette.surface)
    val background: Color get() = color(palette.background)
    val onSurface: Color get() = color(palette.onSurface)
    val cardBackground: Color get() = color(palette.cardBackground)
    val cardContent: Color get() = color(palette.onSurface)
}

/** Button and checkbox colors read from the theme's custom brand palette. */
internal class AccountControlColors(private val palette: ColorPalette) {
    val buttonContainer: Color get() = color(palette.buttonContainer)
    val buttonContent: Color get() = color(palette.buttonContent)
    val disabledButtonContainer: Color get() = color(palette.disabledPrimary)
    val disabledButtonContent: Color get() = color(palette.onSurface).copy(alpha = 0.38f)
    val checkboxChecked: Color get() = color(palette.checkboxChecked)
    val checkboxUnchecked: Color get() = color(palette.checkboxUnchecked)
    val checkmark: Color get() = color(palette.checkmark)
}

internal fun BrandTheme.customBrandColors(): AccountColors = AccountColors(getCustomBrandColors())

internal fun BrandTheme.controlColors(): AccountControlColors = AccountControlColors(getCustomBrandColors())

internal fun BrandTheme.typography(): Typography = getTypography()

// Roles of the Material color scheme under the names InfoMyProfileScreen reads (same mapping as ColorPalette).
internal val ColorScheme.primaryText: Color get() = onSurface
internal val ColorScheme.secondaryText: Color get() = onSurfaceVariant
internal val ColorScheme.actionText: Color get() = primary
internal val ColorScheme.progress: Color get() = primary
internal val ColorScheme.cardBackground: Color get() = surface
internal val ColorScheme.itemBackground: Color get() = surface

// Material text styles under the names InfoMyProfileScreen reads.
internal val Typography.title: TextStyle get() = titleLarge
internal val Typography.button: TextStyle get() = labelLarge
