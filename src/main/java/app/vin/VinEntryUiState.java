/*
 * Immutable value describing a VIN input: the typed text, whether it is fully filled, whether it
 * is in error, an optional hint text and a letter spacing. New states come from copy or
 * copy$default; equals, hashCode and toString cover all five fields. Only vin is null-checked;
 * errorHintText may be null and then hashes as 0.
 */
package app.vin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VinEntryUiState {
    private final String vin;
    private final boolean isVinFullyPopulated;
    private final boolean isVinError;
    /**
     * Nullable; the defaults constructor sets it to null.
     */
    private final String errorHintText;
    /**
     * Defaults to 0.0f and is compared with Float.compare in equals.
     */
    private final float letterSpacing;

    // Each set bit in mask keeps the value of the given state for the matching parameter.
    public static VinEntryUiState copy$default(VinEntryUiState state, String vin, boolean isVinFullyPopulated, boolean isVinError, String errorHintText, float letterSpacing, int mask, Object unused) {
        // Example: mask 6 (bits 2 and 4) keeps the state's two flags and takes vin, hint and
        // spacing from the arguments.
        if ((mask & 1) != 0) {
            vin = state.vin;
        }
        if ((mask & 2) != 0) {
            isVinFullyPopulated = state.isVinFullyPopulated;
        }
        boolean newIsVinFullyPopulated = isVinFullyPopulated;
        if ((mask & 4) != 0) {
            isVinError = state.isVinError;
        }
        boolean newIsVinError = isVinError;
        if ((mask & 8) != 0) {
            errorHintText = state.errorHintText;
        }
        String newErrorHintText = errorHintText;
        if ((mask & 16) != 0) {
            letterSpacing = state.letterSpacing;
        }
        return state.copy(vin, newIsVinFullyPopulated, newIsVinError, newErrorHintText, letterSpacing);
    }

    /**
     * Builds a new instance; a null vin throws, while a null hint is allowed.
     */
    public final VinEntryUiState copy(String vin, boolean isVinFullyPopulated, boolean isVinError, String errorHintText, float letterSpacing) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        return new VinEntryUiState(vin, isVinFullyPopulated, isVinError, errorHintText, letterSpacing);
    }

    public final String getErrorHintText() {
        return this.errorHintText;
    }

    public final float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final String getVin() {
        return this.vin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VinEntryUiState)) {
            return false;
        }
        VinEntryUiState state = (VinEntryUiState) other;
        if (!Intrinsics.areEqual(this.vin, state.vin)) {
            return false;
        }
        if (this.isVinFullyPopulated != state.isVinFullyPopulated) {
            return false;
        }
        if (this.isVinError != state.isVinError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorHintText, state.errorHintText)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.letterSpacing, state.letterSpacing) == 0;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.vin.hashCode() * 31) + Boolean.hashCode(this.isVinFullyPopulated)) * 31) + Boolean.hashCode(this.isVinError)) * 31;
        String errorHintText = this.errorHintText;
        // A null hint adds 0 instead of calling hashCode, so a state with no hint still hashes.
        return ((hashCode + (errorHintText == null ? 0 : errorHintText.hashCode())) * 31) + Float.hashCode(this.letterSpacing);
    }

    public final boolean isVinError() {
        return this.isVinError;
    }

    public final boolean isVinFullyPopulated() {
        return this.isVinFullyPopulated;
    }

    @Override
    public String toString() {
        String vin = this.vin;
        boolean isVinFullyPopulated = this.isVinFullyPopulated;
        boolean isVinError = this.isVinError;
        String errorHintText = this.errorHintText;
        float letterSpacing = this.letterSpacing;
        StringBuilder sb = new StringBuilder();
        // With no hint set the output reads like VinEntryUiState(vin=..., errorHintText=null,
        // ...).
        sb.append("VinEntryUiState(vin=");
        sb.append(vin);
        sb.append(", isVinFullyPopulated=");
        sb.append(isVinFullyPopulated);
        sb.append(", isVinError=");
        sb.append(isVinError);
        sb.append(", errorHintText=");
        sb.append(errorHintText);
        sb.append(", letterSpacing=");
        sb.append(letterSpacing);
        sb.append(")");
        return sb.toString();
    }

    public VinEntryUiState(String vin, boolean isVinFullyPopulated, boolean isVinError, String errorHintText, float letterSpacing) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        this.vin = vin;
        this.isVinFullyPopulated = isVinFullyPopulated;
        this.isVinError = isVinError;
        this.errorHintText = errorHintText;
        this.letterSpacing = letterSpacing;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public VinEntryUiState(String vin, boolean isVinFullyPopulated, boolean isVinError, String errorHintText, float letterSpacing, int mask, DefaultConstructorMarker marker) {
        // Example: mask 31 yields an empty vin, both flags false, a null hint and 0.0f spacing;
        // mask 8 keeps every other argument but sets the hint to null.
        this((mask & 1) != 0 ? "" : vin, (mask & 2) != 0 ? false : isVinFullyPopulated, (mask & 4) != 0 ? false : isVinError, (mask & 8) != 0 ? null : errorHintText, (mask & 16) != 0 ? 0.0f : letterSpacing);
    }
}
