// Font families and Material typographies of the three brand themes (no bundled Compose font resources: system sans serif).
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

object FontDefaults {
    private val family: FontFamily = FontFamily.SansSerif

    /** Family of the brand text styles (BrandTypography, Typography). */
    @JvmStatic fun fontFamily(): FontFamily = family

    @JvmStatic fun getFontFamily(): FontFamily = family

    @JvmStatic fun defaultFontFamily(): FontFamily = family

    /** MaterialTypography's regular, plain and emphasized families. */
    @JvmStatic fun getDefaultFamily(): FontFamily = family

    @JvmStatic fun getPlainFamily(): FontFamily = family

    @JvmStatic fun getEmphasizedFamily(): FontFamily = family

    /** Material typography of each brand: the Material defaults set in the brand family. */
    @JvmStatic fun getDefaultTypography(): Typography = withFamily(Typography(), fontFamily())

    @JvmStatic fun getSecondBrandTypography(): Typography = withFamily(Typography(), getDefaultFamily())

    @JvmStatic fun getThirdBrandTypography(): Typography = withFamily(Typography(), getFontFamily())

    private fun withFamily(t: Typography, f: FontFamily): Typography {
        fun TextStyle.f() = copy(fontFamily = f)
        return t.copy(
            displayLarge = t.displayLarge.f(), displayMedium = t.displayMedium.f(), displaySmall = t.displaySmall.f(),
            headlineLarge = t.headlineLarge.f(), headlineMedium = t.headlineMedium.f(), headlineSmall = t.headlineSmall.f(),
            titleLarge = t.titleLarge.f(), titleMedium = t.titleMedium.f(), titleSmall = t.titleSmall.f(),
            bodyLarge = t.bodyLarge.f(), bodyMedium = t.bodyMedium.f(), bodySmall = t.bodySmall.f(),
            labelLarge = t.labelLarge.f(), labelMedium = t.labelMedium.f(), labelSmall = t.labelSmall.f(),
        )
    }
}
