package app.image

import com.sysalio.driversguidecore.model.data.Manual

/**
 * Image request data for a manual's cover, resolved by ManualCoverLoader: the VIN, the key of its
 * app folder, an optional html sub-path and model name, whether to crop the left inset and
 * whether to wait for the CoSy image cache.
 */
data class CoverSource(
    val manual: Manual?,
    val vin: String,
    val vehicleKey: String,
    val subDir: String?,
    val modelName: String?,
    val hasInset: Boolean,
    val shouldFetch: Boolean
)
