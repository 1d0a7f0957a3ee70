package app.brands

/**
 * Label of a vehicle: its model, name and optional variant, formatted by VehicleBrandKt.resolveLabel.
 */
data class VehicleLabel(val model: VehicleModel?, val name: String?, val variant: String?)

/**
 * A vehicle model identified by its key.
 */
data class VehicleModel(val key: String)
