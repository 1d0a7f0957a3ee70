/*
 * Holds the raw light color constants as static longs built by k0_2.d from literals, reached
 * through one shared instance. Each getter returns the field of the same name.
 */
package app.theme;

import h2.k0_2;

public final class LightPalette {

    /**
     * Created before the fields; the getters read them at call time, so any value read after class
     * loading is the k0_2.d result.
     */
    public static final LightPalette instance = new LightPalette();
    private static final long neutral = k0_2.d(4281564644L);
    private static final long primaryTone = k0_2.d(4280259839L);
    private static final long surfaceVariant = k0_2.d(4279513691L);
    private static final long surfaceContainer = k0_2.d(4279050041L);
    private static final long primaryFixedDim = k0_2.d(4280295456L);
    private static final long secondary = k0_2.d(4280690214L);
    private static final long primary = k0_2.d(4284900966L);
    private static final long primaryFixed = k0_2.d(4293717228L);
    private static final long tertiary = k0_2.d(4287532686L);
    /**
     * Same literal as primaryFixed but a separate field. LightColors reads this one through
     * error() for surfaceTint, outline and onSurfaceVariant.
     */
    private static final long error = k0_2.d(4293717228L);
    private static final long outline = k0_2.d(4293322470L);
    private static final long surface = k0_2.d(4292927712L);
    /**
     * Shares its literal with tertiary, yet the two are separate fields; editing one leaves the
     * other unchanged.
     */
    private static final long onSurface = k0_2.d(4287532686L);
    private static final long tertiaryFixedDim = k0_2.d(4284900966L);
    private static final long onPrimary = k0_2.d(4283256141L);
    private static final long onSecondary = k0_2.d(4281479730L);
    private static final long onTertiary = k0_2.d(4279374354L);
    private static final long errorBright = k0_2.d(4294943750L);
    private static final long onSurfaceVariant = k0_2.d(4284891394L);
    private static final long tertiaryContainer = k0_2.d(4291958037L);
    private static final long secondaryContainer = k0_2.d(4282320390L);
    private static final long outlineVariant = k0_2.d(4281380866L);

    private LightPalette() {
    }

    public long secondary() {
        return secondary;
    }

    public long primary() {
        return primary;
    }

    public long primaryFixed() {
        return primaryFixed;
    }

    public long tertiary() {
        return tertiary;
    }

    public long error() {
        return error;
    }

    /**
     * Read by LightColors for primary and onPrimaryContainer.
     */
    public long outline() {
        return outline;
    }

    public long surface() {
        return surface;
    }

    public long onSurface() {
        return onSurface;
    }

    public long onPrimary() {
        return onPrimary;
    }

    public long onSecondary() {
        return onSecondary;
    }

    public long onTertiary() {
        return onTertiary;
    }

    public long outlineVariant() {
        return outlineVariant;
    }

    /**
     * Read by LightColors for background, primaryContainer, surfaceVariant and outlineVariant.
     */
    public long neutral() {
        return neutral;
    }

    public long surfaceVariant() {
        return surfaceVariant;
    }

    public long surfaceContainer() {
        return surfaceContainer;
    }

    public long onSurfaceVariant() {
        return onSurfaceVariant;
    }
}
