package mapping

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction

import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlowCache(
    source: InteractionSource,
    private val provider: () -> Offset
) : InteractionSource {

    private val flow = MappedFlow(source.interactions, this)

    override val interactions: Flow<Interaction> = flow

    private fun wrapEntry(entry: PressInteraction.Press): PressInteraction.Press {
        // provider is called once for every wrapped entry.
        return PressInteraction.Press(entry.pressPosition.plus(provider()))
    }

    /**
     * The [Collector] wrapper replaces every emitted [PressInteraction.Press] with a mapped copy and remembers it.
     * Emitted [PressInteraction.Cancel]s and [PressInteraction.Release]s are rebuilt around the remembered mapped entry, if there is one;
     * everything else is passed on unchanged.
     */
    private class MappedFlow(
        private val upstream: Flow<Interaction>,
        private val cache: MappedFlowCache
    ) : Flow<Interaction> {

        override suspend fun collect(collector: FlowCollector<Interaction>) {
            // Every collection gets its own Collector, and each Collector keeps its own entries
            // map.
            upstream.collect(Collector(collector, cache))
        }

        private class Collector(
            private val downstream: FlowCollector<Interaction>,
            private val cache: MappedFlowCache
        ) : FlowCollector<Interaction> {

            /**
             * Maps each emitted entry to its mapped copy, keyed by PressInteraction.Press equality.
             */
            private val entries = mutableMapOf<PressInteraction.Press, PressInteraction.Press>()

            override suspend fun emit(value: Interaction) {
                // A Cancel or Release removes its mapping. A later one for the same entry finds nothing
                // and is emitted unchanged.
                downstream.emit(
                    when (value) {
                        is PressInteraction.Press -> cache.wrapEntry(value).also { entries[value] = it }
                        is PressInteraction.Cancel -> entries.remove(value.press)?.let { PressInteraction.Cancel(it) } ?: value
                        is PressInteraction.Release -> entries.remove(value.press)?.let { PressInteraction.Release(it) } ?: value
                        else -> value
                    }
                )
            }
        }
    }
}
