package app.search.picture

import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted hotspot to the given callback.
 */
class HotspotFlowCollector(
    private val onHotspot: (PictureSearchHotspot) -> Unit
) : FlowCollector<PictureSearchHotspot> {

    override suspend fun emit(value: PictureSearchHotspot) {
        // The callback runs on the collecting coroutine, once per value, in emission order.
        onHotspot(value)
    }
}
