/*
 * Holds the raw dark color constants, each built once by k0_2.d from a literal, and exposes them
 * through one shared instance that DarkColors reads. The getters do not return the field of their
 * own name: white() returns onSurface, onBackground() returns background, onPrimary() returns
 * surfaceContainerHigh, and so on. Read the return line before reusing a getter.
 */
package app.theme;

import h2.k0_2;

public final class DarkPalette {

    /**
     * Created before the fields below; the getters read those fields at call time, after class
     * initialization has finished.
     */
    public static final DarkPalette instance = new DarkPalette();
    private static final long background = k0_2.d(4280052180L);
    private static final long tertiaryContainer = k0_2.d(4278604726L);
    private static final long secondaryContainer = k0_2.d(4290433778L);
    private static final long surfaceVariant = k0_2.d(4292733433L);
    private static final long onSurface = k0_2.d(4294967295L);
    /**
     * Same literal as secondaryBright, but a separate field, so editing one leaves the other
     * unchanged.
     */
    private static final long outline = k0_2.d(4293717228L);
    private static final long onPrimary = k0_2.d(4291085508L);
    /**
     * Same literal as surfaceContainerLow, so surfaceVariant() and outline() return equal values
     * even though they read different fields.
     */
    private static final long surfaceDim = k0_2.d(4280690214L);
    private static final long surfaceBright = k0_2.d(4287532686L);
    private static final long surfaceContainerLow = k0_2.d(4280690214L);
    private static final long surfaceContainerHigh = k0_2.d(4283256141L);
    private static final long onSurfaceVariant = k0_2.d(4284900966L);
    private static final long onBackground = k0_2.d(4290493371L);
    private static final long surfaceContainer = k0_2.d(4292927712L);
    private static final long onSurfaceContainer = k0_2.d(4293322470L);
    private static final long secondaryBright = k0_2.d(4293717228L);
    private static final long surfaceContainerHighest = k0_2.d(4294111986L);
    private static final long onSurfaceContainerDim = k0_2.d(4294946079L);
    private static final long tertiaryBright = k0_2.d(4294960827L);
    private static final long tertiaryContainerAlt = k0_2.d(4291952640L);
    private static final long secondaryContainerAlt = k0_2.d(4294030002L);
    private static final long onSurfaceVariantAlt = k0_2.d(4282232852L);

    private DarkPalette() {
    }

    /**
     * Returns onSurface, built from 4294967295L; LightColors builds its white field from the same
     * literal directly.
     */
    public long white() {
        return onSurface;
    }

    public long primary() {
        return onPrimary;
    }

    public long tertiaryContainer() {
        return tertiaryContainerAlt;
    }

    public long secondaryContainer() {
        return secondaryContainerAlt;
    }

    public long surfaceVariant() {
        return surfaceDim;
    }

    public long onSurface() {
        return surfaceBright;
    }

    public long outline() {
        return surfaceContainerLow;
    }

    public long onPrimary() {
        return surfaceContainerHigh;
    }

    public long surfaceDim() {
        return onBackground;
    }

    public long surfaceBright() {
        return surfaceContainer;
    }

    public long surfaceContainerLow() {
        return onSurfaceContainer;
    }

    public long surfaceContainerHigh() {
        return surfaceContainerHighest;
    }

    public long onSurfaceVariant() {
        return onSurfaceVariantAlt;
    }

    public long onBackground() {
        return background;
    }

    public long surfaceContainer() {
        return secondaryContainer;
    }

    public long onSurfaceContainer() {
        return onSurfaceContainerDim;
    }
}
