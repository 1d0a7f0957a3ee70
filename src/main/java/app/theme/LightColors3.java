/*
 * Holds the second fixed color set, with the same fields, static-block assignment and plain
 * getters as DarkColors3. Every palette lookup here goes to AccentPalette rather than
 * NeutralPalette. Relative to the dark set, the choice between i0_2.b.a() and i0_2.b.g() is
 * reversed for many roles.
 */
package app.theme;

import h2.i0_2;

import h2.k0_2;

public final class LightColors3 extends ColorPalette {

    /**
     * The instance exists before the static block assigns any field. That matters only if the
     * constructor reads them; the getters read fields at call time, after initialization has
     * finished.
     */
    public static final LightColors3 INSTANCE = new LightColors3();
    private static final long error;
    private static final long surface;
    private static final long onSurfaceVariant;
    private static final long onSurface;
    private static final long inversePrimary;
    private static final long onTertiary;
    private static final long errorDim;
    private static final long onSecondary;
    private static final long primaryContainer;
    private static final long secondary;
    private static final long surfaceTint;
    private static final long outline;
    private static final long inverseOnSurface;
    private static final long surfaceContainerLowest;
    private static final long surfaceVariant;
    private static final long tertiary;
    private static final long tertiaryContainer;
    private static final long surfaceContainer;
    private static final long surfaceBright;
    private static final long secondaryFixed;
    private static final long secondaryFixedDim;
    private static final long onTertiaryFixed;
    private static final long inverseSurface;
    private static final long secondaryContainer;
    private static final long onSecondaryContainer;
    private static final long onBackground;
    private static final long onPrimaryFixed;
    private static final long scrim;
    private static final long shadow;
    private static final long surfaceContainerHigh;
    private static final long surfaceContainerHighest;
    private static final long surfaceDim;
    private static final long primaryDim;
    private static final long onPrimaryContainer;
    private static final long outlineVariant;
    private static final long onPrimary;
    private static final long scrimDim;
    private static final long shadowDim;

