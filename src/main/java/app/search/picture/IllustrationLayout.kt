// Layout values the illustration search screen reads from SearchLayoutSpec, derived from its existing sizes and size class.
package app.search.picture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec

val SearchLayoutSpec.imageStartPadding: Dp get() = Dp(startSpacing)
val SearchLayoutSpec.imageEndPadding: Dp get() = Dp(endPadding)

/** Share of the width the illustration takes in portrait. */
val SearchLayoutSpec.imageWidthFraction: Float get() = defaultScale

val SearchLayoutSpec.listItemCornerRadius: Dp get() = 8.dp

/** The hotspot list is shown below the image only when the window is at least medium height. */
val SearchLayoutSpec.isListLayout: Boolean
    @Composable get() = isHeightAtLeastMedium(currentComposer, 0)

/** Expanded windows center the image in its own box. */
val SearchLayoutSpec.centerImage: Boolean get() = this is SearchLayoutSpec.Expanded

/** In landscape the centered image takes the height left in the column (no list is shown there). */
val SearchLayoutSpec.useImageWeight: Boolean
    @Composable get() = isLandscape(currentComposer, 0)

val SearchLayoutSpec.imageWeight: Float get() = 1f

val SearchLayoutSpec.gridTopPadding: Dp get() = Dp(listItemTopPadding)
val SearchLayoutSpec.gridStartPadding: Dp get() = Dp(contentPadding)
val SearchLayoutSpec.gridEndPadding: Dp get() = Dp(contentPadding)
