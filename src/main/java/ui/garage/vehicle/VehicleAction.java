/*
 * Holds one action offered for a vehicle: its title, whether it is enabled, whether it should be
 * shown, and a no-argument callback run on click. VehicleListItemKt gets four of these from
 * VehicleActionFactory and passes them on to VehicleListContentView. The class is immutable, and
 * equals and hashCode cover all four fields, the callback included.
 */
package ui.garage.vehicle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleAction {
    private final boolean enabled;
    /**
     * Kept as a Function0 taking no arguments; this class only stores it and returns it.
     */
    private final Function0 onClick;
    private final boolean shouldShow;
    private final String title;

    public VehicleAction(String title, boolean enabled, boolean shouldShow, Function0 onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.enabled = enabled;
        this.shouldShow = shouldShow;
        this.onClick = onClick;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    public final boolean getShouldShow() {
        return this.shouldShow;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleAction)) {
            return false;
        }
        VehicleAction this_ = (VehicleAction) other;
        if (!Intrinsics.areEqual(this.title, this_.title)) {
            return false;
        }
        if (this.enabled != this_.enabled) {
            return false;
        }
        if (this.shouldShow != this_.shouldShow) {
            return false;
        }
        // The callback is compared with its own equals, so two actions with the same title and
        // flags are equal only when their callbacks also compare equal.
        if (Intrinsics.areEqual(this.onClick, this_.onClick)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 in constructor order: title, enabled,
        // shouldShow, onClick.
        return (((((this.title.hashCode() * 31) + Boolean.hashCode(this.enabled)) * 31) + Boolean.hashCode(this.shouldShow)) * 31) + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        return "VehicleAction(title=" + this.title + ", enabled=" + this.enabled + ", shouldShow=" + this.shouldShow + ", onClick=" + this.onClick + ")";
    }
}
