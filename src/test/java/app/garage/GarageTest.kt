/*
 * Drives the garage the way a user does, under Robolectric, from HomeActivity's start against the
 * StandIn rule. Each test either uses an AppUser helper, such as downloadTheSampleManual or
 * openTheGarageOnline, or repeats a whole earlier test to reach a state. It then checks the screen
 * through Compose semantics and the stored state through the application's manualStore and
 * VehicleFiles. One test wraps another: it swaps the global RxJava error handler around the
 * vehicle-deletion flow to catch errors that nothing handled. The update test resets static flags
 * on AutomaticUpdateViewModel by reflection so that a second launch runs its start checks again.
 */
package app.garage

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.onSiblings
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollTo
import app.brands.BrandStrings
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import animation.AutomaticUpdateViewModel
import app.prefs.AppPreferences
import com.sysalio.driversguide.DriversGuideApplication
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.brands.VehicleFiles
import standin.ManualService
import standin.StandIn
import app.AppUser
import org.junit.Test
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a user does in the garage (adding, switching, deleting and updating vehicles), from the app's start. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    /**
     * Lazy, so the helper is built on first use inside a test, after JUnit has applied both rules,
     * and not when the class is constructed.
     */
    private val user by lazy { AppUser(compose, standIn) }
    private fun text(id: Int) = user.text(id)
    private fun shows(value: String) = user.shows(value)
    /**
     * Waits up to 60 seconds unless a test passes a shorter limit, as the deletion test does with
     * 5.
     */
    private fun waitFor(what: String, seconds: Long = 60, done: () -> Boolean) = user.waitFor(what, seconds, done)

    @Test
    fun theGarageOpensFromTheEmptyHomeScreen() {
        user.acceptDisclaimer()
        // The settings_headline content description marks the icon that opens the garage.
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        compose.waitForIdle()
        // with no vehicle stored, the garage opens straight on the VIN entry
        compose.onNodeWithText(text(R.string.vindialog_box_description_without_vin)).assertExists()
    }

    @Test
    fun aVehicleIsAddedByItsVin() {
        // The whole VIN entry and download goes through the shared helper, which other tests here
        // and in other classes reuse.
        user.downloadTheSampleManual()
        // the home screen shows the vehicle and the manual's tiles
        compose.onNodeWithText("Indicator and warning lights").assertExists()
    }

    @Test
    fun malformedAndUnknownVinsShowTheirErrors() {
        user.openTheGarageOnline()
        // the check digit (the ninth character) does not match
        compose.onNode(hasSetTextAction()).performTextInput("STNDN000000000001")
        // The format error appears while typing, before any download is tried.
        waitFor("the format error") { shows(text(R.string.popup_vinformat)) }
        // Clearing the field first stops the second VIN from being appended to the first.
        compose.onNode(hasSetTextAction()).performTextClearance()
        // No format error is awaited for this VIN, so it gets past the format check, and only the
        // download's metadata lookup rejects it.
        compose.onNode(hasSetTextAction()).performTextInput("STNDN000900000099")
        compose.onNodeWithText(text(R.string.download)).performClick()
        // The message carries brand values, so the expected text is built with the same
        // BrandStrings formatting and not read as the raw resource.
        waitFor("the metadata error") { shows(BrandStrings.getFormattedString(compose.activity, R.string.popup_unsupported_car_main_content)) }
    }

    @Test
    fun aDemoVehicleDownloadsItsManual() {
        user.openTheGarageOnline()
        // The demo entry may sit below the fold of the list, so it is scrolled into view before
        // the click.
        compose.onNodeWithText(text(R.string.demo_vin_label_mini)).performScrollTo().performClick()
        user.downloadInEnglish()
    }

    @Test
    fun theVehicleListSwitchesAndDeletesVehicles() {
        user.downloadTheSampleManual()
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        // The button is picked as the one clickable sibling of the edit button that is not the
        // close button. filterToOne fails if there are zero or several.
        compose.onNodeWithTag("GarageEditButton").onSiblings().filterToOne(hasClickAction() and !hasTestTag("GarageCloseButton")).performClick()
        compose.onNodeWithText(text(R.string.demo_vin_label_mini)).performScrollTo().performClick()
        user.downloadInEnglish()
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        // The list now holds two vehicles, the sample one and the demo one just downloaded.
        waitFor("the list") { shows(ManualService.SAMPLE_VIN) }
        val store = (compose.activity.application as DriversGuideApplication).manualStore
        // The last download becomes the current manual, and a demo manual's vin equals its label
        // text.
        assertEquals(text(R.string.demo_vin_label_mini), store.manualObservable.value?.vin)
        // another stored vehicle: the home screen switches to its manual
        compose.onNodeWithText(ManualService.SAMPLE_VIN).performClick()
        compose.waitForIdle()
        // Tapping a list entry switches the store's current manual, not only the screen.
        assertEquals(ManualService.SAMPLE_VIN, store.manualObservable.value?.vin)
        compose.onNodeWithContentDescription(text(R.string.settings_headline)).performClick()
        // The delete action is only reached through the edit mode.
        compose.onNodeWithTag("GarageEditButton").performClick()
        compose.onNodeWithText(text(R.string.delete_vehicle)).performScrollTo().performClick()
        // the confirm dialog first, then the vehicle's manual and files are gone
        compose.onNodeWithText(text(R.string.btn_label_delete)).performClick()
        compose.waitForIdle()
        compose.onNodeWithText(ManualService.SAMPLE_VIN).assertDoesNotExist()
        // Checks the store's own answer as well as the list, so a vehicle that is only hidden
        // would fail.
        assertFalse(store.hasManualWithVin(ManualService.SAMPLE_VIN).blockingGet())
        assertFalse(VehicleFiles.appVinFile(compose.activity, ManualService.SAMPLE_VIN).exists())
    }

    /** Signed out, the delete's account call gets 401: handled, where on a device an unhandled error ends the app. */
    @Test
    fun deletingAVehicleSignedOutLeavesNoUnhandledError() {
        // A thread-safe list, because RxJava can call the handler from its worker threads while
        // the test thread reads it.
        val unhandled = CopyOnWriteArrayList<Throwable>()
        // Errors that no subscriber handles go here instead of to RxJava's default handling.
        RxJavaPlugins.setErrorHandler { unhandled += it }
        try {
            // Runs the whole switch-and-delete flow, so the delete's account call happens inside
            // the handler's scope.
            theVehicleListSwitchesAndDeletesVehicles()
            // Any failure of the wait itself is ignored: the five seconds only give a late error
            // time to arrive, and the empty list is what passes.
            runCatching { waitFor("the account's answer", 5) { unhandled.isNotEmpty() } }
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            // Put back in finally so that later tests get RxJava's default error handling even
            // when an assertion fails.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun aNewerManualIsFoundAtStartAndApplied() {
        // Starts from the state that test leaves: the sample manual stored.
        aVehicleIsAddedByItsVin()
        ManualService.publishUpdate(ManualService.SAMPLE_VIN)
        val context = ApplicationProvider.getApplicationContext<DriversGuideApplication>()
        // the user leaves the app and starts it again: the start checks the stored manual and fetches the newer content
        user.restart {
            user.acceptDisclaimer()
            // The first restart only downloads the content and records the VIN as pending; it does
            // not apply it yet.
            waitFor("the newer content") { ManualService.SAMPLE_VIN in AppPreferences(context).pendingUpdates }
        }
        // the next start, in a new process (its once-per-process steps run again), applies it behind the update screen
        listOf("pendingUpdatesChecked", "storedManualsChecked").forEach {
            // The flags are static (setBoolean on null). Clearing them makes the next launch act
            // like a new process; otherwise its start-up checks would be skipped.
            AutomaticUpdateViewModel::class.java.getDeclaredField(it).apply { isAccessible = true }.setBoolean(null, false)
        }
        // use closes the scenario when the block ends, so this second activity does not outlive
        // the test.
        ActivityScenario.launch(HomeActivity::class.java).use {
            user.acceptDisclaimer()
            waitFor("the update screen") { shows(text(R.string.content_updating_title)) }
            // Done once the stored manual for the VIN carries the tbid of the published update.
            waitFor("the newer manual") { context.manualStore.findManualByVIN(ManualService.SAMPLE_VIN).blockingGet().tbid == "TB1002" }
        }
    }

    @Test
    fun theSampleManualsPictureSearchImagesAreDownloaded() {
        user.downloadTheSampleManual()
        // the 36 360° images and the panorama, where the picture search reads them (Manual.getThumbnails, getPanoramaPath)
        val vinFolder = VehicleFiles.appVinFile(compose.activity, ManualService.SAMPLE_VIN)
        // Angles 0, 10, …, 350 give 36 images, and the panorama makes 37 files.
        val images = (0 until 360 step 10).map { VehicleFiles.instance.angleImageFile(vinFolder, "$it") } +
            VehicleFiles.instance.panoramaJpgFile(vinFolder)
        // A non-zero length means each file has been written, not only created.
        waitFor("the 360° and panorama images") { images.all { it.length() > 0 } }
        // A second check that each path really is a file, which length alone does not show.
        assertEquals(37, images.count { it.isFile })
    }
}
