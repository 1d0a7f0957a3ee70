/*
 * Holds the left button's clickability and alpha as an immutable value with field-based equality,
 * hashing and text form. The synthetic constructor fills in omitted values from a bit mask, so by
 * default the button is clickable at full alpha.
 */
package app.pictures.search;

import ii.h_2;

public final class InteriorPanoramicState {
    private final float leftButtonAlpha;
    private final boolean isLeftButtonClickable;

    public InteriorPanoramicState(boolean isLeftButtonClickable, float leftButtonAlpha) {
        this.isLeftButtonClickable = isLeftButtonClickable;
        this.leftButtonAlpha = leftButtonAlpha;
    }

    public final float getLeftButtonAlpha() {
        return this.leftButtonAlpha;
    }

    public final boolean isLeftButtonClickable() {
        return this.isLeftButtonClickable;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteriorPanoramicState)) {
            return false;
        }
        InteriorPanoramicState interiorPanoramicState = (InteriorPanoramicState) obj;
        if (this.isLeftButtonClickable != interiorPanoramicState.isLeftButtonClickable) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.leftButtonAlpha, interiorPanoramicState.leftButtonAlpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 times the boolean hash plus the float hash; this matches equals because
        // Float.hashCode uses the same bit view as Float.compare.
        return (Boolean.hashCode(this.isLeftButtonClickable) * 31) + Float.hashCode(this.leftButtonAlpha);
    }

    @Override
    public String toString() {
        return "InteriorPanoramicState(isLeftButtonClickable=" + this.isLeftButtonClickable + ", leftButtonAlpha=" + this.leftButtonAlpha + ")";
    }

    /**
     * Bit 1 of mask replaces isLeftButtonClickable with true and bit 2 replaces leftButtonAlpha
     * with 1.0f; mask 3 gives (true, 1.0f) whatever is passed, and marker is ignored.
     */
    public /* synthetic */ InteriorPanoramicState(boolean isLeftButtonClickable, float leftButtonAlpha, int mask, h_2 marker) {
        this((mask & 1) != 0 ? true : isLeftButtonClickable, (mask & 2) != 0 ? 1.0f : leftButtonAlpha);
    }
}
