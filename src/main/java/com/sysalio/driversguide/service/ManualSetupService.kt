package com.sysalio.driversguide.service

import android.app.IntentService
import android.content.Context
import android.content.Intent

import network.ProgressResponseBody

import io.reactivex.rxjava3.core.Observable

import com.sysalio.driversguide.DriversGuideApplication
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.ManualLink
import com.sysalio.driversguidecore.model.data.ManualMetadata
import com.sysalio.driversguidecore.ui.ManualCategory
import com.sysalio.driversguidecore.util.OkHttpResponseException
import com.mini.driversguide.china.R

import com.squareup.picasso.Picasso

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

import parser.Counter
import parser.ReaderFactory

import animation.AnimationFileParser
import animation.AnimationParser

import datafile.CtxmapParser
import datafile.DataParser

import tpo.TpoParser

import html.CoverHandler
import html.HtmlContentHandler
import html.PageHandler

import linkeddata.LinkedDataParser

import overview.OverviewParser

import quicklinks.QuickLinksParser

import navigation.NavigationParser

import graphics.GraphicsIndexParser
import graphics.GraphicsParser

import okio.buffer
import okio.sink

import store.AppConfig
import store.ManualStore
import store.PdfStore

import download.DownloadManager
import download.Registry

import storage.ManualFiles
import storage.legacyStringIds

import timber.log.Timber

import reporting.ProgressReporter

import util.VideoFeatures
import util.getVideosUrl
import util.isTablet

import callback.ProgressCallback

import assets.AssetSource

import java.io.BufferedOutputStream
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import java.util.zip.ZipInputStream

import javax.inject.Inject
import javax.xml.parsers.ParserConfigurationException

import kotlin.math.min

import org.joda.time.DateTime
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.XMLReader

class ManualSetupService : IntentService("ManualSetupService"), ProgressReporter {

    @Inject
    lateinit var mDownloadManager: DownloadManager
    @Inject
    lateinit var mManualStore: ManualStore
    @Inject
    lateinit var appConfig: AppConfig
    @Inject
    lateinit var mPdfStore: PdfStore
    @Inject
    lateinit var mAuthenticator: Authenticator

    /** To download files */
    private lateinit var mOkHttpClient: OkHttpClient

    /** VIN of the car */
    private lateinit var mVin: String

    /** Metadata for the new manual, not present on manual migration */
    private var metadata: ManualMetadata? = null

    /** True if this call is updating an existing manual. */
    private var isUpdate: Boolean = false

    /** Reference to the manual. */
    private lateinit var mManual: Manual

    /** Download identifier for communicating with the DownloadManager */
    private lateinit var mUuid: UUID

    // Listener reporting the download progress
    private var progressListener: ProgressCallback? = null

    // Download cancellation
    @Volatile
    private var cancelled = false

    // Progress range of the current download step
    private var progressBase = 0
    private var progress = 0

    // Required for stripping html
    private var screenWidth = 0
    private var screenDensity = 0f

    // Service handles both downloads for the first time and migration
    private var isMigration = false

    /**
     * Every failure path reports once to the listener and then completes the UUID, so the download
     * manager stops tracking this run.
     */
    private fun handleError(e: Exception) {
        progressListener?.onError(e)
        mDownloadManager.complete(mUuid)
    }

    /**
     * Parses all anim files and adds animations to the Manual
     *
     * @param manualFolder the local file pointing to local copy of the manual on it's internal storage
     * @param parser an instance of ReaderFactory to obtain a SAX XMLReader
     */
    private fun parseAnimations(manualFolder: File,
                                parser: ReaderFactory) {
        val animationListParser = AnimationParser(parser)

        mManual.findAttribute("anim")?.let {
            val files = animationListParser.parse(ManualFiles.openEntry(manualFolder, it))
            parseAnimationFiles(manualFolder, files, parser)
        }
    }

    /**
     * Parses the files referenced from the anim.xml file
     *
     * @param manualFolder the local file pointing to local copy of the manual on it's internal storage
     * @param vinFiles the list of filenames created from anim.xml file
     * @param parser an instance of ReaderFactory to obtain a SAX XMLReader
     */
    private fun parseAnimationFiles(manualFolder: File,
                                    vinFiles: List<String>,
                                    parser: ReaderFactory) {
        val animationFileParser = AnimationFileParser(parser)

        vinFiles.forEach { file ->
            // Remove hash tag and contents if present
            val animFile = file.split("#")[0]
            animationFileParser.parse(ManualFiles.openEntry(manualFolder, animFile), mManual)
        }
    }

    private fun parseDataFile(manualFolder: File,
                              parser: ReaderFactory) {
        val dataParser = DataParser(parser)
        dataParser.parse(ManualFiles.openDataEntry(manualFolder), mManual)
    }

    private fun parseCtxmap(manualFolder: File,
                            parser: ReaderFactory) {
        val dataParser = CtxmapParser(parser)
        dataParser.parse(ManualFiles.openCtxmapEntry(manualFolder), mManual)
    }

