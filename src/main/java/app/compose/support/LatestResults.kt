/*
 * Lets only the newest `runLatest` call sharing one holder keep running. Each call puts its job
 * and a freshly computed value into the holder, then cancels the previous job and waits for it to
 * finish before running `block`. The holder must come from `createHolder`, because its contents
 * are cast to `JobValue`.
 */
package app.compose.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import java.util.concurrent.atomic.AtomicReference

object LatestResults {
    private class JobValue(val job: Job?, val `value`: Any?)

    @JvmStatic
    fun createHolder(): AtomicReference<Any?> {
        return AtomicReference<Any?>(null)
    }

    @JvmStatic
    suspend fun <T, V> runLatest(ref: AtomicReference<Any?>, `value`: CoroutineScope.() -> T, block: suspend (T) -> V): V = coroutineScope {
        val jobValue = JobValue(coroutineContext.job, `value`())
        // The previous run is cancelled and awaited before this one goes on
        (ref.getAndSet(jobValue) as JobValue?)?.job?.cancelAndJoin()

        try {
            @Suppress("UNCHECKED_CAST")
            block(jobValue.`value` as T)
        } finally {
            // Clears the holder only if it still holds this run's entry, so a newer run's entry
            // survives.
            ref.compareAndSet(jobValue, null)
        }
    }

    @JvmStatic
    fun currentValue(ref: AtomicReference<Any?>): Any? {
        // Gives the value of the latest running call, or null when no call is active.
        return (ref.get() as JobValue?)?.value
    }
}
