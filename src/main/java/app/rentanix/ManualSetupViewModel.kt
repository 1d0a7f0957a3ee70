/*
 * Starts a vehicle-manual setup from either a chosen demo vehicle or a typed VIN, hands the work
 * to a ManualSetupManager, and turns that manager's callbacks into screen state and events. A
 * single state flow holds the manager's loading flag, a pending confirmation, an informational
 * message and a locale picker. Each of these is set by copying the current state and is cleared by
 * its own dismiss or choice handler. Errors, setup results and plain messages are sent through
 * three shared flows instead, each emitted in a viewModelScope coroutine. A setup only starts when
 * the store does not already hold a manual with that VIN, and it is cancelled when the ViewModel
 * is cleared.
 */
package app.rentanix

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.event.ManualEvent
import analytics.event.TrackingHub
import animation.ManualSetupActions as ManualSetupCallbacks
import manualsetup.ManualSetupManager
import animation.ContentDownloadValues as ManualSetupResult
import app.brand.DeviceInfo
import app.brands.ErrorCode
import app.garage.ActionConfirmationValues
import app.garage.InformationalMessageValues
import app.home.support.ViewModelLogger
import app.storage.ManualStore as ManualRepository
import platform.VehicleBrandProvider
import com.sysalio.driversguidecore.model.data.Brand
import com.sysalio.driversguidecore.model.parser.metadata.ManualLocaleListParser as LocalizationMetadataParser
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException
import com.mini.driversguide.china.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import melbevia.MelbeViaValues

