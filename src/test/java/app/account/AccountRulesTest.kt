/*
 * Checks the account's rules through the real app under Robolectric. Each test starts HomeActivity
 * under the compose rule and drives it through AppUser. It then checks the token and customer
 * stores against AccountService's own record of issued tokens and VINs. The refresh test sees the
 * app's errors through a Timber tree it plants for the run. The policy tests call PolicyManager
 * and PrivacyPolicy directly, with versions they build themselves.
 */
package app.account

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import account3.PolicyManager
import app.AppUser
import app.brand.ApiAuthHeaders
import app.brands.SharedPreferencesStorage
import app.state.PrivacyPolicyStore
import com.google.gson.Gson
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import com.sysalio.driversguide.util.GcdmAuthInterceptor
import consent.text.PrivacyPolicy
import consent.text.TextBlock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import standin.AccountService
import standin.ManualService
import standin.StandIn
import timber.log.Timber

/** The rules signing in and the account rest on: token refresh and its failure, the start's routing, the consent check. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    /**
     * Lazy, so AppUser is built only when a test first uses it, which is after both rules have
     * been applied.
     */
    private val user by lazy { AppUser(compose, standIn) }
    /**
     * Judged through ApiAuthHeaders with both the customer store and the access token store, so a
     * sign-out shows here once either of them is cleared.
     */
    private fun signedIn() = ApiAuthHeaders.isAuthorized(user.app.customerStore, user.app.accessTokenStore)

    @Test
    fun anExpiredTokenIsRefreshedOnceForConcurrentCallsAndARefusedRefreshSignsOut() {
        user.signIn()
        AccountService.expireAccessTokens()
        // The count of tokens issued so far; one refresh serving both calls must raise it by
        // exactly one.
        val issued = AccountService.issued.size
        // the account and its business partner are fetched at once: both get 401, one refresh serves both
        user.app.accountManager.refresh()
        user.waitFor("the refresh") { user.app.accessTokenStore.token == AccountService.issued.last() }
        // After the new token is stored, the pause gives any second refresh time to reach
        // AccountService before the count is checked.
        Thread.sleep(500)
        assertEquals(issued + 1, AccountService.issued.size)
        assertTrue(signedIn())
        // the refused refresh's own error reaches the caller
        val errors = mutableListOf<Throwable>()
        // Every throwable logged through Timber is collected under a lock, because the app may log
        // it off the test thread.
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { t?.let { synchronized(errors) { errors.add(it) } } }
        }
        Timber.plant(tree)
        // With the tokens revoked, the refresh itself is answered 401; that HttpException must be
        // logged, with no NullResponseException.
        AccountService.revokeTokens()
        user.app.accountManager.refresh()
        user.waitFor("the sign-out") { !signedIn() }
        user.waitFor("the error") { synchronized(errors) { errors.any { it is HttpException && it.code() == 401 } } }
        assertFalse(synchronized(errors) { errors.any { it is GcdmAuthInterceptor.NullResponseException } })
        Timber.uproot(tree)
    }

    @Test
    fun theStartAsksToSignInOnlineAndOffersOnlyManualsTheAccountLacks() {
        // offline no sign-in is asked for: the home screen, where the sample manual is downloaded
        user.downloadTheSampleManual()
        // The first activity is destroyed and the block runs in a new HomeActivity, now signing in
        // online while the sample manual is already stored.
        user.restart {
            user.signIn()
            // A manual stored on the device but missing from the account is offered by its VIN;
            // continuing adds that VIN to the account.
            user.waitFor("the selection") { user.shows(ManualService.SAMPLE_VIN) }
            compose.onNodeWithText(user.text(R.string.continue_button), ignoreCase = true).performClick()
            user.waitFor("the vehicle in the account") { ManualService.SAMPLE_VIN in AccountService.vins() }
        }
        // the account has it now: the next start goes straight to its manual
        user.restart {
            // On the third start the account holds the VIN, so the home screen shows the manual
            // and the selection instructions never appear.
            user.acceptDisclaimer()
            user.waitFor("the home screen") { user.shows("Sample Hatch") }
            assertFalse(user.shows(user.text(R.string.vehicle_selection_instructions)))
        }
    }

    @Test
    fun aPolicyAppliesUnlessTheAccountsConsentsHaveItsMajorVersion() {
        user.signIn()
        val prefs = user.app.getSharedPreferences("POLICY_PREFS", Context.MODE_PRIVATE)
        // Built on the POLICY_PREFS file after sign-in, so its policies are the consents stored
        // for the signed-in account.
        val accepted = PolicyManager(null, PrivacyPolicyStore(SharedPreferencesStorage(prefs), Gson()), user.app, "CN").policies
        fun policy(major: Int) = PrivacyPolicy(1, "CN", "", major, 0, AccountService.POLICY, null, "2026-01-01")
        // Only the major version decides here, since minor is 0 throughout: a stored consent
        // covers major 1 but not major 2, and an empty list covers nothing.
        assertFalse(PolicyManager.isApplicable(accepted, policy(1)))
        assertTrue(PolicyManager.isApplicable(accepted, policy(2)))
        assertTrue(PolicyManager.isApplicable(emptyList(), policy(1)))
    }

    @Test
    fun aPolicyWithoutTheDevicesLanguageHasNoTextForIt() {
        // The only text block is in language xx, which is not the device's, so no localized block
        // exists and the text comes out empty.
        val policy = PrivacyPolicy(1, "CN", "", 1, 0, AccountService.POLICY, listOf(TextBlock(1, "xx", emptyList<Any>(), emptyList<Any>(), null)), "2026-01-01")
        assertFalse(policy.hasLocalizedBlock())
        assertEquals("", policy.text)
    }
}
