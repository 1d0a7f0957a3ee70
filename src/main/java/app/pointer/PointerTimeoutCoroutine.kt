package app.pointer

import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

// Waits out the timeout, then fails the pending pointer-event continuation, if any.
internal class PointerTimeoutCoroutine(
    val timeoutMillis: Long,
    val waiter: PointerEventWaiter) {
    suspend fun run() {
        // The two delays total timeoutMillis: 100 waits 92 ms, then 8 ms.
        delay(timeoutMillis - 8L)
        delay(8)
        // Null means no continuation is pending, so nothing is failed.
        PointerEventWaiter.takeContinuation(waiter)?.let {
            it.resumeWithException(
                PointerEventTimeoutCancellationException(timeoutMillis)
            )
        }
    }
}