    private fun parseFaq(manualFolder: File,
                         parser: ReaderFactory,
                         counter: Counter) {
        val faqParser = NavigationParser(parser, counter)

        mManual.findAttribute("faq")?.let {
            val faqFile = ManualFiles.openEntry(manualFolder, it)
            faqParser.parse(faqFile, mManual, 3)
        }
    }

    private fun parseTpo(manualFolder: File,
                         parser: ReaderFactory) {
        val tpoParser = TpoParser(parser)
        val tpoFile = ManualFiles.openEntry(manualFolder, mManual.getAttribute("tpo"))
        tpoParser.parse(tpoFile, mManual)
    }

    private fun parseLinkedData(manualFolder: File,
                                parser: ReaderFactory) {
        val ldm = LinkedDataParser(parser)
        val linkedDataFile = ManualFiles.openEntry(manualFolder, mManual.mainFileName)
        ldm.parse(linkedDataFile, mManual)
    }

    private fun parseIwl(manualFolder: File,
                         parser: ReaderFactory,
                         counter: Counter) {
        val iwlParser = NavigationParser(parser, counter)

        mManual.findAttribute("iwl")?.let {
            val faqFile = ManualFiles.openEntry(manualFolder, it)
            iwlParser.parse(faqFile, mManual, 4)
        }
    }

    private fun parseOverviewData(manualFolder: File,
                                  parser: ReaderFactory,
                                  counter: Counter) {
        val overviewParser = OverviewParser(parser, counter)
        val overviewFile = ManualFiles.openEntry(manualFolder, mManual.overviewFileName)
        overviewParser.parse(overviewFile, mManual)
    }

    private fun parseManual(manualFolder: File, metaData: ManualMetadata, progressBase: Int, progressMax: Int) {
        val parser = ReaderFactory()
        // This one Counter is handed to the overview, AoG, quick links, FAQ and IWL parsers in
        // that call order. Its state carries from one parser to the next, so reordering these
        // calls changes what each parser receives.
        val counter = Counter(1)

        // Set basic manual data
        mManual = Manual.Builder()
                .setVin(mVin)
                .setTitle(metaData.title)
                .setSubtitle(metaData.subtitle)
                .setModel(metaData.model)
                .setContentUrl(metaData.contentUrl)
                .setGraphicsUrl(metaData.graphicsUrl)
                .setVersion(metaData.version)
                .setCategory(metaData.category)
                .setLanguage(metaData.language)
                .setDate(DateTime())
                .setLinks(metaData.links)
                .setRegion(metaData.region)
                .setType(metaData.type)
                .setSeries(metaData.series)
                .build()

        // This reads the metadata field, not the metaData parameter; in startDownload both are the
        // same object. Without a content URL, none of the XML is parsed, and the manual holds only
        // the builder fields plus the optional PDF link.
        metadata?.contentUrl?.let {
            throwIfCancelled()
            parseDataFile(manualFolder, parser)

            try {
                parseCtxmap(manualFolder, parser)
            } catch (e: FileNotFoundException) {
                Timber.d("No ctxmap.mml file, will skip parsing of this file")
            }

            reportProgress(progressBase, progressMax, 0.1f)

            throwIfCancelled()
            parseTpo(manualFolder, parser)
            reportProgress(progressBase, progressMax, 0.2f)

            parseOverviewData(manualFolder, parser, counter)
            reportProgress(progressBase, progressMax, 0.3f)

            addAdditionalVideos()

            // Parse images
            throwIfCancelled()
            parseGraphicsIndex(manualFolder, parser)
            reportProgress(progressBase, progressMax, 0.4f)

            // Parse AoG
            parseAog(manualFolder, parser, counter)
            reportProgress(progressBase, progressMax, 0.5f)

            // Parse Quick Links
            parseQuickLinks(manualFolder, parser, counter)
            reportProgress(progressBase, progressMax, 0.6f)

            // Parse FAQ
            parseFaq(manualFolder, parser, counter)
            reportProgress(progressBase, progressMax, 0.7f)

            // Parse IWL
            parseIwl(manualFolder, parser, counter)
            reportProgress(progressBase, progressMax, 0.8f)

            // Parse animations
            parseAnimations(manualFolder, parser)
            reportProgress(progressBase, progressMax, 0.9f)

            parseLinkedData(manualFolder, parser)
        }

        // The PDF entry is added only when the metadata lists at least one link.
        metaData.links?.let { links ->
            if (links.isNotEmpty()) {
                val pdfCategory = ManualCategory.PDF_MANUALS
                val pdfManuals = ManualLink(pdfCategory.id, mManual)
                pdfManuals.url = pdfCategory.url
                pdfManuals.title = getString(R.string.pdf_manuals)
                mManual.addLink(pdfManuals)
            }
        }

        reportProgress(progressBase, progressMax, 1.0f)

        Timber.d("Completed manual parsing")
    }

