package hotspot

import com.sysalio.driversguidecore.model.data.PictureSearchHotspot

/**
 * True when [hotspot] marks a zone of its own: no hotspot already in [hotspots] has the same
 * target at the same position.
 */
fun isInHotspotZone(hotspots: Collection<PictureSearchHotspot>, hotspot: PictureSearchHotspot): Boolean =
    hotspots.none { it.target == hotspot.target && it.x == hotspot.x && it.y == hotspot.y }
