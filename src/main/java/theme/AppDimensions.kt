// The current BrandTheme (app.theme) under the role names the feedback screen reads: Compose colours and text styles.
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.BrandTheme
import app.theme.LocalBrandTheme

/** Roles of the feedback screen, each taken from the wrapped BrandTheme. */
class AppDimensions(private val theme: BrandTheme) {
    /**
     * Each group is created once per AppDimensions, but all of its members are getters, so every
     * read goes back to the wrapped theme.
     */
    val colors = Colors()
    val brandColors = BrandColors()
    val typography = Typography()
    val textStyles = TextStyles()

    inner class Colors {
        // Each colour role maps to one slot of the Material colour scheme; secondaryTextColor and
        // inactiveTickColor share onSurfaceVariant.
        val primaryEmphasizedColor: Color get() = theme.material.onBackground
        val secondaryBackgroundColor: Color get() = theme.material.surface
        val backgroundColor: Color get() = theme.material.background
        val cardBackgroundColor: Color get() = theme.material.surfaceContainer
        val secondaryTextColor: Color get() = theme.material.onSurfaceVariant
        val progressColor: Color get() = theme.material.primary
        val trackColor: Color get() = theme.material.surfaceVariant
        val activeTickColor: Color get() = theme.material.onPrimary
        val inactiveTickColor: Color get() = theme.material.onSurfaceVariant
    }

    inner class BrandColors {
        /**
         * Color(ULong) takes Compose's packed colour value, so the stored brand number must
         * already be in that packed form for the converted value to show the intended colour.
         */
        val brandButtonColor: Color get() = Color(theme.brandColors.button.toULong())
        val brandButtonTextColor: Color get() = Color(theme.brandColors.onPrimary.toULong())
        val brandRatingColor: Color get() = Color(theme.brandColors.accent.toULong())
    }

    inner class Typography {
        /**
         * Typography reads customBrandTypography, while TextStyles reads the separate textStyles
         * set of the same theme.
         */
        val titleStyle: TextStyle get() = theme.customBrandTypography.title
        val buttonStyle: TextStyle get() = theme.customBrandTypography.button
    }

    inner class TextStyles {
        val defaultTextStyle: TextStyle get() = theme.textStyles.defaultStyle
        val brandTitle2Style: TextStyle get() = theme.textStyles.subtitle
        val ratingScaleDefaultStyle: TextStyle get() = theme.textStyles.display
        val brandRatingCountStyle: TextStyle get() = theme.textStyles.caption
    }
}

/** Gives the AppDimensions of the BrandTheme provided by the nearest DriversGuideTheme. */
object LocalTheme {
    val current: AppDimensions
        @Composable @ReadOnlyComposable get() = AppDimensions(LocalBrandTheme.current)
}
