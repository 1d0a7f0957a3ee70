/*
 * Supplies the dark-mode ColorPalette as one shared instance whose getters return static long
 * colors fixed when the class loads. Most values are read from DarkPalette getters; the rest come
 * from k0_2.d with a literal or from i0_2. Several getters share one source, so one change in
 * DarkPalette can move more than one color here. Names here do not line up with DarkPalette's:
 * background, for example, comes from DarkPalette.onBackground().
 */
package app.theme;

import h2.i0_2;
import h2.k0_2;

public final class DarkColors extends ColorPalette {

    /**
     * Created before the color fields, as static initializers run in textual order; the getters
     * read the fields only when called.
     */
    public static final DarkColors instance = new DarkColors();
    private static final long white = i0_2.b.g();
    /**
     * Reading DarkPalette.instance makes DarkPalette finish its own static initialization first,
     * so this value is that class's background field, k0_2.d(4280052180L), not zero.
     * primaryContainer, surfaceVariant and outlineVariant make the same call, so they change
     * together with it.
     */
    private static final long background = DarkPalette.instance.onBackground();
    /**
     * Built by i0_2.l from i0_2.b.a() with 0.3f; LightColors passes i0_2.b.g() and 0.5f in the
     * same places.
     */
    private static final long surfaceContainerLow = i0_2.l(i0_2.b.a(), 0.3f, 0.0f, 0.0f, 0.0f, 14, null);
    /**
     * Not taken from DarkPalette.onBackground(), which feeds background instead. The literal
     * equals DarkPalette's onPrimary field, which secondaryContainer reaches through
     * DarkPalette.primary().
     */
    private static final long onBackground = k0_2.d(4291085508L);
    private static final long inverseOnSurface = i0_2.b.g();
    private static final long inverseSurface = i0_2.b.g();
    private static final long surface = i0_2.b.g();
    /**
     * DarkPalette.onPrimary() returns that class's surfaceContainerHigh field, so primary and
     * onPrimaryContainer both trace to k0_2.d(4283256141L).
     */
    private static final long primary = DarkPalette.instance.onPrimary();
    private static final long onPrimaryContainer = DarkPalette.instance.onPrimary();
    private static final long primaryContainer = DarkPalette.instance.onBackground();
    private static final long tertiary = DarkPalette.instance.tertiaryContainer();
    private static final long secondary = i0_2.b.g();
    private static final long surfaceVariant = DarkPalette.instance.onBackground();
    private static final long errorContainer = i0_2.b.g();
    private static final long neutral = DarkPalette.instance.onBackground();
    private static final long neutralSecond = DarkPalette.instance.onBackground();
    private static final long neutralThird = DarkPalette.instance.onBackground();
    private static final long surfaceDim = i0_2.b.g();
    private static final long onTertiary = i0_2.b.g();
    private static final long surfaceBright = i0_2.b.a();
    private static final long primaryFixedDim = i0_2.b.g();
    private static final long onSecondaryContainer = i0_2.b.a();
    private static final long secondaryContainer = DarkPalette.instance.primary();
    private static final long outlineVariantAlt = DarkPalette.instance.onSurfaceVariant();
    private static final long error = k0_2.d(4292339959L);
    private static final long primaryFixed = i0_2.b.g();
    private static final long surfaceTint = DarkPalette.instance.surfaceVariant();
    private static final long onTertiaryContainer = k0_2.d(4292269782L);
    private static final long outlineVariant = DarkPalette.instance.onBackground();
    /**
     * DarkPalette.outline() returns its surfaceContainerLow field. onSurfaceVariant reads the same
     * call, so both getters give k0_2.d(4280690214L).
     */
    private static final long outline = DarkPalette.instance.outline();
    private static final long onError = i0_2.b.g();
    /**
     * DarkPalette.onSurface() returns that class's surfaceBright field.
     */
    private static final long scrim = DarkPalette.instance.onSurface();
    private static final long onSurfaceVariant = DarkPalette.instance.outline();
    private static final long surfaceContainerHigh = DarkPalette.instance.onSurface();
    /**
     * DarkPalette.surfaceDim() returns that class's onBackground field, k0_2.d(4290493371L).
     */
    private static final long tertiaryFixed = DarkPalette.instance.surfaceDim();
    private static final long errorAlt = DarkPalette.instance.outline();
    private static final long tertiaryAlt = DarkPalette.instance.onSurface();
    private static final long shadow = k0_2.d(4284900966L);

    private DarkColors() {
    }

    @Override
    public long onSurfaceVariant() {
        return onSurfaceVariant;
    }

    @Override
    public long primaryFixed() {
        return primaryFixed;
    }

    @Override
    public long onTertiary() {
        return onTertiary;
    }

    @Override
    public long error() {
        return error;
    }

    @Override
    public long primaryContainer() {
        return primaryContainer;
    }

    @Override
    public long onPrimaryContainer() {
        return onPrimaryContainer;
    }

    @Override
    public long primary() {
        return primary;
    }

    @Override
    public long tertiary() {
        return tertiary;
    }

    @Override
    public long secondary() {
        return secondary;
    }

    @Override
    public long surface() {
        return surface;
    }

    @Override
    public long background() {
        return background;
    }

    @Override
    public long white() {
        return white;
    }

    @Override
    public long onBackground() {
        return onBackground;
    }

    @Override
    public long surfaceContainerLow() {
        return surfaceContainerLow;
    }

    @Override
    public long surfaceVariant() {
        return surfaceVariant;
    }

    @Override
    public long errorContainer() {
        return errorContainer;
    }

    @Override
    public long inverseSurface() {
        return inverseSurface;
    }

    @Override
    public long inverseOnSurface() {
        return inverseOnSurface;
    }

    @Override
    public long scrim() {
        return scrim;
    }

    @Override
    public long outline() {
        return outline;
    }

    @Override
    public long onError() {
        return onError;
    }

    @Override
    public long secondaryContainer() {
        return secondaryContainer;
    }

    @Override
    public long shadow() {
        return shadow;
    }

    @Override
    public long tertiaryFixed() {
        return tertiaryFixed;
    }

    @Override
    public long primaryFixedDim() {
        return primaryFixedDim;
    }

    @Override
    public long onSecondaryContainer() {
        return onSecondaryContainer;
    }

    @Override
    public long surfaceTint() {
        return surfaceTint;
    }

    @Override
    public long outlineVariant() {
        return outlineVariant;
    }

    @Override
    public long onTertiaryContainer() {
        return onTertiaryContainer;
    }
}
