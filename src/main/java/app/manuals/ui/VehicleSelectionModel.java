/*
 * Tracks which manuals from a fixed list are selected, and starts with every one of them selected.
 * The constructor fills a collection from t5_2.f() with the whole list. toggleSelection then flips
 * membership one manual at a time. getSelectedManuals derives a list from the original manuals and
 * that collection. resolveTitle is unrelated to the selection; it loads and normalizes a localized
 * heading.
 */
package app.manuals.ui;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.Manual;
import com.mini.driversguide.china.R;

import g1.t5_2;

import app.brands.TextUtils2;

import ii.p_2;

import java.util.List;

import x1.u_2;

/**
 * Class to manage the selection state of car manuals.
 * All given manuals start out selected.
 */
public final class VehicleSelectionModel {

    private final List<Manual> manuals;

    private final u_2 selected;

    /**
     * Holds the very same object as selected rather than a copy, so changes made through
     * toggleSelection show up through this view.
     */
    private final u_2 selectedView;

    public VehicleSelectionModel(List<Manual> manuals) {
        p_2.h(manuals, "manuals");
        this.manuals = manuals;
        u_2 selected = t5_2.f();
        selected.addAll(manuals);
        this.selected = selected;
        this.selectedView = this.selected;
    }

    public final List<Manual> getManuals() {
        return this.manuals;
    }

    public final u_2 getSelectedView() {
        return this.selectedView;
    }

    public final List<Manual> getSelectedManuals() {
        // Combines the manuals list with the current selected collection through uh.u_2 helpers;
        // the selection is read at call time.
        return uh.u_2.q0(this.manuals, (Iterable) uh.u_2.L0(this.selected));
    }

    /**
     * Flips one manual: a selected manual is removed and an unselected one is added. Calling this
     * twice with the same manual restores the earlier state.
     */
    public final void toggleSelection(Manual vehicle) {
        p_2.h(vehicle, "vehicle");
        if (this.selected.contains(vehicle)) {
            this.selected.remove(vehicle);
        } else {
            this.selected.add(vehicle);
        }
    }

    public final String resolveTitle(Context context) {
        p_2.h(context, "context");
        String title = context.getString(R.string.vehicle_selection);
        p_2.e(title);
        // The raw resource string goes through TextUtils2.normalizeBrandName before it is
        // returned.
        return TextUtils2.normalizeBrandName(title);
    }
}
