package app.garage

import melbevia.MelbeViaValues

// Kotlin-style default constructor and named-argument copy of the Java GarageScreenState (fields not named keep their value).

fun GarageScreenState(): GarageScreenState = GarageScreenState(false, null, null, null, false, false, null, null)

fun GarageScreenState.copy(
    isEditing: Boolean = this.isEditing,
    deleteConfirmationValues: DeleteConfirmationValues? = this.deleteConfirmationValues,
    informationalMessageValues: InformationalMessageValues? = this.informationalMessageValues,
    actionConfirmationValues: ActionConfirmationValues? = this.actionConfirmationValues,
    isDownloadingMetadata: Boolean = this.isDownloadingMetadata,
    lastCompletedDownloadVin: String? = this.lastCompletedDownloadVin,
    melbeViaValues: MelbeViaValues? = this.melbeViaValues,
): GarageScreenState =
    // Mask 16 keeps showMappedVehicleInfo from this state (it has no getter).
    GarageScreenState.copyWithDefaults(
        this, isEditing, deleteConfirmationValues, informationalMessageValues, actionConfirmationValues,
        false, isDownloadingMetadata, lastCompletedDownloadVin, melbeViaValues, 16, null
    )
