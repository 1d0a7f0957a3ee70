// Brand colors read outside a composition local (splash login controls).
@file:JvmName("BrandPaletteKt")

package app.theme

/** The default theme's custom brand colors, the same palette DriversGuideThemeKt gives the default light scheme. */
fun getPalette(): ColorPalette = DarkColors.instance
