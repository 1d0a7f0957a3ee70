/*
 * Immutable UI state for one vehicle row: whether the VIN-copied confirmation is shown, and a
 * numeric cache refresh token. VehicleListItemKt reads both from the view model's state. Changes
 * go through copy or copy$default, which build a new instance instead of altering the old one. The
 * four-argument constructor fills masked-out fields with false and 0L.
 */
package ui.garage.vehicle;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VehicleListItemViewState {
    private final long cacheRefreshToken;
    private final boolean showVinCopiedConfirmation;

    /**
     * Mask bit 1 keeps the current showVinCopiedConfirmation and bit 2 keeps the current
     * cacheRefreshToken. For example, mask 2 with true and 99 gives a state showing the
     * confirmation with the old token, and the 99 is ignored; handler is not used.
     */
    public static VehicleListItemViewState copy$default(VehicleListItemViewState state, boolean showVinCopiedConfirmation, long cacheRefreshToken, int mask, Object handler) {
        if ((mask & 1) != 0) {
            showVinCopiedConfirmation = state.showVinCopiedConfirmation;
        }
        if ((mask & 2) != 0) {
            cacheRefreshToken = state.cacheRefreshToken;
        }
        return state.copy(showVinCopiedConfirmation, cacheRefreshToken);
    }

    public final VehicleListItemViewState copy(boolean showVinCopiedConfirmation, long cacheRefreshToken) {
        return new VehicleListItemViewState(showVinCopiedConfirmation, cacheRefreshToken);
    }

    public VehicleListItemViewState(boolean showVinCopiedConfirmation, long cacheRefreshToken) {
        this.showVinCopiedConfirmation = showVinCopiedConfirmation;
        this.cacheRefreshToken = cacheRefreshToken;
    }

    public final boolean getShowVinCopiedConfirmation() {
        return this.showVinCopiedConfirmation;
    }

    public final long getCacheRefreshToken() {
        return this.cacheRefreshToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VehicleListItemViewState)) {
            return false;
        }
        VehicleListItemViewState this_ = (VehicleListItemViewState) other;
        if (this.showVinCopiedConfirmation != this_.showVinCopiedConfirmation) {
            return false;
        }
        if (this.cacheRefreshToken == this_.cacheRefreshToken) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag's hash is multiplied by 31 and added to the token's Long hash, covering the
        // same two fields that equals compares.
        return (Boolean.hashCode(this.showVinCopiedConfirmation) * 31) + Long.hashCode(this.cacheRefreshToken);
    }

    @Override
    public String toString() {
        return "VehicleListItemViewState(showVinCopiedConfirmation=" + this.showVinCopiedConfirmation + ", cacheRefreshToken=" + this.cacheRefreshToken + ")";
    }

    /**
     * Mask bit 1 replaces the flag with false and bit 2 replaces the token with 0L. Mask 3
     * therefore yields (false, 0) whatever was passed, and the marker is ignored.
     */
    public VehicleListItemViewState(boolean showVinCopiedConfirmation, long cacheRefreshToken, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showVinCopiedConfirmation, (mask & 2) != 0 ? 0L : cacheRefreshToken);
    }
}
