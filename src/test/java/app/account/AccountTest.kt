/*
 * Checks sign-in and what a signed-in user does with the account, through the real HomeActivity
 * under Robolectric. AppUser supplies the shared steps, and each test sets up and checks the
 * server side through AccountService. The tests cover the splash sign-in, offering stored manuals
 * to the account, garage sync, policy consent, the profile's sign-out, account deletion and token
 * refresh. Several tests restart the app to check what the next start does with the state the
 * first run left.
 */
package app.account

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher.Companion.keyNotDefined
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppUser
import app.brand.BrandStringsKt
import app.di2.BrandConstants
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AccountService
import standin.ManualService
import standin.StandIn

/** Signing in and what a signed-in user does with the account, from the app's start, against the account stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private val user by lazy { AppUser(compose, standIn) }
    private fun text(id: Int) = user.text(id)
    /**
     * Matches without regard to case, so a label shown in capitals still matches; exactly one node
     * must carry the text, or the click fails.
     */
    private fun click(value: String) = compose.onNode(hasText(value, ignoreCase = true)).performClick()

    /**
     * The profile is reached through the legal info screen's Account entry; the idle wait lets it
     * compose before the assertions run.
     */
    private fun openTheProfile() {
        compose.onNodeWithContentDescription(text(R.string.info_legal)).performClick()
        click(text(R.string.account))
        compose.waitForIdle()
    }

    @Test
    fun signInFromTheSplash() {
        // Register opens the same sign-in page as Login. The stored token must then be the last
        // one AccountService issued, and the customer must carry AccountService's name and mail.
        user.signIn(R.string.register)
        assertEquals(AccountService.issued.last(), user.app.accessTokenStore.token)
        assertEquals(AccountService.GIVEN_NAME, user.app.customerStore.customer!!.givenName)
        assertEquals(AccountService.MAIL, user.app.customerStore.customer!!.accountResponse!!.email)
    }

    @Test
    fun manualsTheAccountLacksAreOfferedAfterSignIn() {
        user.downloadTheSampleManual()
        user.restart {
            user.signIn()
            user.waitFor("the selection") { user.shows(text(R.string.vehicle_selection_instructions)) }
            // The stored manual is offered ticked. Unticking it and continuing would remove its
            // manual, so a confirmation is shown instead of proceeding.
            compose.onNode(hasText(ManualService.SAMPLE_VIN) and isToggleable()).assertIsOn().performClick()
            click(text(R.string.continue_button))
            // unticked: its manual would be removed, which is asked first
            compose.onNodeWithText(text(R.string.vehicle_selection_delete_confirmation)).assertExists()
            click(text(R.string.cancel))
            // Cancel keeps the selection screen open; ticking the VIN again lets Continue add it
            // to the account.
            compose.onNode(hasText(ManualService.SAMPLE_VIN) and isToggleable()).performClick()
            click(text(R.string.continue_button))
            user.waitFor("the vehicle in the account") { ManualService.SAMPLE_VIN in AccountService.vins() }
        }
    }

    @Test
    fun theAccountsVehiclesAreInTheGarageAndFollowIt() {
        // A VIN that is in the account before sign-in must appear in the garage, although its
        // manual was never downloaded on this device.
        AccountService.addVehicle("STNDN000X00000002")    // owned, added on another device
        user.signIn()
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        user.waitFor("the account's vehicle") { user.shows("STNDN000X00000002") }
        // That vehicle's manual is not on the device, so the garage offers its download, enabled.
        compose.onNodeWithText(text(R.string.download_manual)).assertIsEnabled()
        // added in the garage: in the account
        compose.onNodeWithTag("GarageEditButton").onSiblings().filterToOne(hasClickAction() and !hasTestTag("GarageCloseButton")).performClick()
        compose.onNode(hasSetTextAction()).performTextInput(ManualService.SAMPLE_VIN)
        user.downloadInEnglish()
        user.waitFor("the vehicle in the account") { ManualService.SAMPLE_VIN in AccountService.vins() }
        // deleted in the garage: gone from the account
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        // Deleting takes edit mode, the vehicle's delete action and then the dialog's confirm; the
        // account must then lose the VIN.
        compose.onNodeWithTag("GarageEditButton").performClick()
        compose.onNodeWithText(text(R.string.delete_vehicle)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.btn_label_delete)).performClick()
        user.waitFor("the account without it") { ManualService.SAMPLE_VIN !in AccountService.vins() }
    }

    @Test
    fun aNewPolicyIsAcceptedAndTheNextDeclined() {
        // Worked: the policy accepted after this publish is counted as version 2 by
        // acceptedPolicy(), so the next publish shows "version 3".
        AccountService.publishPolicy()
        user.signIn()
        user.waitFor("the policy") { user.shows(text(R.string.privacy_policy)) }
        // The consent checkbox must be ticked before OK is pressed.
        compose.onNode(isToggleable()).performClick()
        click(text(R.string.btn_label_ok))
        user.waitFor("the consent") { AccountService.acceptedPolicy() == 2 && !user.shows(text(R.string.privacy_policy)) }
        AccountService.publishPolicy()
        user.restart {
            user.acceptDisclaimer()
            user.waitFor("the next policy") { user.shows("version 3") }
            // declined (the close button): signed out, back at the start
            compose.onAllNodes(hasClickAction() and !isToggleable() and keyNotDefined(SemanticsProperties.Text) and
                keyNotDefined(SemanticsProperties.ContentDescription)).onLast().performClick()
            // Declining signs the user out: the token is cleared, the disclaimer shows again, and
            // the accepted version stays at 2.
            user.waitFor("the sign-out") { user.app.accessTokenStore.token == null && user.shows(text(R.string.start_disclaimer_btn_accept)) }
            assertEquals(2, AccountService.acceptedPolicy())
        }
    }

    @Test
    fun theProfileShowsTheAccountAndSignsOut() {
        user.signIn()
        openTheProfile()
        compose.onNodeWithText(AccountService.GIVEN_NAME).assertExists()
        compose.onNodeWithText(AccountService.SURNAME).assertExists()
        click(text(R.string.sign_out))
        compose.waitForIdle()
        // Sign-out clears both the customer and the token by the time the UI is idle, before the
        // start screen is awaited.
        assertNull(user.app.customerStore.customer)
        assertNull(user.app.accessTokenStore.token)
        // back at the start: the disclaimer, then the sign-in
        user.waitFor("the start") { user.shows(text(R.string.start_disclaimer_btn_accept)) }
        user.acceptDisclaimer()
        // After the disclaimer, the splash offers Login again because no account is left.
        compose.onNodeWithText(text(R.string.login)).assertExists()
    }

    @Test
    fun theAccountIsDeleted() {
        user.signIn()
        openTheProfile()
        // The delete entry and the confirm button use brand-formatted labels, so the test builds
        // them with the same BrandStringsKt helpers.
        click(BrandStringsKt.deleteCellTitle(compose.activity, BrandConstants.CURRENT_BRAND))
        // The confirmation checkbox must be ticked before the delete button acts.
        compose.onNode(isToggleable()).performClick()
        click(BrandStringsKt.formatWithBrandName(compose.activity, R.string.accountDeletion_buttonTitle))
        // Success needs both sides: the account is gone at AccountService and the customer is
        // cleared, and then the app returns to the start.
        user.waitFor("the deletion") { !AccountService.hasAccount() && user.app.customerStore.customer == null }
        user.waitFor("the start") { user.shows(text(R.string.start_disclaimer_btn_accept)) }
    }

    @Test
    fun aFailedDeletionKeepsTheAccount() {
        user.signIn()
        openTheProfile()
        click(BrandStringsKt.deleteCellTitle(compose.activity, BrandConstants.CURRENT_BRAND))
        // The tokens are revoked after the screen opens, so the delete call gets a 401 and the
        // following refresh is refused.
        AccountService.revokeTokens()
        compose.onNode(isToggleable()).performClick()
        click(BrandStringsKt.formatWithBrandName(compose.activity, R.string.accountDeletion_buttonTitle))
        // the call fails (401, the refresh refused): the screen is back as it was, the account is kept
        user.waitFor("the failure") { user.app.accessTokenStore.token == null && !user.shows(text(R.string.accountDeletion_deletingStatus)) }
        // The checkbox is back to unticked and the account still exists at AccountService.
        compose.onNode(isToggleable()).assertIsOff()
        assertTrue(AccountService.hasAccount())
    }

    @Test
    fun anExpiredTokenIsRefreshedAndARefusedRefreshSignsOut() {
        user.signIn()
        AccountService.expireAccessTokens()
        // Expiring the tokens leaves this stored value as it is; only a call that meets the 401
        // replaces it.
        val first = user.app.accessTokenStore.token
        // the next start refreshes the account: the call gets 401, the token is refreshed and the call retried
        user.restart {
            user.acceptDisclaimer()
            // The stored token must differ from the one issued at sign-in and equal the newest one
            // AccountService issued.
            user.waitFor("the refreshed token") { user.app.accessTokenStore.token.let { it != first && it == AccountService.issued.last() } }
        }
        // With the tokens revoked, the refresh at the next start is refused, which clears the
        // stored token.
        AccountService.revokeTokens()
        user.restart {
            user.acceptDisclaimer()
            user.waitFor("the sign-out") { user.app.accessTokenStore.token == null }
        }
    }
}
