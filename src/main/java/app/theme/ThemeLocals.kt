// Kotlin access to DriversGuideTheme's composition local (DriversGuideThemeKt.getThemeLocal) under the names Kotlin callers import.
@file:JvmName("ThemeLocals")

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The BrandTheme provided by the nearest enclosing DriversGuideTheme. */
@Suppress("UNCHECKED_CAST")
val LocalBrandTheme: ProvidableCompositionLocal<BrandTheme>
    get() = DriversGuideThemeKt.getThemeLocal() as ProvidableCompositionLocal<BrandTheme>

val themeLocal: ProvidableCompositionLocal<BrandTheme>
    @JvmName("themeLocal") get() = LocalBrandTheme

fun getThemeLocal(): ProvidableCompositionLocal<BrandTheme> = LocalBrandTheme
