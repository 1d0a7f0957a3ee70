/*
 * Wraps a plain callback as a DisposableEffect result that runs it on disposal.
 */
package manualsetup

import androidx.compose.runtime.DisposableEffectResult

class StopEffectResult(
    private val onStop: () -> Unit
) : DisposableEffectResult {

    override fun dispose() {
        onStop()
    }
}
