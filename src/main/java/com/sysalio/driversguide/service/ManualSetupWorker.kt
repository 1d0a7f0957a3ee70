/*
 * Downloads, unzips and parses a vehicle manual for one VIN in the background, or re-parses zips
 * already on disk, or only fetches the zips. The work type picks the path. doWork builds an
 * OkHttpClient, reads the work type, UUID, VIN and metadata path from the input data, then hands
 * off to evaluateWorkTypeAndStart. Progress is shared mutable state: addProgress adds weighted
 * fractions to progress, and updateProgress publishes them on a 0–1000 scale through the
 * DownloadManager subject. stepWeight and lastDownloadProgress turn per-file byte progress into
 * overall progress. A cancelled flag is set only while startDownload runs, and throwIfCancelled
 * checks it between steps.
 */
package com.sysalio.driversguide.service

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.ManualMetadata
import com.sysalio.driversguidecore.util.OkHttpResponseException
import platform.HtmlEntryPoint
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import auth.DownloadManager
import download.ManualDownloadPreparer
import app.brands.VehicleFiles
import http.HttpClients
import app.image.VehicleImageCache
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import account2.ProgressResponseBody
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import animation.ManualLoader
import animation.WorkType
import app.storage.BookmarkStore
import app.storage.ManualStore as ManualRepository
import app.storage.PdfStore
import timber.log.Timber
import app.brand.AppEnvironment
import util.ZipUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.xml.parsers.ParserConfigurationException
import org.xml.sax.SAXException

/**
 * WorkManager supplies the context and parameters through assisted injection; Hilt provides the
 * stores, DownloadManager and Authenticator.
 */
