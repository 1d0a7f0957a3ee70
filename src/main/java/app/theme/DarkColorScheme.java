/*
 * Supplies the dark value for each ColorPalette role it overrides, fixing every value at class
 * initialization and returning it unchanged from the matching getter. Each value comes from a
 * SecondBrandDarkPalette getter, an i0_2.b constant or a literal passed to k0_2.d;
 * primaryContainer alone is produced by i0_2.l from an i0_2.b constant. Because many roles share a
 * source, changing SecondBrandDarkPalette's primary shifts primary, inversePrimary, surfaceTint,
 * tertiary, tertiaryContainer and primaryFixed together. Roles built from literals stay where they
 * are.
 */
package app.theme;

import h2.i0_2;
import h2.k0_2;

public final class DarkColorScheme extends ColorPalette {

    /**
     * Created before the static colour fields beneath it are assigned, because Java runs static
     * initializers in textual order. The empty constructor makes this harmless, but any
     * constructor logic that read a field would see 0.
     */
    public static final DarkColorScheme INSTANCE = new DarkColorScheme();
    private static final long onPrimary = i0_2.b.g();
    /**
     * Reading SecondBrandDarkPalette here makes that class initialize first if it has not already.
     * The long is copied once, so getPrimary keeps returning the value captured at that moment.
     */
    private static final long primary = SecondBrandDarkPalette.INSTANCE.getPrimary();
    /**
     * Derived from the same i0_2.b.g() constant that onPrimary uses. It passes 0.5f as the first
     * float, zeros for the next three, then 14 and null. LightColorScheme builds its container the
     * same way from i0_2.b.a() with 0.3f.
     */
    private static final long primaryContainer = i0_2.l(i0_2.b.g(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
    private static final long onPrimaryContainer = k0_2.d(4284900966L);
    private static final long onTertiaryContainer = i0_2.b.g();
    private static final long onSurfaceVariant = i0_2.b.g();
    private static final long onBackground = i0_2.b.g();
    /**
     * inverseSurface, secondary and onSecondaryContainer all take SecondBrandDarkPalette's
     * secondary, so getInverseSurface, getSecondary and getOnSecondaryContainer return the same
     * value.
     */
    private static final long inverseSurface = SecondBrandDarkPalette.INSTANCE.getSecondary();
    private static final long inversePrimary = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long secondary = SecondBrandDarkPalette.INSTANCE.getSecondary();
    private static final long secondaryContainer = k0_2.d(4294937216L);
    /**
     * background, surface and surfaceBright share i0_2.b.a(), while onBackground and
     * onSurfaceVariant take i0_2.b.g(). LightColorScheme assigns these two constants the other way
     * round.
     */
    private static final long background = i0_2.b.a();
    private static final long surfaceTint = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long onError = i0_2.b.g();
    private static final long primaryFixedDim = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long tertiaryFixed = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long tertiaryFixedDim = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long onSecondaryFixed = i0_2.b.g();
    private static final long onTertiary = i0_2.b.g();
    private static final long scrim = i0_2.b.a();
    private static final long surfaceBright = i0_2.b.a();
    private static final long onErrorContainer = i0_2.b.g();
    private static final long error = SecondBrandDarkPalette.INSTANCE.getError();
    private static final long highlight = SecondBrandDarkPalette.INSTANCE.getHighlight();
    private static final long surfaceVariant = k0_2.d(4278198057L);
    /**
     * Taken from SecondBrandDarkPalette rather than from an i0_2.b constant as in
     * LightColorScheme, so this role follows that palette.
     */
    private static final long onSecondary = SecondBrandDarkPalette.INSTANCE.getOnSecondary();
    private static final long onSecondaryContainer = SecondBrandDarkPalette.INSTANCE.getSecondary();
    private static final long inverseOnSurface = k0_2.d(4283585106L);
    private static final long primaryFixed = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long outlineVariant = i0_2.b.g();
    private static final long surface = i0_2.b.a();
    private static final long outline = i0_2.b.g();
    private static final long tertiary = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long surfaceDim = k0_2.d(4283058762L);
    private static final long tertiaryContainer = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long secondaryFixedDim = SecondBrandDarkPalette.INSTANCE.getPrimary();
    private static final long shadow = SecondBrandDarkPalette.INSTANCE.getShadow();
    /**
     * onSurface comes from a literal, while onBackground uses i0_2.b.g(), so the two roles are set
     * independently.
     */
    private static final long onSurface = k0_2.d(4294967295L);

    private DarkColorScheme() {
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
        // surfaceVariant is set from a k0_2.d literal, so it does not move when
        // SecondBrandDarkPalette changes.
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
        // This container text colour is a fixed literal, while primaryContainer is derived from
        // i0_2.b.g(), so changing one does not adjust the other.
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
