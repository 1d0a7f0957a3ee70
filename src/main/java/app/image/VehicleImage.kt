package app.image

import com.sysalio.driversguidecore.model.data.Manual

/**
 * Image model of a vehicle in the garage list: title and VIN, the image URL or local path, whether
 * its manual is downloaded, the manual itself, a token that changes when the image cache was
 * refreshed, and where the image is shown.
 */
data class VehicleImage(
    val title: String?,
    val vin: String,
    override val url: String?,
    val path: String?,
    val isDownloaded: Boolean,
    val manual: Manual?,
    val cacheRefreshToken: Long,
    override val isPlaceholder: Boolean,
    val imageType: ImageType,
) : ImageModel {
    override val model: String? get() = manual?.codeModel

    /** What ManualCoverLoader loads for the garage list: the vehicle's files by its VIN, the manual's image path under html. */
    fun coverSource() = CoverSource(manual, vin, vin, path, model, false, false)
}