    static {
        // surfaceBright takes a() here, where DarkColors3 uses g().
        surfaceBright = i0_2.b.a();
        // getSky() feeds seven fields: surfaceContainerLowest, surface, surfaceTint, tertiary,
        // surfaceContainer, secondaryFixedDim and onTertiary. As a result, getTertiary and
        // getOnTertiary return the same value.
        surfaceContainerLowest = AccentPalette.INSTANCE.getSky();
        // This differs from DarkColors3 in both the base, g() rather than a(), and the float, 0.5F
        // rather than 0.3F. scrimDim below uses this exact expression.
        onSurfaceVariant = i0_2.l(i0_2.b.g(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
        // shadow and scrim reuse this literal, 4284966774L. Changing all three roles therefore
        // means editing each assignment.
        surfaceVariant = k0_2.d(4284966774L);
        onSurface = i0_2.b.g();
        surface = AccentPalette.INSTANCE.getSky();
        onPrimary = i0_2.b.g();
        // secondary also takes getPeach().
        outline = AccentPalette.INSTANCE.getPeach();
        surfaceTint = AccentPalette.INSTANCE.getSky();
        secondary = AccentPalette.INSTANCE.getPeach();
        // This literal differs from DarkColors3's error, whereas errorDim below matches the dark
        // palette's literal.
        error = k0_2.d(4294951634L);
        inverseOnSurface = i0_2.b.a();
        tertiary = AccentPalette.INSTANCE.getSky();
        tertiaryContainer = i0_2.b.g();
        surfaceContainer = AccentPalette.INSTANCE.getSky();
        secondaryFixed = i0_2.b.g();
        secondaryFixedDim = AccentPalette.INSTANCE.getSky();
        onTertiaryFixed = i0_2.b.a();
        onSecondary = i0_2.b.g();
        inverseSurface = i0_2.b.a();
        secondaryContainer = i0_2.b.a();
        onSecondaryContainer = i0_2.b.g();
        // DarkColors3 fills onBackground and onPrimaryFixed from NeutralPalette through getBlush
        // and getSlate; here both come from AccentPalette.
        onBackground = AccentPalette.INSTANCE.getRose();
        onPrimaryFixed = AccentPalette.INSTANCE.getAqua();
        primaryContainer = k0_2.d(4280369724L);
        errorDim = k0_2.d(4280816690L);
        surfaceDim = AccentPalette.INSTANCE.getApricot();
        onPrimaryContainer = i0_2.l(i0_2.b.g(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
        primaryDim = i0_2.l(i0_2.b.g(), 0.75F, 0.0F, 0.0F, 0.0F, 14, null);
        shadow = k0_2.d(4284966774L);
        inversePrimary = i0_2.b.g();
        scrim = k0_2.d(4284966774L);
        onTertiary = AccentPalette.INSTANCE.getSky();
        // In DarkColors3, surfaceContainerHigh is a k0_2.d literal and surfaceContainerHighest a
        // NeutralPalette getter; here both are AccentPalette getters.
        surfaceContainerHigh = AccentPalette.INSTANCE.getGold();
        surfaceContainerHighest = AccentPalette.INSTANCE.getCoral();
        scrimDim = i0_2.l(i0_2.b.g(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
        shadowDim = i0_2.l(i0_2.b.g(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
        outlineVariant = k0_2.d(4288980141L);
    }

    private LightColors3() { }

    /**
     * As in the dark palette, getters perform a single field read with no computation or caching.
     */
    @Override
    public long getOnTertiary() {
        return onTertiary;
    }

    @Override
    public long getErrorDim() {
        return errorDim;
    }

    @Override
    public long getOnSecondary() {
        return onSecondary;
    }

    @Override
    public long getPrimaryContainer() {
        return primaryContainer;
    }

    @Override
    public long getSecondary() {
        return secondary;
    }

    @Override
    public long getSurfaceTint() {
        return surfaceTint;
    }

    @Override
    public long getOutline() {
        return outline;
    }

    @Override
    public long getError() {
        return error;
    }

    @Override
    public long getInverseOnSurface() {
        return inverseOnSurface;
    }

    @Override
    public long getOnPrimary() {
        return onPrimary;
    }

    @Override
    public long getSurfaceContainerLowest() {
        return surfaceContainerLowest;
    }

    @Override
    public long getSurfaceBright() {
        return surfaceBright;
    }

    @Override
    public long getSurfaceVariant() {
        return surfaceVariant;
    }

    @Override
    public long getOnSurfaceVariant() {
        return onSurfaceVariant;
    }

    @Override
    public long getTertiary() {
        return tertiary;
    }

    @Override
    public long getTertiaryContainer() {
        return tertiaryContainer;
    }

    @Override
    public long getSurface() {
        return surface;
    }

    @Override
    public long getOnSurface() {
        return onSurface;
    }

    @Override
    public long getScrim() {
        // getScrim, getShadow and getSurfaceVariant all return values built from the same literal.
        return scrim;
    }

    @Override
    public long getShadow() {
        return shadow;
    }

    @Override
    public long getInversePrimary() {
        return inversePrimary;
    }

    @Override
    public long getOnBackground() {
        return onBackground;
    }

    @Override
    public long getOutlineVariant() {
        return outlineVariant;
    }

    @Override
    public long getSurfaceContainerHighest() {
        return surfaceContainerHighest;
    }

    @Override
    public long getSecondaryContainer() {
        return secondaryContainer;
    }

    @Override
    public long getOnSecondaryContainer() {
        return onSecondaryContainer;
    }

    @Override
    public long getSurfaceDim() {
        return surfaceDim;
    }

    @Override
    public long getPrimaryDim() {
        return primaryDim;
    }

    @Override
    public long getOnPrimaryContainer() {
        // This value is built the same way as in DarkColors3, so the role does not change with the
        // palette.
        return onPrimaryContainer;
    }

}