    private fun parseGraphicsIndex(manualFolder: File, parser: ReaderFactory) {
        val graphicsFiles: MutableList<String> = ArrayList()

        val graphicsIndexParser = GraphicsIndexParser(parser)

        mManual.findAttribute("gfxindex")?.let {
            val graphicsIndexFile = ManualFiles.openEntry(manualFolder, it)
            graphicsIndexParser.parse(graphicsIndexFile, graphicsFiles)
            parseGraphics(manualFolder, graphicsFiles, parser)
        }
    }

    private fun parseGraphics(manualFolder: File, graphicsFiles: List<String>, parser: ReaderFactory) {
        val graphicsParser = GraphicsParser(parser)
        graphicsFiles.forEach { fileName: String ->
            // Remove hash tag and contents if present.
            val strip = fileName.split("#")[0]
            val graphics = ManualFiles.openEntry(manualFolder, strip)
            // The parser still receives the name with its fragment. Only the file lookup uses the
            // stripped name.
            graphicsParser.parse(graphics, fileName, mManual)
        }
    }

    private fun parseQuickLinks(manualFolder: File, parser: ReaderFactory, counter: Counter) {
        val quickLinksParser = QuickLinksParser(parser, counter)

        mManual.getAttribute("ql")?.let {
            val quickLinksFile = ManualFiles.openEntry(manualFolder, it)
            quickLinksParser.parse(quickLinksFile, mManual, 2)
        }
    }

    private fun parseAog(manualFolder: File, parser: ReaderFactory, counter: Counter) {
        val quickLinksParser = QuickLinksParser(parser, counter)

        mManual.getAttribute("aog")?.let {
            val quickLinksFile = ManualFiles.openEntry(manualFolder, it)
            quickLinksParser.parse(quickLinksFile, mManual, 1)
        }
    }

    /**
     * Deletes any potential existing [LegacyManual]s and stored data
     *
     * @param storedManuals list of legacy manuals
     */
    private fun discardLegacyData(storedManuals: List<LegacyManual>) {
        // In case we have stored manuals, we try to delete the downloaded content.
        for (legacyManual in storedManuals) {
            val xmlDir = getFilesDir().resolve(legacyManual.vin + "/xml")
            xmlDir.deleteRecursively()
        }

        // Delete any potential stored legacy data
        ManualFiles.getLegacyFile(this).delete()
    }

    /**
     * Counts the [LegacyManual]s inside [storedManuals] that match
     * the provided [metadata]
     *
     * @param storedManuals list of legacy manuals
     * @param metadata the metadata string to match
     */
    private fun migrateItem(storedManuals: List<LegacyManual>, metadata: String): Int {
        var count = 0

        // Stops at the first VIN match, so the result is always 0 or 1.
        for (currentManual in storedManuals) {
            if (currentManual.vin == metadata) { // Found the match
                ++count
                break
            }
        }
        return count
    }

    /**
     * Replaces the temporary manual contents folder with the definitive one
     *
     * @param tempManualFolder temporary folder where download took place
     * @param manualFolder final permanent folder that will hold the contents
     */
    private fun replaceFolder(tempManualFolder: File,
                              manualFolder: File) {
        // Remove any potential existing folder
        if (manualFolder.exists()) {
            // purge empties the folder first because File.delete only removes empty directories.
            // The rename below needs the destination gone.
            ManualFiles.purge(manualFolder)
            manualFolder.delete()
        }

        // Rename the temporary folder to the definitive one
        tempManualFolder.renameTo(manualFolder)

        // Invalidate cached images of the replaced folder
        purgeFolderImages(manualFolder)
    }

