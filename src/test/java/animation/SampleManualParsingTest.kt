/*
 * Checks that a sample manual goes through the app's real unpack, parse and convert steps under
 * Robolectric. For each locale, load zips the stub content and shared graphics into the VIN's two
 * zip paths, unpacks both into the VIN folder and runs buildManual, then convertHtmlFiles. The
 * first test checks titles, entries, links, pictures, animations, the index and one page, then
 * that every page target and image exists under html/. The second checks that Chinese text
 * survives parsing and conversion.
 */
package animation

import app.brands.VehicleFiles
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.ManualEntry
import com.sysalio.driversguidecore.model.data.ManualMetadata
import com.sysalio.driversguidecore.ui.ManualItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.ZipUtils
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The sample manual of stubs/manual, zipped and unpacked as a download leaves it, read by the app's own parsers. */
@RunWith(RobolectricTestRunner::class)
class SampleManualParsingTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Entry names are relative to dir with forward slashes, so the archive has the same layout on
     * any OS; only files are added.
     */
    private fun zip(dir: File, to: File) = ZipOutputStream(to.outputStream()).use { out ->
        dir.walkTopDown().filter { it.isFile }.forEach {
            out.putNextEntry(ZipEntry(it.relativeTo(dir).invariantSeparatorsPath))
            it.inputStream().use { input -> input.copyTo(out) }
        }
    }

    private fun load(locale: String): Pair<Manual, File> {
        // A VIN per locale keeps the two tests' folders apart.
        val vin = "SAMPLE_$locale"
        val vinFolder = VehicleFiles.appVinFile(context, vin).apply { mkdirs() }
        val zips = listOf(VehicleFiles.instance.contentZipFile(vin, context), VehicleFiles.instance.graphicsZipFile(vin, context))
        zip(File("stubs/manual/content/$locale"), zips[0])
        zip(File("stubs/manual/graphics/shared"), zips[1])
        // A work progress of 1f and an empty callback: progress is not checked here.
        zips.forEach { ZipUtils.unzipWithProgress(it, vinFolder, 1f) { _, _ -> } }
        val metadata = ManualMetadata.Builder().setContentUrl("https://127.0.0.1/content/$locale.zip?corrId=sample")
            .setGraphicsUrl("https://127.0.0.1/graphics.zip").createManualMetadata()
        val loader = ManualLoader(context, vin, vinFolder, metadata, {}, { _: Any?, _: Any? -> })
        val manual = loader.buildManual(1f)
        // Conversion runs after buildManual, and its output is read from htmlDir below.
        loader.convertHtmlFiles(vinFolder, 1f, 1080, 2f)
        return manual to VehicleFiles.htmlDir(vinFolder)
    }

    /**
     * Pre-order: each entry comes before its children, recursively.
     */
    private fun flat(entries: List<ManualEntry>): List<ManualEntry> = entries.flatMap { listOf(it) + flat(it.children) }

    @Test
    fun sampleGivesTocTilesPicturesAnimationsIndexAndPages() {
        val (manual, html) = load("en_GB")
        assertEquals(listOf("Sample Hatch", "gfx/cover.png"), listOf(manual.title, manual.imagePath))
        // two chapters, one entry with a nested entry; then the quick-reference, quick-link, FAQ and warning-light entries
        val entries = manual.entries
        assertEquals(listOf("Operation", "Mobility"), entries.take(2).map { it.title })
        val oil = entries[1].children[0]
        assertEquals(listOf("Engine oil", "engine_oil.html", "oil_level.html"), listOf(oil.title, oil.target, oil.children.single().target))
        // mapNotNull drops entries without a content type, such as the chapters; each of the four
        // types must have exactly two top-level entries.
        assertEquals(mapOf("QRG" to 2, "QL" to 2, "FAQ" to 2, "IWL" to 2), entries.mapNotNull { it.contentType }.groupingBy { it }.eachCount())
        // every tile type has a link whose target the app finds it by (MainScreenViewModel.findManualLink)
        for (type in ManualItemType.entries.filter { it.id <= 5 }) {
            assertTrue(type.name, manual.links.any { ManualItemType.fromLink(it) == type && it.target?.contains(type.target) == true })
        }
        // single fails if no picture entry or more than one matches, and !! fails on a null
        // targetSource.
        val start = manual.pictureSearchEntries.single { it.targetSource!!.contains("start_gfxindex") }
        assertEquals(listOf("Vehicle front", "gfx/ps_front.png"), listOf(start.name, start.imagePath))
        assertEquals(listOf("engine_oil.html", "tyre_pressure.html", "xml/gfx_cockpit.xml"), start.hotspots.map { it.target })
        assertEquals(listOf("Checking the engine oil", "Checking the tyre pressure"), manual.animations.map { it.name })
        assertTrue(manual.animations[0].videoName, manual.animations[0].videoName!!.endsWith("/is/content/anim_oil_check"))
        // \b keeps "oil" a whole word: "Engine oil" matches, "Boiler" would not. The expected
        // order follows indexEntries.
        val oilHits = manual.indexEntries.filter { Regex("\\boil\\b").containsMatchIn(it.titleKey) }.map { it.target }
        assertEquals(listOf("engine_oil.html", "iwl_indicator_warning_lights.html", "oil_level.html"), oilHits)
        val page = File(html, "engine_oil.html").readText()
        for (part in listOf("<a href=\"oil_level.html\">Checking the oil level</a>", "href=\"video://anim/anim_oil_check\"", "src=\"gfx/engine_oil.png\"")) {
            assertTrue(part, page.contains(part))
        }
        // every page target the parsers hand out was converted, every image was unpacked under html/
        val pictures = manual.pictureSearchEntries
        // Only targets ending in .html must exist as files, so "xml/gfx_cockpit.xml" and null
        // targets are skipped.
        val targets = flat(entries).map { it.target } + pictures.flatMap { p -> p.hotspots.map { it.target } } + manual.indexEntries.map { it.target }
        targets.filterNotNull().filter { it.endsWith(".html") }.forEach { assertTrue(it, File(html, it).exists()) }
        // Image paths are checked relative to the html folder, where the graphics must end up.
        val images = listOf(manual.imagePath) + pictures.map { it.imagePath } + manual.animations.map { it.imagePath } + flat(entries).map { it.graphic }
        images.filterNotNull().forEach { assertTrue(it, File(html, it).exists()) }
    }

    @Test
    fun chineseSampleFindsEngineOil() {
        val (manual, html) = load("zh_CN")
        assertEquals("示例车型", manual.title)
        // This is an exact titleKey match, not a word search.
        assertEquals(listOf("engine_oil.html"), manual.indexEntries.filter { it.titleKey == "机油" }.map { it.target })
        assertTrue(File(html, "engine_oil.html").readText().contains("<h2>机油</h2>"))
    }
}
