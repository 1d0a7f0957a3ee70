/*
 * Supplies the light value for each ColorPalette role it overrides, fixing every value at class
 * initialization and returning it unchanged from the getter. The primary family is not read from a
 * palette: the same literal is passed to k0_2.d for primary, inversePrimary, surfaceTint,
 * tertiary, tertiaryContainer, primaryFixed and the fixed-dim roles. Moving that colour therefore
 * means editing every copy. Only secondary, error, highlight, onSecondaryContainer,
 * inverseOnSurface, surfaceDim and shadow come from SecondBrandLightPalette.
 */
package app.theme;

import h2.i0_2;
import h2.k0_2;

public final class LightColorScheme extends ColorPalette {

    /**
     * Created before the fields below are assigned, because static initializers run in textual
     * order. The empty constructor must keep reading none of them, or it would see 0.
     */
    public static final LightColorScheme INSTANCE = new LightColorScheme();
    private static final long onPrimary = i0_2.b.g();
    /**
     * This literal is repeated at each primary-family field below. Each field makes its own k0_2.d
     * call, so changing the value in one place leaves the others as they were.
     */
    private static final long primary = k0_2.d(4278288036L);
    /**
     * Derived by i0_2.l from i0_2.b.a(), the constant used for the on-background text roles, with
     * 0.3f as the first float. The dark scheme uses 0.5f over i0_2.b.g() instead.
     */
    private static final long primaryContainer = i0_2.l(i0_2.b.a(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
    private static final long onPrimaryContainer = k0_2.d(4291085508L);
    private static final long onTertiaryContainer = i0_2.b.a();
    private static final long onSurfaceVariant = i0_2.b.a();
    private static final long onBackground = i0_2.b.a();
    private static final long inverseSurface = k0_2.d(4279374354L);
    private static final long inversePrimary = k0_2.d(4278288036L);
    private static final long secondary = SecondBrandLightPalette.INSTANCE.getSecondary();
    private static final long secondaryContainer = k0_2.d(4288872448L);
    /**
     * background, surface and surfaceBright take i0_2.b.g(), while onBackground, onSurfaceVariant
     * and outline take i0_2.b.a(). This mirrors the dark scheme with the two constants swapped.
     */
    private static final long background = i0_2.b.g();
    private static final long surfaceTint = k0_2.d(4278288036L);
    private static final long onError = i0_2.b.g();
    private static final long primaryFixedDim = k0_2.d(4278288036L);
    private static final long tertiaryFixed = k0_2.d(4278288036L);
    private static final long tertiaryFixedDim = k0_2.d(4278288036L);
    private static final long onSecondaryFixed = i0_2.b.g();
    private static final long onTertiary = i0_2.b.g();
    private static final long scrim = i0_2.b.a();
    private static final long surfaceBright = i0_2.b.g();
    private static final long onErrorContainer = i0_2.b.a();
    private static final long error = SecondBrandLightPalette.INSTANCE.getError();
    private static final long highlight = SecondBrandLightPalette.INSTANCE.getHighlight();
    private static final long surfaceVariant = k0_2.d(4292800500L);
    /**
     * Set from an i0_2.b constant, whereas the dark scheme reads onSecondary from its brand
     * palette.
     */
    private static final long onSecondary = i0_2.b.g();
    private static final long onSecondaryContainer = SecondBrandLightPalette.INSTANCE.getSecondary();
    /**
     * Drawn from SecondBrandLightPalette, while the dark scheme sets this role from a literal.
     */
    private static final long inverseOnSurface = SecondBrandLightPalette.INSTANCE.getInverseOnSurface();
    private static final long primaryFixed = k0_2.d(4278288036L);
    private static final long outlineVariant = i0_2.b.a();
    private static final long surface = i0_2.b.g();
    private static final long outline = i0_2.b.a();
    private static final long tertiary = k0_2.d(4278288036L);
    private static final long surfaceDim = SecondBrandLightPalette.INSTANCE.getSurfaceDim();
    private static final long tertiaryContainer = k0_2.d(4278288036L);
    private static final long secondaryFixedDim = k0_2.d(4278288036L);
    private static final long shadow = SecondBrandLightPalette.INSTANCE.getShadow();
    /**
     * onSurface is a literal rather than the i0_2.b.a() constant used by onBackground, so the two
     * roles are set independently.
     */
    private static final long onSurface = k0_2.d(4278190080L);

    private LightColorScheme() {
    }

    @Override // app.theme.ColorPalette
    public long getTertiary() {
        return tertiary;
    }

    @Override // app.theme.ColorPalette
    public long getOnSecondary() {
        return onSecondary;
    }

    @Override // app.theme.ColorPalette
    public long getOnTertiary() {
        return onTertiary;
    }

    @Override // app.theme.ColorPalette
    public long getSurfaceVariant() {
        return surfaceVariant;
    }

    @Override // app.theme.ColorPalette
    public long getSecondary() {
        return secondary;
    }

    @Override // app.theme.ColorPalette
    public long getInversePrimary() {
        return inversePrimary;
    }

    @Override // app.theme.ColorPalette
    public long getInverseSurface() {
        return inverseSurface;
    }

    @Override // app.theme.ColorPalette
    public long getSecondaryContainer() {
        return secondaryContainer;
    }

    @Override // app.theme.ColorPalette
    public long getBackground() {
        return background;
    }

    @Override // app.theme.ColorPalette
    public long getOnBackground() {
        return onBackground;
    }

    @Override // app.theme.ColorPalette
    public long getPrimary() {
        return primary;
    }

    @Override // app.theme.ColorPalette
    public long getOnPrimary() {
        return onPrimary;
    }

    @Override // app.theme.ColorPalette
    public long getOnPrimaryContainer() {
        return onPrimaryContainer;
    }

    @Override // app.theme.ColorPalette
    public long getPrimaryContainer() {
        return primaryContainer;
    }

    @Override // app.theme.ColorPalette
    public long getSurfaceTint() {
        return surfaceTint;
    }

    @Override // app.theme.ColorPalette
    public long getOnError() {
        return onError;
    }

    @Override // app.theme.ColorPalette
    public long getOnSurfaceVariant() {
        return onSurfaceVariant;
    }

    @Override // app.theme.ColorPalette
    public long getOnTertiaryContainer() {
        return onTertiaryContainer;
    }

    @Override // app.theme.ColorPalette
    public long getOutline() {
        return outline;
    }

    @Override // app.theme.ColorPalette
    public long getOutlineVariant() {
        return outlineVariant;
    }

    @Override // app.theme.ColorPalette
    public long getSurface() {
        return surface;
    }

    @Override // app.theme.ColorPalette
    public long getError() {
        return error;
    }

    @Override // app.theme.ColorPalette
    public long getOnSurface() {
        return onSurface;
    }

    @Override // app.theme.ColorPalette
    public long getTertiaryContainer() {
        return tertiaryContainer;
    }

    @Override // app.theme.ColorPalette
    public long getSurfaceBright() {
        return surfaceBright;
    }

    @Override // app.theme.ColorPalette
    public long getOnErrorContainer() {
        return onErrorContainer;
    }

    @Override // app.theme.ColorPalette
    public long getOnSecondaryContainer() {
        // Returns the brand palette's secondary, the same source as getSecondary, so the two
        // getters stay equal.
        return onSecondaryContainer;
    }

    @Override // app.theme.ColorPalette
    public long getPrimaryFixed() {
        return primaryFixed;
    }

    @Override // app.theme.ColorPalette
    public long getInverseOnSurface() {
        return inverseOnSurface;
    }
}
