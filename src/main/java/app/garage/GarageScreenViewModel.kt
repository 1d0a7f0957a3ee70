/*
 * Drives a garage screen by keeping an observable list of per-vehicle view models and one
 * screen-state flow, where each nullable field stands for one dialog, picker or message.
 * loadVehicles builds the list from stored vehicles, then fetches from the account manager and
 * rebuilds only if the result differs. Each rebuild asks ManualListBuilder for VINs and puts those
 * with an installed manual first. Per-vehicle remove, delete and download callbacks go through
 * this class, and dialogs are shown by writing state and cleared when confirmed or dismissed.
 * Downloads need setDownloadStarter to have been called first.
 */
package app.garage

import account3.AccountManager
import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.ConnectivityChecker
import app.brand.DeviceInfo
import app.brand.BrandStringsKt.mappedVehicleExplanation
import app.brand.BrandStringsKt.metadataErrorMessage
import app.brands.BrandStrings
import com.sysalio.driversguidecore.model.api.account.Vehicle
import com.sysalio.driversguidecore.model.parser.metadata.ManualLocaleListParser
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException
import com.mini.driversguide.china.R
import app.di2.VehiclesQuery
import app.image.VehicleImageCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import melbevia.MelbeViaValues
import animation.AutomaticUpdateViewModel
import animation.ManualSetupActions
import manualsetup.ManualSetupManager
import app.state.CustomerStore
import app.storage.BookmarkStore
import app.storage.ManualStore as ManualRepository
import ui.garage.vehicle.ManualViewModel as VehicleViewModel

