/*
 * Supplies the light-mode ColorPalette as one shared instance, overriding the same getters as
 * DarkColors in the same order. Values are fixed when the class loads, partly from LightPalette
 * getters and partly from k0_2.d literals and i0_2. LightPalette getters return the field of the
 * same name, so each source can be read off directly. Several getters share one LightPalette call,
 * so editing that palette entry moves all of them.
 */
package app.theme;

import h2.i0_2;
import h2.k0_2;

public final class LightColors extends ColorPalette {

    /**
     * Created before the fields below; its getters read them only when called.
     */
    public static final LightColors instance = new LightColors();
    private static final long white = k0_2.d(4294967295L);
    /**
     * LightPalette.neutral() also feeds primaryContainer, surfaceVariant and outlineVariant, so
     * all four return k0_2.d(4281564644L).
     */
    private static final long background = LightPalette.instance.neutral();
    /**
     * Built by i0_2.l from i0_2.b.g() with 0.5f, where DarkColors uses i0_2.b.a() with 0.3f.
     */
    private static final long surfaceContainerLow = i0_2.l(i0_2.b.g(), 0.5f, 0.0f, 0.0f, 0.0f, 14, null);
    private static final long onBackground = k0_2.d(4284900966L);
    private static final long inverseOnSurface = i0_2.b.g();
    private static final long inverseSurface = i0_2.b.g();
    private static final long surface = i0_2.b.g();
    /**
     * primary and onPrimaryContainer both take LightPalette.outline(), which is
     * k0_2.d(4293322470L).
     */
    private static final long primary = LightPalette.instance.outline();
    private static final long onPrimaryContainer = LightPalette.instance.outline();
    private static final long primaryContainer = LightPalette.instance.neutral();
    private static final long tertiary = k0_2.d(4294030002L);
    private static final long secondary = i0_2.b.a();
    private static final long surfaceVariant = LightPalette.instance.neutral();
    private static final long errorContainer = i0_2.b.g();
    private static final long neutral = LightPalette.instance.neutral();
    private static final long neutralSecond = LightPalette.instance.neutral();
    private static final long neutralThird = LightPalette.instance.neutral();
    private static final long surfaceDim = i0_2.b.g();
    private static final long onTertiary = i0_2.b.g();
    private static final long surfaceBright = i0_2.b.a();
    private static final long primaryFixedDim = i0_2.b.a();
    private static final long onSecondaryContainer = i0_2.b.g();
    private static final long secondaryContainer = LightPalette.instance.primary();
    private static final long outlineVariantAlt = LightPalette.instance.outlineVariant();
    /**
     * A literal equal to LightPalette's surfaceContainer field but not read from it, so a change
     * there does not reach error().
     */
    private static final long error = k0_2.d(4279050041L);
    private static final long primaryFixed = k0_2.d(4279769112L);
    /**
     * LightPalette.error() supplies surfaceTint, outline and onSurfaceVariant alike, all
     * k0_2.d(4293717228L).
     */
    private static final long surfaceTint = LightPalette.instance.error();
    /**
     * Reads LightPalette.onSecondary(), not onTertiary().
     */
    private static final long onTertiaryContainer = LightPalette.instance.onSecondary();
    private static final long outlineVariant = LightPalette.instance.neutral();
    private static final long outline = LightPalette.instance.error();
    private static final long onError = k0_2.d(4278453252L);
    /**
     * scrim and tertiaryFixed both come from LightPalette.onSurface(), k0_2.d(4287532686L).
     */
    private static final long scrim = LightPalette.instance.onSurface();
    private static final long onSurfaceVariant = LightPalette.instance.error();
    private static final long surfaceContainerHigh = k0_2.d(4290493371L);
    private static final long tertiaryFixed = LightPalette.instance.onSurface();
    private static final long errorAlt = LightPalette.instance.error();
    private static final long tertiaryAlt = LightPalette.instance.tertiary();
    private static final long shadow = k0_2.d(4291414473L);

    private LightColors() {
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
