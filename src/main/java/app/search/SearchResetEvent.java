/*
 * Signals a search reset by emitting Unit through a shared flow that replays the latest signal to
 * new collectors until clear() drops it.
 */
package app.search;

import logging.Logger;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SearchResetEvent {

    private final MutableSharedFlow events =
            SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    private final SharedFlow flow = FlowKt.asSharedFlow(events);

    public void clear() {
        Logger.Companion.log("[SearchResetEvent] Clearing replay cache");
        events.resetReplayCache();
    }

    public void emit() {
        Logger.Companion.log("[SearchResetEvent] Emitting Unit");
        // The signal carries no payload, and repeated resets replace one another in the single
        // replay slot.
        events.tryEmit(Unit.INSTANCE);
    }

    public SharedFlow getFlow() {
        return flow;
    }
}
