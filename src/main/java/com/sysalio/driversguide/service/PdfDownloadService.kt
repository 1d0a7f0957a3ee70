/*
 * Downloads one manual's PDF on the IntentService worker thread and reports progress to a
 * per-download subject that DownloadManager holds. createIntent packs a UUID and the PdfMetadata.
 * onHandleIntent unpacks them, fetches the progress subject and runs startDownload, which picks
 * the VIN's PDF folder, names a new file and calls downloadPdf. The OkHttpClient built in onCreate
 * wraps each response body in ProgressResponseBody, so reportProgress runs while the body is
 * written to disk. reportProgress can abort the download through the cancelled flag, which a
 * DownloadManager subscription sets.
 */
package com.sysalio.driversguide.service

import android.app.IntentService
import android.content.Context
import android.content.Intent

import network.ProgressResponseBody

import com.sysalio.driversguide.DriversGuideApplication
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.PdfMetadata

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import download.DownloadManager

import files.FileUtils

import timber.log.Timber

import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import store.DownloadPrefs
import store.PdfStore

import okio.sink

import okio.buffer

/**
 * A service that downloads the PDF belonging to a manual.
 */
class PdfDownloadService : IntentService("PdfDownloadService") {
    private lateinit var mUuid: UUID
    private var progressListener: io.reactivex.rxjava3.subjects.Subject<Int>? = null
    private lateinit var mPdfMetadata: PdfMetadata
    /**
     * The cancellation subscription writes this flag and reportProgress reads it while the body is
     * read, possibly on different threads; volatile makes the reader see the latest value.
     */
    @Volatile
    private var cancelled = false

    @Inject
    lateinit var mPdfStore: PdfStore
    @Inject
    lateinit var downloadPrefs: DownloadPrefs
    @Inject
    lateinit var mDownloadManager: DownloadManager

    private lateinit var mOkHttpClient: OkHttpClient
    private var pdfFolder: File? = null
    private var vinFolder: File? = null

