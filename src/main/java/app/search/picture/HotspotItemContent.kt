/*
 * Builds the composable row for one hotspot in a lazy grid, from a fixed hotspot list and shared
 * state objects. The grid calls renderHotspotItem with each index. The row reads the height and
 * selected-hotspot states while composing, so a change to either recomposes it. Clicks go to the
 * view model's selectHotspot. When labels are shown, each measured row height goes to
 * ScrollOffsetHandler, which keeps the largest one in scrollOffsetState.
 */
package app.search.picture

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot

/**
 * Composes the content for a hotspot item in a LazyGrid.
 */
class HotspotItemContent(
    private val hotspots: List<PictureSearchHotspot>,
    private val hideLabels: Boolean,
    // Mutable states
    private val scrollOffsetState: MutableIntState,
    // Callbacks and other parameters
    private val onHotspotIgnored: (PictureSearchHotspot?) -> Unit,
    private val viewModel: PictureSearchViewModel,
    private val heightState: State<Float>,
    private val selectedHotspotState: State<PictureSearchHotspot>,
    private val layoutSpec: SearchLayoutSpec
) {
    @Composable
    fun renderHotspotItem(scope: LazyGridItemScope, index: Int) {
        // The index must be a valid position in hotspots, or this lookup throws.
        val hotspot = hotspots[index]

        val modifier = Modifier
            .testTag("IllustrationHotspotItem_$index")
            .then(
                if (hideLabels) {
                    // With labels hidden, rows are neither measured nor given a minimum height.
                    Modifier
                } else {
                    // Keying remember on the state reuses one handler across recompositions while
                    // the state object stays the same.
                    Modifier
                        .onSizeChanged(remember(scrollOffsetState) { ScrollOffsetHandler(scrollOffsetState) })
                        .heightIn(min = heightState.value.dp)
                }
            )

        IllustrationHotSpotListItem(
            modifier = modifier,
            index = index,
            hotspot = hotspot,
            onHotspotPressed = onHotspotIgnored,
            selectedHotspot = selectedHotspotState.value,
            onHotspotClick = remember(viewModel) { HotspotClickHandler(viewModel) },
            minHeight = heightState.value.dp,
            layout = layoutSpec
        )
    }
}
