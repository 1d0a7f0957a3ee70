/*
 * Drives the splash and onboarding screen. It keeps a SplashScreenState in a StateFlow and asks a
 * StartupResolver, which reads that same flow, where startup should go. It then either swaps the
 * shown DisplayState or fires a one-shot Unit event on eventFlow. Routing runs again after the
 * disclaimer or consent choice, after manuals load, on the account manager's first loading state
 * and on every successful account result. Login and registration pages open in a Custom Tab and
 * are reported to analytics.
 */
package app.manuals

import account3.AccessTokenStore
import account3.AccountManager
import account3.PolicyManager
import analytics.CountlyTracker
import analytics.event.GeneralEvent
import analytics.event.TrackingHub
import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import animation.AutomaticUpdateViewModel
import app.brand.ManualMigration
import app.home.support.ViewModelLogger
import app.prefs.AppPreferences
import app.state.CustomerStore
import app.storage.ManualStore as ManualRepository
import account2.ManualMetadataRepository
import com.sysalio.driversguidecore.model.data.Manual
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import whispers.ModalBottomSheetViewModelStore

class ManualViewModel(
    private val appContext: Context,
    private val manualUpdateManager: AutomaticUpdateViewModel,
    private val accountManager: AccountManager,
    private val preferencesManager: AppPreferences,
    private val customerStore: CustomerStore,
    private val accessTokenStore: AccessTokenStore,
    private val manualStore: ManualRepository,
    private val policyManager: PolicyManager,
    private val metadataDownloader: ManualMetadataRepository,
    private val gcdmLoginUrl: String,
    private val gcdmRegisterUrl: String,
    val modalBottomSheetViewModelStore: ModalBottomSheetViewModelStore
) : ViewModel() {

    companion object

    private val uiStateFlow = MutableStateFlow(SplashScreenState(false, false, DisplayState.Login.instance, false))
    val stateFlow: StateFlow<SplashScreenState> = uiStateFlow.asStateFlow()

    /**
     * With replay 0 and no buffer, an emission made while nothing collects eventFlow is dropped,
     * so observers must subscribe before routing can yield SplashActionNone.
     */
    private val eventChannel = MutableSharedFlow<Unit>(replay = 0)
    val eventFlow: SharedFlow<Unit> = eventChannel.asSharedFlow()


    /**
     * Declared after uiStateFlow and before init because initializers run in declaration order,
     * and observeSessionState in init can reach routeByAccessState, which uses this resolver.
     */
    private val actions =
        StartupResolver(
            appContext,
            stateFlow,
            preferencesManager,
            accountManager,
            customerStore,
            accessTokenStore,
            manualStore,
            policyManager,
            manualUpdateManager
        )

    init {
        observeSessionState()

        // The checkbox flag, the first copy argument, becomes true only when
        // hasMonthAdvancedSinceLastShown returns false; the other three fields are carried over
        // unchanged.
        uiStateFlow.update { current ->
            current.copy(
                !preferencesManager.hasMonthAdvancedSinceLastShown(), current.hasAcceptedLegalDisclaimer, current.displayState, current.showInfoScreen
            )
        }
        ViewModelLogger.logCreated(this)
    }

    override fun onCleared() {
        ViewModelLogger.logCleared(this)
        super.onCleared()
    }

    /**
     * A Navigate action only replaces displayState; a None action leaves the state alone and
     * signals eventFlow instead.
     */
    fun routeByAccessState() {
        when (val action = actions.getStartupDestination()) {
            is SplashAction.SplashActionNavigate -> {
                setState(action.nextState)
            }

            is SplashAction.SplashActionNone -> {
                emitNavigation()
            }
        }
    }

    fun openLoginPage(context: Context) {
        val url = gcdmLoginUrl
        // Uses the caller's context rather than appContext; the tracking event is sent after
        // launchUrl returns.
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(context, Uri.parse(url))
        TrackingHub.dispatchEvent(GeneralEvent.LoginShown())
    }

    fun openRegisterPage(context: Context) {
        val url = gcdmRegisterUrl
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(context, Uri.parse(url))
        TrackingHub.dispatchEvent(GeneralEvent.RegisterShown())
    }

    fun toggleOption() {
        // The preference gets the inverse of the current checkbox flag, the flag itself is kept,
        // and hasAcceptedLegalDisclaimer is forced to true before routing again.
        val currentCheckedState = uiStateFlow.value.isDisclaimerCheckboxChecked
        preferencesManager.setLastDateShown(!currentCheckedState)
        uiStateFlow.update { current ->
            current.copy(
                current.isDisclaimerCheckboxChecked, true, current.displayState, current.showInfoScreen
            )
        }
        routeByAccessState()
    }

    fun setConsent(consent: Boolean) {
        // true allows tracking
        CountlyTracker.setOptedOut(appContext, !consent)
        // The prompt is disabled before routing, so the resolver runs only after both preference
        // writes.
        preferencesManager.disableAnalyticsPrompt()

        routeByAccessState()
    }

    fun loadManuals() {
        ManualMigration.migrateToCosy(
            manualStore = manualStore,
            metadataDownloader = metadataDownloader,
            accountManager = accountManager,
            context = appContext
        )
        // Set image padding for all loaded manuals
        ManualMigration.setImagePadding(
            context = appContext,
            manualsInApp = manualStore.getCurrentManualSingle().blockingGet() as List<Manual>
        )

        // Overlay shows at once; the reroute launched below replaces it about 1000 ms later with
        // whatever the resolver decides, and is cancelled if the ViewModel is cleared first.
        setState(DisplayState.Overlay.instance)

        // Re-route after a short delay
        viewModelScope.launch {
            delay(1000)
            routeByAccessState()
        }
    }

    fun setBusy(value: Boolean) {
        // setBusy, setState and setShowDialog each change one field through update, which retries
        // the copy if another update raced it.
        uiStateFlow.update { it.copy(value, it.hasAcceptedLegalDisclaimer, it.displayState, it.showInfoScreen) }
    }

    fun setState(value: DisplayState) {
        uiStateFlow.update { it.copy(it.isDisclaimerCheckboxChecked, it.hasAcceptedLegalDisclaimer, value, it.showInfoScreen) }
    }

    fun setShowDialog(value: Boolean) {
        uiStateFlow.update { it.copy(it.isDisclaimerCheckboxChecked, it.hasAcceptedLegalDisclaimer, it.displayState, value) }
    }

    /** Re-routes when the account manager reports loading or a successful account state. */
    private fun observeSessionState() {
        // First loading state only
        viewModelScope.launch {
            // take(1) ends the collection after the first loading emission, so this reroute fires
            // once per ViewModel.
            accountManager.loadingState.take(1).collect {
                routeByAccessState()
            }
        }
        // Every successful account state
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled in onCleared; failed results are ignored.
            accountManager.getResultFlow().collect { result ->
                if (result.isSuccess()) {
                    routeByAccessState()
                }
            }
        }
    }

    private fun emitNavigation() {
        // emit on an unbuffered flow suspends until every collector takes the value, so it runs in
        // its own coroutine and routeByAccessState returns without waiting.
        viewModelScope.launch { eventChannel.emit(Unit) }
    }
}
