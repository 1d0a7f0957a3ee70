/*
 * Holds a fixed set of long values, each produced once at class initialization by passing a long
 * literal to k0_2.d. The single shared instance returns selected fields through the methods a to
 * h, and each method does nothing but read one field.
 */
package app.theme;

import h2.k0_2;

public final class LightColors2 {
    /**
     * The private constructor leaves this as the only instance. Because the fields are static,
     * every call through it returns the same values for the life of the class.
     */
    public static final LightColors2 instance = new LightColors2();

    private static final long brandBlue = k0_2.d(4279865780L);

    private static final long deepBlue = k0_2.d(4279858833L);

    private static final long forestGreen = k0_2.d(4278860360L);

    private static final long midnight = k0_2.d(4278658865L);

    /**
     * azure and cyan pass the same literal, so a and e currently return equal values. Editing one
     * field's literal splits them.
     */
    private static final long azure = k0_2.d(4279374354L);

    private static final long ocean = k0_2.d(4281545523L);

    /**
     * aqua and seafoam share a literal, as do mint and ivory and ocean and steel. Each field is
     * still evaluated separately, so changing one does not change its twin.
     */
    private static final long aqua = k0_2.d(4284900966L);

    private static final long mint = k0_2.d(4293256677L);

    private static final long coral = k0_2.d(4288256409L);

    private static final long pearl = k0_2.d(4293717228L);

    private static final long ivory = k0_2.d(4293256677L);

    private static final long sand = k0_2.d(4291546059L);

    private static final long rust = k0_2.d(4286348412L);

    private static final long seafoam = k0_2.d(4284900966L);

    private static final long slate = k0_2.d(4283058762L);

    private static final long steel = k0_2.d(4281545523L);

    private static final long cyan = k0_2.d(4279374354L);

    private static final long snow = k0_2.d(4293827865L);

    private static final long clay = k0_2.d(4282855176L);

    private static final long lilac = k0_2.d(4291893529L);

    private static final long jade = k0_2.d(4282320904L);

    private static final long ash = k0_2.d(4281380866L);

    private LightColors2() {
    }

    /**
     * Each of a to h returns one field unchanged. The field names do not follow the method
     * letters' order, so check the field each method names before changing it.
     */
    public long a() {
        return azure;
    }

    public long b() {
        return aqua;
    }

    public long c() {
        return mint;
    }

    public long d() {
        return coral;
    }

    public long e() {
        return cyan;
    }

    public long f() {
        return ash;
    }

    public long g() {
        return brandBlue;
    }

    public long h() {
        return midnight;
    }
}
