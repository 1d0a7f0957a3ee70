/*
 * Drives the download and setup of a manual for one VIN and turns its progress into UI state.
 * startContentDownload takes a download id from DownloadManager and queues setup work for it. It
 * then observes that id's status stream on the main thread. Each progress value updates the state,
 * and reaching 1000 records completion, may add the vehicle, and emits a navigation event after a
 * short delay. A stream error records the failure, cancels, and shows a retry dialog. downloadId
 * and disposable are the shared state, and every path that ends a download disposes the
 * subscription and clears the id.
 */
package manualsetup

import account3.AccountManager
import android.content.Context
import analytics.event.ManualEvent
import analytics.event.TrackingHub
import animation.ContentDownloadValues
import animation.ImageSource
import animation.ManualSetupWorkManager
import animation.WorkType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.AppEnvironment
import app.brand.ConnectivityChecker
import app.brand.ManualDisclosureRepository
import app.brands.BrandStrings
import app.brands.ErrorCode
import app.di2.EnvironmentConfig
import app.garage.ActionConfirmationValues
import app.home.support.ViewModelLogger
import app.storage.ManualStore
import auth.DownloadManager
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.util.OkHttpResponseException
import com.mini.driversguide.china.R
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.collections.shuffle
import kotlin.collections.toList
import io.reactivex.disposables.Disposable

/**
 * Coordinates downloading and setting up a manual and exposes its progress.
 */
