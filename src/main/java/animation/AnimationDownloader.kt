/*
 * Downloads every animation of a stored manual into a per-VIN folder and reports progress to a
 * listener obtained from DownloadManager. startAnimationDownload loads the manual, registers the
 * listener and calls observeDownloadStatus. That method subscribes to cancellation updates, clears
 * the folder and launches a Main-scope coroutine that fetches the files one after another on the
 * IO dispatcher. A single OkHttp client wraps every response body so that streamed bytes reach
 * onProgress, which maps them into the per-file bounds progressStart..progressEnd. The uuid,
 * manual and listener fields are set by startAnimationDownload, so it has to run before the job
 * starts.
 */
package animation

import account2.ProgressResponseBody
import android.content.Context
import app.brands.AnimationPathResolver
import app.brands.VehicleFiles
import logging.Logger
import okhttp3.Call
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Interceptor
import auth.DownloadManager.Listener as ProgressListener
import okhttp3.Request
import okhttp3.Response
import app.storage.ManualStore as ManualRepository
import app.util.Interpolator
import auth.DownloadManager
import com.sysalio.driversguide.service.CancelledException
import com.sysalio.driversguidecore.model.data.AnimationItem
import com.sysalio.driversguidecore.model.data.Manual
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.UnknownHostException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * this class launches a separate job that downloads the manual's animations one by one
 * and reports progress to the listener registered with the DownloadManager
 */
