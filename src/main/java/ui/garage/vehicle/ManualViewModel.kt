/*
 * Backs one vehicle entry in the garage list: at construction it loads the stored manual for the
 * VIN and picks a display title, blocking until the manual store answers. It registers itself as a
 * VIN watcher in its first init block and unregisters in onCleared, so cache updates for its VIN
 * bump a refresh token in uiState. Copying the VIN shows a confirmation flag for two seconds, and
 * the remove, download and delete actions are passed back to the callbacks supplied by the caller.
 */
package ui.garage.vehicle

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.account.VehicleTitles
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.ManualMigration
import app.brand.VehicleUtils
import app.di2.VehiclesQuery.Vehicle2 as VehicleModel
import app.image.VehicleImageCache
import app.image.VinChangeListener
import app.storage.ManualStore as ManualRepository
import animation.AutomaticUpdateViewModel
import animation.ManualSetupWorkManager
import com.sysalio.driversguidecore.model.api.account.Vehicle
import com.sysalio.driversguidecore.model.data.Manual
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ManualViewModel(
    private val context: Context,
    val manualStore: ManualRepository,
    private val manualSetupWorkManager: ManualSetupWorkManager,
    private val manualUpdateManager: AutomaticUpdateViewModel,
    val vin: String,
    val vehicle: Vehicle?,
    val origin: VehicleModel?,
    private val onRemoveContent: (ManualViewModel) -> Unit,
    private val onDeleteVehicle: (ManualViewModel) -> Unit,
    private val onDownloadContent: (ManualViewModel) -> Unit
) : ViewModel(), VinChangeListener {

    /**
     * The first field is the VIN-copied confirmation flag and the second a counter raised on each
     * image update for this VIN.
     */
    private val state = MutableStateFlow(VehicleListItemViewState(false, 0L))
    val uiState = state.asStateFlow()

    init {
        VehicleImageCache.addWatcher(this)
    }

    /**
     * blockingGet waits for each store query on the constructing thread; with no manual for the
     * VIN the value is null.
     */
    val manual: Manual? = run {
        if (manualStore.hasManualWithVin(vin).blockingGet()) {
            manualStore.findManualByVIN(vin).blockingGet()
        } else null
    }

    /**
     * Priority is the manual title (or the VIN when that title is null), then the vehicle
     * description, then its brand, then a title resolved from origin; the result is null when none
     * applies.
     */
    val title: String? = run {
        if (manual != null && manualStore.hasManualWithVin(vin).blockingGet()) {
            return@run manual.title ?: vin
        }
        if (vehicle != null) {
            val vehicleDescription = VehicleUtils.getVehicleDescription(vehicle)
            if (vehicleDescription != null) {
                // Non-breaking spaces in the description become ordinary spaces.
                if (vehicleDescription.contains("\u00A0")) {
                    return@run vehicleDescription.replace("\u00A0", " ")
                }
                return@run vehicleDescription
            }
            vehicle.brand?.let {
                return@run it
            }
            if (origin != null) {
                return@run VehicleTitles.resolve(origin, context)
            }
        } else if (origin != null) {
            return@run VehicleTitles.resolve(origin, context)
        }
        null
    } //  car name, manual title, or simply the vin

    /**
     * This block must follow the manual initializer, since it reads manual.
     */
    init {
        // Only when the vehicle's image is not known to the cache yet
        if (manual != null && !VehicleImageCache.hasCachedBitmap(vin, context)) {
            ManualMigration.setImagePadding(context, listOf(manual))
        }
    }

    val hasSource = origin != null

    val updateAvailable = manualUpdateManager.hasPendingUpdate(vin)

    /**
     * For VIN ABC with a vehicle and a manual but no origin, this yields ABCtruefalsetrue.
     */
    val stateKey = "$vin${vehicle != null}${origin != null}${manual != null}"

    companion object {}

    override fun onVinUpdated(updatedVin: String) {
        // Updates for other VINs are ignored; the copied flag is kept and only the token advances.
        if (updatedVin != vin) return
        state.value = state.value.copy(
            state.value.showVinCopiedConfirmation, state.value.cacheRefreshToken + 1
        )
    }

    override fun onCleared() {
        super.onCleared()
        VehicleImageCache.removeWatcher(this)
    }

    fun copyVin() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val vinClip = ClipData.newPlainText(vehicle?.model, vin)
        clipboard.setPrimaryClip(vinClip)
        state.value = state.value.copy(true, state.value.cacheRefreshToken)

        viewModelScope.launch {
            // After two seconds the flag is cleared, keeping whatever token value is current then.
            delay(2000)
            state.value = state.value.copy(false, state.value.cacheRefreshToken)
        }
    }

    fun onRemoveClicked() {
        onRemoveContent.invoke(this)
    }

    fun onDownloadClicked() {
        onDownloadContent.invoke(this)
    }

    fun onDeleteClicked() {
        onDeleteVehicle.invoke(this)
    }

    interface Factory {
        fun create(
            vin: String,
            vehicle: Vehicle?,
            vehicleModel: VehicleModel?,
            onRemoveContent: (ManualViewModel) -> Unit,
            onDeleteVehicle: (ManualViewModel) -> Unit,
            onDownloadContent: (ManualViewModel) -> Unit
        ): ManualViewModel
    }
}
