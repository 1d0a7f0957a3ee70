// View model of the profile screen: shows the signed-in customer's names and brand account id, and signs out.
package account

import account3.AccountManager
import androidx.lifecycle.ViewModel
import app.home.support.ViewModelLogger
import app.state.CustomerStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val customerStore: CustomerStore,
    private val accountManager: AccountManager,
) : ViewModel() {

    private val mutableState = MutableStateFlow(MyProfileScreenState("", "", "", true))

    val state: StateFlow<MyProfileScreenState> = mutableState.asStateFlow()

    init {
        ViewModelLogger.logCreated(this)
        loadProfile()
    }

    /** Fills the state from the stored customer; names stay empty when no customer is stored. */
    private fun loadProfile() {
        val customer = customerStore.getCustomer()
        mutableState.value = MyProfileScreenState(
            customer?.givenName ?: "",
            customer?.surname ?: "",
            customer?.gcid ?: "",
            false
        )
    }

    /** Drops the account and every stored customer, token and vehicle. */
    fun onSignOut() {
        mutableState.value = mutableState.value.copy(
            mutableState.value.firstName, mutableState.value.lastName, mutableState.value.brandAccountId, true
        )
        accountManager.clear()
    }

    override fun onCleared() {
        ViewModelLogger.logCleared(this)
        super.onCleared()
    }
}