    /**
     * Starts the download of a new [Manual].
     */
    private fun startDownload() {
        val metaData = metadata
        // A migration intent or a null metadata extra gets here without metadata and ends with an
        // error.
        if (metaData == null) {
            handleError(IllegalStateException("Attempting to download a Manual with no ManualMetadata."))
            return
        }

        // Prepare Rx subscriber for quick way to cancel the download
        val cancelSubscription = mDownloadManager.observe(mUuid)?.subscribe({ b -> cancelled = b }) { Timber.e(it, "Error cancelling download") }

        try {
            val tempManualFolder: File = prepareVinFolder()

            throwIfCancelled()

            // Register the download
            Registry.register(applicationContext, metaData, mVin, false)

            // Mark download start
            progressListener?.onProgress(PROGRESS_START)

            // 1. Download and unzip contents
            try {
                downloadContent(tempManualFolder, metaData, PROGRESS_START, PROGRESS_START_PARSE)
            } catch (e: IOException) {
                Timber.e(e, "Failed to download and unzip content")
                handleError(e)
                return
            }

            throwIfCancelled()

            // 2. Process xml data
            try {
                parseManual(tempManualFolder, metaData, PROGRESS_START_PARSE, PROGRESS_STOP_PARSE)
            } catch (e: ParserConfigurationException) {
                Timber.e(e, "Failed to complete manual parsing")
                handleError(e)
                return
            } catch (e: SAXException) {
                Timber.e(e, "Failed to complete manual parsing")
                handleError(e)
                return
            } catch (e: IOException) {
                Timber.e(e, "Failed to complete manual parsing")
                handleError(e)
                return
            }

            throwIfCancelled()

            // 3. Convert html
            try {
                convertHtml(tempManualFolder, PROGRESS_STOP_PARSE, PROGRESS_CONVERT_HTML)
            } catch (e: IOException) {
                Timber.e(e, "Failed to complete HTML conversion")
                handleError(e)
                return
            } catch (e: SAXException) {
                Timber.e(e, "Failed to complete HTML conversion")
                handleError(e)
                return
            } catch (e: ParserConfigurationException) {
                Timber.e(e, "Failed to complete HTML conversion")
                handleError(e)
                return
            }

            throwIfCancelled()

            // 4. Clean any leftovers, as no longer needed
            val xmlDir = ManualFiles.getXmlDir(tempManualFolder)
            // The XML folder is emptied before delete for the same reason. It is no longer needed
            // once HTML has been generated from it.
            ManualFiles.purge(xmlDir)

            progressListener?.onProgress(PROGRESS_XML_CLEAN)
            xmlDir.delete()
            Timber.d("Purged xml folder")

            throwIfCancelled()

            // Replace the temporary folder by the definitive one
            if (isUpdate) {
                val manualKey = mManual.key
                // The key names the folder to replace. Without it, the update aborts before
                // touching the installed manual.
                if (manualKey == null) { // Needs key to delete
                    handleError(IllegalStateException("Attempting to update a Manual with no existing Manual object"))
                    return
                }

                val downloadManualPath = ManualFiles.getVinFolder(this, manualKey)
                replaceFolder(tempManualFolder, downloadManualPath)
            }

            Timber.d("Download Complete")

            // Finally, store the downloaded data
            if (isUpdate) {
                mManualStore.updateManual(mManual)
            } else {
                mManualStore.saveManual(mManual, baseContext)
            }

            // Refresh the PDF store
            mPdfStore.refresh()

            // Done!
            progressListener?.onProgress(PROGRESS_STOP)
            mDownloadManager.complete(mUuid)

        } catch (e: CancelledException) {
            Timber.d("Service has been cancelled, returning early")
            cancelSubscription?.dispose()
            mDownloadManager.complete(mUuid)
        } catch (ce: Exception) {
            Timber.e(ce, "Unexpected exception during download")
            cancelSubscription?.dispose()
            handleError(ce)
        } finally {
            cancelSubscription?.dispose()
        }
    }

    /** Throw a CancelledException if the installation process has been cancelled. */
    private fun throwIfCancelled() {
        if (cancelled) throw CancelledException()
    }

    /**
     * Updates the progress listener to coincide with download progress from the okhttp interceptor
     * Takes into account the current progress scaling within the download process
     */
    private fun updateProgress(progress: Float) {
        // Maps the fraction into the window downloadContent set before the current download:
        // progressBase up to this.progress. For example, with the content zip window 1..285, half
        // the bytes read reports 1 + 284 * 0.5 = 143.
        reportProgress(progressBase, this.progress, min(1f, progress))
    }

    /**
     * Marks the manual with the additional videos category. Unless [VideoFeatures] are available,
     * a link to the videos of the car is added as well, if there is one.
     */
    private fun addAdditionalVideos() {
        // With VideoFeatures available only the category changes. Otherwise both the category and
        // the link need a non-empty videos URL; an empty URL leaves the manual untouched.
        if (VideoFeatures.isAvailable()) {
            mManual.category = ManualCategory.ADDITIONAL_VIDEOS
        } else {
            val title = getString(R.string.additional_videos_title)
            val carVideosUrl = getVideosUrl(baseContext)
            if (carVideosUrl.isEmpty()) return

            mManual.category = ManualCategory.ADDITIONAL_VIDEOS
            val manualLink = ManualLink().apply {
                manual = mManual
                this.title = title
                url = carVideosUrl
            }
            mManual.addLink(manualLink)
        }
    }

