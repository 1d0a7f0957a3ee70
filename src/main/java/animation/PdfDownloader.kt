/*
 * Downloads one PDF over HTTP into a per-VIN folder, sends integer progress to a listener obtained
 * from the download manager, and saves the resulting file path through the PDF store. start must
 * run first, because it sets the id, metadata and listener that every later step reads.
 * startDownload then resolves the folder and launches a coroutine that runs downloadFile on the IO
 * dispatcher. Progress comes from a network interceptor that wraps each response body and passes
 * byte counts to updateProgress. Success, a caught IOException and cancellation each cancel the id
 * in the download manager. The coroutine's finally then calls cancelDownload, which tears down the
 * job and the HTTP client.
 */
package animation

import android.content.Context
import com.sysalio.driversguidecore.model.data.PdfMetadata
import app.storage.ManualStore as ManualRepository
import app.storage.PdfStore
import auth.DownloadManager
import app.brands.VehicleFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import account2.ProgressResponseBody
import auth.DownloadManager as DownloadService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

class PdfDownloader(
  private val appContext: Context,
  private val mDownloadManager: DownloadManager,
  private val mManualStore: ManualRepository,
  private val mPdfStore: PdfStore
) {
  /**
   * Every network response from this client passes through interceptRequest, so reading a body is
   * what drives progress reports.
   */
  private var httpClient: OkHttpClient
  private val scope = CoroutineScope(Dispatchers.Default)
  private var downloadJob: Job? = null

  private lateinit var mUuid: UUID
  private lateinit var mPdfMetadata: PdfMetadata
  private var listener: DownloadService.Listener? = null

  private var pdfFolder: File? = null
  private var pdfFile: File? = null

  init {
    val progressListener = ProgressResponseBody.ProgressListener { bytesRead, contentLength, done ->
      updateProgress(bytesRead, contentLength, done)
    }

    // The same timeout applies to connect, read and write. A network interceptor is used so the
    // wrapped body is the one downloadFile reads.
    httpClient = OkHttpClient.Builder()
      .connectTimeout(CONNECTION_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
      .readTimeout(CONNECTION_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
      .writeTimeout(CONNECTION_TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
      .addNetworkInterceptor { interceptRequest(progressListener, it) }
      .build()
  }

  private fun updateProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
    // A length of -1 means the server gave none. For example, contentLength 2000 with bytesRead
    // 500 gives 0.25, which is reported as 25.
    val blockLength = if (contentLength == -1L) assumedBlockSize else contentLength
    if (done) {
      reportProgressFraction(1F)
    } else {
      reportProgressFraction(bytesRead.toFloat() / blockLength.toFloat())
    }
  }

  private fun interceptRequest(
    progressListener: ProgressResponseBody.ProgressListener,
    chain: Interceptor.Chain
  ): Response {
    val originalResponse = chain.proceed(chain.request())
    return originalResponse.newBuilder()
      .body(ProgressResponseBody(originalResponse.body, progressListener))
      .build()
  }

  private fun reportProgressFraction(fraction: Float) {
    // The cap keeps reports at or below 100 when the assumed block size is smaller than the real
    // body.
    reportProgressPercent(1F.coerceAtMost(fraction))
  }

  private fun reportProgressPercent(percent: Float) {
    // toInt truncates, so a fraction of 0.999 is reported as 99.
    listener?.onProgress((percent * 100).toInt())
  }

  private fun deleteFileIfExists(file: File?) {
    if (file != null && file.exists()) {
      file.delete()
    }
  }

  private suspend fun downloadFile(pdfMetadata: PdfMetadata, destination: File) {
    var call: Call? = null
    try {
      withContext(Dispatchers.IO) {
        val url = pdfMetadata.url
        if (url != null) {
          // createNewFile returns false when the file already exists. In that case nothing is
          // fetched and filePath is left unchanged, which startDownload turns into an IOException.
          if (destination.createNewFile()) {
            val request = Request.Builder().url(url).build()
            // Checks for cancellation before the blocking execute starts.
            ensureActive()
            // The call is kept so the finally block can cancel it.
            val response = httpClient.newCall(request).also { call = it }.execute()
            if (!response.isSuccessful) {
              response.close()
              throw IOException("Unexpected code $response")
            }
            response.body!!.byteStream().use { inputStream ->
              FileOutputStream(destination).use {
                val outputStream: FileChannel = it.channel
                inputStream.copyTo(it)
                // Forces content and metadata to storage before the path is recorded as
                // downloaded.
                outputStream.force(true)
              }
            }
            // filePath is set only after the full copy, and startDownload compares it to detect
            // success.
            pdfMetadata.filePath = destination.path
            mPdfStore.updatePdf(pdfMetadata)
          } else {
            Logger.error("Couldn't create PDF file")
          }
        } else {
          Logger.error("Couldn't create PDF file, pdf url is null")
        }
      }
    } finally {
      // Runs however the block exits, including through an exception or coroutine cancellation.
      call?.cancel()
    }
  }

  private fun ensurePdfFolder(): File {
    val pdfsFolder = VehicleFiles.instance.pdfsDir(pdfFolder)
    if (!pdfsFolder.exists()) {
      val pdfStorageCreated = pdfsFolder.mkdirs()
      if (pdfStorageCreated) {
        Logger.info("PDF folder created")
      } else {
        Logger.warn("PDF folder could not be created")
      }
    } else {
      Logger.info("PDF folder already exists")
    }
    return pdfsFolder
  }

  /**
   * Report an error to the current [DownloadService.Listener].
   */
  private fun reportError(e: Exception) {
    listener?.onError(e)
    // The id is cancelled only after the listener has been told of the error.
    mDownloadManager.cancel(mUuid)
  }

  /**
   * Start downloading the PDF described by [mPdfMetadata] into the manual's PDF folder.
   */
  private fun startDownload() {
    try {
      val manual = mPdfMetadata.manual
      // The catch at the end of this method turns a missing manual into a log entry and a cancel
      // of the id.
      if (manual == null) throw NullPointerException()
      pdfFolder = VehicleFiles.appVinFile(appContext, manual.vin)
      pdfFile = ensurePdfFolder()

      // A random name keeps createNewFile from failing on a file left by an earlier download.
      val destination = File(
        pdfFile,
        UUID.randomUUID().toString() + FILE_EXT_PDF
      )
      downloadJob = scope.launch {
        try {
          downloadFile(mPdfMetadata, destination)
          // downloadFile only logs when the url is null or the file can't be created, so this
          // check turns those cases into an IOException.
          if (mPdfMetadata.filePath != destination.path) throw IOException("Couldn't create PDF file")
          listener?.onProgress(PROGRESS_COMPLETED)
          Logger.info("Successfully downloaded PDF")
          mDownloadManager.cancel(mUuid)
        } catch (e: IOException) {
          Logger.error(e, "Failed to download pdfs")
          reportError(e)
          deleteFileIfExists(destination)
        } catch (e: CancellationException) {
          Logger.info("Service has been cancelled, returning early")
          mDownloadManager.cancel(mUuid)
        } finally {
          // Runs on every exit path, so the job and client are torn down after each attempt.
          cancelDownload()
        }
      }
    } catch (e: NullPointerException) {
      Logger.error("pdf metadata has no associate manual")
      mDownloadManager.cancel(mUuid)
    }
  }

  fun cancelDownload(uuid: UUID? = null) {
    // When any uuid is passed, the stored mUuid is unsubscribed and cancelled.
    uuid?.let {
      mDownloadManager.unsubscribe(this.mUuid)
      mDownloadManager.cancel(this.mUuid)
    }
    val job = downloadJob
    if (job != null && !job.isCancelled) {
      downloadJob?.cancel()
      Logger.debug("pdf download job cancelled")
      // Waits for the job to finish before clearing it and shutting down the client, so the
      // shutdown does not race the running download.
      scope.launch {
        downloadJob?.join()
        downloadJob = null
        withContext(Dispatchers.Main) {
          try {
            Logger.debug("pdf mOkHttpClient shutdown and evictAll")
            httpClient.dispatcher.executorService.shutdown()
            httpClient.connectionPool.evictAll()
          } catch (e: Exception) {
            Logger.error(e, "unable to clear mOkHttpClient")
          }
        }
      }
    }
  }

  fun start(uuid: UUID, metadata: PdfMetadata) {
    this.mUuid = uuid
    this.mPdfMetadata = metadata
    // The listener is set before the download starts, so it receives the first progress reports.
    this.listener = mDownloadManager.subscribe(mUuid)
    startDownload()
  }

  /**
   * Lets callers build a downloader from a Context. The nullable return means a caller may get
   * none back.
   */
  interface Factory {
    fun create(context: Context?): PdfDownloader?
  }

  companion object {
    private const val CONNECTION_TIMEOUT_SECONDS = 60
    private const val FILE_EXT_PDF = ".pdf"
    private const val PROGRESS_COMPLETED = 1000

    // Content length assumed when the server does not report one
    private const val assumedBlockSize = 12_582_912L
  }
}
