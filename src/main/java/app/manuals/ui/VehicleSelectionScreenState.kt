/*
 * Holds the vehicle-selection screen's loading and deletion-confirmation flags.
 */
package app.manuals.ui

data class VehicleSelectionScreenState(
    val loading: Boolean = false,
    val confirmingDeletion: Boolean = false
)
