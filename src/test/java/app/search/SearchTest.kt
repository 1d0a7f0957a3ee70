/*
 * Drives the search tab from HomeActivity with the sample manual: text search, picture search with
 * list and image hotspots, the 360° exterior and the interior panorama. Each test waits in
 * openSearchTab for all 36 angle images and the panorama file before tapping the tab, as the
 * picture views need them. The ImageDecoderStandIn shadow is set for the whole class, and most
 * picture tests fix the screen size so pixel positions and drag lengths give fixed results.
 * Private state of the picture views is read by reflection to find hotspot points and frames;
 * touches are dispatched straight to those views on the UI thread.
 */
package app.search

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import app.brands.VehicleFiles
import app.prefs.AppPreferences
import app.search.picture.PictureSearchImageView
import com.sysalio.driversguide.ui.main.home.search.common.PictureHotspotView
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360HotspotImageView
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.AppUser
import com.mini.driversguide.china.R
import com.sysalio.driversguide.ui.home.HomeActivity
import device.ImageDecoderStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ManualService
import standin.StandIn

/** Searching by text and by image in the search tab, from the app's start with the sample manual. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ImageDecoderStandIn::class])
class SearchTest {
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
     * The search field also holds the typed text, so nodes taking text input are excluded from
     * results.
     */
    private fun result(title: String) = hasText(title) and hasClickAction() and !hasSetTextAction()
    private fun shown(title: String) = compose.onAllNodes(result(title)).fetchSemanticsNodes().isNotEmpty()

    private fun openSearchTab() {
        val vinFolder = VehicleFiles.appVinFile(compose.activity, ManualService.SAMPLE_VIN)
        // Angles 0 to 350 in steps of 10 give 36 exterior images, plus the panorama; a file not
        // yet written has length 0 and keeps the wait going.
        val images = (0 until 360 step 10).map { VehicleFiles.instance.angleImageFile(vinFolder, "$it") } + VehicleFiles.instance.panoramaJpgFile(vinFolder)
        user.waitFor("the 360° and panorama images") { images.all { it.length() > 0 } }
        compose.onNode(hasText(user.text(R.string.tab_item_title_search)) and hasClickAction()).performClick()
        compose.waitForIdle()
    }

    private fun type(query: String) {
        // Focuses and empties the field, so each query replaces the previous one rather than being
        // appended.
        compose.onNode(hasSetTextAction()).performClick().performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(query)
    }

    /** The image buttons (clickable, no text), left to right. */
    private fun iconButtons() = compose.onAllNodes(hasClickAction() and !hasText("", substring = true)).fetchSemanticsNodes().sortedBy { it.boundsInRoot.left }
    /**
     * Finds the fetched node again by its semantics id so it can be clicked.
     */
    private fun tap(node: SemanticsNode) = compose.onNode(SemanticsMatcher("node") { it.id == node.id }).performClick()
    /**
     * Ready once the intro is recorded as shown and exactly two image buttons are present; the
     * tests take the first and last of these.
     */
    private fun controlsReady() = AppPreferences(compose.activity).hasShowIntroAnimation && iconButtons().size == 2

    /** Where the view draws its hotspot, as its own hit test computes it. */
    private fun hotspotAt(v: PictureHotspotView, index: Int): Pair<Float, Float> {
        // Invoking the private position method stores its result in hotspotPoint, so the field is
        // read only after the call.
        val c = PictureHotspotView::class.java
        val hotspot = (c.getDeclaredField("hotspots").apply { isAccessible = true }.get(v) as List<*>)[index]
        c.getDeclaredMethod("computeHotspotPosition", PictureSearchHotspot::class.java).apply { isAccessible = true }.invoke(v, hotspot)
        val p = c.getDeclaredField("hotspotPoint").apply { isAccessible = true }.get(v) as Point
        return p.x.toFloat() to p.y.toFloat()
    }

    /**
     * The first point is a press, the last a release and any between are moves: three points give
     * DOWN, MOVE, UP, and two equal points make a tap.
     */
    private fun touch(v: View, vararg points: Pair<Float, Float>) = compose.runOnUiThread {
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points.lastIndex) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
    }

    /**
     * Up to three back presses, each only while the text is missing; a failed wait is swallowed so
     * a further press can be tried.
     */
    private fun backTo(text: String) = repeat(3) { if (!shown(text)) { back(); runCatching { user.waitFor(text, 3) { shown(text) } } } }

    private fun back() {
        // Back is dispatched on the UI thread, then the composition settles.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }

    @Test
    fun textSearchListsArticlesAndVideosAndOpensThem() {
        user.downloadTheSampleManual()
        openSearchTab()
        // A query with no match shows the empty-result message.
        type("xylophone")
        user.waitFor("no result") { user.shows(user.text(R.string.no_search_result_found)) }
        type("oil")
        user.waitFor("the results") { shown("Oil level, checking") && shown("Checking the engine oil") }
        // A title also containing the word is listed, while one without it is not.
        compose.onNode(result("Engine oil pressure light")).assertExists()
        compose.onNode(result("Refuelling")).assertDoesNotExist()
        // an article opens its page, a video the player
        compose.onNode(result("Oil level, checking")).performClick()
        // The article is known by the page the web view loaded last.
        user.waitFor("the article") { user.loaded().endsWith("/html/oil_level.html") }
        backTo("Checking the engine oil")
        compose.onNode(result("Checking the engine oil")).performClick()
        user.waitFor("the video player") { user.player() != null }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anIllustrationOpensFromItsHotspotAndItsHotspotsOpenArticles() {
        user.downloadTheSampleManual()
        openSearchTab()
        user.waitFor("the exterior's hotspots") { shown("Cockpit") }
        compose.onNode(result("Cockpit")).performClick()
        user.waitFor("the illustration") { shown("Refuelling") && user.find(PictureSearchImageView::class.java)?.drawable != null }
        compose.onNode(result("Refuelling")).performClick()
        user.waitFor("the list hotspot's article") { user.loaded().endsWith("/html/refuelling.html") }
        backTo("Refuelling")
        val image = user.find(PictureSearchImageView::class.java)!!
        // Pressed and released at the first hotspot's computed point, which the view takes as a
        // tap on it.
        touch(image, hotspotAt(image, 0), hotspotAt(image, 0))
        user.waitFor("the image hotspot's article") { user.loaded().endsWith("/html/start_engine.html") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theExteriorTurnsByDragAndAutoRotateAndItsHotspotsOpenArticles() {
        user.downloadTheSampleManual()
        openSearchTab()
        // the 36 images load, the intro turns the vehicle and marks itself shown
        user.waitFor("the intro") { controlsReady() }
        val car = user.find(Exterior360HotspotImageView::class.java)!!
        // The bitmap shown now; frames are compared by identity, not by content.
        fun frame() = (car.drawable as BitmapDrawable).bitmap
        var still = 0
        var last = frame()
        // Counts polls in a row that show the same bitmap, resetting on any change; more than 30
        // counts as at rest, and the count is cleared for the next call.
        fun atRest() = user.waitFor("the vehicle at rest") { (frame() === last).also { if (it) still++ else { still = 0; last = frame() } } && still > 30 }.also { still = 0 }
        val before = frame()
        // a drag along the bottom edge, clear of the hotspots (a short gesture that ends on one is a tap)
        val y = car.height - 2f
        // Pressed at x 300, moved to 100 and released there: a 200 px drag to the left.
        touch(car, 300f to y, 100f to y, 100f to y)
        // The frame changes at once, without waiting.
        assertNotSame(before, frame())
        atRest()
        val rest = frame()
        // The leftmost image button starts the auto-rotation.
        tap(iconButtons().first())
        user.waitFor("the auto-rotation") { frame() !== rest }
        atRest()
        user.waitFor("the controls again") { controlsReady() }
        compose.onNode(result("Engine oil")).performClick()
        user.waitFor("the article") { user.loaded().endsWith("/html/engine_oil.html") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aDragOfThirtyOneFramesFromTheFrontShowsThe350DegreeFrame() {
        user.downloadTheSampleManual()
        openSearchTab()
        user.waitFor("the intro") { controlsReady() }
        val car = user.find(Exterior360HotspotImageView::class.java)!!
        // The view's private frame list, in angle order.
        val frames = Exterior360HotspotImageView::class.java.getDeclaredField("bitmapList").apply { isAccessible = true }.get(car) as List<*>
        // the intro ends on 40° (frame 4 of 0°..350°); every 60 px dragged left turns one frame on
        val y = car.height - 2f
        // From x 1960 to 100 is 1860 px, 31 frames at 60 px each; starting on frame 4, that ends
        // on frame 35, the 350° frame.
        touch(car, 31 * 60f + 100f to y, 100f to y, 100f to y)
        assertSame(frames[35], (car.drawable as BitmapDrawable).bitmap)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theInteriorPanoramaPansFollowsTheGyroscopeAndOpensItsHotspots() {
        val sensors = compose.activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The gyroscope feature and a rotation-vector sensor are added before the search tab
        // opens.
        shadowOf(compose.activity.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true)
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        user.downloadTheSampleManual()
        openSearchTab()
        user.waitFor("the controls") { controlsReady() }
        // The rightmost image button switches to the interior panorama.
        tap(iconButtons().last())
        user.waitFor("the panorama") { shown("Refuelling") && compose.onAllNodes(SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.TestTag, "PanoramaHotspot_0")).fetchSemanticsNodes().isNotEmpty() }
        fun spot() = compose.onNodeWithTag("PanoramaHotspot_0").fetchSemanticsNode().boundsInRoot.center.x
        val centre = compose.onNodeWithTag("Panorama").fetchSemanticsNode().boundsInRoot.center.x
        val start = spot()
        // The hotspot starts left of the panorama's centre.
        assertTrue(start < centre)
        // dragging right looks left: the hotspot moves right
        compose.onNodeWithTag("Panorama").performTouchInput { swipe(center, center + Offset(width / 10f, 0f)) }
        assertTrue(spot() > start)
        // the gyroscope button: the device turned 90 degrees to the right brings the hotspot right of the centre
        tap(iconButtons().first())
        compose.runOnUiThread {
            // A rotation vector holds the axis scaled by the sine of half the angle and that
            // angle's cosine: 90° about z gives sin 45° = cos 45° ≈ 0.7071 for z and w.
            val turn = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), floatArrayOf(0f, 0f, 0.7071f, 0.7071f)).build()
            shadowOf(sensors).sendSensorEventToListeners(turn)
        }
        compose.waitForIdle()
        // After the turn, the hotspot lies right of the centre.
        assertTrue(spot() > centre)
        compose.onNodeWithTag("PanoramaHotspot_0").performTouchInput { click() }
        user.waitFor("the article") { user.loaded().endsWith("/html/start_engine.html") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun exteriorAndInteriorSwitchAndBackLeavesTheSearchScreens() {
        user.downloadTheSampleManual()
        openSearchTab()
        user.waitFor("the controls") { controlsReady() }
        // The rightmost button toggles between exterior and interior; a second tap brings the
        // exterior back.
        tap(iconButtons().last())
        user.waitFor("the interior") { shown("Refuelling") && !shown("Cockpit") }
        tap(iconButtons().last())
        user.waitFor("the exterior") { shown("Cockpit") && !shown("Refuelling") }
        compose.onNode(result("Cockpit")).performClick()
        user.waitFor("the illustration") { shown("Refuelling") }
        // The first back leaves the illustration, the second leaves the search screens for home.
        back()
        user.waitFor("the search screen") { shown("Cockpit") }
        back()
        user.waitFor("the home screen") { user.shows("Sample Hatch") }
    }
}