class ManualDownloadViewModel(
    private val appContext: Context,
    private val downloadManager: DownloadManager,
    private val manualSetupWorkManager: ManualSetupWorkManager,
    private val manualStore: ManualStore,
    private val accountManager: AccountManager,
    private val disclosureInfoRepository: ManualDisclosureRepository,
) : ViewModel() {

    /**
     * shuffle reorders the shared configuration list in place, and manualIds is that same list;
     * the rotator gets its own copy.
     */
    val manualIds = EnvironmentConfig.DOWNLOAD_IMAGES.also { it.shuffle() }

    private val imageRotator = ImageRotator(manualIds.toList())

    /**
     * Non-null while a download is in progress; beginDownload uses it as its guard, and
     * cancelDownload or resetDownload set it back to null.
     */
    private var downloadId: UUID? = null
    /**
     * The only live status subscription; it is replaced on each observe and disposed when the
     * model is cleared.
     */
    private var disposable: Disposable? = null

    private val uiState = MutableStateFlow(ManualSetupUiState(0, null, null))
    /**
     * Both flows have no replay or buffer, so an emit with no collector is dropped rather than
     * queued.
     */
    private val navigationEvents = MutableSharedFlow<Unit>()
    private val downloadEvents = MutableSharedFlow<Unit>()
    val uiStateFlow = uiState.asStateFlow()
    val previewState = imageRotator.state
    val navigationEventsFlow = navigationEvents.asSharedFlow()
    val downloadEventsFlow = downloadEvents.asSharedFlow()

    init {
        ViewModelLogger.logCreated(this)
    }

    override fun onCleared() {
        ViewModelLogger.logCleared(this)
        disposable?.dispose()
        super.onCleared()
    }

    private fun clearDialog() {
        uiState.value = ManualSetupUiState.`copy$default`(uiState.value, 0, null, null, 3, null)
    }

    private fun trackDownloadError(error: Throwable) {
        val endTime = System.currentTimeMillis()
        // Falls back to a start time of 0 when no download id is held.
        val startTime = downloadId?.let { downloadManager.getStartTime(it) } ?: 0
        val duration = endTime - startTime
        // Only HTTP response failures carry a status code; any other error reports an empty
        // string.
        val statusCode = if (error is OkHttpResponseException) {
            error.statusCode.toString()
        } else {
            ""
        }

        val timestamp = DateFormat.getDateTimeInstance().format(Date())
        val event = ManualEvent.ManualDownloadFailed(duration, timestamp, statusCode)
        TrackingHub.dispatchEvent(event)
    }

    private fun cancelDownload() {
        disposable?.dispose()
        downloadId?.let { downloadManager.cancel(it) }
        downloadId = null
    }

    /**
     * Returns without subscribing if there is no active id or the manager has no status stream for
     * it; disposing first keeps a single observer.
     */
    private fun observeDownload(contentDownloadValues: ContentDownloadValues) {
        val id = downloadId ?: return
        val status = downloadManager.getStatus(id) ?: return
        disposable?.dispose()
        disposable = status.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { progress -> handleProgress(contentDownloadValues, progress) },
                { error -> handleDownloadError(contentDownloadValues, error) },
            )
    }

    private fun handleProgress(contentDownloadValues: ContentDownloadValues, progress: Int) {
        updateProgress(progress)
        // 1000 is the final progress value
        if (progress == 1000) {
            startDownload(contentDownloadValues)
        }
    }

    private fun handleDownloadError(contentDownloadValues: ContentDownloadValues, error: Throwable) {
        handleSetupError(error, contentDownloadValues)
    }

    /**
     * Runs when progress reaches 1000, so despite its name it finishes the download rather than
     * starting one.
     */
    private fun startDownload(contentDownloadValues: ContentDownloadValues) {
        trackDownloadCompletion()
        // trackDownloadCompletion must come first because cancelDownload nulls downloadId, which
        // the duration needs; this also disposes the very subscription that called it.
        cancelDownload()

        val vin = contentDownloadValues.vin
        // The vehicle is looked up and added only when the VIN is not an already known vehicle
        // name and the device is online.
        if (!BrandStrings.isKnownVehicleName(appContext, vin) && ConnectivityChecker.isConnected()) {
            manualStore.findManualByVIN(vin)
                .subscribe(
                    { manual -> addVehicle(manual) },
                    { error -> logDownloadFailure(error) },
                )
        }

        // The completion callback runs before the navigation event, and both run half a second
        // after completion.
        viewModelScope.launch {
            delay(500)
            contentDownloadValues.onDownloadComplete(vin)
            navigationEvents.emit(Unit)
        }
    }

    private fun logDownloadFailure(error: Throwable) {
        Timber.e(error)
    }

    private fun addVehicle(manual: Manual?) {
        if (manual != null) {
            accountManager.addVehicleFromManual(manual)
        } else {
            Timber.e("observeProgress(): unable to add a vehicle, manual is null")
        }
    }

    /**
     * The error is tracked before cancelDownload so that its duration can still read the start
     * time for downloadId.
     */
    private fun handleSetupError(error: Throwable, contentDownloadValues: ContentDownloadValues) {
        trackDownloadError(error)
        cancelDownload()
        Timber.e(error, "Error setting up manual")
        showDownloadError(contentDownloadValues)
    }

    private fun startManualSetup(contentDownloadValues: ContentDownloadValues) {
        beginDownload(contentDownloadValues)
        observeDownload(contentDownloadValues)
    }

    private fun updateProgress(progress: Int) {
        // Replaces only the progress, keeping the other two fields as they are.
        uiState.value = ManualSetupUiState.`copy$default`(uiState.value, progress, null, null, 6, null)
    }

    /**
     * Unlike cancelDownload, this also cancels the queued setup work, marks the id complete and
     * reports the elapsed milliseconds as cancelled; downloadEvents is emitted even when no
     * download was active.
     */
    private fun resetDownload() {
        disposable?.dispose()
        disposable = null
        downloadId?.let { id ->
            manualSetupWorkManager.cancelWork(id)
            downloadManager.cancel(id)
            downloadManager.complete(id)
            val elapsedTime = System.currentTimeMillis() - downloadManager.getStartTime(id)
            TrackingHub.dispatchEvent(ManualEvent.ManualDownloadCancelled(elapsedTime.toDouble()))
        }
        downloadId = null
        viewModelScope.launch { downloadEvents.emit(Unit) }
    }

    private fun showDownloadError(contentDownloadValues: ContentDownloadValues) {
        val message = appContext.getString(R.string.popup_car_specific_download_fail)
        val errorMessage = ErrorCode.ManualSetupObserveProgress.withErrorCode(message)
        val dialog = ActionConfirmationValues(
            null,
            errorMessage,
            appContext.getString(R.string.try_again),
            { retryDownload(contentDownloadValues) },
            { dismissError() },
        )

        // Resets progress to 0 and sets the dialog, whose retry button restarts setup and whose
        // dismiss clears it and emits downloadEvents.
        uiState.value = ManualSetupUiState.`copy$default`(uiState.value, 0, null, dialog, 3, null)
    }

    private fun retryDownload(contentDownloadValues: ContentDownloadValues) {
        // The dialog is cleared first; downloadId is already null after the error, so the new
        // setup gets a fresh id.
        clearDialog()

        startManualSetup(contentDownloadValues)
    }

    private fun dismissError() {
        clearDialog()
        viewModelScope.launch { downloadEvents.emit(Unit) }
    }

    private fun beginDownload(contentDownloadValues: ContentDownloadValues) {
        // Makes repeated calls a no-op while a download is active, so a second start reuses the
        // current id and work.
        if (downloadId != null) return

        val newId = downloadManager.enqueue()
        downloadId = newId

        val vin = contentDownloadValues.vin
        val metadata = contentDownloadValues.manualMetadata
        // The VIN is stored through the disclosure repository only in the China environment.
        val listsManualIds = (AppEnvironment.Companion as AppEnvironment.Companion).isChinaEnvironment()

        if (listsManualIds) {
            viewModelScope.launch {
                // The VIN is recorded as a manual id where the PII disclosure lists it (China).
                disclosureInfoRepository.addManualId(vin)
            }
        }

        manualSetupWorkManager.enqueueManualSetupWork(
            newId,
            vin,
            ImageSource.MetadataSource(metadata, appContext, vin),
            WorkType.DOWNLOAD_AND_PARSE,
        )

        // A started event is sent only when the metadata has both a lastUpdate and a codeModel; if
        // either is missing, no event is sent.
        val startDate = metadata.lastUpdate?.let { Date(it.millis) }
        val event = startDate?.let {
            metadata.codeModel?.let { codeModel ->
                ManualEvent.ManualDownloadStarted(codeModel, it)
            }
        }

        if (event != null) {
            TrackingHub.dispatchEvent(event)
        }
    }

    private fun trackDownloadCompletion() {
        val startTime = System.currentTimeMillis()
        // The duration is fixed here, so every description the manual stream emits later is
        // reported with this same value.
        val downloadTime = startTime - (downloadId?.let { downloadManager.getStartTime(it) } ?: 0)

        manualStore.getCurrentManualFlow()
            .map { describeManual(it) }
            .subscribe(
                { description -> trackDownloadTime(downloadTime, description) },
                { error -> logTrackingFailure(error) },
            )
    }

    /**
     * Manuals without a vehicle description are reported as "No description".
     */
    private fun describeManual(obj: Manual): String = obj.vehicleDescription ?: "No description"

    private fun trackDownloadTime(downloadTime: Long, description: String) {
        val event = ManualEvent.ManualDownloadFinished(description, downloadTime)

        TrackingHub.dispatchEvent(event)
    }

    private fun logTrackingFailure(error: Throwable) {
        Timber.e(error, "Failed to track download completion")
    }

    fun stop() {
        resetDownload()
    }

    fun startContentDownload(contentDownloadValues: ContentDownloadValues) {
        beginDownload(contentDownloadValues)
        observeDownload(contentDownloadValues)
    }

    fun updateDownloadContext(context: Context, autoDownloadRotation: Boolean) {
        // The rotator supplies previewState, the rotating preview images drawn from the shuffled
        // ids.
        imageRotator.startRotation(context, autoDownloadRotation)
    }

    fun refresh() {
        imageRotator.stopRotation()
    }

    companion object
}
