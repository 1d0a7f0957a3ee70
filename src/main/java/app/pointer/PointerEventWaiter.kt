package app.pointer

import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/** Holds the continuation of a coroutine waiting for the next pointer event. */
internal class PointerEventWaiter(var continuation: Continuation<PointerEvent>? = null) {

    fun onCancelled(cause: Throwable) {
        takeContinuation(this)?.resumeWithException(cause)
    }

    companion object {
        /** Takes the pending continuation, leaving none behind; null when none is pending. */
        fun takeContinuation(waiter: PointerEventWaiter): Continuation<PointerEvent>? {
            val pending = waiter.continuation
            waiter.continuation = null
            return pending
        }
    }
}
