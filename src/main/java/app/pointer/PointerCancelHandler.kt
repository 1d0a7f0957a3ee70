/*
 * Forwards each cancellation cause it is invoked with to the waiter's onCancelled.
 */
package app.pointer

internal class PointerCancelHandler(val waiter: PointerEventWaiter) : ((Throwable) -> Unit) {
    override fun invoke(cause: Throwable) {
        waiter.onCancelled(cause)
    }
}
