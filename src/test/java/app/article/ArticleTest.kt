/*
 * Checks the article viewer and the bookmarks tab through the real app under Robolectric. Each
 * test downloads the sample manual, opens its Engine oil article through search, and then acts on
 * the WebView through AppUser.tapLink and Robolectric's shadow of the view. Bookmarks are read
 * straight from the ManualsDatabaseHelper table. Print jobs are collected in
 * PrintServiceStandIn.JOBS. Links that leave the manual are seen as the next activity the
 * application starts.
 */
package app.article

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppUser
import app.prefs.ManualsDatabaseHelper
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import com.sysalio.driversguidecore.model.data.Bookmark
import device.PrintServiceStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandIn
import java.io.File

/** What a user does in the article viewer and the bookmarks tab, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintServiceStandIn::class, PrintServiceStandIn.DeviceWebView::class])
class ArticleTest {
    @get:Rule
    val standIn = StandIn()

    @get:Rule
    val compose = createAndroidComposeRule<HomeActivity>()

    private val user by lazy { AppUser(compose, standIn) }

    /**
     * Reads the titles of all stored bookmarks, so a wait can compare them against an exact list
     * such as listOf("Engine oil").
     */
    private fun bookmarks() = ManualsDatabaseHelper(compose.activity).bookmarkDao.queryForAll().map { (it as Bookmark).title }

    private fun tab(id: Int) {
        compose.onNode(hasText(user.text(id)) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    /** The top bar's icon button (no text of its own) right of its title. */
    private fun tapIconRightOf(title: String) {
        // The bounds of the first node carrying the title mark the bar; the icon is the first
        // clickable node that starts above the title's bottom and lies wholly right of the title's
        // right edge.
        val bar = compose.onAllNodes(hasText(title)).fetchSemanticsNodes().first().boundsInRoot
        val icon = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.boundsInRoot.top < bar.bottom && it.boundsInRoot.left > bar.right }
        // The chosen node is matched by its semantics id, because it has no text or tag to match
        // on.
        compose.onNode(SemanticsMatcher("icon") { it.id == icon.id }).performClick()
        compose.waitForIdle()
    }

    /**
     * The addbookmark link toggles: the same tap adds the bookmark when it is absent and removes
     * it when it is present.
     */
    private fun toggleBookmark() = user.tapLink("addbookmark://engine_oil|Engine oil")

    @Test
    fun theArticleShowsItsPageLinksBookmarkZoomAndPrint() {
        user.downloadTheSampleManual()
        user.openEngineOil()
        // The loaded URL is a file URL, so the page and its graphic can be checked on disk.
        val page = File(Uri.parse(user.loaded()).path!!)
        assertTrue(page.readText().contains("<img class=\"graphic\" src=\"gfx/engine_oil.png\">"))
        assertTrue(File(page.parentFile, "gfx/engine_oil.png").exists())
        // the bookmark toggle adds the article, then removes it
        toggleBookmark()
        user.waitFor("the bookmark") { bookmarks() == listOf("Engine oil") }
        toggleBookmark()
        user.waitFor("the removal") { bookmarks().isEmpty() }
        // zoom: the system font size sets the page's text scale
        compose.runOnUiThread {
            // A configuration with fontScale 1.3 is dispatched to the web view's root view, and
            // the page must then receive JavaScript that sets --text-scale to 1.30.
            user.webView().rootView.dispatchConfigurationChanged(Configuration(compose.activity.resources.configuration).apply { fontScale = 1.3f })
        }
        user.waitFor("the text scale") { shadowOf(user.webView()).lastEvaluatedJavascript.orEmpty().contains("'--text-scale', '1.30'") }
        // print (the top bar's action) hands the page to the print manager
        tapIconRightOf("ENGINE OIL")
        val job = PrintServiceStandIn.JOBS.single()
        assertTrue(job.name.endsWith(", Engine oil"))
        assertTrue((job.document as PrintServiceStandIn.Page).url.endsWith("/html/engine_oil.html"))
        // a link to another article opens it
        user.tapLink(user.loaded().replace("engine_oil.html", "oil_level.html"))
        assertTrue(user.loaded().endsWith("/html/oil_level.html"))
    }

    @Test
    fun theBookmarksTabListsOpensAndRemovesBookmarks() {
        user.downloadTheSampleManual()
        tab(R.string.tab_item_title_bookmark)
        // Before any bookmark exists, the tab shows its empty-list text.
        compose.onNodeWithText(user.text(R.string.blank_bookmark_screen)).assertExists()
        user.openEngineOil()
        toggleBookmark()
        user.waitFor("the bookmark") { bookmarks() == listOf("Engine oil") }
        tab(R.string.tab_item_title_bookmark)
        // one opens its article
        compose.onNode(hasText("Engine oil") and hasClickAction() and !hasSetTextAction()).performClick()
        user.waitFor("the article") { user.loaded().contains("/html/engine_oil.html") }
        // Back leaves the article and returns to the bookmarks tab.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
        // one is removed: edit, select it, delete; the list is empty again
        val headline = user.text(R.string.bookmark_headline).uppercase()
        // The headline is shown in capitals. The first icon right of it enters edit mode, the tap
        // on the item selects the bookmark, and the same icon then deletes the selection.
        tapIconRightOf(headline)
        compose.onNode(hasText("Engine oil") and hasClickAction() and !hasSetTextAction()).performClick()
        tapIconRightOf(headline)
        user.waitFor("the removal") { bookmarks().isEmpty() }
        compose.onNodeWithText(user.text(R.string.blank_bookmark_screen)).assertExists()
    }

    @Test
    fun theVideoLinkOpensThePlayer() {
        user.downloadTheSampleManual()
        user.openEngineOil()
        // not downloaded: the player is handed the animation's video URL
        user.tapLink("video://anim/anim_oil_check")
        user.waitFor("the player") { user.player()?.view != null }
        assertEquals("https://media-cn.example/is/content/anim_oil_check", user.player()!!.arguments!!.getString("Video Path"))
        // the video's end closes the player and leaves the article
        compose.runOnUiThread { user.player()!!.onBack!!.invoke() }
        user.waitFor("the article") { user.player() == null }
        assertTrue(user.loaded().endsWith("/html/engine_oil.html"))
    }

    @Test
    fun linksOutOfTheManualGoToOtherAppsAndMissingPagesAreNotFollowed() {
        val browser = ComponentName("org.example.browser", "org.example.browser.View")
        // A browser activity that handles https VIEW intents is registered, so the outside link
        // has an app to resolve to.
        shadowOf(compose.activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        user.downloadTheSampleManual()
        user.openEngineOil()
        val page = user.loaded()
        user.tapLink("https://example.org/help")
        // The https link is started as a VIEW intent carrying the same URL.
        assertEquals("https://example.org/help", shadowOf(compose.activity.application).nextStartedActivity.dataString)
        user.tapLink(page.replace("engine_oil.html", "missing.html"))
        // The link to a page missing from the manual is not loaded, so the last loaded URL is
        // still the article's.
        assertEquals(page, user.loaded())
    }

    @Test
    fun aBookmarkIsStoredUnderItsPageAndRemovedFromThePageItOpens() {
        user.downloadTheSampleManual()
        user.openEngineOil()
        toggleBookmark()
        user.waitFor("the bookmark") { bookmarks() == listOf("Engine oil") }
        // The target is the loaded URL plus #engine_oil, the anchor taken from the part of the
        // addbookmark link before the bar.
        assertEquals(user.loaded() + "#engine_oil", (ManualsDatabaseHelper(compose.activity).bookmarkDao.queryForAll().single() as Bookmark).target)
        tab(R.string.tab_item_title_bookmark)
        compose.onNode(hasText("Engine oil") and hasClickAction() and !hasSetTextAction()).performClick()
        // Opening the bookmark loads the page with its anchor, and toggling there removes that
        // same stored bookmark.
        user.waitFor("the article") { user.loaded().endsWith("/html/engine_oil.html#engine_oil") }
        toggleBookmark()
        user.waitFor("the removal") { bookmarks().isEmpty() }
    }
}
