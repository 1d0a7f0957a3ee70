// Layout values and colours the search-by-image screen reads from SearchLayoutSpec and the brand theme, derived from their existing sizes, size classes and colours (as app/search/picture/IllustrationLayout.kt does for the illustration screen).
package app.manual.panorama

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BrandTheme
import com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec

/**
 * Only the Expanded subtype of SearchLayoutSpec counts as expanded; every other subtype returns
 * false.
 */
fun SearchLayoutSpec.isExpanded(): Boolean = this is SearchLayoutSpec.Expanded

/** The hotspot list is shown below the image only when the window is at least medium height. */
@Composable
fun SearchLayoutSpec.isHotspotListVisible(): Boolean = isHeightAtLeastMedium(currentComposer, 0)

/**
 * The composable getters from here on delegate to the spec's own composable getters, passing the
 * current composer and a flag of 0. They can therefore only be read during composition.
 */
@Composable
fun SearchLayoutSpec.fillsAvailableHeight(): Boolean = isLandscape(currentComposer, 0)

/**
 * The hotspot list's column count comes straight from the spec's grid columns for the current
 * window.
 */
@Composable
fun SearchLayoutSpec.hotspotColumns(): Int = getGridColumns(currentComposer, 0)

@Composable
fun SearchLayoutSpec.hotspotTextStyle(): TextStyle = getExteriorHotspotTextStyle(currentComposer, 0)

@Composable
fun SearchLayoutSpec.hotspotItemTextStyle(): TextStyle = getListItemTextStyle(currentComposer, 0)

/**
 * The spec returns a raw float, which Dp wraps as that many dp without scaling; the same holds for
 * every Dp(...) below.
 */
@Composable
fun SearchLayoutSpec.hotspotBadgeSize(): Dp = Dp(getListItemNumberCircleSize(currentComposer, 0))

@Composable
fun SearchLayoutSpec.hotspotBadgeTextOffset(): Dp = Dp(getListItemTextYOffset(currentComposer, 0))

@Composable
fun SearchLayoutSpec.hotspotRadius(): Dp = Dp(getHotspotTextYOffset(currentComposer, 0))

/**
 * The image's width fraction is the spec's defaultScale, and its weight in the layout is fixed at
 * 1.
 */
val SearchLayoutSpec.widthFraction: Float get() = defaultScale
val SearchLayoutSpec.imageWeight: Float get() = 1f
val SearchLayoutSpec.imageStartPadding: Dp get() = Dp(startSpacing)
val SearchLayoutSpec.imageEndPadding: Dp get() = Dp(endPadding)
val SearchLayoutSpec.imageTopPadding: Dp get() = Dp(leadingSpacing)

val SearchLayoutSpec.hotspotWidth: Dp get() = Dp(iconSize)
val SearchLayoutSpec.hotspotHeight: Dp get() = Dp(listItemMinHeight)
val SearchLayoutSpec.hotspotCornerRadius: Dp get() = Dp(borderWidth)
/**
 * fontSize is read as the raw bit pattern of a Float, via Float.fromBits on its Int value, and
 * that float becomes the size in sp.
 */
val SearchLayoutSpec.hotspotTextSize: TextUnit get() = Float.fromBits(fontSize.toInt()).sp

val SearchLayoutSpec.buttonSize: Dp get() = Dp(minTouchTarget)
/**
 * The button inset is fixed at 4 dp, whatever the spec holds.
 */
val SearchLayoutSpec.buttonInset: Dp get() = 4.dp
val SearchLayoutSpec.buttonIconPadding: Dp get() = Dp(iconPadding)
val SearchLayoutSpec.controlStartPadding: Dp get() = Dp(leftPadding)
val SearchLayoutSpec.controlEndPadding: Dp get() = Dp(leftPadding)
val SearchLayoutSpec.controlTopPadding: Dp get() = Dp(labelSpacing)
val SearchLayoutSpec.controlBottomPadding: Dp get() = Dp(bottomPadding)
val SearchLayoutSpec.controlHeight: Dp get() = Dp(minTouchTarget)

val SearchLayoutSpec.minHotspotItemHeight: Dp get() = Dp(itemHeight)
/**
 * The list item corner radius is fixed at 8 dp.
 */
val SearchLayoutSpec.hotspotItemCornerRadius: Dp get() = 8.dp
val SearchLayoutSpec.hotspotItemStartPadding: Dp get() = Dp(textStartPadding)
val SearchLayoutSpec.hotspotItemEndPadding: Dp get() = Dp(textEndPadding)
val SearchLayoutSpec.hotspotBadgeSpacing: Dp get() = Dp(textTopSpacing)
val SearchLayoutSpec.hotspotListTopPadding: Dp get() = Dp(listItemTopPadding)
val SearchLayoutSpec.hotspotListStartPadding: Dp get() = Dp(contentPadding)
val SearchLayoutSpec.hotspotListEndPadding: Dp get() = Dp(contentPadding)
val SearchLayoutSpec.hotspotListSpacing: Dp get() = Dp(rowSpacing)

/** The screen's colours, picked from the brand's palettes as the illustration screen picks them. */
class ImageSearchColors(theme: BrandTheme) {
    // The palette entries are packed Compose colour values, so Color(toULong()) rebuilds each
    // Color from its bits. Hotspot colours come from brandColors; the rest come from the theme's
    // general colors.
    val hotspotBackground = Color(theme.brandColors.primary.toULong())
    val hotspotForeground = Color(theme.brandColors.onPrimary.toULong())
    val buttonBackground = Color(theme.colors.secondary.toULong())
    val buttonContent = Color(theme.colors.onSecondary.toULong())
    val controlBackground = Color(theme.colors.surface.toULong())
    val controlContent = Color(theme.colors.onSurface.toULong())
    val listItemBackground = Color(theme.colors.surface.toULong())
    val listItemText = Color(theme.colors.onSurface.toULong())
    val imageBackground = Color(theme.colors.background.toULong())
}

/**
 * Both getters build a new ImageSearchColors on each read; they return the same colours.
 */
val BrandTheme.colorScheme: ImageSearchColors get() = ImageSearchColors(this)
val BrandTheme.palette: ImageSearchColors get() = ImageSearchColors(this)