    @Throws(IOException::class, SAXException::class)
    private fun convertHtml(tempManualFolder: File, progressBase: Int, progressMax: Int) {
        val htmlFolder: File = ManualFiles.getHtmlDir(tempManualFolder)
        if (!htmlFolder.exists()) htmlFolder.mkdirs()

        val xmlFiles: Array<File> = ManualFiles.getXmlDir(tempManualFolder).listFiles() ?: emptyArray()
        val fileCountF = xmlFiles.size.toFloat()
        val bookmarkLabel = getString(R.string.popup_bookmark_set)


        val factory = ReaderFactory()

        for ((index, xmlFile) in xmlFiles.withIndex()) {
            throwIfCancelled()
            // Cover files get CoverHandler; every other XML file becomes a PageHandler page. The
            // output keeps the XML file's base name inside the html folder.
            val writer: HtmlContentHandler = if (ManualFiles.isCoverFile(xmlFile)) {
                CoverHandler(isTablet(this), bookmarkLabel)
            } else {
                PageHandler(xmlFile.name, mManual, isTablet(this), false, screenWidth, screenDensity, bookmarkLabel)
            }
            val xr: XMLReader = factory.newReader()
            xr.contentHandler = writer
            val inStream = FileInputStream(xmlFile)
            val inSource = InputSource(inStream)
            inStream.use { xr.parse(inSource) }
            val fileBaseName = ManualFiles.getBaseName(xmlFile)
            val htmlFile = ManualFiles.resolve(htmlFolder, fileBaseName)
            val fstream = FileWriter(htmlFile)
            val out = BufferedWriter(fstream, 2048)
            out.use {
                out.write(writer.result)
                out.flush()
            }

            // index / count never reaches 1.0, so with 4 files the reports are 970, 977, 984 and
            // 991. With no files nothing is reported and no division happens.
            reportProgress(progressBase, progressMax, index / fileCountF)
        }

        Timber.d("Completed conversion of html files")
    }

    /**
     * Downloads the CoSy image.
     *
     * @param cosyUrl The URL.
     * @param file The file on filesystem to save.
     */
    private fun downloadCosyImage(cosyUrl: String, file: File) {
        val request = Request.Builder().url(cosyUrl).build()
        try {
            val response = mOkHttpClient.newCall(request).execute()

            if (!response.isSuccessful) {
                response.close()
                throw IOException("No cosy image for VIN. Unexpected code $response")
            }

            val responseBody = response.body
            if (responseBody != null) {
                val sink = file.sink().buffer()
                sink.writeAll(responseBody.source())
                sink.close()
            }
        } catch (e: Exception) {
            // Failing to save the CoSy image does not stop the download
            Timber.w("Could not save CoSy image: %s", e.localizedMessage)
        }
    }

    /**
     * Downloads and unpacks the manual packages described by the given metadata.
     *
     * @param tempManualFolder The folder receiving the contents.
     * @param metadata The metadata of the manual.
     * @param progressBase The progress at the start of this step.
     * @param progressMax The progress at the end of this step.
     */
    @Throws(IOException::class)
    private fun downloadContent(
            tempManualFolder: File,
            metadata: ManualMetadata,
            progressBase: Int,
            progressMax: Int) {
        val progressDistance = progressMax - progressBase

        val contentZip = ManualFiles.getContentZip(tempManualFolder)
        val graphicsZip = ManualFiles.getGraphicsZip(tempManualFolder)
        var progress = 0

        throwIfCancelled()

        // 1. Download packed content, if needed
        val contentUrl = metadata.contentUrl
        if (contentUrl != null) {
            Timber.d("Downloading content zip")

            // Start at specified base
            this.progressBase = progressBase
            // From initial range, use this much to download content zip package
            this.progress = (progressBase + FRACTION_CONTENT_ZIP_DOWNLOAD * progressDistance).toInt()

            // The flag is appended with '&', so contentUrl is expected to already carry a query
            // string.
            downloadFile("$contentUrl&smartview=1", contentZip)

            throwIfCancelled()

            Timber.d("Unzipping content zip")

            val l = this.progress
            // From initial range, use this much to unpack the content package
            progress = (l + progressDistance * FRACTION_CONTENT_ZIP_UNZIP).toInt()
            unzipFile(contentZip, tempManualFolder, l, progress, this)

            throwIfCancelled()
        }

        // 2. Download specific CoSy image, if needed
        metadata.cosyUrl?.let {
            // Ensure CoSy folder exists
            ManualFiles.getCosyDir(tempManualFolder).mkdirs()

            // Download cosy image
            val cosyFile: File = ManualFiles.getCosyImageFile(tempManualFolder)
            this.progressBase = progress
            // From initial range, use this much to download the CoSy image
            this.progress = (progress + progressDistance * FRACTION_COSY_DOWNLOAD).toInt()

            downloadCosyImage(it, cosyFile)
        }

        // 3. Download generic graphics asset, if needed
        metadata.graphicsUrl?.let {
            Timber.d("Downloading graphic zip")
            this.progressBase = this.progress

            // From previous checkpoint, use this much to download graphics package
            this.progress = (this.progressBase + FRACTION_GRAPHICS_ZIP_DOWNLOAD * progressDistance).toInt()
            downloadFile(it, graphicsZip)

            throwIfCancelled()

            Timber.d("Unzipping graphic zip")
            // Unpack downloaded graphics asset to specific location
            val l = this.progress
            // From previous checkpoint, use this much to unpack the content package
            unzipFile(graphicsZip, tempManualFolder, l, (l + progressDistance * FRACTION_GRAPHICS_ZIP_UNZIP).toInt(), this)

            throwIfCancelled()
        }

        // 4. Extract the general HTML zip
        Timber.d("Unzipping html zip")
        // Unpack the module asset containing common per manual assets
        Unzipper.unzipStream(ManualFiles.openHtmlZip(this, AssetSource.get()), ManualFiles.getHtmlDir(tempManualFolder), this)
        // This reports 0.99 of the whole download range, which is 940 on the default 1..950 scale.
        reportProgress(progressBase, progressMax, FRACTION_PREPARE_DELETE)

        // 5. Housekeeping
        Timber.d("Deleting zips")
        // Get rid of downloaded zip archives as no longer needed
        contentZip.delete()
        graphicsZip.delete()

        reportProgress(progressBase, progressMax, FRACTION_DONE)
    }

