package app.feedback

import analytics.CountlyTracker
import analytics.event.SurveyEvent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import androidx.test.ext.junit.rules.ActivityScenarioRule
import app.AppUser
import app.consent.AnalyticsConsentManager
import app.di2.ActivityFieldSetters
import app.keptViewModel
import app.state.FeedbackPromptManager
import com.mini.driversguide.china.R
import com.sysalio.driversguide.DriversGuideApplication
import com.sysalio.driversguide.ui.home.HomeActivity
import ly.count.android.sdk.Countly
import ly.count.android.sdk.CountlyConfig
import standin.CountlyService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsStore
import standin.StandIn
import java.time.Duration

/** The NPS survey and the article survey, as this China build runs them, and the feedback prompt's rules. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private val user by lazy { AppUser(compose, standIn) }
    private val app get() = compose.activity.application as DriversGuideApplication

    @Test
    fun articleSurveyAnswersAreRecorded() {
        user.downloadTheSampleManual()
        user.openEngineOil()
        // the survey is the page's own: its script answers through the viewer's AndroidSurveyListener
        val bridge = shadowOf(user.webView()).getJavascriptInterface("AndroidSurveyListener")
        val post = bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
        val seen = user.eventsDuring {
            compose.runOnUiThread { for (answer in listOf("helpful", "unhelpful", "other")) post.invoke(bridge, answer, "OIL1-a", "Engine oil") }
        }
        assertEquals(listOf(SurveyEvent.PositiveSurvey::class.java, SurveyEvent.NegativeSurvey::class.java), seen.map { it.javaClass })
        assertEquals("OIL1-a", (seen[0] as SurveyEvent.PositiveSurvey).sectionId)
        assertTrue((seen[1] as SurveyEvent.NegativeSurvey).chapterTitle.contains("Engine oil", ignoreCase = true))
    }

    /**
     * The third start, with a manual stored; the test starts Countly (this build never does) at the stand-in, which
     * publishes an NPS widget: the survey comes as NpsSurveyActivity fetches and times it.
     */
    @Test
    fun npsSurveyIsAnsweredAndNotShownAgain() {
        withTheSurveyShown {
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
            compose.onNode(hasSetTextAction()).performTextInput("Hard to find the tyre pressures")
            compose.onNodeWithText(user.text(R.string.rating_submit_button_title)).performClick()
            user.waitFor("the answer") { CountlyService.feedback.isNotEmpty() }
            assertEquals(3, CountlyService.feedback[0].getInt("rating"))
            assertEquals("Hard to find the tyre pressures", CountlyService.feedback[0].getString("comment"))
            // a rating under the passive minimum: the thanks that asks for more, not for a store rating
            user.waitFor("the confirmation") { user.shows(user.text(R.string.rating_acknowledgement_give_feedback)) }
            // the top bar's close icon, which has no text or description
            val untitled = SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
            compose.onNode(hasClickAction() and untitled and hasAnySibling(hasAnyDescendant(hasText(user.text(R.string.rating_title), ignoreCase = true)))).performClick()
            user.waitFor("the closed report") { CountlyService.feedback.size == 2 }
            assertEquals("1", CountlyService.feedback[1].getString("closed"))
            // closing counts from zero again and keeps the date: not again this time, nor on the next starts
            backToTheApp()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5))
            assertFalse(user.shows(user.text(R.string.rating_submit_button_title)))
            val next = FeedbackPromptManager(app, app.manualStore, null)
            repeat(3) { next.incrementLaunchCount() }
            assertFalse(next.isEnabled)
        }
    }

    /** The thanks' store action on a device with no app for the store link: the prompt closes, the app goes on. */
    @Test
    fun storeActionWithNoAppForTheLinkClosesThePrompt() {
        withTheSurveyShown {
            // the rating stays at 10, above the passive minimum: the thanks asks for a store rating
            compose.onNodeWithText(user.text(R.string.rating_submit_button_title)).performClick()
            val action = user.text(R.string.rating_acknowledgement_appstore_Android)
            user.waitFor("the confirmation") { user.shows(action) }
            shadowOf(app).checkActivities(true)
            compose.onNode(hasClickAction() and hasText(action, substring = true, ignoreCase = true)).performClick()
            user.waitFor("the prompt closed") { !user.shows(action) }
        }
    }

    /** The survey on screen for [answer]: the third start with a manual stored, Countly started at the stand-in. */
    private fun withTheSurveyShown(answer: () -> Unit) {
        user.downloadTheSampleManual()
        // the prompt manager as the third start builds it (DataModule), the manual stored
        val third = FeedbackPromptManager(app, app.manualStore, null)
        repeat(2) { third.incrementLaunchCount() }
        ActivityFieldSetters.setFeedbackTimer(compose.activity, third)
        CountlyService.publishWidget("nps1", "nps", "How likely are you to recommend us?")
        Countly.sharedInstance().init(CountlyConfig(app, "standin-key", CountlyService.URL))
        try {
            backToTheApp()
            user.waitFor("the widget") { compose.activity.keptViewModel(FeedbackPromptViewModel::class.java).widget != null }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
            user.waitFor("the survey") { user.shows(user.text(R.string.rating_submit_button_title)) }
            answer()
        } finally {
            Countly.sharedInstance().halt()
        }
    }

    private fun backToTheApp() {
        val scenario = (compose.activityRule as ActivityScenarioRule<*>).scenario
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
    }

    /** The rules: the prompt's launch count and timer, and the consent switch's gate. */
    @Test
    fun rulesFeedbackPromptLaunchCountTimerAndConsent() {
        compose.waitForIdle()
        val timer = app.feedbackTimer
        val count = { compose.activity.getSharedPreferences("FEEDBACK_PREFS", 0).getInt("LAUNCH_COUNT_KEY", 0) }
        // each start counts; three starts and none shown in the last 56 days enable the prompt
        assertEquals(1, count())
        assertFalse(timer.isEnabled)
        timer.incrementLaunchCount()
        timer.incrementLaunchCount()
        assertTrue(timer.isEnabled)
        // with no manual there is no countdown; the timer's delay (here the settings' override, 30 s) pauses and resumes
        var fired = 0
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("npsTimerOverride", 30).commit()
        val manager = FeedbackPromptManager(app, app.manualStore, SettingsStore(app))
        shadowOf(Looper.getMainLooper()).idle()
        manager.refreshPromptState()
        manager.events.subscribe { fired++ }
        manager.startTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        manager.stopTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertEquals(0, fired)
        manager.startTimer()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1, fired)
        // dismissing: the count starts again and the shown date is kept
        timer.resetLaunchCount()
        timer.markShown()
        assertEquals(0, count())
        // consent: a change is compared with the state read from the stored flag
        val consent = AnalyticsConsentManager()
        consent.updateConsent(app, false)
        assertFalse(CountlyTracker.isOptedOut(app))
        consent.refreshConsent(app)
        // a started Countly that asks for consent keeps only remote config (the update check) after a no, all after a yes
        Countly.sharedInstance().init(CountlyConfig(app, "standin-key", CountlyService.URL).setRequiresConsent(true))
        try {
            consent.updateConsent(app, false)
            assertTrue(CountlyTracker.isOptedOut(app))
            assertEquals(listOf(false, true), listOf("events", "remote-config").map { Countly.sharedInstance().consent().getConsent(it) })
            consent.updateConsent(app, true)
            assertEquals(listOf(true, true), listOf("events", "remote-config").map { Countly.sharedInstance().consent().getConsent(it) })
        } finally {
            Countly.sharedInstance().halt()
        }
    }
}
