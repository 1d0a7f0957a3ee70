package app.image

import com.sysalio.driversguidecore.model.data.Manual

/**
 * Image model of the home screen header: the current manual's vehicle image, loaded from the
 * device (never from a URL).
 */
data class HomeHeaderModel(
    val vinId: String?,
    override val model: String?,
    val modelYear: String?,
    val cosyPlus: Boolean,
    val manual: Manual,
    val useCache: Boolean,
    val imageType: ImageType,
) : ImageModel {
    override val url: String? get() = null
    override val isPlaceholder: Boolean get() = false

    /** What ManualCoverLoader loads for the header: the vehicle's files by its VIN, the manual's image path under html. */
    fun coverSource() = CoverSource(manual, vinId.orEmpty(), vinId.orEmpty(), modelYear, model, false, cosyPlus)
}

/**
 * Where a vehicle image is shown.
 */
enum class ImageType { HOME_HEADER, GARAGE_LIST }
