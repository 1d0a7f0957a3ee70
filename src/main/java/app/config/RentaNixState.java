package app.config;

import ii.h_2;

/**
 * Instances are immutable: withCheckBoxChecked returns a new instance and never alters this one.
 */
public final class RentaNixState {
    private final boolean checkBoxChecked;

    public RentaNixState(boolean checkBoxChecked) {
        this.checkBoxChecked = checkBoxChecked;
    }

    public final RentaNixState withCheckBoxChecked(boolean value) {
        return new RentaNixState(value);
    }

    public final boolean getCheckBoxChecked() {
        return this.checkBoxChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also rejects null; the class is final, so only another RentaNixState can be
        // equal.
        if (!(other instanceof RentaNixState)) {
            return false;
        }
        RentaNixState rentaNixState = (RentaNixState) other;
        return this.checkBoxChecked == rentaNixState.checkBoxChecked;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.checkBoxChecked);
    }

    @Override
    public String toString() {
        return "ImprintAboutRentaNixStates(checkBoxChecked=" + this.checkBoxChecked + ")";
    }

    // Bit 0 of the mask selects the default value (false)
    public RentaNixState(boolean value, int mask, h_2 marker) {
        // With value true, mask 1 or 3 yields false and mask 2 yields true; marker is never read.
        this((mask & 1) != 0 ? false : value);
    }
}
