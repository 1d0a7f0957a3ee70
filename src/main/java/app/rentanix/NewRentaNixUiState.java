/*
 * Immutable snapshot of the demo download screen: optional informational and confirmation dialog
 * values, a downloading flag, and a MelbeViaValues object. Changes are made by building a new
 * instance with copy or copy$default. Equality and hashing cover all four fields, so two snapshots
 * with equal parts compare equal.
 */
package app.rentanix;

import app.garage.ActionConfirmationValues;
import app.garage.InformationalMessageValues;

import ii.h_2;
import ii.p_2;

import melbevia.MelbeViaValues;

/**
 * Screen state. A null informationalValues or confirmationValues makes newRentaNixContentView
 * skip that dialog. isDownloadingMetadata true adds the blocking progress view.
 */
public final class NewRentaNixUiState {
    private final ActionConfirmationValues confirmationValues;
    private final InformationalMessageValues informationalValues;
    private final boolean isDownloadingMetadata;
    private final MelbeViaValues melbeViaValues;

    /**
     * The three object arguments may be null, and all four are stored as given, with no checks.
     */
    public NewRentaNixUiState(InformationalMessageValues informationalMessageValues, ActionConfirmationValues actionConfirmationValues, boolean isDownloadingMetadata, MelbeViaValues melbeViaValues) {
        this.informationalValues = informationalMessageValues;
        this.confirmationValues = actionConfirmationValues;
        this.isDownloadingMetadata = isDownloadingMetadata;
        this.melbeViaValues = melbeViaValues;
    }

    /**
     * Each set mask bit keeps the current value instead of the argument: 1 is informationalValues,
     * 2 is confirmationValues, 4 is isDownloadingMetadata and 8 is melbeViaValues. For example,
     * mask 13 takes only confirmationValues from the argument. marker is not read.
     */
    public static NewRentaNixUiState copy$default(NewRentaNixUiState newRentaNixUiState, InformationalMessageValues informationalMessageValues, ActionConfirmationValues actionConfirmationValues, boolean isDownloadingMetadata, MelbeViaValues melbeViaValues, int mask, Object marker) {
        if ((mask & 1) != 0) {
            informationalMessageValues = newRentaNixUiState.informationalValues;
        }
        if ((mask & 2) != 0) {
            actionConfirmationValues = newRentaNixUiState.confirmationValues;
        }
        if ((mask & 4) != 0) {
            isDownloadingMetadata = newRentaNixUiState.isDownloadingMetadata;
        }
        if ((mask & 8) != 0) {
            melbeViaValues = newRentaNixUiState.melbeViaValues;
        }
        return newRentaNixUiState.copy(informationalMessageValues, actionConfirmationValues, isDownloadingMetadata, melbeViaValues);
    }

    /**
     * Returns a new instance every time, even when each argument equals the current field.
     */
    public final NewRentaNixUiState copy(InformationalMessageValues informationalValues, ActionConfirmationValues confirmationValues, boolean isDownloadingMetadata, MelbeViaValues melbeViaValues) {
        return new NewRentaNixUiState(informationalValues, confirmationValues, isDownloadingMetadata, melbeViaValues);
    }

    public final ActionConfirmationValues getConfirmationValues() {
        return this.confirmationValues;
    }

    public final InformationalMessageValues getInformationalValues() {
        return this.informationalValues;
    }

    public final MelbeViaValues getMelbeViaValues() {
        return this.melbeViaValues;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewRentaNixUiState)) {
            return false;
        }
        NewRentaNixUiState newRentaNixUiState = (NewRentaNixUiState) other;
        // Fields are compared in constructor order: informationalValues, confirmationValues, the
        // flag, then melbeViaValues. The three object fields go through p_2.c.
        return p_2.c(this.informationalValues, newRentaNixUiState.informationalValues) && p_2.c(this.confirmationValues, newRentaNixUiState.confirmationValues) && this.isDownloadingMetadata == newRentaNixUiState.isDownloadingMetadata && p_2.c(this.melbeViaValues, newRentaNixUiState.melbeViaValues);
    }

    public final boolean isDownloadingMetadata() {
        return this.isDownloadingMetadata;
    }

    public int hashCode() {
        InformationalMessageValues informationalMessageValues = this.informationalValues;
        // A null field contributes 0 and the flag uses Boolean.hashCode. The result is
        // ((h(info)*31 + h(confirm))*31 + h(flag))*31 + h(melbeVia).
        int hash = (informationalMessageValues == null ? 0 : informationalMessageValues.hashCode()) * 31;
        ActionConfirmationValues actionConfirmationValues = this.confirmationValues;
        int hash2 = (((hash + (actionConfirmationValues == null ? 0 : actionConfirmationValues.hashCode())) * 31) + Boolean.hashCode(this.isDownloadingMetadata)) * 31;
        MelbeViaValues melbeViaValues = this.melbeViaValues;
        return hash2 + (melbeViaValues != null ? melbeViaValues.hashCode() : 0);
    }

    public String toString() {
        InformationalMessageValues informationalMessageValues = this.informationalValues;
        ActionConfirmationValues actionConfirmationValues = this.confirmationValues;
        boolean isDownloadingMetadata = this.isDownloadingMetadata;
        MelbeViaValues melbeViaValues = this.melbeViaValues;
        return "NewRentaNixUiState(informationalValues=" + informationalMessageValues + ", confirmationValues=" + actionConfirmationValues + ", isDownloadingMetadata=" + isDownloadingMetadata + ", melbeViaValues=" + melbeViaValues + ")";
    }

    /**
     * Default-argument constructor. A set mask bit replaces the argument with its default: null
     * for the three objects and false for the flag. For example, mask 15 yields a state with no
     * dialogs, no progress and no melbeViaValues. The marker is ignored.
     */
    public NewRentaNixUiState(InformationalMessageValues informationalMessageValues, ActionConfirmationValues actionConfirmationValues, boolean isDownloadingMetadata, MelbeViaValues melbeViaValues, int mask, h_2 defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : informationalMessageValues, (mask & 2) != 0 ? null : actionConfirmationValues, (mask & 4) != 0 ? false : isDownloadingMetadata, (mask & 8) != 0 ? null : melbeViaValues);
    }
}
