/*
 * Holds a fixed set of long values, each computed once when the class initializes by passing a
 * long literal to k0_2.d. The single shared instance hands a chosen subset of them out through the
 * methods a to h, and those methods do no work beyond returning a stored field.
 */
package app.theme;

import h2.k0_2;

public final class DarkColors2 {
    /**
     * The constructor is private, so this is the only instance. Its methods read static fields, so
     * every call returns the same value no matter which reference is used.
     */
    public static final DarkColors2 instance = new DarkColors2();

    /**
     * Each field is static final, so k0_2.d runs once per field during class initialization. Later
     * reads return the stored long without calling it again.
     */
    private static final long ink = k0_2.d(4278224300L);

    private static final long onyx = k0_2.d(4278216581L);

    private static final long rose = k0_2.d(4289911526L);

    private static final long blush = k0_2.d(4292472307L);

    private static final long white = k0_2.d(4294967295L);

    private static final long frost = k0_2.d(4293256677L);

    private static final long haze = k0_2.d(4291085508L);

    private static final long lagoon = k0_2.d(4279374354L);

    private static final long mauve = k0_2.d(4286348412L);

    private static final long sky = k0_2.d(4281545523L);

    private static final long garnet = k0_2.d(4283058762L);

    private static final long indigo = k0_2.d(4284900966L);

    private static final long magenta = k0_2.d(4288256409L);

    private static final long orchid = k0_2.d(4291546059L);

    /**
     * pewter passes the same literal as frost, so the two hold equal values. e returns pewter, so
     * changing frost's literal does not change what e returns.
     */
    private static final long pewter = k0_2.d(4293256677L);

    private static final long amber = k0_2.d(4293717228L);

    private static final long gold = k0_2.d(4294046193L);

    private static final long lime = k0_2.d(4293759744L);

    private static final long peach = k0_2.d(4294565554L);

    private static final long beige = k0_2.d(4291559424L);

    private static final long sage = k0_2.d(4293898930L);

    private static final long fog = k0_2.d(4282232852L);

    private DarkColors2() {
    }

    /**
     * Each accessor from a to h returns one field unchanged. Pointing an accessor at a different
     * value means changing which field it names, not the field itself.
     */
    public long a() {
        return haze;
    }

    public long b() {
        return lagoon;
    }

    public long c() {
        return mauve;
    }

    public long d() {
        return sky;
    }

    public long e() {
        return pewter;
    }

    public long f() {
        return amber;
    }

    public long g() {
        return fog;
    }

    public long h() {
        return lime;
    }
}
