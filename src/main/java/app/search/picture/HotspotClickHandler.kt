package app.search.picture

import com.sysalio.driversguidecore.model.data.PictureSearchHotspot

/**
 * Passes a selected hotspot on to the view model.
 */
class HotspotClickHandler(
    private val viewModel: PictureSearchViewModel
) : (PictureSearchHotspot) -> Unit {

    override fun invoke(hotspot: PictureSearchHotspot) {
        // This only updates the view model's hotSpot; the selection is left unchanged.
        viewModel.selectHotspot(hotspot)
    }
}
