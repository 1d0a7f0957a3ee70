package com.sysalio.driversguide.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import app.search.SearchEvent
import com.mini.driversguide.china.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandIn
import java.time.Duration

/** The app started as the launcher starts it, and the deep links that HomeActivity hands to DeepLinkEventBus. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @get:Rule
    val standIn = StandIn()   // the backends' stand-in serves before the activity starts; the device stays offline

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    @Test
    fun launcherStartShowsTheSplashDisclaimer() {
        compose.waitForIdle()
        // the brand overlay stays for a second before the splash flow routes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.waitForIdle()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        println("First screen: " + texts.joinToString(" | "))
        compose.onNodeWithText(compose.activity.getString(R.string.start_disclaimer_btn_accept)).assertExists()
    }

    @Test
    fun acceptingTheDisclaimerOfflineOpensTheEmptyHomeScreen() {
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        compose.onNodeWithText(compose.activity.getString(R.string.start_disclaimer_btn_accept)).performClick()
        compose.waitForIdle()
        // no account and no network (Robolectric's default): the splash flow hands over to the main flow
        compose.onNodeWithText(compose.activity.getString(R.string.no_content_title)).assertExists()
    }

    @Test
    fun deepLinksReachTheEventBus() {
        val search = Intent(Intent.ACTION_VIEW, Uri.parse("com.mini.driversguide://search?query=oil&vin=WMW11111111111111"))
        val controller = Robolectric.buildActivity(HomeActivity::class.java, search).setup()
        val bus = controller.get().deepLinkEventBus
        assertEquals(SearchEvent.SearchQuery("oil", "WMW11111111111111"), bus.flow.replayCache.single())

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("com.mini.driversguide://open?vin=WMW22222222222222")))
        assertEquals(SearchEvent.VinHandover("WMW22222222222222"), bus.flow.replayCache.single())
    }
}
