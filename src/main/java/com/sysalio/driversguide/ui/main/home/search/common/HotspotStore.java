package com.sysalio.driversguide.ui.main.home.search.common;

import com.sysalio.driversguidecore.model.data.PictureSearchHotspot;

import xh.e_2;

import th.x_2;

import vi.d0_2;
import vi.f0_2;
import vi.h_2;
import vi.n0_2;
import vi.p0_2;
import vi.y_2;
import vi.z_2;

import yh.b_2;

/**
 * A store for hotspot actions and the selected hotspot.
 */
public final class HotspotStore {
    private final y_2 actions;
    private final d0_2 actionFlow;
    private final z_2 selectedHotspotState;
    private final n0_2 selectedHotspotFlow;

    /**
     * The getters always return the flows built here from this instance's own action source and
     * selected-hotspot state, so each store is independent.
     */
    public HotspotStore() {
        actions = f0_2.b(0, 8, null, 5, null);
        actionFlow = h_2.a(actions);
        selectedHotspotState = p0_2.a(null);
        selectedHotspotFlow = h_2.b(selectedHotspotState);
    }

    /**
     * Sends an action to the store.
     *
     * @param action    The action to send.
     * @param continuation  The continuation to resume once the action is emitted.
     * @return          The suspension marker if the emit suspended, otherwise the unit value.
     */
    public final Object send(PictureHotspotAction action, e_2 continuation) {
        // Returns the emit result itself when it equals b_2.e(), otherwise x_2.a. Callers must
        // pass that marker back up unchanged.
        var result = actions.emit(action, continuation);
        if (result == b_2.e()) {
            return result;
        }

        return x_2.a;
    }

    public final d0_2 getActionFlow() {
        return actionFlow;
    }

    public final n0_2 getSelectedHotspotFlow() {
        return selectedHotspotFlow;
    }

    public final void updateSelectedHotspot(PictureSearchHotspot hotspot) {
        selectedHotspotState.setValue(hotspot);
    }
}
