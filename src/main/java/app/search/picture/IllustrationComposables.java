/*
 * Holds three function objects, each built once by m_2.b from a numeric key, a false flag and a
 * lambda, and exposed through a getter. Each lambda passes two values derived from the changed
 * bits to composer.E. When that returns true, the body makes only the optional s_2 calls, which
 * are guarded by s_2.k(). Otherwise it calls composer.C. Both paths return x_2.a.
 */
package app.search.picture;

import g1.q_2;
import g1.s_2;

import hi.p_2;

import s1.m_2;

import th.x_2;

public final class IllustrationComposables {
    public static final IllustrationComposables INSTANCE = new IllustrationComposables();

    /**
     * Created at class load, so every getter call hands out the same instance.
     */
    private static p_2 lambda$39938565 = m_2.b(39938565, false,
            (p_2) (composer, changed) -> lambda_39938565$lambda$0((q_2) composer, (Integer) changed));

    private static p_2 lambda$688166022 = m_2.b(688166022, false,
            (p_2) (composer, changed) -> lambda_688166022$lambda$1((q_2) composer, (Integer) changed));

    private static p_2 lambda$1984620936 = m_2.b(1984620936, false,
            (p_2) (composer, changed) -> lambda_1984620936$lambda$2((q_2) composer, (Integer) changed));

    public final p_2 getLambda$39938565$driversguide_5_2_0_one_studio_release() {
        return lambda$39938565;
    }

    public final p_2 getLambda$688166022$driversguide_5_2_0_one_studio_release() {
        return lambda$688166022;
    }

    public final p_2 getLambda$1984620936$driversguide_5_2_0_one_studio_release() {
        return lambda$1984620936;
    }

    /**
     * The changed argument arrives as Integer and is unboxed here.
     */
    private static final x_2 lambda_39938565$lambda$0(q_2 composer, int i) {
        // The first argument is false only when the two low bits of i equal exactly 2, so i = 2
        // gives false while i = 0, 1 or 3 give true. The second argument, i & 1, is 0 or 1.
        if (composer.E((i & 3) != 2, i & 1)) {
            if (s_2.k()) {
                s_2.o(39938565, i, -1, "com.sysalio.driversguide.ui.main.home.search.illustration.ComposableSingletons$IllustrationScreenKt.lambda$39938565.<anonymous> (IllustrationScreen.kt:571)");
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // Taken when composer.E returns false, in place of the body.
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 lambda_688166022$lambda$1(q_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (s_2.k()) {
                s_2.o(688166022, i, -1, "com.sysalio.driversguide.ui.main.home.search.illustration.ComposableSingletons$IllustrationScreenKt.lambda$688166022.<anonymous> (IllustrationScreen.kt:572)");
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 lambda_1984620936$lambda$2(q_2 composer, int i) {
        if (composer.E((i & 3) != 2, i & 1)) {
            if (s_2.k()) {
                s_2.o(1984620936, i, -1, "com.sysalio.driversguide.ui.main.home.search.illustration.ComposableSingletons$IllustrationScreenKt.lambda$1984620936.<anonymous> (IllustrationScreen.kt:570)");
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }
}
