/*
 * Drives the app from HomeActivity through an AppUser over the compose rule and the StandIn rule,
 * checking both the screens and the files the downloads leave in the sample VIN's folder. Each
 * test first downloads the sample manual, since the animations tab and the PDF tile exist only
 * with a manual in place. Animations are fetched, played and removed through a single top-bar icon
 * whose dialog changes with the download state, which tapTopBarIcon finds by position. The PDF
 * tests share downloadThePdf, which waits for a complete file and no running progress bar before
 * the viewer or the missing-file paths are tried.
 */
package app.media

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.media3.ui.PlayerView
import app.AppUser
import app.brands.VehicleFiles
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import standin.ManualService
import standin.StandIn
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import com.github.barteksc.pdfviewer.PDFView
import pdfscroll.PdfScrollHandle

/** The animations tab, the video player, the PDF list, PDF download and the PDF viewer, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * Applied around each test as a JUnit rule; AppUser receives it together with the compose
     * rule.
     */
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    /**
     * Lazy, so it is built on first use inside a test, once both rules are in effect.
     */
    private val user by lazy { AppUser(compose, standIn) }

    /**
     * Getters rather than stored values: each read resolves against the activity the rule holds at
     * that moment, and the videos folder sits inside the sample VIN's folder.
     */
    private val vinFolder get() = VehicleFiles.appVinFile(compose.activity, ManualService.SAMPLE_VIN)
    private val videos get() = VehicleFiles.instance.videosDir(vinFolder)

    /** The top bar's only icon button, above the first item of the list. */
    private fun tapTopBarIcon(firstItem: String) {
        // The bounds of the list's first item; the wanted icon must end at or above its top edge.
        val item = compose.onAllNodes(hasText(firstItem)).fetchSemanticsNodes().first().boundsInRoot
        // Every text contains the empty string, so negating a substring match on "" keeps only
        // clickable nodes with no text at all; the first of these lying wholly above the item is
        // taken.
        val icon = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes()
            .first { it.boundsInRoot.bottom <= item.top }
        // The node came from a fetch, not from an interaction, so it is found again by its
        // semantics id to be clicked.
        compose.onNode(SemanticsMatcher("icon") { it.id == icon.id }).performClick()
        // Lets the dialog opened by the tap compose before the caller asserts on it.
        compose.waitForIdle()
    }



    @Test
    fun animationsAreDownloadedPlayedAndDeleted() {
        user.downloadTheSampleManual()
        user.open(user.text(R.string.tab_item_title_animation), "Checking the engine oil")
        assertTrue(user.shows("Checking the tyre pressure"))
        // each with its image, described by its title
        compose.onNode(hasContentDescription("Checking the tyre pressure")).assertExists()
        // download: asked first, then the videos are fetched with their progress
        tapTopBarIcon("Checking the engine oil")
        // With nothing downloaded, the icon asks to download first rather than fetching straight
        // away.
        compose.onNodeWithText(user.text(R.string.popup_car_specific_animations_download)).assertExists()
        compose.onNodeWithText(user.text(R.string.btn_label_ok)).performClick()
        // Done only when the tyre video exists and the progress text is gone, so a check made
        // while the download is still running cannot pass.
        user.waitFor("the videos") { File(videos, "anim_tyre_check").exists() && !user.shows(user.text(R.string.downloading_animations)) }
        // The oil video holds exactly 24 bytes, so the whole body served was written.
        assertEquals(24L, File(videos, "anim_oil_check").length())
        // a downloaded animation plays its file
        user.open("Checking the engine oil", "Checking the engine oil")
        user.waitFor("the player") { user.player()?.view != null }
        // The player gets the local file's URI under the "Video Path" argument when the file is on
        // the device.
        assertEquals(VehicleFiles.toFileUri(File(videos, "anim_oil_check").absolutePath), user.player()!!.arguments!!.getString("Video Path"))
        // A PlayerView inside the player's view with a player attached shows that playback was set
        // up.
        assertTrue(user.find(PlayerView::class.java, user.player()!!.requireView())!!.player != null)
        // The player's own back handler is called on the UI thread; the list returns once the
        // player is gone.
        compose.runOnUiThread { user.player()!!.onBack!!.invoke() }
        user.waitFor("the list") { user.player() == null }
        // delete: asked first, then the videos are gone and the download is offered again
        tapTopBarIcon("Checking the engine oil")
        // With videos on the device the same icon now offers deletion instead of download.
        compose.onNodeWithText(user.text(R.string.delete_downloaded_pdf)).assertExists()
        compose.onNodeWithText(user.text(R.string.btn_label_delete)).performClick()
        user.waitFor("the removal") { !File(videos, "anim_oil_check").exists() }
        assertTrue(user.shows("Checking the engine oil"))
        // After deletion the icon falls back to the download prompt.
        tapTopBarIcon("Checking the engine oil")
        compose.onNodeWithText(user.text(R.string.popup_car_specific_animations_download)).assertExists()
    }

    @Test
    fun aTallAnimationImageKeepsItsMarginsAndAWideOneFillsItsCell() {
        user.downloadTheSampleManual()
        // The tyre image is overwritten with an 18 by 32 picture, taller than wide, while the oil
        // image is left as it was.
        val tall = vinFolder.walk().first { it.name == "anim_tyre_check.png" }
        ImageIO.write(BufferedImage(18, 32, BufferedImage.TYPE_INT_RGB), "png", tall)
        user.open(user.text(R.string.tab_item_title_animation), "Checking the engine oil")
        // Width of the image node described by its title, read from the unmerged tree so the
        // image's own node is measured.
        fun width(title: String) = compose.onNode(hasContentDescription(title), useUnmergedTree = true).fetchSemanticsNode().size.width
        // The tall picture draws narrower than the wide one, which fills its cell.
        assertTrue(width("Checking the tyre pressure") < width("Checking the engine oil"))
    }

    /**
     * An empty list when the folder is missing, since listFiles then gives null.
     */
    private fun pdfs() = VehicleFiles.instance.pdfsDir(vinFolder).listFiles().orEmpty().toList()

    /**
     * Null while no PDF viewer is in the views.
     */
    private fun pdfView() = user.find(PDFView::class.java)

    /** The PDF tile's list, its PDF downloaded by a tap. */
    private fun downloadThePdf() {
        user.downloadTheSampleManual()
        // The tile's opening lists the PDF; opening the row while its file is absent starts the
        // download.
        user.open("PDF manuals", "Owner's Manual")
        user.open("Owner's Manual", "Owner's Manual")
        // Complete only when exactly one file ends with the PDF trailer and no progress bar is
        // left; singleOrNull gives null for zero or several files, which keeps waiting.
        user.waitFor("the PDF") { pdfs().singleOrNull()?.readText()?.endsWith("%%EOF\n") == true && !downloading() }
    }

    /** A row shows its download's progress. */
    private fun downloading() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aPdfOfTheListIsDownloadedAndOpens() {
        downloadThePdf()
        // The file begins with the PDF header as well as ending with its trailer.
        assertTrue(pdfs().single().readText().startsWith("%PDF-"))
        // The same row, now with its file on the device, opens the viewer instead of downloading.
        user.open("Owner's Manual", "Owner's Manual")
        user.waitFor("the viewer") { pdfView() != null }
    }

    @Test
    fun theViewerShowsThePagesOfTheFile() {
        downloadThePdf()
        user.open("Owner's Manual", "Owner's Manual")
        user.waitFor("the viewer") { pdfView()?.pageCount == 1 }
        assertEquals(0, pdfView()!!.currentPage)
        // The scroll handle counts pages from one, so page index 0 shows "1".
        assertEquals("1", user.find(PdfScrollHandle::class.java, pdfView()!!)!!.text.toString())
        // The system back, sent on the UI thread, closes the viewer and returns to the list.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        user.waitFor("the list") { pdfView() == null && user.shows("Owner's Manual") }
    }

    /** The rules of the download states: a denied download fetches nothing, a finished one stays for the next visit. */
    @Test
    fun downloadsHappenWhenConfirmedAndStay() {
        downloadThePdf()
        // Leaving for the home screen, so the list is built anew on the next visit.
        user.back("Sample Hatch")
        // the list's PDF is still on the device: a tap opens it
        user.open("PDF manuals", "Owner's Manual")
        user.open("Owner's Manual", "Owner's Manual")
        user.waitFor("the viewer") { pdfView()?.pageCount == 1 }
        user.back("Owner's Manual")
        user.back("Sample Hatch")
        user.open(user.text(R.string.tab_item_title_animation), "Checking the engine oil")
        tapTopBarIcon("Checking the engine oil")
        // Cancelling the prompt closes it without fetching anything.
        compose.onNodeWithText(user.text(R.string.btn_label_cancel)).performClick()
        compose.waitForIdle()
        assertFalse(user.shows(user.text(R.string.popup_car_specific_animations_download)))
        assertFalse(File(videos, "anim_oil_check").exists())
        tapTopBarIcon("Checking the engine oil")
        compose.onNodeWithText(user.text(R.string.btn_label_ok)).performClick()
        user.waitFor("the videos") { File(videos, "anim_tyre_check").exists() && !user.shows(user.text(R.string.downloading_animations)) }
        // on the next visit the videos are there: delete is offered, and cancelling it keeps them
        user.open(user.text(R.string.tab_item_title_manual), "Sample Hatch")
        user.open(user.text(R.string.tab_item_title_animation), "Checking the engine oil")
        tapTopBarIcon("Checking the engine oil")
        compose.onNodeWithText(user.text(R.string.delete_downloaded_pdf)).assertExists()
        // Cancelling the delete prompt leaves the files where they are.
        compose.onNodeWithText(user.text(R.string.btn_label_cancel)).performClick()
        compose.waitForIdle()
        assertTrue(File(videos, "anim_oil_check").exists())
    }

    /** The rules for a file that is gone: a PDF says so and is offered again, a video is played from its URL. */
    @Test
    fun aMissingFileIsOfferedAgainOrStreamed() {
        downloadThePdf()
        // The downloaded file is removed behind the app's back.
        pdfs().single().delete()
        user.open("Owner's Manual", "Owner's Manual")
        // Opening a row whose file is gone shows the PDF error toast and returns to the list.
        user.waitFor("the message") { ShadowToast.getTextOfLatestToast() == user.text(R.string.pdf_error) }
        user.waitFor("the list") { pdfView() == null && user.shows("Owner's Manual") }
        user.back("Sample Hatch")
        user.open("PDF manuals", "Owner's Manual")
        user.open("Owner's Manual", "Owner's Manual")
        // The next visit offers the download again and fetches a complete file.
        user.waitFor("the PDF again") { pdfs().singleOrNull()?.readText()?.endsWith("%%EOF\n") == true && !downloading() }
        user.back("Sample Hatch")
        user.open(user.text(R.string.tab_item_title_animation), "Checking the engine oil")
        tapTopBarIcon("Checking the engine oil")
        compose.onNodeWithText(user.text(R.string.btn_label_ok)).performClick()
        user.waitFor("the videos") { File(videos, "anim_tyre_check").exists() && !user.shows(user.text(R.string.downloading_animations)) }
        // Only the oil video is removed, so the rest of the download state stays.
        File(videos, "anim_oil_check").delete()
        user.open("Checking the engine oil", "Checking the engine oil")
        user.waitFor("the player") { user.player()?.view != null }
        // With the file gone the player is given the remote address instead of a file URI.
        assertEquals("https://media-cn.example/is/content/anim_oil_check", user.player()!!.arguments!!.getString("Video Path"))
        // what the player cannot play (the stand-in's placeholder bytes) shows the code's error dialog, whose OK closes it
        val error = user.text(R.string.popup_unknown_problem_main_content) + " (Error code: AnimationPlayback)"
        user.waitFor("the error") { user.shows(error) }
        // The OK button is clicked through its OnClick semantics action.
        compose.onNodeWithText(user.text(R.string.btn_label_ok)).performSemanticsAction(SemanticsActions.OnClick)
        user.waitFor("the list") { user.player() == null && !user.shows(error) }
    }
}