/** ViewModel for handling the manual setup of a new vehicle. */
class ManualSetupViewModel(
    appContext: Context,
    private val manualStore: ManualRepository,
    manualSetupManagerFactory: ManualSetupManager.Factory,
) : ViewModel() {

    private val context: Context = appContext

    /**
     * Every update reads the current value and writes back a copy, so fields set by other handlers
     * stay in place.
     */
    private val uiState: MutableStateFlow<NewRentaNixUiState> = MutableStateFlow(NewRentaNixUiState())
    private val uiStateFlow = uiState.asStateFlow()

    /**
     * With default arguments these shared flows keep no replay, so an event emitted while nothing
     * is collecting is not delivered to later collectors.
     */
    private val errorEvents = MutableSharedFlow<MetadataException>()
    private val errorFlow = errorEvents.asSharedFlow()

    private val manualEvents = MutableSharedFlow<ManualSetupResult>()
    private val manualFlow = manualEvents.asSharedFlow()

    private val messageEvents = MutableSharedFlow<String?>()
    private val messageFlow = messageEvents.asSharedFlow()

    /**
     * The locale tag is read only once, here, and calledFromModal is fixed to true for every setup
     * this ViewModel starts.
     */
    private val manualSetupManager =
        manualSetupManagerFactory.create(appContext, DeviceInfo.getLocaleTag(), calledFromModal = true)

    init {
        ViewModelLogger.logCreated(this)
        // Collection lasts until viewModelScope is cancelled, and each loading value overwrites
        // isDownloadingMetadata.
        viewModelScope.launch {
            manualSetupManager.loading.collect {
                uiState.value = uiState.value.copy(isDownloadingMetadata = it)
            }
        }
    }

    /**
     * Builds one entry per supported brand (under MINI that is two, MINI and JCW), then
     * filterVisible decides with the store which entries remain.
     */
    fun getDemoVehicles(): List<DemoVehicle> {
        val vehicles = supportedModels().map { brand ->
            DemoVehicle(
                brand,
                DemoVehicleHelper.getDisplayName(brand, context),
                DemoVehicleHelper.getLogoResId(brand),
                DemoVehicleHelper.getVinLabel(brand, context)
            )
        }
        return DemoVehicleHelper.filterVisible(vehicles, manualStore)
    }

    fun getMessageFlow(): SharedFlow<String?> {
        return messageFlow
    }

    fun getErrorFlow(): SharedFlow<MetadataException> {
        return errorFlow
    }

    fun getManualFlow(): SharedFlow<ManualSetupResult> {
        return manualFlow
    }

    fun getUiState(): StateFlow<NewRentaNixUiState> {
        return uiStateFlow
    }

    private fun onConfirmationMessageDismissed() {
        uiState.value = uiState.value.copy(confirmationValues = null)
    }

    private fun onInformationalMessageDismissed() {
        uiState.value = uiState.value.copy(informationalValues = null)
    }

    /**
     * The button runs onConfirm first and then clears the dialog, while dismissing only clears it,
     * so onConfirm does not run; title is always null.
     */
    private fun showConfirmation(message: String?, onConfirm: () -> Unit) {
        val buttonLabel = context.getString(R.string.btn_label_ok)
        uiState.value = uiState.value.copy(
            confirmationValues = ActionConfirmationValues(
                title = null,
                message = message,
                buttonText = buttonLabel,
                onButtonClick = {
                    onConfirm()
                    onConfirmationMessageDismissed()
                },
                onDismiss = ::onConfirmationMessageDismissed,
            ),
        )
    }

    private fun showInformationalMessage(message: String) {
        uiState.value = uiState.value.copy(
            informationalValues = InformationalMessageValues(
                message = message,
                onDismiss = ::onInformationalMessageDismissed,
            ),
        )
    }

    /**
     * Cancels the manager's setup before the logging call and super.onCleared.
     */
    override fun onCleared() {
        manualSetupManager.cancelSetup()
        ViewModelLogger.logCleared(this)
        super.onCleared()
    }

    private fun supportedModels(): List<Brand> {
        // Every listed brand maps to a fixed list, with no else branch; for example, BMWi or
        // ALPINA offers only BMW and BMWM.
        return when (VehicleBrandProvider.currentBrand()) {
            Brand.BMW, Brand.BMWi, Brand.BMWM, Brand.ALPINA -> {
                listOf(Brand.BMW, Brand.BMWM)
            }
            Brand.MINI, Brand.JCW -> {
                listOf(Brand.MINI, Brand.JCW)
            }
            Brand.RR -> {
                listOf(Brand.RR)
            }
        }
    }

    private fun startSetup(vin: String) {
        // blockingGet holds the calling thread until the store answers; a match shows the coded
        // message and returns before any callbacks are built.
        if (manualStore.hasManualWithVin(vin).blockingGet()) {
            showInformationalMessage(
                ErrorCode.NewManualDownloadIfNotPresent.withErrorCode(
                    context.getString(R.string.popup_VIN_already_existing)
                )
            )
            return
        }
        // The first five callbacks launch a coroutine to emit or delegate, so the manager can call
        // them without suspending; the last posts the locale list, and choosing one passes it to
        // the manager before clearing the picker.
        val callbacks = ManualSetupCallbacks(
            { it: MetadataException -> viewModelScope.launch { errorEvents.emit(it) } },
            ::showConfirmation,
            ::showInformationalMessage,
            { it: ManualSetupResult -> viewModelScope.launch { manualEvents.emit(it) } },
            { it: String? -> viewModelScope.launch { messageEvents.emit(it) } },
            { locales: List<LocalizationMetadataParser.LocaleMatch>,
                               onLocaleChosen: (LocalizationMetadataParser.LocaleMatch) -> Unit ->
                uiState.value = uiState.value.copy(
                    melbeViaValues = MelbeViaValues(
                        locales = locales,
                        onLocaleChosen = { locale ->
                            onLocaleChosen(locale)
                            uiState.value = uiState.value.copy(melbeViaValues = null)
                        },
                    )
                )
            },
        )
        manualSetupManager.startSetup(vin, callbacks)
    }

    /**
     * Clears the picker without calling onLocaleChosen, so the manager gets no locale from that
     * prompt.
     */
    fun resetState() {
        uiState.value = uiState.value.copy(melbeViaValues = null)
    }

    fun selectDemoVehicle(demoVehicle: DemoVehicle) {
        // The tracking event is sent before startSetup, so it is sent even when the VIN is already
        // stored.
        TrackingHub.dispatchEvent(ManualEvent.DemoVehicleDownload.INSTANCE)
        startSetup(demoVehicle.vin)
    }

    /**
     * Unlike selectDemoVehicle, no tracking event is sent on this path.
     */
    fun startSetupWithVin(vin: String) {
        startSetup(vin)
    }
}
