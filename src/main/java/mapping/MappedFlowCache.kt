package mapping

import a0.i_2
import a0.j_2
import a0.n_2

import g2.e_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlowCache(
    source: j_2,
    private val provider: () -> e_2
) : j_2 {

    private val flow = MappedFlow(source.b(), this)
    /**
     * Maps each emitted entry to its mapped copy, keyed by n_2.b_2 equality.
     */
    private val entries = mutableMapOf<n_2.b_2, n_2.b_2>()

    override fun b(): Flow<i_2> = flow

    private fun wrapEntry(entry: n_2.b_2): n_2.b_2 {
        // provider is called once for every wrapped entry.
        return n_2.b_2(entry.a.p(provider()))
    }

    /**
     * The [Collector] wrapper replaces every emitted [n_2.b_2] with a mapped copy and remembers it.
     * Emitted [n_2.a_2]s and [n_2.c_2]s are rebuilt around the remembered mapped entry, if there is one;
     * everything else is passed on unchanged.
     */
    private class MappedFlow(
        private val upstream: Flow<i_2>,
        private val cache: MappedFlowCache
    ) : Flow<i_2> {

        override suspend fun collect(collector: FlowCollector<i_2>) {
            // Every collection gets its own Collector, but all of them share this cache's entries
            // map.
            upstream.collect(Collector(collector, cache))
        }

        private class Collector(
            private val downstream: FlowCollector<i_2>,
            private val cache: MappedFlowCache
        ) : FlowCollector<i_2> {

            override suspend fun emit(value: i_2) {
                // An a_2 or c_2 removes its mapping. A later one for the same entry finds nothing
                // and is emitted unchanged.
                downstream.emit(
                    when (value) {
                        is n_2.b_2 -> cache.wrapEntry(value).also { cache.entries[value] = it }
                        is n_2.a_2 -> cache.entries.remove(value.a)?.let { n_2.a_2(it) } ?: value
                        is n_2.c_2 -> cache.entries.remove(value.a)?.let { n_2.c_2(it) } ?: value
                        else -> value
                    }
                )
            }
        }
    }
}