    /**
     * Downloads a file.
     *
     * @param fileUrl The file url.
     * @param file    The file to receive the download content.
     * @throws OkHttpResponseException If the server responds with an unsuccessful status code.
     */
    @Throws(OkHttpResponseException::class)
    private fun downloadFile(fileUrl: String, file: File) {
        val request = Request.Builder().url(fileUrl).build()

        val response = mOkHttpClient.newCall(request).execute()

        if (!response.isSuccessful) {
            response.close()
            throw OkHttpResponseException.create(response, "Unexpected status code")
        }

        // The file is created before the body is checked, so a response without a body leaves an
        // empty file.
        response.use {
            val sink = file.sink().buffer()
            sink.use { response.body?.let { body -> sink.writeAll(body.source()) } }
        }
    }

    /** Prepare the temporary manual content folder */
    private fun prepareVinFolder(): File {
        val manualFolder = ManualFiles.getVinFolder(this, mVin)
        // An update unpacks into a sibling "<folder>-tmp", so the installed manual stays in place
        // until replaceFolder swaps it. A first download writes straight into the final VIN
        // folder.
        val tempManual = if (isUpdate) {
            val renamedFile = manualFolder.name + "-tmp"
            val parent = manualFolder.parent
            val temp = File(parent, renamedFile)

            Timber.d("Using temporary vin folder")

            temp
        } else {
            manualFolder
        }

        // Leftovers from an earlier attempt are purged, so each run starts from an empty folder.
        if (tempManual.exists()) {
            ManualFiles.purge(tempManual)
            Timber.d("Vin folder purged of past files")
        } else {
            tempManual.mkdir()
            Timber.d("Vin folder created")
        }

        return tempManual
    }

    /** Invalidates the cached images of all files in the folder */
    private fun purgeFolderImages(folder: File) {
        folder.listFiles()?.forEach {
            if (it.isDirectory) {
                // recurse through sub-folders
                purgeFolderImages(it)
            } else {
                // purge potentially stale image from cache
                Picasso.get().invalidate(it)
            }
        }
    }

    /**
     * Migrates all existing data of previously installed manuals. In case of data being corrupt
     * all related files are removed
     */
    private fun migrateLegacyData() {
        val remove = mDownloadManager.observe(mUuid)
        val cancelSubscription = remove?.subscribe({ b -> cancelled = b }) { Timber.e(it, "Error cancelling download") }

        // Try to read legacy manuals list
        val storedManuals: List<LegacyManual> = try {
            readLegacyData() ?: emptyList()
        } catch (e: Exception) {
            // Something has corrupted the data, no choice but to throw it away and signal error
            Timber.e(e, "unable to deserialize data, purging all file data")
            ManualFiles.purge(filesDir)
            cancelSubscription?.dispose()

            handleError(e)
            return
        }

        try {
            // Try to migrate the manual of each legacy string resource
            legacyStringIds().forEach { id -> migrateItem(storedManuals, getString(id)) }

            // This will hold the finished migrations until all are done
            val finalized = ArrayList<LegacyManual>()
            for (legacyManual in storedManuals) {
                finalized.add(legacyManual)
            }

            // Store the migrated manuals
            mManualStore.saveLegacy(finalized, baseContext)
        } catch (ce: CancelledException) {
            // In case we're being cancelled, we do a best effort to throw away unneeded data
            Timber.d("migration has been cancelled, throwing away legacy data")

            // The list is read again here because the one from the try block is out of scope. This
            // removes each VIN's xml folder and the legacy file.
            val storedManuals = readLegacyData() ?: emptyList()
            discardLegacyData(storedManuals)
            cancelSubscription?.dispose()


            mDownloadManager.complete(mUuid)
            return
        } catch (ce: Exception) {
            // In any other case, e.g. errors, we do the right thing to clean things up
            Timber.e(ce, "Unexpected exception during migration, throwing away legacy data")

            val storedManuals = readLegacyData() ?: emptyList()
            discardLegacyData(storedManuals)
            cancelSubscription?.dispose()

            handleError(ce)
            return
        }

        // Try to delete legacy file
        val legacyFile = ManualFiles.getLegacyFile(this)
        legacyFile.delete()

        // Report as completed in case anyone was listening
        progressListener?.onProgress(PROGRESS_STOP)
        mDownloadManager.complete(mUuid)
    }

