package app.splash

import analytics.CountlyTracker
import analytics.event.GeneralEvent
import analytics.event.NavigationEvent
import android.os.Looper
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.preference.PreferenceManager
import androidx.test.espresso.Espresso
import app.AppUser
import app.keptViewModel
import app.manuals.DisplayState
import app.manuals.ManualViewModel
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import ly.count.android.sdk.Countly
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import java.time.Duration

/** The splash's disclaimer and consent steps and the usage events, as this China build runs them. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private val user by lazy { AppUser(compose, standIn) }
    private fun text(id: Int) = user.text(id)

    private fun pastTheOverlay() {
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.waitForIdle()
    }

    private fun disclaimerShows() = user.shows(text(R.string.start_disclaimer_btn_accept))

    /** The app started again: the activity gone, a new one from the launcher. */
    private fun nextStart(then: () -> Unit) = user.restart { pastTheOverlay(); then() }

    @Test
    fun disclaimerOptionsAndTheWelcomeLegalInfo() {
        // Accept alone: the disclaimer shows again at the next start
        user.acceptDisclaimer()
        assertFalse(disclaimerShows())
        nextStart {
            assertTrue(disclaimerShows())
            // "Do not show again" with Accept: not at the next start (the rule: once a month at most)
            compose.onNodeWithTag("SplashDontShowCheckbox").assertIsOff().performClick()
            compose.onNodeWithTag("SplashDontShowCheckbox").assertIsOn()
            user.acceptDisclaimer()
        }
        standIn.online()
        nextStart {
            assertFalse(disclaimerShows())
            // online and not signed in: the welcome screen; its legal-info button opens the info sheet, which closes
            compose.onNodeWithText(text(R.string.info_legal)).performClick()
            compose.waitForIdle()
            assertTrue(user.shows(text(R.string.main_info_support_headline)))
            Espresso.pressBack()
            compose.waitForIdle()
            assertFalse(user.shows(text(R.string.main_info_support_headline)))
            assertTrue(user.shows(text(R.string.login)))
        }
    }

    @Test
    fun analyticsConsentStepSetsTheConsentAndRoutesOn() {
        standIn.online()
        user.acceptDisclaimer()
        // this build's routing never asks (AppPreferences.getDisabled() is false): the welcome screen follows the disclaimer
        assertTrue(user.shows(text(R.string.login)))
        val prefs = PreferenceManager.getDefaultSharedPreferences(compose.activity)
        for (accept in listOf(false, true)) {
            // the step by its own state, as the routing would set it
            compose.runOnUiThread { compose.activity.keptViewModel(ManualViewModel::class.java).setState(DisplayState.AnalyticsPrompt.instance) }
            compose.waitForIdle()
            compose.onNodeWithText(text(if (accept) R.string.privacy_acceptance_acceptButton else R.string.privacy_acceptance_declineButton)).performClick()
            compose.waitForIdle()
            assertEquals(!accept, CountlyTracker.isOptedOut(compose.activity))
            assertFalse(prefs.getBoolean("show_analytics_prompt", true))
            // the routing goes on: the prompt is gone, the welcome screen is back
            assertFalse(user.shows(text(R.string.privacy_acceptance_title)))
            assertTrue(user.shows(text(R.string.login)))
        }
    }

    @Test
    fun usageEventsReachTheRegisteredVendorsAndNoneIsSent() {
        // this build registers no vendor (no Countly one in China) and never starts Countly: nothing is sent, consent or not
        assertTrue(user.vendors.isEmpty())
        assertFalse(Countly.sharedInstance().isInitialized)
        val seen = user.eventsDuring {
            standIn.online()
            user.acceptDisclaimer()
            compose.onNodeWithText(text(R.string.info_legal)).performClick()
            compose.waitForIdle()
            Espresso.pressBack()
            compose.waitForIdle()
            compose.onNodeWithText(text(R.string.login)).performClick()
            compose.waitForIdle()
        }
        assertEquals(listOf(GeneralEvent.LegalInfoShown::class.java, NavigationEvent.ContentOpened::class.java, GeneralEvent.LoginShown::class.java), seen.map { it.javaClass })
    }
}
