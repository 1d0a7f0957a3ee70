package app.brands

/** Kind of GCDM client-variant label the app sends; its key opens the label. */
enum class BrandLabelType(val key: String) {
    DRIVERS_GUIDE("driversguide");

    companion object {
        /** The label type this app uses. */
        @JvmStatic
        fun current(): BrandLabelType = DRIVERS_GUIDE
    }
}