@HiltWorker
class ManualSetupWorker @AssistedInject constructor(
    @Assisted @get:VisibleForTesting val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val mDownloadManager: DownloadManager,
    private val mManualStore: ManualRepository,
    private val mBookmarkStore: BookmarkStore,
    private val mPdfStore: PdfStore,
    private val mAuthenticator: Authenticator
) : CoroutineWorker(appContext, workerParams) {

    /**
     * Input data keys; the code that enqueues this worker must use these same strings.
     */
    companion object {
        /**
         * Holds a file path, which ManualMetadata loads from disk, not the metadata itself.
         */
        const val MOBILE_MANUAL_SETUP_WORKER_METADATA_KEY = "MOBILE_MANUAL_SETUP_WORKER_METADATA_KEY"
        const val MOBILE_MANUAL_SETUP_WORKER_VIN_KEY = "MOBILE_MANUAL_SETUP_WORKER_VIN_KEY"
        /**
         * Parsed with UUID.fromString; it names the DownloadManager entry whose subject and finish
         * calls this worker drives.
         */
        const val MOBILE_MANUAL_SETUP_WORKER_UUID_KEY = "MOBILE_MANUAL_SETUP_WORKER_UUID_KEY"
        /**
         * Holds a WorkType enum name; when absent the worker defaults to DOWNLOAD_AND_PARSE.
         */
        const val MOBILE_MANUAL_SETUP_WORK_TYPE_KEY = "MOBILE_MANUAL_SETUP_WORK_TYPE_KEY"
    }

    /**
     * Built at the start of doWork; downloadFile and saveCosyImage rely on it being set first.
     */
    private lateinit var okHttpClient: OkHttpClient

    private lateinit var vin: String

    private var metadata: ManualMetadata? = null

    /**
     * Running overall fraction, nominally 0..1, that addProgress accumulates across every step.
     */
    private var progress = 0.0f

    private lateinit var manual: Manual

    private lateinit var workType: WorkType

    private lateinit var uuid: UUID

    /**
     * Obtained from DownloadManager per UUID; null-safe calls let progress and failure reports be
     * dropped when no subject exists.
     */
    private var progressSubject: BehaviorSubject<Int>? = null

    /**
     * The share of overall progress that the file being downloaded represents;
     * setDownloadedProgress scales byte fractions by it.
     */
    private var stepWeight = 0.0f

    /**
     * Last byte fraction seen for the current file, so only the difference is added; reset to 0
     * before each download.
     */
    private var lastDownloadProgress = 0.0f

    /**
     * Written from the cancellationUpdates subscription in startDownload and read by
     * throwIfCancelled.
     */
    private var cancelled = false

    /**
     * screenWidth and density come from the display metrics and are passed to convertHtmlFiles.
     */
    private var screenWidth = 0

    private var density = 0.0f

    /**
     * Sets the progress of the Worker for tracking.
     * @param from Start value
     * @param to End value
     * @param value Current value
     */
    fun updateProgress(from: Int, to: Int, value: Float) {
        // Capping at 0.99 keeps intermediate updates below the end of the range, so only
        // markSuccess reports 1000.
        val clampedValue = value.coerceIn(0.0f, 0.99f)
        // Example: from 0, to 1000, value 0.5 gives 500; value 1.3 is clamped and gives 990.
        val scaledValue = from + ((to - from) * clampedValue)
        progressSubject?.onNext(scaledValue.toInt())
    }

    override suspend fun doWork(): Result {
        // ProgressResponseBody calls this as bytes are read from any response passing through the
        // interceptor below.
        val progressListener = ProgressResponseBody.ProgressListener { bytesRead, contentLength, done ->
            updateDownloadProgress(bytesRead, contentLength, done)
        }

        // Debug builds start from a plain OkHttpClient builder, and other builds start from
        // HttpClients.newBuilder.
        val okHttpClientBuilder = if ((AppEnvironment.Companion as AppEnvironment.Companion).isDebugBuild()) {
            OkHttpClient.Builder()
        } else {
            HttpClients.newBuilder()
        }

        // The interceptor wraps every response body, including the CoSy image; saveCosyImage sets
        // stepWeight to 0 so that image adds no progress.
        okHttpClient = okHttpClientBuilder
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .authenticator(mAuthenticator)
            .addInterceptor { chain -> createChainInterceptor(progressListener, chain) }
            .build()

        // Runs on the IO dispatcher because the downloads, file copies and blockingGet calls below
        // block the thread.
        return withContext(Dispatchers.IO) {
            val workTypeName = inputData.getString(MOBILE_MANUAL_SETUP_WORK_TYPE_KEY) ?: WorkType.DOWNLOAD_AND_PARSE.name
            // valueOf throws on an unknown name; this runs before any try block here, so that
            // error leaves doWork.
            workType = WorkType.valueOf(workTypeName)

            val uuidString = inputData.getString(MOBILE_MANUAL_SETUP_WORKER_UUID_KEY)
            // uuid must be set before any reportFailure call, because reportFailure finishes the
            // entry by this UUID.
            uuid = UUID.fromString(uuidString)
            progressSubject = mDownloadManager.progressSubject(uuid)

            val displayMetrics = appContext.resources.displayMetrics
            screenWidth = displayMetrics.widthPixels
            density = displayMetrics.density

            // A missing or empty VIN fails the download entry through the subject but returns
            // success, so WorkManager does not retry.
            vin = inputData.getString(MOBILE_MANUAL_SETUP_WORKER_VIN_KEY)?.takeIf { it.isNotEmpty() }
                ?: run {
                    reportFailure(IllegalStateException("Attempting to update a Manual with no vin"))
                    return@withContext Result.success()
                }

            // Metadata load failures are reported the same way: error on the subject, finish, and
            // a success result.
            val manualMetadata = try {
                readMetadataFromInput()
            } catch (e: Exception) {
                reportFailure(e)
                return@withContext Result.success()
            }
            metadata = manualMetadata

            Timber.d("[ManualSetupWorker][doWork] calling startDownload")
            try {
                // The Result from the chosen path becomes the worker's result. Exceptions not
                // handled inside the path, such as a missing manual during reparse, are reported
                // here.
                evaluateWorkTypeAndStart(vin, manualMetadata, workType)
            } catch (e: Exception) {
                Timber.e(e, "Error during manual setup")
                reportFailure(e)
                Result.success()
            }
        }
    }

    @Throws(Exception::class)
    private fun readMetadataFromInput(): ManualMetadata {
        val metadataPath = inputData.getString(MOBILE_MANUAL_SETUP_WORKER_METADATA_KEY)
            ?: throw Exception("No Metadata filename passed to ManualSetupWorker")
        return (ManualMetadata.Companion as ManualMetadata.Companion).loadFromFilePath(metadataPath)
            ?: throw Exception("Invalid Metadata passed to ManualSetupWorker")
    }

    @Throws(Exception::class)
    private fun evaluateWorkTypeAndStart(vin: String, metadata: ManualMetadata, type: WorkType): Result {
        return when (type) {
            WorkType.DOWNLOAD_AND_PARSE -> {
                Timber.d("[ManualSetupWorker][evaluateWorkTypeAndStart] calling startDownload")
                val result = startDownload(metadata)
                markSuccess()
                result
            }
            WorkType.REPARSE_ONLY -> {
                Timber.d("[ManualSetupWorker][evaluateWorkTypeAndStart] calling reparseManual")
                try {
                    // Blocks until the store answers. A missing manual throws a plain Exception,
                    // which the catch below does not match, so it reaches doWork.
                    val manualObject: Manual = mManualStore.findManualByVIN(vin).blockingGet()
                        ?: throw Exception("No manual found for VIN: $vin")
                    val cacheExists = hasCachedData(appContext, vin, metadata)
                    if (!cacheExists) {
                        Timber.e("No cached data available for reparse")
                        reportFailure(NoManualCacheDataException(manualObject.vin))
                        Result.failure()
                    } else {
                        // In reparse mode this is the "-tmp" sibling of the VIN folder, so the
                        // existing manual stays in place until parseManual replaces it.
                        val tempVinFolder = prepareVinFolder()
                        val result = reparseManual(manualObject, tempVinFolder, metadata, 1.0f)
                        markSuccess()
                        result
                    }
                } catch (e: NoManualCacheDataException) {
                    Timber.e(e, "Error re-parsing manual, no cached data available")
                    reportFailure(e)
                    Result.failure()
                }
            }
            // Fetches the zips to their usual locations and stops; nothing is unzipped or parsed.
            WorkType.DOWNLOAD_CONTENT_ONLY -> {
                return try {
                    downloadContentAndGraphics(vin, metadata, 1.0f)
                    markSuccess()
                    mDownloadManager.finish(uuid)
                    Result.success()
                } catch (e: Exception) {
                    reportFailure(e)
                    Result.failure()
                }
            }
        }
    }

    /**
     * onError ends the subject's stream, and finish then closes the DownloadManager entry for this
     * UUID.
     */
    private fun reportFailure(e: Exception) {
        progressSubject?.onError(e)
        mDownloadManager.finish(uuid)
    }

    /**
     * True when the VIN folder and metadata file exist, plus each zip whose URL the metadata
     * lists. Example: with a contentUrl and no graphicsUrl, only the metadata file and content zip
     * are needed.
     */
    private fun hasCachedData(context: Context, vin: String, metadata: ManualMetadata): Boolean {
        val vinFolder = VehicleFiles.instance.vinDir(vin, context)
        if (!vinFolder.exists()) {
            return false
        }
        val manifestFile = VehicleFiles.instance.metadataFile(context, vin)
        val contentFile = VehicleFiles.instance.contentZipFile(vin, context)
        val graphicsFile = VehicleFiles.instance.graphicsZipFile(vin, context)

        return when {
            !manifestFile.exists() -> false
            metadata.contentUrl != null && !contentFile.exists() -> false
            metadata.graphicsUrl != null && !graphicsFile.exists() -> false
            else -> true
        }
    }

    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    private fun reparseManual(
        oldManual: Manual,
        tempVinFolder: File,
        metadata: ManualMetadata,
        workProgress: Float
    ): Result {
        // Extract content and graphics zip data
        unzipAll(oldManual.vin, tempVinFolder, 0.35f * workProgress, metadata)

        // Parse manual files
        return parseManual(tempVinFolder, metadata, workProgress * 0.64f)
    }

    /**
     * Weights are 0.44 for download, 0.30 for unzip and 0.25 for parse, totalling 0.99 to match
     * the clamp in updateProgress.
     */
    private fun startDownload(metadata: ManualMetadata): Result {
        // Track cancellation requests for this download
        val cancellationDisposable = mDownloadManager.cancellationUpdates(uuid)?.subscribe(
            { cancelled = it },
            { e -> Timber.e(e, "Error cancelling download") }
        )

        try {
            val vinFolder = prepareVinFolder()
            // A cancellation before any file is fetched lands in the CancelledException catch
            // below.
            throwIfCancelled()

            ManualDownloadPreparer.prepare(applicationContext, metadata, vin, false)

            try {
                // Download the content and graphics zips
                downloadContentAndGraphics(vin, metadata, 0.44f)

                // saveCosyImage catches and logs its own errors, so a missing CoSy image never
                // fails the download.
                downloadCosyImage(vinFolder, metadata)

                // Extract content and graphics zip data
                unzipAll(vin, vinFolder, 0.30f, metadata)
            } catch (e: IOException) {
                Timber.e(e, "Failed to download and unzip content")
                reportFailure(e)
                return Result.failure()
            } catch (e: NoManualCacheDataException) {
                Timber.e(e, "Could not find downloaded content")
                reportFailure(e)
                return Result.failure()
            }

            // Parse manual files
            try {
                // parseManual finishes the DownloadManager entry itself on success.
                return parseManual(vinFolder, metadata, 0.25f)
            } catch (e: Exception) {
                // For ParserConfigurationException and SAXException -> manual parsing failed
                if (e !is ParserConfigurationException && e !is SAXException && e !is IOException) {
                    throw e
                }
                Timber.e(e, "Failed to complete manual parsing")
                reportFailure(e)
                return Result.failure()
            }
        } catch (e: CancelledException) {
            Timber.d("Service has been cancelled, returning early")
            cancellationDisposable?.dispose()
            mDownloadManager.finish(uuid)
            return Result.success()
        } catch (e: Exception) {
            Timber.e(e, "Unexpected exception during download")
            cancellationDisposable?.dispose()
            reportFailure(e)
            return Result.failure()
        } finally {
            cancellationDisposable?.dispose()
        }
    }

    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    private fun parseManual(baseManual: File, metadata: ManualMetadata, workProgress: Float): Result {
        throwIfCancelled()

        val progressCallback: (Float, Float) -> Unit = { endValue, progressIncrement ->
            addProgress(endValue, progressIncrement)
        }

        // The loader gets the cancellation check and progress callback, so it can stop the work
        // and report progress during its own steps.
        val manualLoader = ManualLoader(
            appContext,
            vin,
            baseManual,
            metadata,
            { throwIfCancelled() },
            progressCallback
        )

        // manual is assigned here and read below to get the VIN and to store the result.
        manual = manualLoader.buildManual(workProgress * 0.5f)

        throwIfCancelled()
        manualLoader.convertHtmlFiles(baseManual, workProgress * 0.44f, screenWidth, density)

        throwIfCancelled()
        // The XML folder is deleted once the manual has been built and the HTML converted.
        purgeXml(baseManual)
        addProgress(workProgress, 0.05f)

        throwIfCancelled()

        // In reparse mode the files were built in the temporary folder and must be moved over the
        // original VIN folder.
        if (isReparseOnly) {
            val manualVin = manual.vin
            if (manualVin.isEmpty()) {
                reportFailure(IllegalStateException("Attempting to update a Manual with no existing Manual object"))
                // An empty VIN fails the entry through the subject but returns success.
                return Result.success()
            }

            val originalFolder = VehicleFiles.appVinFile(appContext, manualVin)

            // Replacement happens only when the folders differ, which prepareVinFolder ensures in
            // reparse mode.
            if (baseManual != originalFolder) {
                replaceManualFiles(baseManual, originalFolder, true, manualVin)
            }
        }

        Timber.d("Download Complete")

        // Reparse refreshes the stored manual; a fresh download adds a new one.
        if (isReparseOnly) {
            mManualStore.refreshManual(manual, true)
        } else {
            mManualStore.addManual(manual, appContext)
        }

        // The PDF store is reloaded, and the entry then completes at 1000 before finish.
        mPdfStore.reload()

        // The download entry is finished after its final progress. The failure paths finish it
        // through reportFailure.
        markSuccess()
        mDownloadManager.finish(uuid)
        return Result.success()
    }

    private fun prepareVinFolder(): File {
        // Reparse mode swaps the target for "<name>-tmp" in the same parent folder, leaving the
        // current manual's files untouched.
        var vinFolder = VehicleFiles.appVinFile(appContext, vin)
        if (isReparseOnly) {
            val tempVinName = "${vinFolder.name}-tmp"
            vinFolder = File(vinFolder.parent, tempVinName)
            Timber.d("Using temporary vin folder")
        }

        // An existing folder is cleared through VehicleFiles; a missing one is created with mkdir,
        // which needs its parent to exist.
        if (vinFolder.exists()) {
            VehicleFiles.instance.deleteRecursively(vinFolder)
            Timber.d("Vin folder purged of past files")
        } else {
            vinFolder.mkdir()
            Timber.d("Vin folder created")
        }

        return vinFolder
    }

    @Throws(IOException::class)
    private fun downloadContentAndGraphics(
        vin: String,
        metadata: ManualMetadata,
        workProgress: Float
    ) {
        // Both zip paths come from VehicleFiles, the same paths unzipAll and hasCachedData check
        // later.
        val contentZip = VehicleFiles.instance.contentZipFile(vin, appContext)
        val graphicsZip = VehicleFiles.instance.graphicsZipFile(vin, appContext)
        throwIfCancelled()

        // Download content zip.
        if (metadata.contentUrl != null) {
            Timber.d("Downloading content zip")
            lastDownloadProgress = 0.0f
            // Content gets 0.34 and graphics 0.65 of the share. Example: with 0.44 these are
            // 0.1496 and 0.286.
            stepWeight = workProgress * 0.34f
            if (contentZip.exists()) {
                contentZip.delete()
            }
            // The flag is appended with "&", so contentUrl is taken to already carry a query
            // string.
            downloadFile(metadata.contentUrl + "&smartview=1", contentZip)
            throwIfCancelled()
        }

        // Download graphics zip.
        val graphicsUrl = metadata.graphicsUrl
        if (graphicsUrl != null) {
            Timber.d("Downloading graphic zip")
            lastDownloadProgress = 0.0f
            // Setting stepWeight before the request makes the interceptor's byte progress count
            // toward the graphics share.
            stepWeight = workProgress * 0.65f
            if (graphicsZip.exists()) {
                graphicsZip.delete()
            }
            downloadFile(graphicsUrl, graphicsZip)
            throwIfCancelled()
        }

        throwIfCancelled()
    }

    @Throws(IOException::class)
    private fun unzipAll(
        vin: String,
        vinFolder: File,
        workProgress: Float,
        metadata: ManualMetadata
    ) {
        // Both zips are checked before any unzipping starts, so a missing one fails the step
        // before anything is extracted.
        val progressCallback: (Float, Float) -> Unit = { endValue, progressIncrement ->
            addProgress(endValue, progressIncrement)
        }

        val isContentAvailable = metadata.contentUrl != null
        val isGraphicsAvailable = metadata.graphicsUrl != null

        val contentZip = VehicleFiles.instance.contentZipFile(vin, appContext)
        val graphicsZip = VehicleFiles.instance.graphicsZipFile(vin, appContext)

        if (isContentAvailable && !contentZip.exists()) {
            Timber.e("Content zip does not exist for VIN: $vin")
            throw NoManualCacheDataException(vin)
        } else if (isGraphicsAvailable && !graphicsZip.exists()) {
            Timber.e("Graphics zip does not exist for VIN: $vin")
            throw NoManualCacheDataException(vin)
        }

        if (isContentAvailable) {
            Timber.d("Unzipping content zip")
            // Content unzip gets 0.44 and graphics 0.55 of the share.
            ZipUtils.unzipWithProgress(contentZip, vinFolder, workProgress * 0.44f, progressCallback)
        }
        if (isGraphicsAvailable) {
            Timber.d("Unzipping graphics zip")
            ZipUtils.unzipWithProgress(graphicsZip, vinFolder, workProgress * 0.55f, progressCallback)
        }

        throwIfCancelled()

        Timber.d("Unzipping html zip")
        // The HTML entry-point asset is unzipped into the html folder on every run, and it reports
        // no progress.
        ZipUtils.unzip(VehicleFiles.instance.openAssetStream(appContext, HtmlEntryPoint.fileName), VehicleFiles.htmlDir(vinFolder))
    }

    /**
     * Removes the XML folder from the vin folder.
     */
    private fun purgeXml(vinFolder: File) {
        // The XML folder path is derived from the given VIN folder; its contents are removed and
        // then the folder itself.
        val vinBookingFile = VehicleFiles.instance.xmlDir(vinFolder)
        VehicleFiles.instance.deleteRecursively(vinBookingFile)
        vinBookingFile.delete()
        Timber.d("Purged XML in VIN folder: $vinFolder")
    }

    private val isReparseOnly: Boolean
        get() = workType == WorkType.REPARSE_ONLY

    @Throws(IOException::class)
    private fun replaceManualFiles(
        baseManual: File,
        originalVinFolder: File,
        copyPdfs: Boolean,
        vin: String
    ) {
        //Copy/replace the files
        if (originalVinFolder.exists()) {
            // Carries the CoSy image and optionally the PDFs from the old folder into the new one,
            // deletes the old folder, then renames the new folder to the old path.
            VehicleFiles.instance.cosyDir(baseManual).mkdirs()
            // With overwrite false, copyTo throws if the target already exists. The copy is
            // skipped when the old folder has no image.
            if (VehicleFiles.vehicle2021ImageFile(originalVinFolder).exists()) {
                // With overwrite set to false, copyTo throws if the new folder already has the
                // image, and that exception leaves this method.
                VehicleFiles.vehicle2021ImageFile(originalVinFolder).copyTo(
                    VehicleFiles.vehicle2021ImageFile(baseManual),
                    false
                )
            }

            if (copyPdfs) {
                val originalPdfFolder = VehicleFiles.instance.pdfsDir(originalVinFolder)
                val newPdfFolder = VehicleFiles.instance.pdfsDir(baseManual)

                if (originalPdfFolder.exists()) {
                    try {
                        //Copy the PDfs
                        originalPdfFolder.copyRecursively(
                            target = newPdfFolder,
                            overwrite = true
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to copy PDFs from the old manual to the new manual")
                    }
                }
            }

            //Delete the folder to clear space
            VehicleFiles.instance.deleteRecursively(originalVinFolder)
            originalVinFolder.delete()
        }

        // The rename moves the freshly built folder into the original VIN path.
        baseManual.renameTo(originalVinFolder)

        // The cached vehicle image for the VIN is invalidated, since the image file may have
        // changed.
        VehicleImageCache.invalidate(vin, appContext)
    }

    private fun addProgress(endValue: Float, progressIncrement: Float) {
        // Example: progress 0.30 with endValue 0.25 and increment 0.5 becomes 0.425, which
        // publishes 425.
        progress += (endValue * progressIncrement)
        updateProgress(0, 1000, progress)
    }

    private fun setDownloadedProgress(progress: Float) {
        // Only the change since the last report is added. Example: stepWeight 0.1496, going from
        // 0.25 to 0.5, adds 0.0374.
        val progressIncrement = progress - lastDownloadProgress
        lastDownloadProgress = progress
        addProgress(stepWeight, progressIncrement)
    }

    private fun throwIfCancelled() {
        //If worker has been canceled
        if (cancelled) {
            throw CancelledException()
        }
    }

    @Throws(IOException::class)
    private fun downloadFile(url: String, localPath: File) {
        val request = Request.Builder().url(url).build()

        // A synchronous call on the IO thread; the interceptor's progress fires while the body is
        // copied below.
        val response = okHttpClient.newCall(request).execute()

        if (!response.isSuccessful) {
            response.close()
            // Non-2xx responses are closed and then thrown as an exception carrying the response
            // details.
            throw OkHttpResponseException.create(response, "Unexpected status code")
        }

        val body = response.body!!

        body.byteStream().use { responseInputStream ->
            localPath.outputStream().use { bodyOutput ->
                responseInputStream.copyTo(bodyOutput)
                // The data is forced to storage before the stream closes, so the later unzip reads
                // the complete file.
                bodyOutput.channel.force(true)
            }
        }
    }

    /**
     * Downloads the CoSy image of [metadata], if it has one, into [tempFolder].
     */
    private fun downloadCosyImage(tempFolder: File, metadata: ManualMetadata) {
        // Nothing happens when the metadata has no CoSy image URL.
        metadata.cosyImageUrl?.let {
            VehicleFiles.instance.cosyDir(tempFolder).mkdirs()
            saveCosyImage(metadataCosyImageUrl = it, targetFile = VehicleFiles.vehicle2021ImageFile(tempFolder))
        }
    }

    private fun saveCosyImage(metadataCosyImageUrl: String, targetFile: File) {
        val request = Request
            .Builder()
            .url(metadataCosyImageUrl)
            .build()

        try {
            lastDownloadProgress = 0f
            // With stepWeight at 0, this download adds nothing to overall progress.
            stepWeight = 0f

            val response = okHttpClient.newCall(request).execute()

            if (response.isSuccessful) {
                response.body!!.let { body ->
                    body.byteStream().use { responseInputStream ->
                        FileOutputStream(targetFile).use { bodyOutput ->
                            responseInputStream.copyTo(bodyOutput)
                            bodyOutput.channel.force(true)
                        }

                    }
                }
            } else {
                response.close()
                // Thrown and then caught just below, where it is only logged.
                throw IOException("No cosy image for VIN. Unexpected code $response")
            }
        } catch (e: Exception) {
            Timber.e("Could not save CoSy image: %s", e.localizedMessage)
        }
    }

    private fun createChainInterceptor(
        progressListener: ProgressResponseBody.ProgressListener,
        chain: Interceptor.Chain
    ): Response {
        // Only the response body is replaced, with one that reports bytes read to the listener.
        val originalResponse: Response = chain.proceed(chain.request())
        return originalResponse.newBuilder()
            .body(
                ProgressResponseBody(
                    originalResponse.body,
                    progressListener,
                )
            )
            .build()
    }

    private fun updateDownloadProgress(
        bytesRead: Long,
        contentLength: Long,
        done: Boolean
    ) {
        // Assume 2 MiB when the content length is unknown
        val totalLength = if (contentLength == -1L) 2097152L else contentLength
        setDownloadedProgress(
            if (done) {
                // When the read is done the fraction is forced to 1.0, so the rest of the file's
                // weight is added.
                1.0f
            } else {
                bytesRead / totalLength.toFloat()
            }
        )
    }

    /** Sets the progress to 1000 (100%) unless it is already there. */
    private fun markSuccess() {
        // Sends 1000 once; if the subject already holds 1000, no duplicate value is emitted.
        if (progressSubject?.value != 1000) progressSubject?.onNext(1000)
    }
}