    /** Reads the stored legacy manuals, null if the stored data is no list */
    fun readLegacyData(): List<LegacyManual>? {
        val legacyFile = ManualFiles.getLegacyFile(this)
        var fileStream: FileInputStream? = null
        var objectStream: ObjectInputStream? = null
        try {
            fileStream = FileInputStream(legacyFile)
            objectStream = ObjectInputStream(fileStream)
            // Returns null when the stored object is not a List. Elements that are not
            // LegacyManual are dropped silently.
            return (objectStream.readObject() as? List<*>)?.filterIsInstance<LegacyManual>()
        } finally {
            fileStream?.close()
            objectStream?.close()
        }
    }

    /**
     * Converts a fraction of a step into an absolute value, truncating toward zero. For example,
     * 950..970 at 0.5 gives 960, and 1..950 at 0.99 gives 940.
     */
    override fun reportProgress(lower: Int, upper: Int, fraction: Float) {
        val range = (upper - lower)
        val progress = range.toFloat()
        val absoluteProgress = (lower + progress * fraction)
        progressListener?.onProgress(absoluteProgress.toInt())
    }

    override fun onCreate() {
        super.onCreate()
        DriversGuideApplication.of(this).inject(this)

        // All requests share 60-second connect, read and write timeouts and the injected
        // authenticator.
        mOkHttpClient = OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS).authenticator(mAuthenticator)
                .addNetworkInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    val response = chain.proceed(request)
                    val responseBody = response.body
                    if (responseBody == null) response
                    else response.newBuilder().body(
                            ProgressResponseBody(responseBody, ProgressResponseBody.Listener { bytesRead, contentLength, done ->
                                val progress: Float
                                // contentLength is -1 when unknown
                                // Hardcode the 2Mb just to provide some progress
                                progress = if (contentLength == -1L) bytesRead.toFloat() / 2097152 else bytesRead.toFloat() / contentLength

                                // done forces a full window even when the length-based fraction is
                                // below 1.
                                if (done) {
                                    updateProgress(1f)
                                } else {
                                    updateProgress(progress)
                                }
                            })
                    ).build()
                }).build()
    }

    override fun onHandleIntent(intent: Intent?) {
        isMigration = intent?.getBooleanExtra(EXTRA_IS_MIGRATION, false) ?: false

        // First of all, get the upcoming data
        mUuid = intent?.getSerializableExtra(EXTRA_UUID) as UUID
        // mUuid and the listener are set before anything that may call handleError, including the
        // missing-VIN exit below.
        progressListener = mDownloadManager.createProgressListener(mUuid)

        // Cache for HTML sanitize
        screenWidth = resources.displayMetrics.widthPixels
        screenDensity = resources.displayMetrics.density

        // Do the migration if required
        if (isMigration) {
            migrateLegacyData()
            return
        }

        // If we're not migration, the normal business goes on

        // Obtain the received data
        mVin = intent!!.getStringExtra(EXTRA_VIN) ?: run {
            handleError(IllegalStateException("Attempting to update a Manual with no vin"))
            return
        }
        metadata = intent.getSerializableExtra(EXTRA_METADATA) as ManualMetadata?

        // Is there a stored manual with the VIN we're currently downloading? In that case, we're doing an update
        isUpdate = mManualStore.manualSource
                .flatMap { list -> Observable.fromIterable(list) }
                .map { manual -> manual.key }
                .any { vin -> vin == mVin }
                .blockingGet()

        // And go for it
        startDownload()
    }

    companion object Unzipper {

        /** Unpacks a .zip file to the target unzip location */
        @Throws(IOException::class)
        private fun unzipFile(zipFile: File, targetDirectory: File, progressLow: Int, progressTop: Int, reporter: ProgressReporter?) {
            // The ZipFile is opened only to count entries, which gives the denominator for
            // per-entry progress.
            val zipEntries = ZipFile(zipFile).use { it.size() }
            unzipEntries(FileInputStream(zipFile), targetDirectory, progressLow, progressTop, zipEntries, reporter)
        }

        /** Unpacks a .zip file to the target unzip location */
        @Throws(IOException::class)
        fun unzipStream(zipInputStream: InputStream, unzipTargetFolder: File, reporter: ProgressReporter?) {
            // Passing 0 entries turns off progress reporting, because a stream gives no entry
            // count in advance.
            unzipEntries(zipInputStream, unzipTargetFolder, 0, 0, 0, reporter)
        }

        /** Unzips a zipped input stream to the target folder */
        @Throws(IOException::class)
        private fun unzipEntries(inputStream: InputStream,
                                 unzipTargetFolder: File,
                                 progressLow: Int,
                                 progressTop: Int,
                                 totalZipEntries: Int,
                                 reporter: ProgressReporter?) {
            // When progress is on, each entry reports count / total. For example, entry 3 of 10
            // reports 30% of the window.
            val doProgress = totalZipEntries != 0
            val unzipTarget: File = unzipTargetFolder
            var count = 0
            if (!unzipTarget.exists()) unzipTarget.mkdir()
            val demux = ZipInputStream(inputStream)
            // The trailing separator lets ensureDirectory build paths by plain string
            // concatenation.
            val normalizedUnzipTarget = unzipTarget.absolutePath + File.separatorChar

            demux.use {
            while (true) {
                // The end of the archive returns from the whole method.
                val entry = demux.nextEntry ?: return
                count++
                val currentFile = File(normalizedUnzipTarget, entry.name)
                val canonicalFile = currentFile.canonicalPath
                val canonicalUnzipTarget = unzipTarget.canonicalPath
                // Reject entries that would end up outside of the target folder
                if (canonicalFile != canonicalUnzipTarget && !canonicalFile.startsWith(canonicalUnzipTarget + File.separator)) {
                    val message = "Warning, unzipping this file would cause it to be placed outside the target unzip location. Target location is: "
                    throw IOException("$message$canonicalUnzipTarget, unzipped file would be at: $canonicalFile")
                }
                // Contents are copied in 4096-byte chunks until read returns -1, which marks the
                // end of the current entry.
                if (!entry.isDirectory) {
                    val dataBuffer = ByteArray(4096)
                    val entryFile = File(normalizedUnzipTarget, entry.name)
                    val parentFolder = entryFile.parentFile
                    // File entries may come before their directory entry, or without one, so
                    // parent folders are created here as needed.
                    if (parentFolder == null || !parentFolder.exists()) {
                        entryFile.parentFile?.mkdirs()
                    }
                    val fos = FileOutputStream(entryFile)
                    val dest = BufferedOutputStream(fos, 4096)
                    var nofBytes: Int
                    while (demux.read(dataBuffer, 0, 4096).also { nofBytes = it } != -1) {
                        dest.write(dataBuffer, 0, nofBytes)
                    }
                    dest.flush()
                    dest.close()
                } else {
                    ensureDirectory(normalizedUnzipTarget, entry.name)
                }
                if (doProgress) {
                    reporter?.reportProgress(progressLow, progressTop, count / totalZipEntries.toFloat())
                }
            }
            }
        }

        /** Add safety for unzipping folders seperately */
        private fun ensureDirectory(targetLocation: String, path: String) {
            // targetLocation already ends with a separator, so appending the entry name gives a
            // valid path.
            val destinationFolder = File(targetLocation + path)
            if (!destinationFolder.isDirectory) destinationFolder.mkdirs()
        }

        /** Builds an intent for using this IntentService */
        fun createIntent(context: Context?, uuid: UUID, vin: String, metadata: ManualMetadata?): Intent {
            // metadata may be null here; startDownload then stops with an IllegalStateException.
            return Intent(context, ManualSetupService::class.java).apply {
                putExtra(EXTRA_UUID, uuid)
                putExtra(EXTRA_VIN, vin)
                putExtra(EXTRA_METADATA, metadata)
            }
        }

        /** Builds an intent for using this IntentService */
        fun createMigrationIntent(context: Context?, uuid: UUID): Intent {
            return Intent(context, ManualSetupService::class.java).apply {
                putExtra(EXTRA_UUID, uuid)
                putExtra(EXTRA_IS_MIGRATION, true)
            }
        }

        /**
         * Progress runs on a 0..1000 scale: download and unpack 1..950, parsing 950..970, HTML
         * conversion 970..998, XML cleanup 999, done 1000.
         */
        private val PROGRESS_START = 1
        private val PROGRESS_START_PARSE = 950
        private val PROGRESS_STOP_PARSE = 970
        private val PROGRESS_CONVERT_HTML = 998
        private val PROGRESS_XML_CLEAN = 999
        private val PROGRESS_STOP = 1000

        /**
         * These fractions are shares of the download range PROGRESS_START..PROGRESS_START_PARSE
         * (949 points), not of the whole bar. Together they add up to 0.988, which stays below
         * FRACTION_PREPARE_DELETE (0.99), so reporting that value never moves the bar backwards.
         */
        private val FRACTION_CONTENT_ZIP_DOWNLOAD = 0.30f
        private val FRACTION_CONTENT_ZIP_UNZIP = 0.04f

        private val FRACTION_GRAPHICS_ZIP_DOWNLOAD = 0.498f
        private val FRACTION_GRAPHICS_ZIP_UNZIP = 0.05f

        private val FRACTION_COSY_DOWNLOAD = 0.1f

        private val FRACTION_PREPARE_DELETE = 0.99f
        private val FRACTION_DONE = 1.0f

        private val EXTRA_VIN = "ManualSetupService.vin"
        private val EXTRA_UUID = "ManualSetupService.uuid"
        private val EXTRA_IS_MIGRATION = "ManualSetupService.migration"
        private val EXTRA_METADATA = "ManualSetupService.metadata"
    }
}
