/*
 * Holds one fixed set of color values as long fields of a single shared ColorPalette, filled once
 * in the static block and returned unchanged by the overriding getters. Each value comes from one
 * of four sources: i0_2.b.a() or i0_2.b.g() directly, i0_2.l applied to one of those with a float,
 * k0_2.d on a long literal, or a NeutralPalette or AccentPalette getter. LightColors3 fills the
 * same fields from the same kinds of sources, so the two can be compared assignment by assignment.
 */
package app.theme;

import h2.i0_2;

import h2.k0_2;

public final class DarkColors3 extends ColorPalette {

    /**
     * This runs before the static block, because static initializers execute in source order. The
     * empty constructor reads no field, but a constructor that did would see 0L for every color.
     */
    public static final DarkColors3 INSTANCE = new DarkColors3();
    /**
     * None of the assignments below reads another of these fields, so declaration order and
     * assignment order may differ freely.
     */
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
        // The first use of NeutralPalette.INSTANCE or AccentPalette.INSTANCE here initializes that
        // class, so its values exist before they are copied.
        surfaceBright = i0_2.b.g();
        // surfaceContainerLowest, surface, surfaceTint, surfaceContainer, secondaryFixedDim and
        // onTertiary all copy getIvory() into separate fields, so changing one assignment leaves
        // the others as they are.
        surfaceContainerLowest = NeutralPalette.INSTANCE.getIvory();
        // shadowDim is built from this same call, i0_2.b.a() with 0.3F. Every i0_2.l call in this
        // file passes 0.0F three times, then 14 and null, after its float.
        onSurfaceVariant = i0_2.l(i0_2.b.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
        surfaceVariant = k0_2.d(4290953928L);
        // LightColors3 gives onSurface i0_2.b.g() instead. Many a()/g() roles, such as
        // surfaceBright, inverseOnSurface and the secondaryContainer pair, are swapped the same
        // way between the two palettes.
        onSurface = i0_2.b.a();
        surface = NeutralPalette.INSTANCE.getIvory();
        onPrimary = i0_2.b.g();
        // secondary is built from this same literal.
        outline = k0_2.d(4279571733L);
        surfaceTint = NeutralPalette.INSTANCE.getIvory();
        secondary = k0_2.d(4279571733L);
        // error uses a different literal in LightColors3, while errorDim below uses the same
        // literal in both palettes.
        error = k0_2.d(4294923116L);
        inverseOnSurface = i0_2.b.g();
        // tertiary, onPrimary, onSecondary, tertiaryContainer, surfaceDim, primaryDim and
        // onPrimaryContainer are assigned exactly as in LightColors3, so switching palettes leaves
        // these roles unchanged.
        tertiary = AccentPalette.INSTANCE.getSky();
        tertiaryContainer = i0_2.b.g();
        surfaceContainer = NeutralPalette.INSTANCE.getIvory();
        secondaryFixed = i0_2.b.a();
        secondaryFixedDim = NeutralPalette.INSTANCE.getIvory();
        onTertiaryFixed = i0_2.b.g();
        onSecondary = i0_2.b.g();
        inverseSurface = i0_2.b.a();
        secondaryContainer = i0_2.b.g();
        onSecondaryContainer = i0_2.b.a();
        onBackground = NeutralPalette.INSTANCE.getBlush();
        onPrimaryFixed = NeutralPalette.INSTANCE.getSlate();
        primaryContainer = k0_2.d(4293647871L);
        errorDim = k0_2.d(4280816690L);
        surfaceDim = AccentPalette.INSTANCE.getApricot();
        onPrimaryContainer = i0_2.l(i0_2.b.g(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
        primaryDim = i0_2.l(i0_2.b.g(), 0.75F, 0.0F, 0.0F, 0.0F, 14, null);
        // scrim also takes getMauve(). Their Dim fields instead wrap i0_2.b.a(), with 0.5F for
        // scrimDim and 0.3F for shadowDim.
        shadow = NeutralPalette.INSTANCE.getMauve();
        inversePrimary = i0_2.b.a();
        scrim = NeutralPalette.INSTANCE.getMauve();
        onTertiary = NeutralPalette.INSTANCE.getIvory();
        surfaceContainerHigh = k0_2.d(4292927715L);
        surfaceContainerHighest = NeutralPalette.INSTANCE.getSurfaceHighest();
        scrimDim = i0_2.l(i0_2.b.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
        shadowDim = i0_2.l(i0_2.b.a(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
        outlineVariant = k0_2.d(4286940561L);
    }

    private DarkColors3() { }

    /**
     * Each getter is a bare field read, so every call returns the value fixed at class
     * initialization.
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
        // This value is built the same way as LightColors3's onPrimaryContainer, from i0_2.b.g()
        // with 0.3F.
        return onPrimaryContainer;
    }

}
