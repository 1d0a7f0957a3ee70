// Base of a theme's custom brand colors (BrandTheme.customBrandColors): one packed color per role.
package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Subclasses override either the short role methods (primary()) or the role properties (getPrimary()
 * in Java); a property not overridden reads its short role method, and a role a palette does not
 * set is Color.Unspecified.
 */
abstract class ColorPalette {
    protected fun unspecified(): Long = Color.Unspecified.value.toLong()

    // Short role methods (DarkColors / LightColors).
    open fun background(): Long = unspecified()
    open fun error(): Long = unspecified()
    open fun errorContainer(): Long = unspecified()
    open fun inverseOnSurface(): Long = unspecified()
    open fun inverseSurface(): Long = unspecified()
    open fun onBackground(): Long = unspecified()
    open fun onError(): Long = unspecified()
    open fun onPrimaryContainer(): Long = unspecified()
    open fun onSecondaryContainer(): Long = unspecified()
    open fun onSurfaceVariant(): Long = unspecified()
    open fun onTertiary(): Long = unspecified()
    open fun onTertiaryContainer(): Long = unspecified()
    open fun outline(): Long = unspecified()
    open fun outlineVariant(): Long = unspecified()
    open fun primary(): Long = unspecified()
    open fun primaryContainer(): Long = unspecified()
    open fun primaryFixed(): Long = unspecified()
    open fun primaryFixedDim(): Long = unspecified()
    open fun scrim(): Long = unspecified()
    open fun secondary(): Long = unspecified()
    open fun secondaryContainer(): Long = unspecified()
    open fun shadow(): Long = unspecified()
    open fun surface(): Long = unspecified()
    open fun surfaceContainerLow(): Long = unspecified()
    open fun surfaceTint(): Long = unspecified()
    open fun surfaceVariant(): Long = unspecified()
    open fun tertiary(): Long = unspecified()
    open fun tertiaryFixed(): Long = unspecified()
    open fun white(): Long = unspecified()

    // Getter form (DarkColorScheme / LightColorScheme / DarkColors3 / LightColors3 and callers).
    open val background: Long get() = background()
    open val error: Long get() = error()
    open val errorDim: Long get() = unspecified()
    open val inverseOnSurface: Long get() = inverseOnSurface()
    open val inversePrimary: Long get() = unspecified()
    open val inverseSurface: Long get() = inverseSurface()
    open val onBackground: Long get() = onBackground()
    open val onError: Long get() = onError()
    open val onErrorContainer: Long get() = unspecified()
    open val onPrimary: Long get() = unspecified()
    open val onPrimaryContainer: Long get() = onPrimaryContainer()
    open val onSecondary: Long get() = unspecified()
    open val onSecondaryContainer: Long get() = onSecondaryContainer()
    open val onSurface: Long get() = unspecified()
    open val onSurfaceVariant: Long get() = onSurfaceVariant()
    open val onTertiary: Long get() = onTertiary()
    open val onTertiaryContainer: Long get() = onTertiaryContainer()
    open val outline: Long get() = outline()
    open val outlineVariant: Long get() = outlineVariant()
    open val primary: Long get() = primary()
    open val primaryContainer: Long get() = primaryContainer()
    open val primaryDim: Long get() = unspecified()
    open val primaryFixed: Long get() = primaryFixed()
    open val scrim: Long get() = scrim()
    open val secondary: Long get() = secondary()
    open val secondaryContainer: Long get() = secondaryContainer()
    open val shadow: Long get() = shadow()
    open val surface: Long get() = surface()
    open val surfaceBright: Long get() = unspecified()
    open val surfaceContainerHighest: Long get() = unspecified()
    open val surfaceContainerLowest: Long get() = unspecified()
    open val surfaceDim: Long get() = unspecified()
    open val surfaceTint: Long get() = surfaceTint()
    open val surfaceVariant: Long get() = surfaceVariant()
    open val tertiary: Long get() = tertiary()
    open val tertiaryContainer: Long get() = unspecified()

    /** Fill of a brand button (RequiredUpdateScreen): the brand's primary color. */
    open val button: Long get() = primary

    /** Fill of a disabled brand button: the primary color at the Material disabled alpha. */
    open val disabledPrimary: Long get() = Color(primary.toULong()).copy(alpha = 0.38f).value.toLong()

    /** Accent of the brand (splash progress indicator): the primary color. */
    open val accent: Long get() = primary

    /** Splash screen claim text and app title: the on-surface color. */
    open fun splashText(): Long = onSurface

    open fun splashTitle(): Long = onSurface

    /** Login controls of the splash flow (LoginControls). */
    open val infoTextColor: Long get() = onSurfaceVariant

    open val loginTextColor: Long get() = onPrimary

    open val registerTextColor: Long get() = primary

    open val registerColor: Long get() = primary

    /** Check box colors of the splash flow: checked is primary, unchecked the outline, disabled the disabled primary. */
    open val checkedColor: Long get() = primary

    open val uncheckedColor: Long get() = outline

    open val disabledColor: Long get() = disabledPrimary

    /** Content (text, icon) color over the brand background of the splash controls: the on-background color. */
    open val contentColor: Long get() = onBackground

    /** Foreground (text, icons) on the brand surfaces: the on-surface color. */
    open val foreground: Long get() = onSurface

    /** Text of the splash screen menu entries: the on-surface color. */
    open val menuText: Long get() = onSurface

    /** Tint of the brand's icons: the primary color. */
    open val iconTint: Long get() = primary

    /** Text colors of the screens: primary text on surfaces, secondary text, titles and links. */
    open val textColor: Long get() = onSurface

    open val text: Long get() = onSurface

    open val textPrimary: Long get() = onSurface

    open val primaryText: Long get() = onSurface

    open val primaryTextColor: Long get() = onSurface

    open val title: Long get() = onSurface

    open val textSecondary: Long get() = onSurfaceVariant

    open val link: Long get() = primary

    /** Surfaces and backgrounds of the screens. */
    open val backgroundColor: Long get() = background

    open val surfaceColor: Long get() = surface

    open val cardBackground: Long get() = surface

    open val bottomBarBackground: Long get() = surface

    open val gradientTop: Long get() = background

    open val badgeBackground: Long get() = primary

    /** Accents, icons and borders. */
    open val accentColor: Long get() = primary

    open val secondaryColor: Long get() = secondary

    open val icon: Long get() = onSurface

    open val border: Long get() = outline

    open val progressTrack: Long get() = surfaceVariant

    /** Buttons and selection controls. */
    open val buttonContainer: Long get() = primary

    open val buttonContent: Long get() = onPrimary

    open val buttonBorder: Long get() = outline

    open val fillSelected: Long get() = primary

    open val checkmark: Long get() = onPrimary

    open val checkmarkSelected: Long get() = onPrimary

    open val checkboxChecked: Long get() = checkedColor

    open val checkboxUnchecked: Long get() = uncheckedColor
}
