/*
 * Drives the home screen header from the stored manual, pushing brand, description, header image
 * model, cosy flag and link list to the view through the injected callbacks. startObservingManual
 * collects the store's manual stream, and each emission that differs from the bound manual
 * triggers refreshManual plus, when no download is running, an image download and
 * fetchAndStoreEncryptedValue. refreshManual loads data through RxJava on the io scheduler and
 * delivers it on the main thread, where bindManual stores the manual that buildHeaderModel,
 * refreshCosyImage and reloadManual read. All Rx subscriptions go into one CompositeDisposable
 * that dispose releases.
 */
package app.home

import android.content.Context
import android.graphics.drawable.Drawable
import app.image.HomeHeaderModel
import app.image.ImageType
import app.storage.ManualStore as ManualRepository
import auth.SmartviewImageDownloader
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.ui.ManualItemType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import melbevia.TocIconMapper
import logging.Logger

class ManualHeaderPresenter(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val mManualStore: ManualRepository,
    private val setHomeHeaderImageModel: (HomeHeaderModel?) -> Unit,
    private val setIsCosyImage: (Boolean) -> Unit,
    private val setBrand: (String?) -> Unit,
    private val setDescription: (String?) -> Unit,
    private val setVehicleBrandImage: () -> Unit,
    private val setManualLinks: (List<HomeLinkItem>) -> Unit,
    private val fetchAndStoreEncryptedValue: suspend (String) -> Unit
) {
    /**
     * Holds every subscription made by refreshManual and reloadManual; once disposed, RxJava
     * disposes any subscription added later at once.
     */
    private val disposables = CompositeDisposable()
    /**
     * Last manual passed to bindManual; null until the first load, which makes buildHeaderModel
     * return null and reloadManual do nothing.
     */
    private var manual: Manual? = null

    fun startObservingManual() {
        coroutineScope.launch {
            mManualStore.manualObservable.collect { cached ->
                if (cached != manual) {
                    refreshManual()
                    if (cached != null) {
                        // Download the manual's images only when no download is already running
                        if(!SmartviewImageDownloader.isDownloadRunning(context)) {
                            SmartviewImageDownloader.downloadManualImages(context, cached, true)
                            // This suspends inside collect, so the next manual emission waits
                            // until it returns.
                            fetchAndStoreEncryptedValue(cached.vin)
                        }
                    }
                }
            }
        }
    }

    private fun onManualLinksError(e: Throwable) {
        Logger.e(e, "Error loading manual links")
    }

    private fun onActiveManualLoaded(manual: Manual?) {
        // A null result is ignored, keeping the previously bound manual and view state.
        manual?.apply { bindManual(this) }
    }

    private fun onActiveManualError(e: Throwable) {
        Logger.e(e, "Error fetching active manual")
    }

    private fun onRetryManualLoaded(manual: Manual?) {
        manual?.apply { bindManual(this) }
    }

    private fun onRetryManualError(e: Throwable) {
        Logger.e(e, "Error fetching active manual")
    }

    private fun applyManualLinks(links: List<HomeLinkItem>) {
        setManualLinks(links)
    }

    private fun refreshManual() {
        mManualStore.getCurrentManualFlow()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onActiveManualLoaded, this::onActiveManualError)
            ?.let { disposables.add(it) }

        // The list from getManualCount goes straight to setManualLinks; on error it is only logged
        // and the view keeps its old links.
        disposables.add(
            mManualStore.getManualCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyManualLinks, this::onManualLinksError))
    }

    fun bindManual(manual: Manual) {
        this.manual = manual
        setBrand(manual.brand)
        refreshCosyImage()

        // Falls back to the VIN when the title is null.
        setDescription(manual.title ?: manual.vin)
        setVehicleBrandImage()
    }

    fun refreshCosyImage() {
        // buildHeaderModel reads the manual when the coroutine runs, so the call from bindManual,
        // made after the field is set, builds the header from the new manual.
        coroutineScope.launch {
            val header = buildHeaderModel()
            setHomeHeaderImageModel(header)
            // Without a bound manual this yields false, since null == true is false.
            setIsCosyImage(this@ManualHeaderPresenter.manual?.hasCosyImages(context) == true)
        }
    }

    /**
     * vinPrefix is only null-checked; its value is never used.
     */
    fun reloadManual(vinPrefix: String?) {
        if (vinPrefix != null && manual != null) {
            refreshCosyImage()
            mManualStore.getCurrentManualFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetryManualLoaded, this::onRetryManualError)
                ?.let { disposables.add(it) }
        }
    }

    /**
     * Caching is always on and the image type is fixed to HOME_HEADER.
     */
    fun buildHeaderModel(): HomeHeaderModel? {
        val manual = this.manual ?: return null
        return HomeHeaderModel(
            vinId = manual.vin,
            model = manual.codeModel,
            modelYear = manual.imagePath,
            cosyPlus = manual.hasCosyImages(context),
            manual = manual,
            useCache = true,
            imageType = ImageType.HOME_HEADER
        )
    }

    fun getBrandIcon(context: Context, item: HomeLinkItem): Drawable? {
        return when (item) {
            is HomeLinkItem.ManualLinkItem -> {
                // Yields null when the link maps to no item type or the mapper returns 0, so
                // getDrawable only gets a non-zero resource id.
                val itemType = ManualItemType.fromLink(item.manualLink)
                itemType
                    ?.let { TocIconMapper.tocItemIcon(it) }
                    ?.takeIf { it != 0 }
                    ?.let { androidx.core.content.ContextCompat.getDrawable(context, it) }
            }
            is HomeLinkItem.WhispersLinkItem -> null
        }
    }

    /**
     * Only Rx work stops here; coroutines launched above live as long as the passed-in scope.
     */
    fun dispose() {
        disposables.dispose()
    }

    fun getManual(): Manual? {
        return manual
    }
}