    companion object {
        private const val EXTRA_UUID = "PdfDownloadService.uuid"
        private const val EXTRA_VIN = "PdfDownloadService.vin"
        private const val PDF_SUFFIX = ".pdf"

        /**
         * The UUID keys the progress and cancellation streams in DownloadManager, and the metadata
         * is read back in onHandleIntent from the EXTRA_VIN key.
         */
        fun createIntent(context: Context?, uuid: UUID, manual: Manual, pdfMetadata: PdfMetadata?): Intent = Intent(context, PdfDownloadService::class.java).apply {
            putExtra(EXTRA_UUID, uuid)
            putExtra(EXTRA_VIN, manual.vin)
            putExtra(EXTRA_VIN, pdfMetadata)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to happen before onHandleIntent, which uses mDownloadManager, and before
        // downloadPdf, which uses mPdfStore.
        DriversGuideApplication
            .appComponent(this).inject(this)

        val listener = ProgressResponseBody.ProgressListener { transferred, total, done ->
            reportProgress(transferred, total, done)
        }

        // Each response that reaches the network layer gets its body wrapped by
        // interceptWithProgress, so reading it in downloadPdf drives reportProgress. All three
        // timeouts are 60 seconds.
        mOkHttpClient = OkHttpClient.Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .addNetworkInterceptor { chain -> interceptWithProgress(listener, chain) }
            .build()
    }

    override fun onHandleIntent(intent: Intent?) {
        mUuid = intent?.getSerializableExtra(EXTRA_UUID) as UUID
        progressListener = mDownloadManager.getProgressSubject(mUuid)
        // A missing extra, or one that is not a PdfMetadata, reports a failure and ends this
        // intent without downloading anything.
        mPdfMetadata = intent.getSerializableExtra(EXTRA_VIN) as? PdfMetadata
            ?: return reportFailure(IllegalStateException("Attempting to download PDF(s) with no PdfMetadata"))

        startDownload()
    }

    /**
     * Each handled outcome removes the progress listener, either directly or through
     * reportFailure, and the finally block disposes the cancellation subscription on every exit.
     */
    private fun startDownload() {
        // Register to hear back from the download manager on the cancellation of this download.
        val subscription = mDownloadManager.getCancelledObservable(mUuid)
            ?.subscribe({ cancelled = it }, { Timber.e(it, "Error retrieving download status") })

        // Download the PDF
        var pdf: File? = null
        try {
            // A null manual throws before pdf is assigned, so the NullPointerException handler
            // reports the failure and has no file to delete.
            mPdfMetadata.manual?.let {
                vinFolder = FileUtils.getVinFolder(this, it.vin)
            } ?: throw NullPointerException()
            pdfFolder = createPdfFolder()

            // A fresh random name for each attempt keeps downloads of the same manual from sharing
            // one file.
            val name: String = UUID.randomUUID().toString() + PDF_SUFFIX
            pdf = File(pdfFolder, name)
            downloadPdf(mPdfMetadata, pdf)
            progressListener?.onNext(1000)
            Timber.d("Successfully downloaded PDF")
            mDownloadManager.removeProgressListener(mUuid) // Remove progress listener now the download is complete
        } catch (e: IOException) {
            Timber.e(e, "Failed to download pdfs")
            reportFailure(e)
            deleteFile(pdf)
        } catch (e: CancelledException) {
            Timber.d("Service has been cancelled, returning early")
            mDownloadManager.removeProgressListener(mUuid)
            deleteFile(pdf)
        } catch (e: NullPointerException) {
            Timber.e("pdf metadata has no associate manual")
            reportFailure(e)
        } finally {
            subscription?.dispose()
        }
    }

    /**
     * Throws IOException for a null URL, a file that cannot be created, or a response outside
     * 200..299; response.use closes the response on every path.
     */
    @Throws(IOException::class)
    private fun downloadPdf(pdfToDownload: PdfMetadata, pdf: File) {
        pdfToDownload.url?.let {
            // If the file cannot be created, this logs and throws, so startDownload reports a
            // failure.
            if (pdf.createNewFile()) {
                val request = Request.Builder().url(it).build()
                val response = mOkHttpClient.newCall(request).execute()

                response.use {
                    if (response.isSuccessful) {
                        val sink = pdf.sink().buffer()
                        sink.use {
                            // A null body leaves an empty file, and that file is still recorded as
                            // the local path.
                            response.body?.let {
                                sink.writeAll(it.source())
                            }
                        }
                        // The path is set and saved only after writeAll returns, so PdfStore
                        // records a file that has been fully written.
                        pdfToDownload.localPath = pdf.path
                        mPdfStore.savePdfMetadata(pdfToDownload)
                    } else {
                        throw IOException("Unexpected code $response")
                    }
                }
            } else {
                Timber.e("Couldn't create PDF file")
                throw IOException("Couldn't create PDF file")
            }
        } ?: run {
            Timber.e("Couldn't create PDF file, pdf url is null")
            throw IOException("Couldn't create PDF file, pdf url is null")
        }
    }

    /**
     * Creates a folder where local PDFs are stored.
     *
     * @return The PDF folder
     */
    private fun createPdfFolder(): File {
        // A failed mkdirs is only logged; createNewFile in downloadPdf then throws, and
        // startDownload reports the download as failed.
        val pdfFolder = FileUtils.getPdfFolder(vinFolder)

        if (!pdfFolder.exists()) {
            if (pdfFolder.mkdirs()) {
                Timber.d("PDF folder created")
            } else {
                Timber.w("PDF folder could not be created")
            }
        } else {
            Timber.d("PDF folder already exists")
        }
        return pdfFolder
    }

    /**
     * Reports the download progress of the response body; a cancelled download stops here, while
     * the body is read.
     */
    private fun reportProgress(transferred: Long, total: Long, done: Boolean) {
        if (cancelled) throw CancelledException()
        // Fall back to a file size of 12MB when the total size is unknown.
        val fileSize = if (total == -1L) (12 * 1024 * 1024).toLong() else total

        if (done) {
            setProgressFraction(1.0f)
        } else {
            setProgressFraction(transferred.toFloat() / fileSize)
        }
    }

    private fun deleteFile(pdf: File?) {
        if (pdf != null && pdf.exists()) {
            pdf.delete()
        }
    }

    /**
     * A response without a body passes through unchanged; otherwise the response is rebuilt around
     * a ProgressResponseBody that carries the listener.
     */
    private fun interceptWithProgress(listener: ProgressResponseBody.ProgressListener, chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.body?.let {
            originalResponse.newBuilder()
                .body(ProgressResponseBody(it, listener))
                .build()
        } ?: originalResponse
    }

    /**
     * Sends the error to whoever subscribes to this download's subject, then removes the subject
     * from DownloadManager.
     */
    private fun reportFailure(e: Exception) {
        progressListener?.onError(e)
        mDownloadManager.removeProgressListener(mUuid)
    }

    /**
     * Example: 0.25 becomes 25 and 1.0 becomes 100. toInt truncates, so 0.999 gives 99.
     */
    private fun setProgressPercent(fraction: Float) {
        progressListener?.onNext((fraction * 100).toInt())
    }

    /**
     * The cap keeps progress at 100 or below when more bytes arrive than the assumed 12 MB size.
     */
    private fun setProgressFraction(fraction: Float) {
        setProgressPercent(minOf(1.0f, fraction))
    }
}
