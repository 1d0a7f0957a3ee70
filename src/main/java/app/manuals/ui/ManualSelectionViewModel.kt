/*
 * Drives the vehicle-selection screen by exposing a StateFlow of loading and deletion-confirmation
 * flags and a SharedFlow of completion events. confirmSelection raises the confirmation flag when
 * any vehicle is unselected, and otherwise syncs right away; applySelection clears that flag and
 * syncs. A sync registers the selected vehicles with the account manager, waits for one
 * add-vehicles state, removes the matching manuals and emits a single event. The Rx subscription
 * kept in job is disposed when the view model is cleared.
 */
package app.manuals.ui

import account3.AccountManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.VehicleImageCache
import app.storage.ManualStore as ManualRepository
import com.sysalio.driversguidecore.model.data.Manual
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable

class ManualSelectionViewModel(appContext: Context, private val manualStore: ManualRepository, val accountManager: AccountManager): ViewModel() {
    private val _state = MutableStateFlow(VehicleSelectionScreenState(false, false))
    val uiState: StateFlow<VehicleSelectionScreenState> = _state.asStateFlow()
    private val _events = MutableSharedFlow<Unit>()
    val eventFlow: SharedFlow<Unit> = _events.asSharedFlow()

    private var job: Disposable? = null
    private val context: Context = appContext

    fun confirmSelection(selectedVehicles: List<Manual>, unselectedVehicles: List<Manual>) {
        // Once a subscription has been stored in job, confirmSelection returns here without doing
        // anything.
        if (job != null) return

        if (unselectedVehicles.isNotEmpty()) {
            // Unselected vehicles mean manuals will be deleted, so only the confirmation flag is
            // raised; syncing waits for applySelection.
            _state.value = _state.value.copy(_state.value.isLoading, true)
            return
        }

        this.launchSync(selectedVehicles, unselectedVehicles)
    }

    fun applySelection(selectedVehicles: List<Manual>, unselectedVehicles: List<Manual>) {
        // Clears the confirmation flag, closing the dialog, before syncing.
        _state.value = _state.value.copy(_state.value.isLoading, false)
        this.launchSync(selectedVehicles, unselectedVehicles)
    }

    fun dismissDialog() {
        _state.value = _state.value.copy(_state.value.isLoading, false)
    }

    override fun onCleared() {
        job?.dispose()
        super.onCleared()
    }

    private fun removeManuals(manuals: List<Manual>) {
        manuals.forEach { unselected ->
            manualStore.removeManual(context, unselected)
            // Drops the cached image keyed by the removed manual's VIN.
            VehicleImageCache.invalidate(unselected.vin, context)
        }
    }

    private fun launchSync(selectedVehicles: List<Manual>, unselectedVehicles: List<Manual>) {
        viewModelScope.launch {
            // The loading flag is set only on this path, which waits for the account manager.
            if (selectedVehicles.isNotEmpty()) {
                _state.value = _state.value.copy(true, _state.value.isConfirmingDeletion)

                job?.dispose()
                // Subscribes before addVehiclesFromManuals is called below; take(1) means only the
                // first emitted state is handled.
                job = accountManager.getAddVehiclesState().take(1).doOnNext { result ->
                    _state.value = _state.value.copy(false, _state.value.isConfirmingDeletion)

                    when {
                        result.isSuccess -> removeManuals(unselectedVehicles)
                        result.isFailure -> {
                            // On failure, the selected manuals are removed as well as the
                            // unselected ones.
                            removeManuals(unselectedVehicles)
                            removeManuals(selectedVehicles)
                        }
                        else -> {
                            // state for which we don't do anything
                        }
                    }

                    // emit suspends, and the doOnNext callback is not a coroutine, so a new one is
                    // launched.
                    viewModelScope.launch {
                        _events.emit(Unit)
                    }
                }.subscribe()

                accountManager.addVehiclesFromManuals(selectedVehicles)
            } else {
                // With nothing to register, unselected manuals are removed and the event is
                // emitted directly.
                removeManuals(unselectedVehicles)
                _events.emit(Unit)
            }
        }
    }
}
