/*
 * Passes plain search strings to collectors through a shared flow that keeps only the newest query
 * for replay; clear() drops that query so later collectors start empty.
 */
package app.search;

import androidx.annotation.NonNull;

import logging.Logger;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SearchQueryBridge {

    /**
     * With DROP_OLDEST and a single replay slot, tryEmit below always succeeds and overwrites any
     * unconsumed query.
     */
    private final MutableSharedFlow events =
            SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);

    private final SharedFlow flow = FlowKt.asSharedFlow(events);

    public void clear() {
        Logger.Companion.log("[SearchQueryBridge] Clearing replay cache");
        events.resetReplayCache();
    }

    public void emit(@NonNull String query) {
        Logger.Companion.log("[SearchQueryBridge] Emitting query: " + query);
        events.tryEmit(query);
    }

    public SharedFlow<String> getFlow() {
        return flow;
    }
}
