/*
 * Holds neutral colour values as static longs, each built once at class initialization by passing
 * a literal to k0_2.d, and returns several of them through getters on the shared INSTANCE. Several
 * literals also appear in AccentPalette, such as lagoon's with rose and ruby, yet each class makes
 * its own k0_2.d call.
 */
package app.theme;

import h2.k0_2;

public final class NeutralPalette {

    public static final NeutralPalette INSTANCE = new NeutralPalette();
    private static final long ivory = k0_2.d(4285345959L);
    private static final long jet = k0_2.d(4280816690L);
    private static final long cream = k0_2.d(4292067556L);
    private static final long cotton = k0_2.d(4292594665L);
    private static final long white = k0_2.d(4294967295L);
    private static final long pearl = k0_2.d(4293585131L);
    private static final long blush = k0_2.d(4290953928L);
    private static final long pine = k0_2.d(4279374358L);
    private static final long ash = k0_2.d(4286940561L);
    private static final long moss = k0_2.d(4280690218L);
    private static final long dusk = k0_2.d(4283256152L);
    private static final long lagoon = k0_2.d(4284966774L);
    private static final long linen = k0_2.d(4288980141L);
    private static final long mauve = k0_2.d(4292006610L);
    private static final long dune = k0_2.d(4292927715L);
    /**
     * Built from the same literal as pearl, so the two fields get identical input.
     */
    private static final long pearlDeep = k0_2.d(4293585131L);
    private static final long snow = k0_2.d(4294046193L);
    private static final long apricotLight = k0_2.d(4294927410L);
    private static final long butter = k0_2.d(4294955201L);
    private static final long peachPuff = k0_2.d(4294923116L);
    private static final long seashell = k0_2.d(4294030002L);

    private NeutralPalette() {
    }

    public final long getIvory() {
        return ivory;
    }

    public final long getBlush() {
        return blush;
    }

    public final long getPine() {
        return pine;
    }

    public final long getDusk() {
        return dusk;
    }

    public final long getLinen() {
        return linen;
    }

    public final long getMauve() {
        return mauve;
    }

    public final long getPeachPuff() {
        return peachPuff;
    }

    public final long getApricotLight() {
        return apricotLight;
    }

    /**
     * Static initializers run in textual order, so this field is assigned after INSTANCE and the
     * earlier colours. Callers see it set once class initialization completes.
     */
    private static final long slate = k0_2.d(4285133161L);

    public final long getSlate() {
        return slate;
    }

    /**
     * Highest dark surface container of the third brand (DarkColors3): the moss neutral.
     */
    public final long getSurfaceHighest() {
        // Returns moss, whose literal also builds AccentPalette's forest and coral.
        return moss;
    }
}
