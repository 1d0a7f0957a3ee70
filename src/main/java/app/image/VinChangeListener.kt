package app.image

/** Told by VehicleImageCache when the cached vehicle image of a VIN changes. */
interface VinChangeListener {
    fun onVinUpdated(updatedVin: String)
}
