/*
 * Holds accent colour values as static longs, each built once during class initialization by
 * passing a literal to k0_2.d, and hands several of them out through getters on the shared
 * INSTANCE. The getters only return the stored long, so repeated calls give the same value and do
 * no work per call.
 */
package app.theme;

import h2.k0_2;

public final class AccentPalette {

    /**
     * Sole instance, since the constructor is private. It is created before the colour fields
     * below are assigned, which is harmless only while the constructor reads none of them.
     */
    public static final AccentPalette INSTANCE = new AccentPalette();
    private static final long sky = k0_2.d(4285520071L);
    private static final long ocean = k0_2.d(4282549111L);
    private static final long navy = k0_2.d(4281096272L);
    private static final long emerald = k0_2.d(4280369724L);
    private static final long forest = k0_2.d(4280690218L);
    private static final long mint = k0_2.d(4281545529L);
    private static final long rose = k0_2.d(4284966774L);
    private static final long peach = k0_2.d(4293585131L);
    private static final long lavender = k0_2.d(4288980141L);
    /**
     * Built from the same literal as peach, so getApricot and getPeach receive identical input.
     */
    private static final long apricot = k0_2.d(4293585131L);
    private static final long sand = k0_2.d(4292927715L);
    private static final long plum = k0_2.d(4292006610L);
    private static final long gray = k0_2.d(4286940561L);
    private static final long ruby = k0_2.d(4284966774L);
    private static final long gold = k0_2.d(4283256152L);
    private static final long sage = k0_2.d(4281545529L);
    private static final long coral = k0_2.d(4280690218L);
    private static final long amber = k0_2.d(4294931270L);

    private AccentPalette() {
    }

    public final long getSky() {
        return sky;
    }

    public final long getMint() {
        return mint;
    }

    public final long getRose() {
        return rose;
    }

    public final long getPeach() {
        return peach;
    }

    public final long getLavender() {
        return lavender;
    }

    public final long getApricot() {
        return apricot;
    }

    public final long getGray() {
        return gray;
    }

    public final long getGold() {
        return gold;
    }

    public final long getCoral() {
        return coral;
    }

    private static final long slate = k0_2.d(4283245333L);
    private static final long lilac = k0_2.d(4291958037L);
    private static final long jade = k0_2.d(4282320390L);
    private static final long aqua = k0_2.d(4285133161L);

    public final long getAqua() {
        return aqua;
    }
}
