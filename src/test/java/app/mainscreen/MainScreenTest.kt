package app.mainscreen

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppUser
import com.mini.driversguide.china.R
import com.sysalio.driversguide.DriversGuideApplication
import com.sysalio.driversguide.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ManualService
import standin.StandIn

/** The main screen's deep links and the Whispers sheet, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private val user by lazy { AppUser(compose, standIn) }
    private fun current() = (compose.activity.application as DriversGuideApplication).manualStore.manualObservable.value?.vin
    private fun searchTabShown() = compose.onAllNodes(hasText(user.text(R.string.tab_item_title_search)) and isSelected()).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun deepLinksSwitchTheManualOpenSearchOrTheGarage() {
        user.downloadTheSampleManual()
        user.addTheDemoVehicle()
        val demo = user.text(R.string.demo_vin_label_mini)
        // open: a stored vehicle's manual becomes the current one
        user.openDeepLink("com.mini.driversguide://open?vin=${ManualService.SAMPLE_VIN}")
        user.waitFor("the sample manual", 20) { current() == ManualService.SAMPLE_VIN }
        // search with another stored VIN: its manual, then the search tab with the query (its first result opens)
        user.openDeepLink("com.mini.driversguide://search?query=Engine%20oil&vin=$demo")
        user.waitFor("the search tab", 20) { current() == demo && searchTabShown() && user.shows("STARTING THE ENGINE") }
        // open with a VIN not stored: the garage, on the VIN entry with that VIN
        val bmw = user.text(R.string.demo_vin_label_bmw)
        user.openDeepLink("com.mini.driversguide://open?vin=$bmw")
        user.waitFor("the garage", 20) { compose.onAllNodes(hasSetTextAction() and hasText(bmw)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun deepLinkBranchesWithOneStoredManual() {
        user.downloadTheSampleManual()
        // open with the current manual's VIN: the home screen stays
        user.openDeepLink("com.mini.driversguide://open?vin=${ManualService.SAMPLE_VIN}")
        assertFalse(searchTabShown())
        assertTrue(user.shows("Sample Hatch"))
        // search without a VIN: the current manual's search
        user.openDeepLink("com.mini.driversguide://search?query=Engine%20oil")
        user.waitFor("the search tab", 20) { searchTabShown() && user.shows("STARTING THE ENGINE") }
        // search with a VIN not stored: the garage on that VIN, and no search yet
        val bmw = user.text(R.string.demo_vin_label_bmw)
        user.openDeepLink("com.mini.driversguide://search?query=Engine%20oil&vin=$bmw")
        user.waitFor("the garage", 20) { compose.onAllNodes(hasSetTextAction() and hasText(bmw)).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(searchTabShown())
        // its manual downloaded, the garage closes on that manual's search
        compose.onNodeWithText(user.text(R.string.download)).performClick()
        user.downloadInEnglish()
        user.waitFor("the search on the new manual", 20) { current() == bmw && searchTabShown() && user.shows("STARTING THE ENGINE") }
    }

    /** The Whispers app, installed on the device. */
    private fun installWhispers() = ComponentName("com.rollsroyce.whispers", "com.rollsroyce.whispers.Start").also {
        shadowOf(compose.activity.packageManager).apply {
            addActivityIfNotPresent(it)
            addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    private fun sheetShown() = user.shows(user.text(R.string.whispers_access_button))

    @Test
    fun theWhispersSheetShowsOnceAndOpensWhispers() {
        val whispers = installWhispers()
        user.acceptDisclaimer()
        // the home screen's first showing brings the sheet
        compose.onNodeWithText(user.text(R.string.whispers_access_button)).performClick()
        compose.waitForIdle()
        assertEquals(whispers, shadowOf(compose.activity).nextStartedActivity.component)
        assertFalse(sheetShown())
        // once shown, it is not shown again
        compose.activityRule.scenario.recreate()
        compose.waitForIdle()
        assertFalse(sheetShown())
    }

    @Test
    fun theWhispersSheetCloses() {
        user.acceptDisclaimer()
        assertTrue(sheetShown())
        // its close button: the clickable without text, description or content
        compose.onNode(hasClickAction() and SemanticsMatcher("bare") { it.children.isEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription) == null }, useUnmergedTree = true).performClick()
        compose.waitForIdle()
        assertFalse(sheetShown())
    }
}
