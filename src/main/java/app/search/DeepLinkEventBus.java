/*
 * Hands SearchEvent values to collectors through a shared flow that replays only the latest event,
 * so a late collector still receives it until clear() drops it.
 */
package app.search;

import androidx.annotation.NonNull;

import logging.Logger;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class DeepLinkEventBus {

    /**
     * One replay slot, no extra buffer and DROP_OLDEST mean tryEmit never suspends and each new
     * event replaces the held one.
     */
    private final MutableSharedFlow events =
            SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    private final SharedFlow flow = FlowKt.asSharedFlow(events);

    public void clear() {
        Logger.Companion.log("[DeepLinkEventBus] Clearing replay cache");
        events.resetReplayCache();
    }

    public void emit(@NonNull SearchEvent event) {
        Logger.Companion.log("[DeepLinkEventBus] Emitting event: " + event);
        events.tryEmit(event);
    }

    public SharedFlow getFlow() {
        return flow;
    }
}
