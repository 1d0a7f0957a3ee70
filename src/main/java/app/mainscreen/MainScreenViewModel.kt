package app.mainscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.ConnectivityChecker
import app.mainscreen.FeatureFlags
import app.home.support.ViewModelLogger
import app.links.LinkHelper
import logging.Logger
import app.prefs.AppPreferences
import app.search.DeepLinkEventBus
import app.search.SearchEvent
import app.search.SearchQueryBridge
import app.search.SearchResetEvent
import app.storage.ManualStore as ManualRepository
import account2.ValueResult
import account3.AccountManager
import account3.PolicyManager
import animation.AutomaticUpdateViewModel
import backstack.TopLevelBackStack
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.ManualLink
import com.sysalio.driversguidecore.ui.ManualItemType
import consent.text.PrivacyPolicy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import whispers.ModalBottomSheetViewModelStore

/**
 * ViewModel for the main screen: bottom navigation, modal bottom sheets,
 * the privacy policy overlay and deep-link handling.
 *
 * The search screen is a top-level route in the [TopLevelBackStack], same as ManualRoute.
 */
class MainScreenViewModel(
    // Context used when switching to another manual.
    private val appContext: Context,

    // Store for the view models of modal bottom sheets; cleared when a modal is dismissed.
    val modalBottomSheetViewModelStore: ModalBottomSheetViewModelStore,

    // Repository providing the current manual and the downloaded manuals.
    val mManualStore: ManualRepository,

    // Preferences; stores whether the download sheet was shown automatically.
    private val preferencesManager: AppPreferences,

    private val manualUpdateManager: AutomaticUpdateViewModel,

    // Carries incoming deep-link events.
    val deepLinkEventBus: DeepLinkEventBus,

    // Receives search queries from deep links.
    private val searchQueryBridge: SearchQueryBridge,

    // Signals that the current search should be reset.
    val searchResetEvent: SearchResetEvent,

    // Provides privacy policy data.
    private val policyManager: PolicyManager,

    // Used to fetch the vehicles on start.
    private val accountManager: AccountManager
) : ViewModel() {

    /**
     * Set via [setPolicyAccepted]; read by [updateOptionalState].
     */
    private var policyAccepted: Boolean? = null

    /**
     * Manual link items searched by [findManualLink].
     */
    private var manualLinks: List<ManualLink>? = null

    // ═══════════════════════════════════════════════════════════════════════════
    // Deep-Link Pending State
    // ═══════════════════════════════════════════════════════════════════════════
    private var pendingDeepLink: SearchEvent? = null

    /**
     * Set when a deep link navigated to search; consumed by
     * [consumeDeepLinkNavigationProtection].
     */
    private var deepLinkNavigated = false

    private var policyJob: Job? = null

    /**
     * Replaced on every subscribePolicy call; a() is called on the previous value first and again
     * in onCleared.
     */
    private var policySubscription: io.reactivex.disposables.Disposable? = null

    // ═══════════════════════════════════════════════════════════════════════════
    // Navigation State
    // ═══════════════════════════════════════════════════════════════════════════

    // ── Top-level route navigation (ManualRoute, AnimationRoute, BookmarksRoute, SearchRoute)
    //    SearchRoute is a real root route in this stack. ───────────────────
    val modalBottomSheetController = TopLevelBackStack(
        NavigationBarRoute.ManualRoute.INSTANCE
    )

    // ── Immutable state consumed by the composables ─────────────────────────
    /** Mutable UI state flow holding the current snapshot of [MainScreenState]. */
    private val uiState = MutableStateFlow(MainScreenState(false, false, emptyList<Any>(), 0, null, false, null, false, 0xFF, null))

    /**
     * Read-only StateFlow exposing the current [MainScreenState] snapshot.
     * Composables collect this flow to observe UI changes driven by user interactions or system events.
     */
    val uiStateFlow = uiState.asStateFlow()

    /** VIN of the last observed manual; empty until a manual was observed. */
    private var searchQuery: String = ""

    // ── Privacy policy state ─────────────────────────────────────
    private val policyState = MutableStateFlow<PrivacyPolicy?>(null)

    /** Privacy policy state flow; non-null while the policy is shown. */
    val policyStateFlow = policyState.asStateFlow()

    // ═══════════════════════════════════════════════════════════════════════════
    // Screen Navigation Items
    // ═══════════════════════════════════════════════════════════════════════════

    private val screenItems: List<NavigationBarItem> = listOf(
        NavigationBarItem(NavigationBarRoute.ManualRoute.INSTANCE, null, false),
        NavigationBarItem(NavigationBarRoute.AnimationRoute.INSTANCE, null, false),
        NavigationBarItem(NavigationBarRoute.BookmarksRoute.INSTANCE, null, false),
        NavigationBarItem(NavigationBarRoute.SearchRoute.INSTANCE, null, false)
    )

    // ═══════════════════════════════════════════════════════════════════════════
    // Initialization
    // ═══════════════════════════════════════════════════════════════════════════

    companion object {}

    init {
        ViewModelLogger.logCreated(this)
        // observeManual starts before the synchronous seed below, which fills the navigation items
        // from the current manual without waiting for the first cache emission.
        observeManual()
        observeDownloadState()
        // Seed the navigation items from the current manual.
        updateManualState(mManualStore.manualObservable.value)
    }

    /**
     * Observes the current manual: refreshes the manual links and navigation items,
     * removes SearchRoute when the manual changes, and replays a pending deep link
     * once no download is pending for it.
     */
    private fun observeManual() {
        viewModelScope.launch {
            mManualStore.manualObservable.collect { manual ->
                setManualLinks(mManualStore.tableOfContentsLinks)
                updateManualState(manual)
                if (manual != null) {
                    val newVin = manual.vin
                    // An empty value means no manual was seen yet, so the first emission never
                    // removes SearchRoute. Example: "" then VIN A keeps search; A then B removes
                    // it.
                    if (searchQuery.isNotEmpty() && newVin != searchQuery) {
                        // Manual changed: remove SearchRoute from the back stack.
                        Logger.logger.info("[MainScreenViewModel] Manual changed ($searchQuery -> $newVin), removing SearchRoute from back stack if present")
                        modalBottomSheetController.removeTopLevel(NavigationBarRoute.SearchRoute.INSTANCE)
                        // Switch away only if search is the visible tab, so the UI does not stay
                        // on a route that was just removed.
                        if ((uiState.value.currentNavigationBarRoute) is NavigationBarRoute.SearchRoute) {
                            modalBottomSheetController.switchTopLevel(NavigationBarRoute.ManualRoute.INSTANCE)
                            setScreenItem(NavigationBarRoute.ManualRoute.INSTANCE)
                        }
                        // Navigation stack shrunk — update the back button.
                        updateBackEnabled(true)
                    }
                    // Stored after the comparison so the next emission is compared with this
                    // manual.
                    searchQuery = newVin
                }
                // Only replay a deep link if no download is still pending for it.
                if (pendingDeepLink != null && !isDeepLinkDownloadPending) {
                    // The reset is emitted before navigateToSearch sends the new query.
                    searchResetEvent.emit()
                    consumePendingDeepLink()
                }
            }
        }
    }

    /** True while a deep link waits for its VIN's manual to be downloaded. */
    private var isDeepLinkDownloadPending: Boolean = false

    /**
     * If online, subscribes to the privacy policy pipeline and fetches the vehicles.
     */
    private fun observeDownloadState() {
        viewModelScope.launch {
            // Offline at start means no policy subscription and no vehicle fetch; nothing here
            // retries later.
            if (ConnectivityChecker.isOnline()) {
                subscribePolicy()
                accountManager.fetchVehicles(false)
            }
        }
    }

    /**
     * Pre-deep-link setup: dismisses the modal, clears the pending deep link and
     * resets navigation so the incoming deep link starts from a predictable state.
     */
    private fun prepareForDeepLink() {
        Logger.logger.info("[MainScreenViewModel][prepareForDeepLink] cleaning up before deep link")
        // Runs before deepLinkEventBus.clear() at the end of handleDeepLinkEvent, so the incoming
        // event may still be in the replay cache and hasPendingDeepLinkWork can stop the download
        // sheet opening on top.
        dismissModalScreen()
        clearPendingDeepLink()
        modalBottomSheetController.reset()
        setScreenItem(NavigationBarRoute.ManualRoute.INSTANCE)
        updateBackEnabled(true)
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Resolve VIN State
    // ═══════════════════════════════════════════════════════════════════════════
    /**
     * Determines the appropriate action for a given VIN.
     *
     * - VinAlreadyActive → the VIN's manual is downloaded and current
     * - VinSwitching     → the VIN's manual is downloaded but not current
     * - VinNeedsDownload → the VIN's manual is not downloaded
     */
    private fun resolveVinState(vin: String): VinState {
        // Reads the current value once; later changes of the VIN's manual do not affect this
        // decision.
        return if (mManualStore.hasManualWithVin(vin).blockingGet()) {
            val currentManual = mManualStore.manualObservable.value
            if (currentManual?.vin == vin) {
                VinState.VinAlreadyActive
            } else {
                VinState.VinSwitching
            }
        } else {
            VinState.VinNeedsDownload
        }
    }

    private fun showDownloadSheet() {
        showModalBottomSheet(ModalBottomSheetContent.WhispersScreen.INSTANCE)
    }

    /**
     * Updates the bottom navigation items for the given manual.
     *
     * Without a manual or without its content URL, bottom navigation is reduced to Manual only.
     */
    private fun updateManualState(manual: Manual?) {
        // A manual without a content URL counts as incomplete, the same as no manual.
        val hasCompleteManual = manual != null && manual.contentUrl != null
        val filteredItems = if (hasCompleteManual) {
            screenItems
        } else {
            screenItems.filter { it.route is NavigationBarRoute.ManualRoute }
        }
        uiState.update { MainScreenState.`copy$default`(it, false, false, filteredItems, 0, null, false, null, false, 251, null) }
        // When the manual has no content URL, go back to the Manual tab.
        if (manual != null && !hasCompleteManual && uiState.value.currentNavigationBarRoute !is NavigationBarRoute.ManualRoute) {
            setScreenItem(NavigationBarRoute.ManualRoute.INSTANCE)
        }
    }

    /**
     * Subscribes to the privacy policy download pipeline from [PolicyManager].
     *
     * Idempotent — disposes any existing subscription before creating a new one.
     */
    private fun subscribePolicy() {
        // Types are read once per subscription; later changes are seen only after subscribePolicy
        // runs again.
        val applicableTypes = policyManager.getPolicies()
        // Dispose the previous subscription to avoid duplicate deliveries.
        policySubscription?.dispose()
        policySubscription = policyManager.policyData
            .subscribe(
                { policyData -> handlePolicyData(applicableTypes, policyData) },
                { error -> logError(error) }
            )
        // Called after the subscription is set up so results from this refresh reach
        // handlePolicyData.
        policyManager.refresh()
    }

    // ═══════════════════════════════════════════════════════════════════════════
    // Helper Method
    // ═══════════════════════════════════════════════════════════════════════════
    private fun handlePolicyData(applicableTypes: List<String>, policyData: ValueResult) {
        // Failed or empty results are ignored and never hide a policy already shown.
        if (!policyData.isSuccess()) return
        val policy = policyData.value as PrivacyPolicy? ?: return
        if (PolicyManager.isApplicable(applicableTypes, policy)) {
            showPolicyScreen(policy)
        }
    }

    private fun logError(error: Throwable) {
        Logger.logger.error(error)
    }

    /**
     * Consumes the pending deep-link event.
     *
     * A [SearchEvent.SearchQuery] navigates to search; a [SearchEvent.VinHandover]
     * needs no navigation. Returns false if nothing was pending.
     */
    fun consumePendingDeepLink(): Boolean {
        // Both flags are reset before acting, so the event is handled once even though
        // observeManual and dismissModalScreen can each call this.
        val event = pendingDeepLink ?: return false
        pendingDeepLink = null
        isDeepLinkDownloadPending = false
        when (event) {
            is SearchEvent.SearchQuery -> {
                // Only set on this path; the direct navigation for an already active VIN in
                // handleDeepLinkEvent leaves it false.
                deepLinkNavigated = true
                Logger.logger.info("[MainScreenViewModel][consumePendingDeepLink] SearchQuery — navigateToSearchWithQuery()")
                navigateToSearch(event.query)
                return true
            }
            is SearchEvent.VinHandover -> {
                Logger.logger.info("[MainScreenViewModel][consumePendingDeepLink] VinHandover — no navigation needed")
                return true
            }
        }
        return false
    }

    /**
     * Dismisses the current modal bottom sheet.
     *
     * If a deep link waits for a download, it is consumed when the VIN's manual is
     * downloaded and cleared otherwise. If a garage sheet was closed without pending
     * deep-link work, the download sheet may be shown once.
     */
    fun dismissModalScreen() {
        // Read before the update below, which sets showModalScreen to false.
        val wasShowing = uiState.value.showModalScreen && uiState.value.modalBottomSheetContentType == ModalBottomSheetContent.GarageScreen(null) && !hasPendingDeepLinkWork()
        modalBottomSheetViewModelStore.clearStore()
        uiState.update { MainScreenState.`copy$default`(it, false, false, null, 0, null, false, null, false, 223, null) }
        val deepLink = pendingDeepLink
        // Only deep links waiting for a download are resolved here; a switching deep link stays
        // pending until observeManual replays it.
        if (deepLink != null && isDeepLinkDownloadPending) {
            val vin = when (deepLink) {
                is SearchEvent.SearchQuery -> deepLink.vin
                is SearchEvent.VinHandover -> deepLink.vin
                else -> null
            }
            // A SearchQuery without a VIN has nothing to check, so it is cleared.
            if (vin != null && mManualStore.hasManualWithVin(vin).blockingGet()) {
                Logger.logger.info("[MainScreenViewModel][dismissModalScreen] VIN downloaded, consuming")
                isDeepLinkDownloadPending = false
                consumePendingDeepLink()
            } else {
                Logger.logger.info("[MainScreenViewModel][dismissModalScreen] VIN not downloaded, clearing")
                clearPendingDeepLink()
            }
            // Returning here means closing a deep-link garage sheet never triggers the automatic
            // download sheet.
            return
        }
        if (wasShowing) {
            maybeShowOnboarding()
        }
    }

    fun dismissPolicyScreen() {
        Logger.logger.info("[MainScreenViewModel][dismissPolicyScreen] dismissing policy")
        // The policy state is cleared before the cached deep link is replayed; otherwise
        // isPolicyScreenActive would still be true and handleDeepLinkEvent would only cache the
        // event again.
        policyState.value = null
        // Cancels a delayed showPolicyScreen so the policy does not reappear after dismissal.
        policyJob?.cancel()
        policyJob = null
        val deepLink = pendingDeepLink
        if (deepLink != null && !isDeepLinkDownloadPending) {
            // The pending event is dropped before re-dispatch because handleDeepLinkEvent ignores
            // any event while hasPendingDeepLink is true.
            pendingDeepLink = null
            Logger.logger.info("[MainScreenViewModel][dismissPolicyScreen] re-processing cached deep link: $deepLink")
            handleDeepLinkEvent(deepLink)
        }
    }

    fun findManualLink(tableOfContentsItemType: ManualItemType): ManualLink {
        // Returns the first link in sorted order whose target contains the title, or an empty
        // ManualLink when none matches or links were never set.
        return manualLinks?.firstOrNull { manualLink ->
            manualLink.target?.contains(tableOfContentsItemType.target) == true
        } ?: ManualLink()
    }

    fun handleDeepLinkEvent(event: SearchEvent) {
        Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] event: $event")
        // While the policy is shown the event is cached, and a later event overwrites an earlier
        // one; it is replayed from dismissPolicyScreen.
        if (isPolicyScreenActive()) {
            Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] Policy screen active — caching deep link")
            pendingDeepLink = event
            deepLinkEventBus.clear()
            return
        }
        // A second deep link is dropped, not queued, while one is pending.
        if (hasPendingDeepLink()) {
            Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] Deep link already in progress — ignoring new event")
            deepLinkEventBus.clear()
            return
        }
        prepareForDeepLink()
        // ════════════════════════════════════════════════════════════════
        // Dispatch based on VIN state
        // ════════════════════════════════════════════════════════════════
        when (event) {
            is SearchEvent.SearchQuery -> {
                val vin = event.vin
                if (!vin.isNullOrEmpty()) {
                    // ── SearchQuery with VIN → VIN provisioning flow
                    when (resolveVinState(vin)) {
                        VinState.VinAlreadyActive -> {
                            searchResetEvent.emit()
                            // ── ALREADY ACTIVE: right manual → navigate to search
                            Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] SearchQuery vin=$vin → VinAlreadyActive")
                            navigateToSearch(event.query)
                        }
                        VinState.VinSwitching -> {
                            Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] SearchQuery vin=$vin → VinSwitching")
                            pendingDeepLink = event
                            // False lets observeManual replay the event once uploadManual makes
                            // the new manual appear in the cache.
                            isDeepLinkDownloadPending = false
                            mManualStore.uploadManual(appContext, vin)
                        }
                        VinState.VinNeedsDownload -> {
                            Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] SearchQuery vin=$vin → VinNeedsDownload")
                            pendingDeepLink = event
                            // True keeps observeManual from replaying the event;
                            // dismissModalScreen decides instead whether the VIN was downloaded
                            // (consume) or not (clear).
                            isDeepLinkDownloadPending = true
                            showModalBottomSheet(ModalBottomSheetContent.GarageScreen(vin))
                        }
                    }
                } else {
                    // ── SearchQuery without VIN → navigate to search for keywords
                    if (mManualStore.hasManuals()) {
                        Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] SearchQuery no VIN — navigating to search")
                        navigateToSearch(event.query)
                    } else {
                        Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] SearchQuery no VIN, no manuals — ignored")
                    }
                }
            }
            is SearchEvent.VinHandover -> {
                val vin = event.vin
                // ── VinHandover: always carries VIN, goes through VIN provisioning flow
                when (resolveVinState(vin)) {
                    VinState.VinAlreadyActive -> {
                         // No pending deep link is stored for a handover, so nothing is replayed
                         // later for the active or switching cases.
                         Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] VinHandover vin=$vin → VinAlreadyActive")
                    }
                    VinState.VinSwitching -> {
                        Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] VinHandover vin=$vin → VinSwitching")
                        mManualStore.uploadManual(appContext, vin)
                    }
                    VinState.VinNeedsDownload -> {
                        Logger.logger.info("[MainScreenViewModel][handleDeepLinkEvent] VinHandover vin=$vin → VinNeedsDownload")
                        pendingDeepLink = event
                        isDeepLinkDownloadPending = true
                        showModalBottomSheet(ModalBottomSheetContent.GarageScreen(vin))
                    }
                }
            }
        }

        // Every path that reaches here clears the bus, including ignored no-VIN queries.
        deepLinkEventBus.clear()
    }

    fun hasPendingDeepLinkWork(): Boolean {
        if (pendingDeepLink != null) return true
        // Only the first replayed event is considered.
        val cached = deepLinkEventBus.flow.replayCache.firstOrNull() ?: return false
        return when (cached) {
            is SearchEvent.SearchQuery -> {
                // Non-VIN query with no manuals is not actionable.
                if (cached.vin.isNullOrEmpty()) mManualStore.hasManuals()
                else true
            }
            is SearchEvent.VinHandover -> true
            else -> false
        }
    }

    /**
     * Handles a hardware back press.
     *
     * If the top-level back stack has more than one entry, pops it and returns
     * whether the pop happened; otherwise returns false.
     */
    fun onBackPressed(): Boolean {
        // The single root entry is never popped; false lets the caller handle the back press.
        return if (modalBottomSheetController.backStack.size > 1) {
            val didPop = modalBottomSheetController.popBackStack()
            updateBackEnabled(true)
            didPop
        } else {
            false
        }
    }

    fun setManualLinks(manualLinks: List<ManualLink>) {
        // Stored sorted, so findManualLink depends on this order.
        this.manualLinks = LinkHelper.sortLinks(manualLinks)
    }

    fun updateBackEnabled(backEnabled: Boolean) {
        uiState.update { MainScreenState.`copy$default`(it, false, false, null, 0, null, false, null, backEnabled, 127, null) }
    }

    fun updateOptionalState() {
        uiState.update {
            // An unset value counts as not accepted.
            MainScreenState.`copy$default`(it, policyAccepted == true, false, null, 0, null, false, null, false, 254, null)
        }
    }

    fun setPolicyAccepted(accepted: Boolean) {
        this.policyAccepted = accepted
    }

    fun showPolicyScreen(policy: PrivacyPolicy) {
        policyJob?.cancel()
        policyJob = viewModelScope.launch {
            // For these 2000 ms policyState stays null, so deep links and modals are not blocked
            // yet; cancelling the previous job means only the latest policy appears.
            delay(2_000)
            Logger.logger.info("[MainScreenViewModel][showPolicyScreen] delay complete — showing policy")
            policyState.value = policy
        }
    }

    fun showModalBottomSheet(modalBottomSheetContentType: ModalBottomSheetContent) {
        // The modal request is dropped, not deferred, while the policy is shown.
        if (isPolicyScreenActive()) {
            Logger.logger.info("[MainScreenViewModel][showModalBottomSheetContent] Policy active — blocking new modal: $modalBottomSheetContentType")
            return
        }
        uiState.update {
            MainScreenState.`copy$default`(it, false, false, null, 0, null, true, modalBottomSheetContentType, false, 159, null)
        }
    }

    fun maybeShowOnboarding() {
        if (!FeatureFlags.isEnabled()) return
        // The flag is set before showing, so the automatic download sheet is attempted at most
        // once across launches.
        if (preferencesManager.hasAutomaticallyShownWhispersView) return
        preferencesManager.hasAutomaticallyShownWhispersView = true
        showDownloadSheet()
    }

    fun setScreenItem(item: NavigationBarRoute) {
        uiState.update {
            MainScreenState.`copy$default`(it, false, false, null, 0, item, false, null, false, 239, null)
        }
    }

    // ── Cleanup ───────────────────────────────────────────────────────────────
    override fun onCleared() {
        // super.onCleared runs last, after the job, subscription and modal store are released.
        policyJob?.cancel()
        policySubscription?.dispose()
        modalBottomSheetViewModelStore.clearStore()
        ViewModelLogger.logCleared(this)
        super.onCleared()
    }

    private enum class VinState {
        VinAlreadyActive,  // VIN's manual is downloaded and current
        VinSwitching,      // VIN's manual is downloaded but not current
        VinNeedsDownload   // VIN's manual is not downloaded yet
    }

    /**
     * Returns true if a deep-link event is already pending.
     */
    private fun hasPendingDeepLink(): Boolean = pendingDeepLink != null

    /**
     * Returns true if the policy screen is currently shown.
     */
    private fun isPolicyScreenActive() = policyState.value != null

    fun clearPendingDeepLink() {
        Logger.logger.info("[MainScreenViewModel][clearPendingDeepLink] clearing pending deep link")
        pendingDeepLink = null
        isDeepLinkDownloadPending = false
    }

    /**
     * One-shot: returns true once per deep-link navigation, then false until the next one.
     */
    fun consumeDeepLinkNavigationProtection(): Boolean {
        if (deepLinkNavigated) {
            deepLinkNavigated = false
            Logger.logger.info("[MainScreenViewModel][consumeDeepLinkNavigationProtection] consumed, skipping onBack")
            return true
        }
        return false
    }

    private fun navigateToSearch(query: String) {
        // The stack is reset first, so search opens from a fresh stack rather than above earlier
        // entries.
        modalBottomSheetController.reset()
        modalBottomSheetController.switchTopLevel(NavigationBarRoute.SearchRoute.INSTANCE)
        setScreenItem(NavigationBarRoute.SearchRoute.INSTANCE)
        // The query is emitted after the route switch.
        searchQueryBridge.emit(query)
    }

}
