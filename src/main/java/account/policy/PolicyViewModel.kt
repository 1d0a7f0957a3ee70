/*
 * Holds the acceptance screen's state and turns account work into one stream of SubmissionState
 * events for the navigation flow. A collector started at construction maps each result from the
 * account manager's vehicles flow to Accepted or SubmissionFailed, and a decline emits Declined on
 * the same stream.
 */
package account.policy

import account3.AccountManager
import account3.PolicyManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.support.ViewModelLogger
import consent.text.PrivacyPolicy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PolicyViewModel @Inject constructor(
    val accountManager: AccountManager,
    private val policyManager: PolicyManager,
) : ViewModel() {

    /**
     * Both flags start false, and updateAccepted always sets them together.
     */
    private val mutableState = MutableStateFlow(PolicyAcceptanceViewState(false, false))

    val state: StateFlow<PolicyAcceptanceViewState> = mutableState.asStateFlow()
    
    /**
     * Created with no replay or buffer, so emit suspends until current subscribers take the event
     * and drops it when there are none.
     */
    private val eventChannel = MutableSharedFlow<SubmissionState>()
    val events: SharedFlow<SubmissionState> = eventChannel.asSharedFlow()

    init {
        ViewModelLogger.logCreated(this)
        observeAccountResults()
    }
    
    override fun onCleared() {
        ViewModelLogger.logCleared(this)
        super.onCleared()
    }
    
    private fun observeAccountResults() {
        viewModelScope.launch {
            accountManager.getVehiclesFlow().collect { result ->
                if (result.isSuccess()) {
                    eventChannel.emit(SubmissionState.Accepted.INSTANCE)
                } else {
                    // A null error is replaced so handlers always receive a Throwable.
                    eventChannel.emit(SubmissionState.SubmissionFailed(result.error ?: Throwable("Unknown error")))
                }
            }
        }
    }

    fun updateAccepted(accepted: Boolean) {
        // The same value goes to both constructor positions, e.g. updateAccepted(true) gives
        // (true, true).
        mutableState.value = mutableState.value.copy(
            accepted,
            accepted,
        )
    }

    fun signOut() {
        accountManager.clear()
    }

    fun acceptPolicies(privacyPolicy: PrivacyPolicy) {
        // Emits nothing itself; the outcome arrives through the collector started in init.
        val consents = policyManager.buildConsents(privacyPolicy)
        accountManager.saveConsentsList(consents)
    }

    fun emitCloseEvent() {
        // Emits a decline event for the navigation flow to handle.
        viewModelScope.launch {
            eventChannel.emit(SubmissionState.Declined.INSTANCE)
        }
    }
}
