/*
 * Emits a Release for a given Press on an interaction source, so collectors of that source see the
 * press end; the CoroutineScope argument goes unused.
 */
package app.search.picture

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the given press on the interaction source.
 */
class PressReleaseAction(
    private val interactionSource: MutableInteractionSource,
    private val press: PressInteraction.Press
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        interactionSource.emit(PressInteraction.Release(press))
    }
}
