/*
 * Holds the immutable checkbox and OK-button flags that PolicyAcceptanceContent reads. Updates
 * create new instances through copy. Equality and hashing use both flags.
 */
package account.policy;

import ii.h_2;

public final class PolicyAcceptanceViewState {
    private final boolean checkboxChecked;
    private final boolean okButtonEnabled;

    public PolicyAcceptanceViewState(boolean checkboxChecked, boolean okButtonEnabled) {
        this.checkboxChecked = checkboxChecked;
        this.okButtonEnabled = okButtonEnabled;
    }

    /**
     * Both values must be given, because copy has no defaults of its own. For example, copy(true,
     * true) yields a state with the box checked and OK enabled.
     */
    public final PolicyAcceptanceViewState copy(boolean checkboxChecked, boolean okButtonEnabled) {
        return new PolicyAcceptanceViewState(checkboxChecked, okButtonEnabled);
    }

    public final boolean getCheckboxChecked() {
        return this.checkboxChecked;
    }

    public final boolean getOkButtonEnabled() {
        return this.okButtonEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyAcceptanceViewState)) {
            return false;
        }
        PolicyAcceptanceViewState policyAcceptanceViewState = (PolicyAcceptanceViewState) other;
        return this.checkboxChecked == policyAcceptanceViewState.checkboxChecked && this.okButtonEnabled == policyAcceptanceViewState.okButtonEnabled;
    }

    public int hashCode() {
        // Combines the two flags as 31 × hash(checkboxChecked) + hash(okButtonEnabled), so
        // swapping the values usually gives a different hash.
        return (Boolean.hashCode(this.checkboxChecked) * 31) + Boolean.hashCode(this.okButtonEnabled);
    }

    public String toString() {
        return "PolicyAcceptanceViewState(checkboxChecked=" + this.checkboxChecked + ", okButtonEnabled=" + this.okButtonEnabled + ")";
    }

    // Bits set in mask select the default value (false) for the matching parameter.
    public PolicyAcceptanceViewState(boolean checkboxChecked, boolean okButtonEnabled, int mask, h_2 marker) {
        // For example, mask 3 gives both flags false, and mask 2 keeps checkboxChecked but sets
        // okButtonEnabled to false.
        this((mask & 1) != 0 ? false : checkboxChecked, (mask & 2) != 0 ? false : okButtonEnabled);
    }
}
