/*
 * Decides when stored manuals need fresh content and drives the downloads that provide it.
 * getManualsToUpdate is the entry point: it reparses manuals whose VINs are saved as pending
 * updates, then stored manuals, and when neither gives any work ids it checks every current manual
 * against freshly fetched metadata in a background coroutine. A manual with a new tbid or a higher
 * integration level gets content-only work enqueued, and a successful download saves its VIN as
 * pending. A later call reparses that VIN and, once the download succeeds, records it as a recent
 * update. pendingUpdates exposes whether any recent updates exist, and clearPendingUpdates resets
 * them.
 */
package animation

import account2.ManualMetadataRepository
import account3.AccountManager
import analytics.event.BackendErrorEvent
import analytics.event.TrackingHub
import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.brand.DeviceInfo
import app.brands.ErrorCode
import app.brands.HttpStatusChecker as ServerStatusCodes
import app.crash.CrashReporter
import app.image.VehicleImageCache
import app.prefs.AppPreferences
import app.storage.ManualStore
import auth.DownloadManager
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.ManualMetadata
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException
import com.mini.driversguide.china.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import retrofit2.HttpException
import settings.SettingsStore
import java.io.IOException
import java.net.UnknownHostException
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Handles automatic checking and updating of manual content.
 */
class AutomaticUpdateViewModel(
    private val context: Context,
    private val metadataDownloader: ManualMetadataRepository,
    private val accountManager: AccountManager,
    private val downloadManager: DownloadManager,
    private val manualSetupWorkManager: ManualSetupWorkManager,
    private val preferencesManager: AppPreferences,
    private val manualStore: ManualStore,
    private val debugSettings: SettingsStore?,
) {
    /**
     * Seeded from the persisted recent updates so observers see a correct value before any check
     * runs; afterwards only updatePendingState changes it.
     */
    private val pendingUpdatesState = MutableStateFlow(preferencesManager.recentUpdates.isNotEmpty())
    /**
     * Set when a background check starts and cleared by its coroutine after the last manual, so a
     * call made while a check is running is ignored rather than queued.
     */
    private var checkInProgress = false
    val pendingUpdates: StateFlow<Boolean> = pendingUpdatesState.asStateFlow()

    /**
     * Checks if manual needs an update by comparing metadata with current stored information.
     */
    private fun needsUpdate(metadata: ManualMetadata, vin: String, manual: Manual?): Boolean =
        metadata.also { Logger.instance.debug("[AutomaticUpdates] Manual metadata fetch successful: %s", it) }
            .let {
                // Lazy because the final expression short-circuits: the comparison runs only when
                // a stored manual exists with the same tbid, and never when the debug force flag
                // applies.
                val hasHighestIntegrationLevel by lazy {
                    val integrationLevel = metadata.integrationLevel ?: ""
                    val currentLevel = manual?.integrationLevel ?: ""
                    // With no stored level, any non-empty new level counts as higher; two empty
                    // levels mean no update.
                    if (currentLevel.isEmpty()) {
                        integrationLevel.isNotEmpty()
                    } else {
                        try {
                            // Numeric first so that "10" beats "9"; if either value is not a
                            // number, it falls back to string order, where "b" > "a" is true but
                            // "10" > "9" would be false.
                            integrationLevel.toInt() > currentLevel.toInt()
                        } catch (e: NumberFormatException) {
                            integrationLevel > currentLevel
                        }
                    }
                }
                // The force flag is cleared at once, so only the first needsUpdate call after
                // enabling it is forced, and that call skips the brand update below.
                debugSettings?.takeIf { it.isForceContentUpdate }?.let {
                    Logger.instance.warn(
                        "[AutomaticUpdates] Debug setting to force content update is active, return true for VIN: %s",
                        vin,
                    )
                    it.isForceContentUpdate = false
                    true
                } ?: run {
                    // Runs on every non-forced check, whether or not an update follows.
                    accountManager.updateVehicleBrand(vin, metadata)
                    // A missing manual, a changed tbid or a higher integration level each count as
                    // needing an update.
                    manual == null || metadata.tbid != manual.tbid || hasHighestIntegrationLevel
                }
            }

    /**
     * Checks for updates for all manuals.
     */
    private fun checkForUpdates(manuals: List<Manual>, context: Context) =
        checkInProgress
            .takeIf { !it }
            ?.also { Logger.instance.info("[AutomaticUpdates] Checking for updates for %d manuals", manuals.size) }
            ?.also { checkInProgress = true }
            ?.run { manuals.toList() }
            ?.also {
                // Works on the copied list with no caller scope, one manual at a time: each
                // metadata fetch and download finishes before the next manual starts. Fetch errors
                // are not reported here, so a failing manual is simply skipped.
                GlobalScope.launch {
                    it.forEach { manual ->
                        fetchMetadata(manual, false)
                            ?.let { metadata ->
                                if (needsUpdate(metadata, manual.vin, manual)) {
                                    Logger.instance.info(
                                        "[AutomaticUpdates] Manual %s needs update, fetching content",
                                        manual.vin,
                                    )
                                    downloadContent(manual.vin, metadata)
                                }
                            }
                    }
                    // Reached only after every manual has been handled, which allows the next
                    // check.
                    checkInProgress = false
                }
            }

    /**
     * Enqueues content-only setup work under a fresh id and suspends until the download manager
     * reports the outcome. On success the VIN is saved as pending, so a later getManualsToUpdate
     * reparses it.
     */
    private suspend fun downloadContent(vin: String, metadata: ManualMetadata) {
        with(downloadManager.createUuid()) {
            manualSetupWorkManager.enqueueManualSetupWork(
                this,
                vin,
                ImageSource.MetadataSource(metadata, context, vin),
                WorkType.DOWNLOAD_CONTENT_ONLY,
            )
            val result = downloadManager.awaitDownload(this)
            Logger.instance.info(
                "[AutomaticUpdates] Manual %s content fetch %s",
                vin,
                if (result) "completed" else "failed",
            )
            if (result) {
                preferencesManager.addPendingUpdate(vin)
            }
        }
    }

    /**
     * Turns the callback subscription into a suspend call: success resumes with the metadata, and
     * an error resumes with an exception that is caught below, so callers see only null on
     * failure.
     */
    private suspend fun fetchMetadata(manual: Manual, logErrors: Boolean): ManualMetadata? =
        try {
            suspendCoroutine { continuation ->
                metadataDownloader.getManualMetadata(manual.vin, DeviceInfo.getLocaleTag())
                    .subscribe({ continuation.resume(it as ManualMetadata?) }, { continuation.resumeWithException(it as Throwable) })
            }
        } catch (e: Exception) {
            // Reporting and the dialog are opt-in; the background check passes false.
            if (logErrors) {
                handleDownloadError(e, context)
            }
            null
        }

    /**
     * Resolves each pending VIN to its stored manual. A VIN whose lookup throws is removed from
     * the pending list, so it is not retried on every call.
     */
    private fun loadPendingManuals(): List<Manual> = buildList {
        preferencesManager.pendingUpdates.forEach { vin ->
            val manual = try {
                // Blocks the calling thread until the store answers.
                manualStore.findManualByVIN(vin).blockingGet()
            } catch (error: Exception) {
                Logger.instance.warn(
                    error,
                    "Failed to get manual for pending update VIN: $vin, will remove the VIN from pending updates",
                )
                preferencesManager.removePendingUpdate(vin)
                null
            }
            manual?.let { add(it) }
        }
    }

    /**
     * Reports download errors and shows a dialog when the host cannot be resolved.
     */
    private fun handleDownloadError(error: Throwable, context: Context) {
        // Every error is reported once with this generic code, then again with a more specific one
        // below.
        CrashReporter.instance.report(error, ErrorCode.VehicleVMDownloadErrorOriginal)
        val exception: MetadataException = when (error) {
            is UnknownHostException -> {
                // Only this case shows a dialog, and it returns early, so the final report at the
                // end is skipped.
                AlertDialog.Builder(context, R.style.AlertDialogTheme)
                    .setMessage(
                        ErrorCode.VehicleVMMDownloadUnknownHost.errorCode(
                            context.getString(R.string.popup_connectionproblem_main_content),
                        ),
                    )
                    .setPositiveButton(R.string.btn_label_ok) { dialog, _ -> dialog.dismiss() }
                    .show()
                CrashReporter.instance.report(error, ErrorCode.VehicleVMMDownloadUnknownHost)
                return
            }

            is HttpException -> {
                Logger.instance.error(error, "Failed to download metadata, http error")
                if (DeviceInfo.hasInternetConnection(context)) {
                    // A missing response maps to -1.
                    val statusCode = error.response()?.code() ?: -1
                    // Server errors also dispatch a tracking event before being wrapped.
                    if (ServerStatusCodes.isServerError(statusCode)) {
                        TrackingHub.dispatchEvent(BackendErrorEvent.ServerError(statusCode))
                        MetadataException(
                            MetadataException.ErrorType.ERROR_BACKEND_FAILURE,
                            ErrorCode.NewManualDownloadHttpNetworkUp,
                        )
                    } else {
                        MetadataException(
                            MetadataException.ErrorType.ERROR_DOWNLOAD,
                            ErrorCode.VehicleVMDownloadHttpNetworkUp,
                        )
                    }
                } else {
                    MetadataException(
                        MetadataException.ErrorType.ERROR_INTERNET_CONNECTION,
                        ErrorCode.VehicleVMDownloadHttpNetworkDown,
                    )
                }
            }

            is IOException -> {
                Logger.instance.error(error, "Failed to download metadata, IO error")
                if (DeviceInfo.hasInternetConnection(context)) {
                    MetadataException(
                        MetadataException.ErrorType.ERROR_DOWNLOAD,
                        ErrorCode.VehicleVMDownloadIoNetworkUp,
                    )
                } else {
                    MetadataException(
                        MetadataException.ErrorType.ERROR_INTERNET_CONNECTION,
                        ErrorCode.VehicleVMDownloadIoNetworkDown,
                    )
                }
            }

            // Any other non-metadata error is wrapped as unknown; MetadataException instances fall
            // through to the else branch.
            !is MetadataException -> {
                Logger.instance.error(error, "Failed to download metadata, unknown error")
                MetadataException(
                    MetadataException.ErrorType.ERROR_UNKNOWN,
                    ErrorCode.VehicleVMDownloadUnknown,
                )
            }

            else -> {
                // Reached only for MetadataException, so the cast holds; its source is overwritten
                // before reporting.
                val metadataError = error as MetadataException
                val errorType = metadataError.error
                metadataError.source = ErrorCode.VehicleViewModelDownloadMetadataDownloadFailed
                Logger.instance.error(error, "Metadata parsing failed with error: %s", errorType)
                metadataError
            }
        }
        // Reports the wrapped exception with its source code; every branch but unknown host gets
        // here.
        CrashReporter.instance.report(exception, exception.source)
    }

    /**
     * Reparses each resolved pending manual by its single VIN and keeps the first returned id.
     * Manuals with a null id get no download watcher and are left out of the result. Returns empty
     * when no pending manual resolves.
     */
    private fun processPendingUpdates(context: Context): List<UUID> =
        loadPendingManuals()
            .takeIf { it.isNotEmpty() }
            ?.also { Logger.instance.info("[AutomaticUpdates] Processing %d pending updates", it.size) }
            ?.map { manual ->
                manual to manualSetupWorkManager
                    .reparseVins(
                        context,
                        listOf(manual.vin),
                        downloadManager
                    )
                    .first()
            }
            ?.onEach { (manual, uuid) ->
                uuid?.let { launchContentUpdate(manual, it) }
            }
            ?.mapNotNull { (_, uuid) -> uuid?.let { uuid } }
            ?: emptyList()

    /**
     * Recomputes the flow from persisted recent updates after each change to that set.
     */
    private fun updatePendingState() {
        pendingUpdatesState.value = preferencesManager.recentUpdates.isNotEmpty()
    }

    /**
     * Waits for the reparse download, then switches to the main thread for the preference, account
     * and image changes. The pending VIN is removed whether or not the download succeeds, so a
     * failed update is not retried through the pending list.
     */
    private fun launchContentUpdate(manual: Manual, uuid: UUID) =
        GlobalScope.launch {
            val success = downloadManager.awaitDownload(uuid)
            withContext(Dispatchers.Main) {
                preferencesManager.removePendingUpdate(manual.vin)
                if (success) {
                    // Skips vehicles the account already has, so repeated updates add none twice.
                    if (!accountManager.hasVehicle(manual.vin)) {
                        accountManager.addVehicleFromManual(manual);
                    }
                    // Get dimensions from resources
                    val width =
                        context.resources.getInteger(R.integer.cosy_image_horizontal_padding)
                    val height =
                        context.resources.getInteger(R.integer.cosy_image_vertical_padding)

                    // Invalidate the cached image
                    VehicleImageCache.invalidate(manual.vin, context)

                    // Load the new image
                    VehicleImageCache.loadImage(manual, context, width, height)
                    // Marks the VIN as recent, which makes hasPendingUpdate true for it and,
                    // through updatePendingState, sets pendingUpdates to true.
                    preferencesManager.addRecentUpdate(manual.vin)
                    updatePendingState()

                    Logger.instance.info("[AutomaticUpdates] Manual %s content update completed", manual.vin)
                } else {
                    Logger.instance.warn(
                        "[AutomaticUpdates] Manual %s content update failed",
                        manual.vin,
                    )
                }
            }
        }

    /**
     * Clears recent updates and pushes false to pendingUpdates.
     */
    fun clearPendingUpdates() =
        preferencesManager.clearRecentUpdates()
            .also { updatePendingState() }

    /**
     * Reads preferences directly, so the result does not depend on the flow having been
     * recomputed.
     */
    fun hasPendingUpdate(vin: String): Boolean =
        vin in preferencesManager.recentUpdates

    /**
     * Tries three sources in order and stops at the first non-empty id list. On the first call it
     * processes pending VINs. If that gives ids they are returned and stored manuals wait for the
     * next call. If not, the same call reparses stored manuals. Once both flags are set, each call
     * starts a background check and returns empty.
     */
    fun getManualsToUpdate(): List<UUID> =
        takeIf { !pendingUpdatesChecked }
            ?.apply { pendingUpdatesChecked = true }
            ?.let { processPendingUpdates(context) }
            ?.takeIf { it.isNotEmpty() }
            ?: run {
                takeIf { !storedManualsChecked }
                    ?.apply { storedManualsChecked = true }
                    ?.let { manualSetupWorkManager.reparseManuals(context, manualStore, downloadManager) }
                    ?.takeIf { it.isNotEmpty() }
                    ?: run {
                        // Blocks until the current manuals load; the check runs in the background,
                        // so this branch always returns an empty list.
                        manualStore.getCurrentManualSingle().blockingGet().also { manuals ->
                            checkForUpdates(manuals, context)
                        }
                        emptyList()
                    }
            }

    /**
     * Both flags live in the companion, so every instance shares them. Nothing shown resets them
     * to false, so each source is tried once per process.
     */
    companion object {
        private var storedManualsChecked = false
        private var pendingUpdatesChecked = false
    }
}
