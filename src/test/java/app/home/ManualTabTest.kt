package app.home

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.AppUser
import com.sysalio.driversguide.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.content.ScreenProvider
import app.di.ContextExtensionsKt
import app.di2.BrandConstants
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.mini.driversguide.china.R
import com.sysalio.driversguidecore.ui.ManualItemType
import com.sysalio.driversguidecore.ui.ManualItemType.*
import dagger.hilt.EntryPoints
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandIn

/** The manual's tabs, home screen, entry lists, warning lights and FAQ, after the sample manual's download. */
@RunWith(RobolectricTestRunner::class)
class ManualTabTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private val user by lazy { AppUser(compose, standIn) }

    /** Whether a clickable item with exactly this text shows. */
    private fun listed(item: String) = compose.onAllNodes(hasClickAction() and hasText(item)).fetchSemanticsNodes().isNotEmpty()

    /** The text of the page the article's web view loaded. */
    private fun page(): String? = user.loaded().takeIf { it.isNotEmpty() }?.let { File(Uri.parse(it).path!!).takeIf(File::exists)?.readText() }

    @Test
    fun theTabsOpenTheirScreens() {
        user.downloadTheSampleManual()
        user.open("Bookmarks", "You have no bookmarks yet.")
        user.back("Sample Hatch")
        user.open("Animations", "Checking the engine oil")
    }

    @Test
    fun theHomeScreenShowsTheVehicleAndEachTileOnce() {
        user.downloadTheSampleManual()
        listOf("Sample Hatch", "Owner's manual", "Quick reference guide", "Quick links", "Indicator and warning lights",
            "Frequently asked questions", "PDF manuals").forEach {
            assertEquals(it, 1, compose.onAllNodes(hasText(it)).fetchSemanticsNodes().size)
        }
        // the quick reference guide lists the manual's quick-reference entries, each opening its page
        user.open("Quick reference guide", "Cockpit at a glance")
        assertTrue(listed("Essentials in short"))
        user.open("Essentials in short", "Quick reference")
        user.waitFor("the quick reference page", 10) { user.loaded().endsWith("/html/quick_reference_guide.html") }
    }

    @Test
    fun entryListsOpenTheirChildren() {
        user.downloadTheSampleManual()
        user.open("Owner's manual", "Mobility")
        // only the chapters, not their children
        assertEquals(listOf(true, false, false, false), listOf("Operation", "Engine oil", "Starting the engine", "Checking the oil level").map(::listed))
        user.open("Mobility", "Engine oil")
        user.open("Engine oil", "Checking the oil level")
        user.back("Tyre pressure")
        user.back("Operation")
    }

    @Test
    fun warningLightsAndFaqOpenFromTheirTiles() {
        user.downloadTheSampleManual()
        user.open("Indicator and warning lights", "Indicator and warning lights")
        // the list is the manual's page in the article's web view
        user.waitFor("the warning lights page", 10) { page()?.contains("Engine oil pressure") == true }
        // each light is its title and picture; the page has no links to further pages
        assertTrue(page()!!.contains("<h2>Tyre pressure warning</h2><img class=\"graphic\" src=\"gfx/iwl_tyre_pressure.png\">"))
        user.back("Frequently asked questions")
        user.open("Frequently asked questions", "Frequently asked questions")
        user.waitFor("the FAQ page", 10) { page()?.contains("Which engine oil may I use?") == true }
        // a question's answer links to its article
        val faq = shadowOf(user.webView()).lastLoadedUrl
        user.tapLink(faq.substringBeforeLast('/') + "/engine_oil.html")
        user.waitFor("the FAQ's article", 10) { shadowOf(user.webView()).lastLoadedUrl.endsWith("/html/engine_oil.html") }
    }

    @Test
    fun aManualGetsOneTilePerTypeItsBrandLogoAndHeaderImage() {
        user.downloadTheSampleManual()
        val model = EntryPoints.get(compose.activity, ScreenProvider::class.java).homeViewModelFactory().create(BrandConstants.BRAND)
        user.waitFor("the home state", 10) { model.homeScreenState.value.tocItems.isNotEmpty() }
        val state = model.homeScreenState.value
        // each type once, in the display order, only types this build opens (no videos, bookmarks or additional videos), Whispers last
        val types = state.tocItems.dropLast(1).map { ManualItemType.fromLink((it as HomeLinkItem.ManualLinkItem).manualLink) }
        assertEquals(listOf(OWNERS_MANUAL, QUICK_REFERENCE_GUIDE, QUICK_LINKS, INDICATOR_WARNING_LIGHTS, FREQUENTLY_ASKED_QUESTIONS, PDF_MANUALS), types)
        assertEquals(HomeLinkItem.WhispersLinkItem.INSTANCE, state.tocItems.last())
        assertEquals(R.drawable.symbol_mini, state.headerBrandLogoResId)
        // the header image goes through the app's image loader (ManualCoverLoader) to a drawable
        val job = ContextExtensionsKt.getSettings(compose.activity).enqueue(ImageRequest.Builder(compose.activity).data(state.homeHeaderImageModel).build()).job
        user.waitFor("the header image", 20) { job.isCompleted }
        assertTrue(job.getCompleted() is SuccessResult)
    }
}
