package app.search

import androidx.compose.ui.unit.IntSize
import app.pictures.search.PanoramaMeshBuilder
import app.pictures.search.PanoramaViewerState
import app.pictures.search.hotspotPositions
import app.prefs.AppPreferences
import app.prefs.ManualsDatabaseHelper
import app.storage.ManualStore
import com.sysalio.driversguidecore.model.data.IndexEntry
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.PictureSearchEntry
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the search tab rests on: the index search's matching, hotspot hit-testing, the panorama's limits. */
@RunWith(RobolectricTestRunner::class)
class SearchRulesTest {
    @Test
    fun indexSearchMatchesWholeWordsOfTitleSortAndInitial() {
        val context = RuntimeEnvironment.getApplication()
        val manual = Manual.Builder().vin("RULES").build()
        for ((title, sort) in listOf("Engine oil" to "engine oil", "Toilet bag" to "toilet bag", "Oil level, checking" to "oil level checking")) {
            manual.addIndexEntry(IndexEntry(manual).apply { setTitle(title); setSortTitle(sort); setInitial(title.take(1)); setTarget("$sort.html") })
        }
        val store = ManualStore(ManualsDatabaseHelper(context), AppPreferences(context))
        store.addManual(manual, context)
        fun titles(query: String) = store.searchManualIndex(query).blockingGet().map { it.title }.sorted()
        // a word of the query found in any field, in any case
        assertEquals(listOf("Engine oil", "Oil level, checking", "Toilet bag"), titles("OIL"))
        assertEquals(listOf("Oil level, checking"), titles("Level"))
        assertEquals(listOf("Engine oil", "Toilet bag"), titles("bag engine"))
        assertEquals(emptyList<String>(), titles("xylophone"))
    }

    @Test
    fun hotspotsAreHitWhereTheViewLooks() {
        // straight ahead lands in the middle, behind the viewer nowhere
        val centre = PanoramaMeshBuilder.INSTANCE.hitTestHotspot(0f, 0f, 0f, 0f, 72f, 1600f, 900f, 0f)!!
        assertEquals(800f to 450f, centre.x to centre.y)
        assertNull(PanoramaMeshBuilder.INSTANCE.hitTestHotspot(180f, 0f, 0f, 0f, 72f, 1600f, 900f, 0f))
        // a hotspot at the image's centre pixel is hit in the view's centre until the view turns away
        val entry = PictureSearchEntry(null, "xml/gfx.xml").apply { imageWidth = 64f; imageHeight = 48f }
        entry.addHotspot(PictureSearchHotspot(entry).apply { x = 32f; y = 24f })
        val state = PanoramaViewerState(0f, 1f, 72f)
        assertEquals(setOf(0), hotspotPositions(entry, state, IntSize(1600, 900), 0f).keys)
        state.rotateTo(120f, 0f)
        assertEquals(emptySet<Int>(), hotspotPositions(entry, state, IntSize(1600, 900), 0f).keys)
    }

    @Test
    fun thePanoramaWrapsYawAndLimitsPitchAndZoom() {
        val state = PanoramaViewerState(190f, 9f, 72f)
        assertEquals(listOf(-170f, 0f, PanoramaViewerState.MAX_ZOOM), listOf(state.yaw, state.pitch, state.zoom))
        state.zoomBy(0.1f)
        assertEquals(1f to 72f, state.zoom to state.fov)
        state.rotateTo(0f, 89f)
        assertEquals(54f, state.pitch)
        // a drag of the view's height turns it by the field of view
        state.panBy(-900f, -900f, 900)
        assertEquals(72f, state.yaw, 0.01f)
        assertEquals(-18f, state.pitch, 0.01f)
    }
}
