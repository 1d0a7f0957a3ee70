package app.manuals.ui;

import h2.i0_2;

import ii.h_2;

/**
 * Parameterizes the checkbox colors.
 */
public final class CheckboxColors {

    /**
     * Color for fill (body) of a *selected* checkbox
     */
    private final long fillSelected;

    /**
     * Color for fill (body) of an *unselected* checkbox
     */
    private final long fillUnselected;

    /**
     * Color for border (outline) of a checkbox
     */
    private final long border;

    /**
     * Color for the check mark when checkbox is selected
     */
    private final long checkmarkSelected;

    /**
     * Color for the check mark when checkbox is *unselected*
     */
    private final long checkmarkUnselected;

    /**
     * @param fillSelected Color for fill (body) of a *selected* checkbox
     * @param fillUnselected Color for fill (body) of an *unselected* checkbox
     * @param border Color for border (outline) of a checkbox
     * @param checkmarkSelected Color for the check mark when checkbox is selected
     * @param checkmarkUnselected Color for the check mark when checkbox is *unselected*
     */
    private CheckboxColors(long fillSelected, long fillUnselected, long border, long checkmarkSelected, long checkmarkUnselected) {
        this.fillSelected = fillSelected;
        this.fillUnselected = fillUnselected;
        this.border = border;
        this.checkmarkSelected = checkmarkSelected;
        this.checkmarkUnselected = checkmarkUnselected;
    }

    /**
     * The marker is ignored. It only gives this public constructor a signature distinct from the
     * private one, which takes the same five colors.
     */
    public CheckboxColors(long fillSelected, long fillUnselected, long border, long checkmarkSelected, long checkmarkUnselected, h_2 marker) {
        this(fillSelected, fillUnselected, border, checkmarkSelected, checkmarkUnselected);
    }

    public final long getBorder() {
        return this.border;
    }

    public final long getCheckmarkSelected() {
        return this.checkmarkSelected;
    }

    public final long getFillSelected() {
        return this.fillSelected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CheckboxColors)) {
            return false;
        } else {
            CheckboxColors other = (CheckboxColors) obj;
            // Equal only if all five colors match, checked in constructor order. Two equal
            // instances also give the same hashCode, since it combines the same five fields.
            if (!i0_2.n(this.fillSelected, other.fillSelected)) {
                return false;
            } else if (!i0_2.n(this.fillUnselected, other.fillUnselected)) {
                return false;
            } else if (!i0_2.n(this.border, other.border)) {
                return false;
            } else if (!i0_2.n(this.checkmarkSelected, other.checkmarkSelected)) {
                return false;
            } else {
                return i0_2.n(this.checkmarkUnselected, other.checkmarkUnselected);
            }
        }
    }

    @Override
    public int hashCode() {
        // Result is (((h1*31+h2)*31+h3)*31+h4)*31+h5 in int arithmetic, wrapping on overflow. Any
        // color added to equals must also be added here.
        int result = i0_2.t(this.fillSelected);
        result = result * 31 + i0_2.t(this.fillUnselected);
        result = result * 31 + i0_2.t(this.border);
        result = result * 31 + i0_2.t(this.checkmarkSelected);
        result = result * 31 + i0_2.t(this.checkmarkUnselected);
        return result;
    }

    @Override
    public String toString() {
        // Lists all five colors in constructor order, each formatted with i0_2.u.
        return (
                "CheckboxColors(fillSelected=" + i0_2.u(this.fillSelected)
                        + ", fillUnselected=" + i0_2.u(this.fillUnselected)
                        + ", border=" + i0_2.u(this.border)
                        + ", checkmarkSelected=" + i0_2.u(this.checkmarkSelected)
                        + ", checkmarkUnselected=" + i0_2.u(this.checkmarkUnselected)
                        + ")"
        );
    }
}
