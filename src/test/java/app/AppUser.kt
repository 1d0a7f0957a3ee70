package app

import android.os.Looper
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import video.player2.VideoPlayerFragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.platform.app.InstrumentationRegistry
import com.mini.driversguide.china.R
import com.sysalio.driversguide.DriversGuideApplication
import org.robolectric.Shadows.shadowOf
import standin.ManualService
import standin.StandIn
import java.time.Duration
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.rules.ActivityScenarioRule
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.lifecycle.Lifecycle
import com.sysalio.driversguide.ui.home.HomeActivity
import analytics.EventLogger
import analytics.event.AnalyticsEvent
import analytics.event.TrackingHub
import okhttp3.OkHttpClient
import okhttp3.Request

/** The steps a user of the started app takes that the tests share. */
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

    /** The demo MINI added from the garage's add button to the stored vehicles; its manual becomes the current one. */
    fun addTheDemoVehicle() {
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        compose.onNodeWithTag("GarageEditButton").onSiblings().filterToOne(hasClickAction() and !hasTestTag("GarageCloseButton")).performClick()
        compose.onNodeWithText(text(R.string.demo_vin_label_mini)).performScrollTo().performClick()
        downloadInEnglish()
        val store = (compose.activity.application as DriversGuideApplication).manualStore
        waitFor("the demo manual", 120) { store.manualObservable.value?.vin == text(R.string.demo_vin_label_mini) && !shows(text(R.string.downloading_manual)) }
    }

    /** A deep link delivered as Android delivers it to the running single-task activity: onNewIntent. */
    fun openDeepLink(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        compose.runOnUiThread {
            val started = compose.activity.intent
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(compose.activity, intent)
            // the test's ActivityScenario knows the activity by the intent it started it with (onNewIntent sets the new one)
            compose.activity.intent = started
        }
        compose.waitForIdle()
    }

    /** The first view of the type under v (the screen's), if one shows. */
    fun <T : View> find(type: Class<T>, v: View = compose.activity.window.decorView): T? =
        if (type.isInstance(v)) type.cast(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(type, g.getChildAt(it)) } }

    /** The web view of the shown article. */
    fun webView(): WebView = find(WebView::class.java)!!

    /** The URL the article's web view loaded last; empty while none shows. */
    fun loaded(): String = find(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl }.orEmpty()

    /** The video player, while it shows. */
    fun player(): VideoPlayerFragment? =
        (compose.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<VideoPlayerFragment>().firstOrNull()

    /** A tap on a link in the article's page: the app's WebViewClient decides, else the web view follows it. */
    fun tapLink(url: String) {
        compose.runOnUiThread {
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            if (!webView().webViewClient.shouldOverrideUrlLoading(webView(), request)) webView().loadUrl(url)
        }
        compose.waitForIdle()
    }

    val app: DriversGuideApplication get() = ApplicationProvider.getApplicationContext()

    /** The sample manual's "Engine oil" article, opened from the search tab's result. */
    fun openEngineOil() {
        compose.onNode(hasText(text(R.string.tab_item_title_search)) and hasClickAction()).performClick()
        compose.onNode(hasSetTextAction()).performClick().performTextInput("Engine oil")
        val result = hasText("Engine oil") and hasClickAction() and !hasSetTextAction()
        waitFor("the result") { compose.onAllNodes(result).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(result).performClick()
        waitFor("the article") { loaded().endsWith("/html/engine_oil.html") }
    }

    /** Taps the first clickable item with this text and waits until the next text shows. */
    fun open(item: String, then: String) {
        compose.onAllNodes(hasClickAction() and hasText(item)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        waitFor(then, 10) { shows(then) }
    }

    /** Goes back, as the system back does, and waits until the text shows. */
    fun back(then: String) {
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor(then, 10) { shows(then) }
    }

    /** The vendors registered on TrackingHub. */
    @Suppress("UNCHECKED_CAST")
    val vendors get() = TrackingHub::class.java.getDeclaredField("vendors").apply { isAccessible = true }.get(null) as MutableList<EventLogger>

    /** The events TrackingHub dispatches while the steps run, as a vendor registered for them receives them. */
    fun eventsDuring(steps: () -> Unit): List<AnalyticsEvent> {
        val seen = mutableListOf<AnalyticsEvent>()
        val recorder = EventLogger { event, _ -> seen.add(event) }
        vendors.add(recorder)
        try {
            steps()
        } finally {
            vendors.remove(recorder)
        }
        return seen
    }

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


/** The one view model of this class that the activity keeps, in its own store or in a navigation entry's store under it. */
fun <T : androidx.lifecycle.ViewModel> ComponentActivity.keptViewModel(type: Class<T>): T {
    fun fields(o: Any) = generateSequence<Class<*>>(o.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) && !it.type.isPrimitive }.mapNotNull { it.apply { isAccessible = true }.get(o) }
    fun values(o: Any): Sequence<Any> = when (o) {
        is Map<*, *> -> o.values.asSequence().filterNotNull()
        is androidx.collection.ScatterMap<*, *> -> o.asMap().values.asSequence().filterNotNull()
        else -> emptySequence()
    }
    // a map's entry is the store itself or holds it (nav3's ViewModelStoreProvider.Entry)
    fun models(store: androidx.lifecycle.ViewModelStore): List<Any> = store.keys().mapNotNull { store[it] }.flatMap { model ->
        listOf<Any>(model) + fields(model).flatMap { values(it) }.flatMap { if (it is androidx.lifecycle.ViewModelStore) sequenceOf(it) else fields(it) }
            .filterIsInstance<androidx.lifecycle.ViewModelStore>().flatMap { models(it) }.toList()
    }
    return models(viewModelStore).filterIsInstance(type).single()
}