internal class GarageScreenViewModel(
    private val appContext: Context,
    private val manualStore: ManualRepository,
    private val bookmarkStore: BookmarkStore,
    private val customerStore: CustomerStore,
    val accountManager: AccountManager,
    val manualUpdateManager: AutomaticUpdateViewModel,
    manualSetupManagerFactory: ManualSetupManager.Factory,
    private val vehicleViewModelFactory: VehicleViewModel.Factory,
    @JvmField val compactMode: Boolean
) : ViewModel() {
    /**
     * Created once at construction, so the locale tag passed here is the one current when the view
     * model was built.
     */
    private val manualSetupManager = manualSetupManagerFactory.create(
        appContext,
        DeviceInfo.getLocaleTag(),
        true
    )

    private val vehicleItems = mutableStateListOf<VehicleViewModel>()
    /**
     * Same instance as vehicleItems, so Compose readers of this view see every change made to the
     * backing list.
     */
    val vehicleItemsView: SnapshotStateList<VehicleViewModel> = vehicleItems

    /**
     * Every update copies the current value and replaces a single field, leaving the other dialogs
     * and flags as they were.
     */
    private val uiState = MutableStateFlow(GarageScreenState())
    val uiStateFlow: StateFlow<GarageScreenState> = uiState.asStateFlow()

    private var pendingAction: (() -> Unit)? = null
    /**
     * Non-null while an addVehicle call is in flight; deleteContent ignores further deletes until
     * cancelDownload disposes it and sets it back to null.
     */
    private var downloadJob: io.reactivex.disposables.Disposable? = null
    /**
     * The last list handed to applyVehicles; createViewModel looks up entries here by VIN, and
     * loadVehicles compares fresh results against it.
     */
    var vehicles: List<VehiclesQuery.Vehicle2> = emptyList()
        private set
    /**
     * Stays null until the UI calls setDownloadStarter, and startDownload refuses to run while it
     * is null.
     */
    private var contentDownloadStarter: ((animation.ContentDownloadValues) -> Unit)? = null

    init {
        // Mirror the setup manager's loading state into the screen state.
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope, copying each loading emission into
            // isDownloadingMetadata.
            manualSetupManager.loading.collect { isLoading ->
                uiState.value = uiState.value.copy(isDownloadingMetadata = isLoading)
            }
        }
    }

    /**
     * The query vehicle is null when vehicles has no entry with this VIN. The three method
     * references route the vehicle's button actions back into this class.
     */
    private fun createViewModel(vin: String): VehicleViewModel {
        val vehicle = findVehicle(vin)
        val manual = vehicles.firstOrNull { it.vin == vin }
        return vehicleViewModelFactory.create(
            vin,
            vehicle,
            manual,
            ::onRemoveContentClicked,
            ::onDeleteVehicleClicked,
            ::onDownloadContentClicked
        )
    }

    /**
     * Returns the customer's stored vehicle only if the VIN is not the demo VIN, a customer is
     * set, the device is online and the store knows the VIN. Otherwise it returns a placeholder
     * holding just the VIN, so the demo VIN always gets the placeholder, even online.
     */
    private fun findVehicle(vin: String): Vehicle? {
        val demoVin = appContext.getString(BrandStrings.demoVinRes())
        if (vin != demoVin && customerStore.customer != null && ConnectivityChecker.isConnected()
            && customerStore.findVehicle(vin) != null
        ) {
            return customerStore.findVehicle(vin)
        }
        return Vehicle(null, null, vin, null, null, false, null, null)
    }

    private fun removeContent(vm: VehicleViewModel) {
        val vin = vm.vin
        // blockingGet blocks the calling thread until the store answers. Bookmarks, the manual and
        // the cached image are deleted only when a manual for this VIN exists.
        if (manualStore.hasManualWithVin(vin).blockingGet() == true) {
            bookmarkStore.removeBookmarksForVin(vin)
            manualStore.deleteManualById(appContext, vin)
            VehicleImageCache.invalidate(vin, appContext)
        }
        // The entry is dropped right away only for known vehicle names or when offline; in other
        // cases the rebuild below decides whether it stays.
        if (BrandStrings.isKnownVehicleName(appContext, vin) || !ConnectivityChecker.isConnected()) {
            removeFromList(vin)
        }
        reloadVehicles()
    }

    private fun deleteContent(vm: VehicleViewModel) {
        // Allows one addVehicle call at a time. Success and error both end in cancelDownload,
        // which reloads the list.
        if (downloadJob == null) {
            removeContent(vm)
            vm.vehicle?.let {
                if (ConnectivityChecker.isConnected()) {
                    // Runs only when the view model carries a vehicle and the device is online.
                    // Results are observed on the main thread because cancelDownload rebuilds the
                    // Compose list.
                    downloadJob = accountManager.addVehicle(it)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe({ cancelDownload() }, { cancelDownload() })
                }
            }
        }
    }

    private fun onDeleteVehicleClicked(vm: VehicleViewModel) {
        val title = appContext.getString(R.string.delete_vehicle_prompt)
        showConfirmDialog(title, "") { deleteAfterConfirm(vm) }
    }

    /**
     * If the VIN is no longer listed, nothing changes, not even lastCompletedDownloadVin.
     * Otherwise the entry is replaced in place so it reflects the new manual.
     */
    private fun onDownloadComplete(vin: String) {
        val index = vehicleItems.indexOfFirst { it.vin == vin }
        if (index != -1) {
            vehicleItems[index] = createViewModel(vin)
            uiState.value = uiState.value.copy(lastCompletedDownloadVin = vin)
        }
    }

    private fun onDownloadContentClicked(vm: VehicleViewModel) {
        val vin = vm.vin
        startDownload(vin)
    }

    private fun startDownload(vin: String) {
        val starter = contentDownloadStarter
        if (starter == null) {
            timber.log.Timber.e("onStartContentDownload is null, cannot start download for vin: $vin")
            return
        }
        // The actions object ties the setup manager's prompts into screen state: errors and info
        // become informational messages, confirmations get an OK dialog, and locale choices open
        // the picker.
        manualSetupManager.startDownload(
            vin,
            ManualSetupActions(
                ::onMetadataException,
                { message: String, onConfirm: () -> Unit -> showConfirmation(message, onConfirm) },
                { message: String -> showInfoMessageText(message) },
                starter,
                ::onDownloadComplete,
                { locales: List<ManualLocaleListParser.LocaleMatch>, onSelect: (ManualLocaleListParser.LocaleMatch) -> Unit -> showLocalePicker(locales, onSelect) }
            )
        )
    }

    private fun onMetadataException(error: MetadataException) {
        showInfoMessageText(metadataErrorMessage(appContext, error))
    }

    private fun onRemoveContentClicked(vm: VehicleViewModel) {
        // The explanation text is added only for view models with a source; otherwise the dialog
        // has a title alone.
        val explanation = if (vm.hasSource) mappedVehicleExplanation(appContext, app.di2.BrandConstants.brand) else ""
        val title = appContext.getString(R.string.remove_download_prompt)
        showConfirmDialog(title, explanation) { removeAfterConfirm(vm) }
    }

    /**
     * Confirm runs the action before clearing deleteConfirmationValues. Cancel only clears it.
     */
    private fun showConfirmDialog(title: String, message: String, onConfirm: () -> Unit) {
        uiState.value = uiState.value.copy(
            deleteConfirmationValues = DeleteConfirmationValues(
                title,
                message,
                {
                    onConfirm()
                    uiState.value = uiState.value.copy(deleteConfirmationValues = null)
                },
                {
                    uiState.value = uiState.value.copy(deleteConfirmationValues = null)
                }
            )
        )
    }

    private fun reloadVehicles() {
        applyVehicles(accountManager.getStoredVehicles())
    }

    /**
     * Removes only the first match. The loop breaks right after the removal because it iterates
     * the same list it removes from.
     */
    private fun removeFromList(vin: String) {
        for (item in vehicleItemsView) {
            if (item.vin == vin) {
                vehicleItems.remove(item)
                break
            }
        }
    }

    fun onConfirmationMessageDismissed() {
        uiState.value = uiState.value.copy(actionConfirmationValues = null)
    }

    fun clearErrorMessage() {
        if (uiState.value.lastCompletedDownloadVin != null) {
            uiState.value = uiState.value.copy(lastCompletedDownloadVin = null)
        }
    }

    fun toggleDetails() {
        // Inverts isEditing, since setLoading writes that field.
        setLoading(!uiState.value.isEditing)
    }

    fun onInformationalMessageDismissed() {
        uiState.value = uiState.value.copy(informationalMessageValues = null)
    }

    fun resetState() {
        uiState.value = uiState.value.copy(melbeViaValues = null)
    }

    fun openManual(vin: String) {
        manualStore.uploadManual(appContext, vin)
    }

    fun setLoading(loading: Boolean) {
        uiState.value = uiState.value.copy(isEditing = loading)
    }

    /**
     * Within each group the order of manualVins is kept. For example, manualVins [A, B, C] with
     * only B installed gives [B, A, C]. The list is cleared first and refilled by the two addAll
     * calls.
     */
    fun rebuildVehicleList(manualVins: List<String>) {
        vehicleItems.clear()
        // Blocks until the store returns the current manuals.
        val manuals = manualStore.getCurrentManualSingle().blockingGet()
        val installedVins = arrayListOf<String>()
        manuals.forEach { installedVins.add(it.vin) }
        // Vehicles with an installed manual come first, the rest follow.
        val downloaded = arrayListOf<VehicleViewModel>()
        val available = arrayListOf<VehicleViewModel>()
        manualVins.forEach { vin ->
            val vm = createViewModel(vin)
            if (installedVins.contains(vin)) {
                downloaded.add(vm)
            } else {
                available.add(vm)
            }
        }
        vehicleItems.addAll(downloaded)
        vehicleItems.addAll(available)
    }

    fun setConfirmationCallback(callback: () -> Unit) {
        pendingAction = callback
    }

    fun setDownloadStarter(starter: (animation.ContentDownloadValues) -> Unit) {
        contentDownloadStarter = starter
    }

    fun updateVehicles(vehicles: List<VehiclesQuery.Vehicle2>) {
        this.vehicles = vehicles
    }

    private fun removeAfterConfirm(vm: VehicleViewModel) {
        removeContent(vm)
        // After the action the screen leaves editing mode.
        setLoading(false)
    }

    private fun deleteAfterConfirm(vm: VehicleViewModel) {
        deleteContent(vm)
        setLoading(false)
    }

    private fun cancelDownload() {
        // Disposing and nulling the job lets the next delete pass the guard in deleteContent.
        downloadJob?.dispose()
        downloadJob = null
        reloadVehicles()
    }

    private fun showConfirmation(message: String, onConfirm: () -> Unit) {
        val buttonText = appContext.getString(R.string.btn_label_ok)
        uiState.value = uiState.value.copy(
            actionConfirmationValues = ActionConfirmationValues(
                null,
                message,
                buttonText,
                {
                    // The callback runs before the dialog is cleared, so it sees the dialog still
                    // in state.
                    onConfirm()
                    onConfirmationMessageDismissed()
                },
                ::onConfirmationMessageDismissed
            )
        )
    }

    private fun showInfoMessageText(message: String) {
        uiState.value = uiState.value.copy(
            informationalMessageValues = InformationalMessageValues(
                message,
                ::onInformationalMessageDismissed
            )
        )
    }

    private fun showLocalePicker(
        locales: List<ManualLocaleListParser.LocaleMatch>,
        onLocaleChosen: (ManualLocaleListParser.LocaleMatch) -> Unit
    ) {
        // Choosing a locale runs the callback and then closes the picker. There is no dismiss
        // callback here; resetState clears the picker.
        uiState.value = uiState.value.copy(
            melbeViaValues = MelbeViaValues(
                locales,
                { selected: ManualLocaleListParser.LocaleMatch ->
                    onLocaleChosen(selected)
                    uiState.value = uiState.value.copy(melbeViaValues = null)
                }
            )
        )
    }

    private fun applyVehicles(list: List<VehiclesQuery.Vehicle2>) {
        val manualVins = ManualListBuilder.buildManualList(
            compactMode,
            list,
            customerStore.customer,
            manualStore,
            appContext
        )
        // vehicles must be updated before rebuilding, because createViewModel looks up query
        // vehicles in it by VIN.
        updateVehicles(list)
        rebuildVehicleList(manualVins)
    }

    fun loadVehicles() {
        // Shows stored vehicles at once, then fetches fresh ones in the background.
        reloadVehicles()
        viewModelScope.launch {
            val updated = accountManager.fetchVehicles(true)
            // List equality decides whether to rebuild, so an unchanged fetch leaves the list and
            // its view models untouched.
            if (updated != vehicles) {
                applyVehicles(updated)
            }
        }
    }
}
