package app

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.mini.driversguide.china.R
import org.robolectric.Shadows.shadowOf
import standin.ManualService
import standin.StandIn
import java.time.Duration

/** The steps a user of the started app takes that the jobs' tests share. */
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
