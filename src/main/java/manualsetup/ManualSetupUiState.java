/*
 * Holds the manual-setup screen state as an immutable value: a progress number, an optional
 * description and optional confirmation values. Changes go through copy, which builds a new
 * instance. copy$default and the masked constructor let callers choose which fields keep their
 * current or default values.
 */
package manualsetup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.garage.ActionConfirmationValues;

public final class ManualSetupUiState {
    private final ActionConfirmationValues confirmationValues;
    private final int progress;
    private final String progressDescription;

    public ManualSetupUiState(int progress, String progressDescription, ActionConfirmationValues confirmationValues) {
        this.progress = progress;
        this.progressDescription = progressDescription;
        this.confirmationValues = confirmationValues;
    }

    public final ManualSetupUiState copy(int progress, String progressDescription, ActionConfirmationValues confirmationValues) {
        return new ManualSetupUiState(progress, progressDescription, confirmationValues);
    }

    /**
     * Each set bit in i2 replaces an argument with this instance's field: bit 1 progress, bit 2
     * description, bit 4 confirmation values. For example, mask 6 with i = 50 gives progress 50
     * and keeps the other two fields.
     */
    public static ManualSetupUiState copy$default(ManualSetupUiState manualSetupUiState, int i, String str, ActionConfirmationValues actionConfirmationValues, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = manualSetupUiState.progress;
        }
        if ((i2 & 2) != 0) {
            str = manualSetupUiState.progressDescription;
        }
        if ((i2 & 4) != 0) {
            actionConfirmationValues = manualSetupUiState.confirmationValues;
        }
        return manualSetupUiState.copy(i, str, actionConfirmationValues);
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * Bits in i2 pick defaults instead of arguments: bit 1 gives progress 0, and bits 2 and 4 give
     * null, so mask 7 builds (0, null, null).
     */
    public ManualSetupUiState(int i, String str, ActionConfirmationValues actionConfirmationValues, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? null : str, (i2 & 4) != 0 ? null : actionConfirmationValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ManualSetupUiState)) {
                return false;
            }
            ManualSetupUiState manualSetupUiState = (ManualSetupUiState) other;
            if (this.progress != manualSetupUiState.progress || !Intrinsics.areEqual(this.progressDescription, manualSetupUiState.progressDescription) || !Intrinsics.areEqual(this.confirmationValues, manualSetupUiState.confirmationValues)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is (progress hash × 31 + description hash) × 31 + confirmation hash, with null
        // counting as 0; progress 2 with both fields null gives 1922.
        int iHashCode = Integer.hashCode(this.progress) * 31;
        String str = this.progressDescription;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        ActionConfirmationValues actionConfirmationValues = this.confirmationValues;
        return iHashCode2 + (actionConfirmationValues != null ? actionConfirmationValues.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ManualSetupUiState(progress=" + this.progress + ", progressDescription=" + this.progressDescription + ", confirmationValues=" + this.confirmationValues + ")";
    }
}
