/*
 * Holds the home screen's UI state as one immutable HomeScreenState in a StateFlow. Setters, the
 * two flows collected at construction and an Rx subscription on the manual count all change that
 * state through copy-on-update. Each manual emitted by the store runs refresh, which recomputes
 * the PDF-only flag and subscribes to the manual count so the empty state follows whether manuals
 * exist. One-off signals go out separately: a shared flow on VIN changes and two buffered channels
 * chosen by fetchManuals. The view model registers with the image cache on creation; onCleared
 * unregisters it and disposes Rx work.
 */
package app.home

import account3.AccountManager
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import animation.AutomaticUpdateViewModel
import animation.CosyMigrator
import app.adapter.HomeAdapter
import analytics.event.NavigationEvent
import analytics.event.TrackingHub
import app.brand.ConnectivityChecker
import app.brand.NetworkConnectivity
import app.brand.VinStorage
import app.config.BrandConfig
import app.home.support.ViewModelLogger
import app.image.HomeHeaderModel
import app.image.VehicleImageCache
import app.image.VinChangeListener
import app.storage.ManualStore
import com.sysalio.driversguidecore.model.data.Brand
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.ManualLink
import com.sysalio.driversguidecore.ui.ManualItemType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel2(
    private val appContext: Context,
    private var vehicle: Brand?,
    private val manualUpdateManager: AutomaticUpdateViewModel,
    val adapterFactory: HomeAdapter.AdapterFactory?,
    private val mAccountManager: AccountManager,
    private val networkConnectivity: NetworkConnectivity,
    val mManualStore: ManualStore,
    private val vinSecurityManager: VinStorage
) : ViewModel(),
    VinChangeListener {

    /**
     * Every writer goes through update with copy, which retries atomically, so concurrent writers
     * never overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(HomeScreenState())

    val uiStateFlow: StateFlow<HomeScreenState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while no collector is subscribed is dropped
     * rather than delivered later.
     */
    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEventFlow: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    /**
     * Unlike the shared flow, these buffered channels keep sends until a collector arrives, and
     * receiveAsFlow hands each value to just one collector.
     */
    private val videosChannel = Channel<Unit>(Channel.BUFFERED)
    val videosFlow: Flow<Unit> = videosChannel.receiveAsFlow()

    private val bookmarksChannel = Channel<Unit>(Channel.BUFFERED)
    val bookmarksFlow: Flow<Unit> = bookmarksChannel.receiveAsFlow()

    val sessionState = CosyMigrator.resultLiveData

    private val disposables = CompositeDisposable()

    /**
     * Stays null until setBookmarked is called; toggleBookmarked treats null like false.
     */
    private var bookmarked: Boolean? = null

    private var refreshed = false

    private var links: List<ManualLink>? = null

    val isFeatureEnabled: Boolean
        get() = ConnectivityChecker.isEnabled()

    init {
        ViewModelLogger.logCreated(this)
        VehicleImageCache.addWatcher(this)
        // Visibility is read once here, so a later change of the switch is not reflected in the
        // state.
        _uiState.update { it.copy(accountButtonVisibility = isFeatureEnabled) }
        // Each collection gets its own coroutine because collect suspends for the flow's lifetime;
        // in one coroutine the second collection would never start. Both stop when viewModelScope
        // is cancelled.
        viewModelScope.launch {
            mManualStore.manualUpdates.collect(ManualFlowCollector())
        }
        viewModelScope.launch {
            manualUpdateManager.pendingUpdatesFlow.collect(OfflineFlowCollector())
        }
    }

    private var items: List<HomeLinkItem> = emptyList()

    private inner class ManualFlowCollector : FlowCollector<Manual> {
        override suspend fun emit(value: Manual) {
            onManualChanged(value)
        }

        private suspend fun onManualChanged(manual: Manual) {
            refresh()
        }
    }

    private inner class OfflineFlowCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            onOfflineChanged(value)
        }

        private suspend fun onOfflineChanged(isPending: Boolean) {
            _uiState.update { it.copy(garageBadgeVisibility = isPending) }
        }
    }

    private fun updateManualAvailability() {
        // Reads the current value once instead of subscribing; with no manual the flag is false,
        // and with a manual whose contentUrl is null it is true.
        val manual = mManualStore.manualObservable.value
        // A manual without HTML content can only be shown as PDF
        val pdfOnly = manual != null && manual.contentUrl == null
        _uiState.update { it.copy(isPdfOnlyManual = pdfOnly) }
    }

    /**
     * The count is read on the io scheduler and delivered on the main thread; 0 gives
     * setBusy(true), 3 gives setBusy(false). The disposable is kept so onCleared can cancel it.
     */
    private fun observeLoadState() {
        val disposable = mManualStore.manualCountJust
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { manualCount -> setBusy(manualCount <= 0) }
        disposable?.let { disposables.add(it) }
    }

    fun syncAccount() {
        // Needs both the feature switch and a connection; otherwise the call does nothing.
        if (ConnectivityChecker.isEnabled() && networkConnectivity.isOnline()) {
            mAccountManager.refresh()
        }
    }

    fun refresh() {
        updateManualAvailability()
        observeLoadState()
    }

    fun setVehicle(vehicle: Brand?) {
        this.vehicle = vehicle
    }

    fun setVin(vehicleName: String?) {
        // A null name is stored as an empty string, so the header name is never null.
        _uiState.update { it.copy(headerVehicleName = vehicleName.orEmpty()) }
    }

    fun setBusy(isBusy: Boolean) {
        _uiState.update { it.copy(emptyStateVisibility = isBusy) }
    }

    fun setStatus(status: HomeHeaderModel?) {
        _uiState.update { it.copy(homeHeaderImageModel = status) }
    }

    fun setProgress(isCosyImage: Boolean) {
        _uiState.update { it.copy(isCosyImage = isCosyImage) }
    }

    /**
     * Example: links [chapter, VIDEOS, BOOKMARKS] give tocItems with only the chapter item, plus
     * the Whispers item at the end if enabled. A link whose type resolves to null is kept. The
     * links field keeps the unfiltered copy.
     */
    fun setLinks(links: List<ManualLink>) {
        val typesToFilter = listOf(ManualItemType.VIDEOS, ManualItemType.BOOKMARKS)
        val filteredLinks = links.filterNot { link ->
            typesToFilter.contains(ManualItemType.fromLink(link))
        }.map { HomeLinkItem.ManualLinkItem(it) }.toMutableList()

        if (BrandConfig.isWhispersEnabled()) {
            filteredLinks.add(HomeLinkItem.WhispersLinkItem)
        }

        this.links = links.toList()
        this.items = filteredLinks
        _uiState.update { it.copy(tocItems = items) }
    }

    /**
     * Does not flip anything: it sets the light-icons flag from the last setBookmarked value, true
     * only when that value is exactly true.
     */
    fun toggleBookmarked() {
        _uiState.update { it.copy(statusBarIconsColorLight = bookmarked == true) }
    }

    fun setBookmarked(bookmarked: Boolean) {
        this.bookmarked = bookmarked
    }

    fun updateManualLimit() {
        // Without a vehicle the logo in the state is left unchanged.
        vehicle?.let {
            val logoResId = BrandConfig.resolveLogo(it)
            _uiState.update { state -> state.copy(headerBrandLogoResId = logoResId) }
        }
    }

    override fun onVinUpdated(updatedVin: String) {
        // emit suspends, so it runs in a coroutine from this non-suspending callback.
        viewModelScope.launch {
            _refreshEvents.emit(Unit)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the watcher added in init; coroutines stop separately when viewModelScope is
        // cancelled.
        VehicleImageCache.removeWatcher(this)
        disposables.dispose()
        ViewModelLogger.logCleared(this)
    }

    fun fetchManuals() {
        // Without manuals, one signal goes to videosChannel and refreshed is set; otherwise one
        // signal goes to bookmarksChannel.
        if (!mManualStore.hasManuals()) {
            viewModelScope.launch {
                videosChannel.send(Unit)
            }
            refreshed = true
        } else {
            viewModelScope.launch {
                bookmarksChannel.send(Unit)
            }
        }
    }

    fun onLinkClicked(mManualLink: ManualLink): ManualItemType? {
        // A link with no matching type returns null and is not tracked; a navigation event is sent
        // only when the type has a section.
        val type = ManualItemType.fromLink(mManualLink) ?: return null
        type.section?.let {
            TrackingHub.dispatchEvent(
                NavigationEvent.ContentOpened(it)
            )
        }
        return type
    }

    suspend fun updateVin(value: String?) {
        // Suspends while the storage saves the value; null is passed on unchanged.
        vinSecurityManager.storeEncryptedVin(value)
    }

    companion object {
        fun provideHomeViewModel(
            factory: Factory,
            vehicle: Brand?
        ): ViewModelProvider.Factory {
            // modelClass is ignored and factory.create(vehicle) is always returned; the cast is
            // unchecked, so asking for another class fails at the caller, not here.
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return factory.create(vehicle) as T
                }
            }
        }
    }

    interface Factory {
        /**
         * provideHomeViewModel delegates to this to build each instance for the given vehicle.
         */
        fun create(vehicle: Brand?): HomeViewModel2
    }

}
