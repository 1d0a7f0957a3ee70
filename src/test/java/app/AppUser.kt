package app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.mini.driversguide.china.R
import org.robolectric.Shadows.shadowOf
import standin.ManualService
import standin.StandIn
import java.time.Duration
import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.lifecycle.Lifecycle
import com.sysalio.driversguide.ui.home.HomeActivity
import com.sysalio.driversguide.DriversGuideApplication
import okhttp3.OkHttpClient
import okhttp3.Request

/** The steps a user of the started app takes that the jobs' tests share. */
class AppUser(private val compose: AndroidComposeTestRule<*, out ComponentActivity>, private val standIn: StandIn) {
    fun text(id: Int): String = compose.activity.getString(id)

    fun shows(value: String) = compose.onAllNodes(hasText(value, substring = true)).fetchSemanticsNodes().isNotEmpty()

    /** Past the brand overlay's second, the legal disclaimer accepted. */
    fun acceptDisclaimer() {
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.onNodeWithText(text(R.string.start_disclaimer_btn_accept)).performClick()
        compose.waitForIdle()
    }

    /** Waits while downloads run on their own threads; the clocks are driven by hand, as the download screen animates. */
    fun waitFor(what: String, seconds: Long = 60, done: () -> Boolean) {
        compose.mainClock.autoAdvance = false
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            if (System.currentTimeMillis() > end) { debugDump(compose); error("waited for $what") }
            Thread.sleep(50)
            compose.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        compose.mainClock.autoAdvance = true
    }

    /** Offline at the start no sign-in is asked for: the empty home screen, then the network, then the garage. */
    fun openTheGarageOnline() {
        acceptDisclaimer()
        standIn.online()
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        compose.waitForIdle()
    }

    /** Picks English where the manual comes in several locales and waits until the manual is on the home screen. */
    fun downloadInEnglish() {
        waitFor("the locales") { shows("English") }
        compose.onNodeWithText("English (United Kingdom)").performClick()
        compose.onNodeWithText(text(R.string.btn_label_ok)).performClick()
        waitFor("the download", 120) { shows("Sample Hatch") && !shows(text(R.string.downloading_manual)) }
    }

    /** The stand-in's sample manual downloaded by its VIN from the garage, as a new user does. */
    fun downloadTheSampleManual() {
        openTheGarageOnline()
        compose.onNode(hasSetTextAction()).performTextInput(ManualService.SAMPLE_VIN)
        downloadInEnglish()
    }

    val app: DriversGuideApplication get() = ApplicationProvider.getApplicationContext()

    /** The app left and started again: its steps run in the new HomeActivity. */
    fun restart(steps: () -> Unit) {
        (compose.activityRule as ActivityScenarioRule<*>).scenario.moveToState(Lifecycle.State.DESTROYED)
        ActivityScenario.launch(HomeActivity::class.java).use { steps() }
    }

    /**
     * Online from the start: the splash's Login (or Register) opens the sign-in page as a Custom Tab; the page (the
     * stand-in's) redirects to the app with a code, which comes back to HomeActivity as the browser hands it over.
     */
    fun signIn(button: Int = R.string.login) {
        standIn.online()
        acceptDisclaimer()
        compose.onNodeWithText(text(button)).performClick()
        val page = shadowOf(app).nextStartedActivity.data.toString()
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page).build()).execute().use { it.header("Location")!! }
        val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        val started = activity.intent
        InstrumentationRegistry.getInstrumentation()
            .callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        activity.intent = started    // ActivityScenario knows its activity by this intent
        waitFor("the account") { app.customerStore.customer != null && !shows(text(R.string.login)) }
    }
}