class AnimationDownloader(
    private val appContext: Context,
    private val mDownloadManager: DownloadManager,
    private val mManualStore: ManualRepository
) {

    /**
     * The launched job starts on the main thread, and downloadAnimations moves the network and
     * file work onto Dispatchers.IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private val okHttpClient = buildHttpClient()

    private var downloadJob: Job? = null
    private lateinit var mUuid: UUID
    private var progressListener: ProgressListener? = null
    /**
     * Written by the cancellationUpdates subscription and read by checkCancelled between files.
     */
    private var cancelled = false
    /**
     * These bounds are on the listener's 0..1000 scale and are reset for each file before its
     * request runs.
     */
    private var progressStart = 0
    private var progressEnd = 0

    private lateinit var mManual : Manual
    private var animationRoot : File? = null
    private var animationFolder : File? = null
    private var downloadCall : Disposable? = null

    /**
     * Every call made through this client passes the interceptor, so any downloaded body reports
     * its byte progress to onProgress. Connect, read and write timeouts are each 60 seconds.
     */
    private fun buildHttpClient() : HttpClient{
        // progress listener forwards the byte progress of each response to onProgress
        val progressListener = ProgressResponseBody.ProgressListener { bytesRead, contentLength, done ->
            onProgress(bytesRead, contentLength, done)
        }

        return HttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain -> intercept(progressListener, chain) }
            .build()
    }

    /**
     * The request runs unchanged, and only the response body is swapped for a ProgressResponseBody
     * that reports bytes as they are read.
     */
    private fun intercept(progressListener: ProgressResponseBody.ProgressListener, chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        return response.newBuilder()
            .body(ProgressResponseBody(response.body, progressListener))
            .build()
    }

    /**
     * Example: when content-length is -1 and 6291456 bytes have been read, the fraction is 6291456
     * / 12582912 = 0.5. A done signal always reports 1.
     */
    private fun onProgress(byteRead: Long, contentLength: Long, done: Boolean) {
        // if content-length is not set, fall back to FALLBACK_CONTENT_LENGTH
        // cant handle a case where content-length is not set and is greater than FALLBACK_CONTENT_LENGTH .. edge case
        val feedbackFactor = if(contentLength == -1L) FALLBACK_CONTENT_LENGTH.toLong() else contentLength
        if (done) {
            updateProgress(1f)
        }else{
            updateProgress((byteRead/feedbackFactor.toFloat()))
        }
    }

    private fun updateProgress(progress: Float) {
        val clamped = Interpolator.clamp(1f, progress)
        notifyProgress(progressStart, progressEnd, clamped)
    }

    /**
     * Maps the fraction linearly into start..finish and truncates it. For example, start 0, finish
     * 249 and progress 0.5 give 124.5, which is sent as 124.
     */
    private fun notifyProgress(start: Int, finish: Int, progress: Float) {
        val mappedProgress = progress * (finish - start) + start
        progressListener?.setProgress(mappedProgress.toInt())
    }

    /**
     * Gives one record per manual animation, in manual order, so its size equals
     * mManual.animations.size, which downloadAnimations uses.
     */
    private fun toAnimationInfos(): List<AnimationItem> {
        // transform the manual's animations into download records
        return mManual.animations.map { animation ->
            AnimationPathResolver.buildAnimationRecord(animation)
        }
    }

    private fun prepareAnimationFolder() : File {
        val folder =  VehicleFiles.instance.videosDir(animationRoot)

        // An existing folder is removed recursively so that no files from an earlier download
        // remain. mkdirs is attempted only when the folder did not exist.
        if(folder.exists()){
            // before downloading something, we clear the folder
            VehicleFiles.instance.deleteRecursively(folder)
            Logger.debug("Animation folder purged of past files")
        }else if(folder.mkdirs()){
            Logger.debug("Animation folder created")
        }else{
            Logger.warn("Animation folder could not be created")
        }
        return folder
    }

    /**
     * The listener gets the error before the uuid is marked complete.
     */
    private fun reportDownloadError(e: Exception) {
        progressListener?.onError(e)
        mDownloadManager.complete(mUuid)
    }

    /***
     * this function launches the download job on the object's scope with Dispatchers.Main Context
     *
     */
    private fun observeDownloadStatus(){
        // subscribing to the DownloadStatus object allows the downloader to react to changes in the observed object
        downloadCall = mDownloadManager.cancellationUpdates(mUuid)?.subscribe(
            { cancel ->
                this@AnimationDownloader.cancelled = cancel
            },
            { throwable ->
                Logger.error(throwable, "Error retrieving download status")
            }
        )

        // The root and folder are prepared on the calling thread before the job launches, and
        // downloadAnimations reads both fields.
        animationRoot = VehicleFiles.appVinFile(appContext, mManual.vin)
        animationFolder = prepareAnimationFolder()
        val animations = toAnimationInfos()

        // Files are given the range 0..998, and 1000 is set only after the manual has been
        // refreshed with the new video paths.
        downloadJob = scope.launch {
            try {
                downloadAnimations(animations, 0, 998)
                mManualStore.refreshManual(mManual, false)
                progressListener?.setProgress(1_000)
                Logger.debug("Successfully downloaded all animations")
                mDownloadManager.complete(mUuid)

            } catch (e: UnknownHostException) {
                // UnknownHostException is a subclass of IOException, so this clause has to come
                // before the IOException clause to be reached.
                Logger.error(e, "Failed to download animations")
                reportDownloadError(e)

            } catch (ioException: IOException) {
                Logger.error(ioException, "Failed to download animations")
                reportDownloadError(ioException)

            } catch (cancelled: CancelledException) {
                // Thrown by checkCancelled after a file finishes if the subscription has set the
                // flag.
                Logger.debug("Service has been cancelled, returning early")
                mDownloadManager.complete(mUuid)

            } catch (cancellationException: CancellationException){
                // Raised by ensureActive or when the job itself is cancelled.
                Logger.warn(cancellationException, "Service has been cancelled, returning early")
                mDownloadManager.complete(mUuid)
            } finally {
                // Runs on success and on every caught failure. It disposes the cancellation
                // subscription, and cancelDownload then shuts down the client's executor and
                // connection pool.
                downloadCall?.dispose()
                cancelDownload()
            }
        }

    }

    private fun checkCancelled() {
        // this function is run periodically between animation downloads
        // allows the job to be cancelled
        if (cancelled) {
            throw CancelledException()
        }
    }

    /**
     * Each file gets an equal slice of the range. Example: 0..998 with 4 animations gives (998 *
     * 0.25).toInt() = 249 per file. Animations without a key are skipped, and their slice is never
     * used.
     */
    private suspend fun downloadAnimations(animations: List<AnimationItem>,
                                           start: Int, finish: Int) {
        if(mManual.animations.isEmpty() ) return // skip
        val progressRange = ((finish - start) * (1f / mManual.animations.size)).toInt()

        var call : Call? = null

        try {
            withContext( Dispatchers.IO ) {
                for(animation in animations){
                    val url = animation.key ?: continue
                    // The start is read from the listener's current value, so each file continues
                    // from where the previous one ended.
                    progressStart = progressListener?.progress ?: 0
                    progressEnd = progressStart + progressRange
                    val outputFile = File(animationFolder, animation.note)
                    // Names that resolve elsewhere, for example through "..", are skipped instead
                    // of being written.
                    if (!isInsideFolder(animationFolder, outputFile)) {
                        Logger.warn("Animation file name resolves outside the animation folder, skipping")
                        continue
                    }

                    outputFile.createNewFile()
                    val request = Request.Builder()
                        .url(url)
                        .build()
                    ensureActive()  // check if job is still active
                    // The call is kept outside the loop so that the finally block can cancel the
                    // last one.
                    call = okHttpClient.newCall(request)
                    // The call runs synchronously on the IO thread, and the interceptor reports
                    // progress while copyTo reads the body.
                    val response = call!!.execute()
                    if (!response.isSuccessful) {
                        response.close()
                        throw IOException("Unexpected code $response")
                    }

                    response.body!!.byteStream().use { input ->
                        FileOutputStream(outputFile).use { output ->
                            input.copyTo(output)
                            // Forces the data and metadata to storage before the path is recorded.
                            output.channel.force(true)
                        }
                    }
                    // strip the root path so the stored video path is relative to it
                    animation.animation.videoPath = outputFile.path.replace(animationRoot?.path ?: "", "")
                    // Cancellation is observed only between files, so a file that is in progress
                    // finishes or fails first.
                    checkCancelled()    // here we pause to check for job cancel
                    ensureActive()
                }
            }
        }finally {
            // Cancels the most recent call if the loop leaves early.
            call?.cancel()
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks. The folder itself does not count as inside.
     * Path.startsWith compares whole name elements, so /a/bc is not inside /a/b. A null folder
     * falls back to the canonical form of an empty path.
     */
    private fun isInsideFolder(folder: File?, file: File): Boolean {
        val base = (folder ?: File("")).canonicalFile
        val target = file.canonicalFile
        return target != base && target.toPath().startsWith(base.toPath())
    }

    // cancels the running download job; with a uuid the download is also marked cancelled and complete
    fun cancelDownload(uuid: UUID? = null) {
        // The argument serves only as a flag, and the stored mUuid is the one that is cancelled
        // and completed.
        if(uuid != null){
            mDownloadManager.cancel(mUuid)
            mDownloadManager.complete(mUuid)
        }

        if(downloadJob != null && !downloadJob!!.isCancelled){
            downloadJob!!.cancel()
            Logger.info("animation download job cancelled")

            // Waits for the cancelled job to finish before shutting down the client on
            // Dispatchers.Default, so a request that is still running is not cut off by the
            // shutdown.
            scope.launch{
                downloadJob?.join() // wait for the job to be safely cancelled

                downloadJob = null

                withContext(Dispatchers.Default){
                    // shutdown okhttp executor
                    try{
                        Logger.info("animation mOkHttpClient shutdown and evictAll")
                        okHttpClient.dispatcher.executorService.shutdown()
                        okHttpClient.connectionPool.evictAll()
                    }catch (e: Exception){
                        Logger.error(e, "unable to clear mOkHttpClient")
                    }
                }
            }
        }
    }

    fun startAnimationDownload(uuid: UUID, vin: String){
        mUuid = uuid

        // look up the stored manual for this vin
        // retrieve it if found
        val manual = mManualStore.findManualByVIN(vin).toMaybe().onErrorComplete().blockingGet()
        // If no manual is found, the method returns before any listener is registered or the uuid
        // is completed.
        if(manual == null) {
            Logger.error("animation download requires a manual, no manual found for vin")
            return
        }

        mManual = manual

        progressListener = mDownloadManager.registerListener(mUuid)

        observeDownloadStatus()
    }

    companion object {
        // assumed size in bytes when a response has no content-length (12 MB)
        private const val FALLBACK_CONTENT_LENGTH = 12582912
    }
}
