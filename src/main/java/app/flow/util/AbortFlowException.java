/*
 * Cancellation exception that remembers the FlowCollector that raised it, so a collector can tell
 * its own abort from another's.
 */
package app.flow.util;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

final class AbortFlowException extends CancellationException {
    private final FlowCollector owner;

    public AbortFlowException(FlowCollector owner) {
        super("Flow was aborted, no more elements needed");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.owner = owner;
    }

    public final void checkOwner(FlowCollector owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Compared by identity: a different collector gets the exception rethrown, while the owner
        // returns normally.
        if (this.owner != owner) {
            throw this;
        }
    }
}
