package com.sysalio.driversguide.ui.main.home.search.common;

import com.sysalio.driversguidecore.model.data.PictureSearchEntry;

import xh.e_2;

import th.x_2;

import vi.d0_2;
import vi.f0_2;
import vi.h_2;
import vi.y_2;

import yh.b_2;

/**
 * A channel for search entries
 */
public final class SearchEntryChannel {
    private final y_2 entries;
    private final d0_2 entryFlow;

    /**
     * Each channel instance has its own entries. The getter always returns the flow built here.
     */
    public SearchEntryChannel() {
        entries = f0_2.b(0, 0, null, 7, null);
        entryFlow = h_2.a(entries);
    }

    /**
     * Sends a search entry to the channel.
     *
     * @param entry         The search entry to send.
     * @param continuation  The continuation to resume once the entry is sent.
     * @return              The suspension marker if the emit suspended, otherwise the unit value.
     */
    public final Object send(PictureSearchEntry entry, e_2 continuation) {
        // Returns the emit result itself when it equals b_2.e(), otherwise x_2.a. Callers must
        // propagate the marker.
        var result = entries.emit(entry, continuation);
        if (result == b_2.e()) {
            return result;
        }

        return x_2.a;
    }

    public final d0_2<PictureSearchEntry> getEntryFlow() {
        return entryFlow;
    }
}
