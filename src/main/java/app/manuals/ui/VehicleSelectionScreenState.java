/*
 * Holds two flags, loading and confirming deletion, as an immutable value. Updates go through copy
 * or copy$default, which return new instances, so equality on both flags is what tells one state
 * from another. The four-argument constructor and copy$default use bit 1 for loading and bit 2 for
 * confirmingDeletion. A set bit means the caller left that argument out.
 */
package app.manuals.ui;

import ii.h_2;

/**
 * UI state of the [VehicleSelectionScreen] and its composables.
 */
public final class VehicleSelectionScreenState {

    /**
     * Set to true to put the screen in "loading" state.
     */
    private final boolean loading;

    /**
     * Set to true while a deletion of manuals is being confirmed.
     */
    private final boolean confirmingDeletion;

    public VehicleSelectionScreenState(boolean loading, boolean confirmingDeletion) {
        this.loading = loading;
        this.confirmingDeletion = confirmingDeletion;
    }

    /**
     * A set mask bit keeps the state's current value, while a clear bit takes the argument.
     * Example: loading = true, mask = 1, isLoading = false, isConfirmingDeletion = true yields
     * loading true and confirmingDeletion true.
     */
    public static VehicleSelectionScreenState copy$default(VehicleSelectionScreenState state, boolean isLoading, boolean isConfirmingDeletion, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.loading : isLoading, (mask & 2) != 0 ? state.confirmingDeletion : isConfirmingDeletion);
    }

    /**
     * Both values are always given explicitly, and the receiver's fields are not read.
     */
    public final VehicleSelectionScreenState copy(boolean isLoading, boolean isConfirmingDeletion) {
        return new VehicleSelectionScreenState(isLoading, isConfirmingDeletion);
    }

    public final boolean isConfirmingDeletion() {
        return this.confirmingDeletion;
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * Two states are equal exactly when both flags match, in line with hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof VehicleSelectionScreenState)) {
            return false;
        } else {
            VehicleSelectionScreenState that = (VehicleSelectionScreenState) obj;
            if (this.loading != that.loading) {
                return false;
            } else if (this.confirmingDeletion != that.confirmingDeletion) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: loading true and confirmingDeletion false give 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.loading) * 31 + Boolean.hashCode(this.confirmingDeletion);
    }

    @Override
    public String toString() {
        // The labels read isLoading and isConfirmingDeletion, though the fields are named loading
        // and confirmingDeletion.
        return "VehicleSelectionScreenState(isLoading=" + this.loading + ", isConfirmingDeletion=" + this.confirmingDeletion + ")";
    }

    // Flags set in the mask fall back to false.
    public VehicleSelectionScreenState(boolean loading, boolean confirmingDeletion, int mask, h_2 marker) {
        // Unlike copy$default, which keeps an existing value, this constructor replaces the value
        // with a constant.
        this((mask & 1) != 0 ? false : loading, (mask & 2) != 0 ? false : confirmingDeletion);
    }
}
