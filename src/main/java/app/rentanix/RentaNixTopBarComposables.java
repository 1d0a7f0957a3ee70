/*
 * Holds one prebuilt lambda for a top app bar's content slot. It is created once when the class
 * loads and returned by getTopBarLambda.
 */
package app.rentanix;

import c0.o3_2;

import g1.q_2;
import g1.s_2;

import ii.p_2;

import s1.m_2;

import th.x_2;

public final class RentaNixTopBarComposables {
    public static final RentaNixTopBarComposables instance = new RentaNixTopBarComposables();
    private static hi.q_2 topBarLambda = m_2.b(-479672548, false,
            (hi.q_2) (scope, composer, changed) -> topBarContent((o3_2) scope, (q_2) composer, (Integer) changed));

    /**
     * Apart from the s_2 calls on the true path and C on the other path, the body calls nothing,
     * so it adds no children to the bar.
     */
    private static final x_2 topBarContent(o3_2 TopAppBar, q_2 composer, int changed) {
        p_2.h(TopAppBar, "$this$TopAppBar");
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-479672548, changed, -1, "com.sysalio.driversguide.ui.newownersmanual.ComposableSingletons$NewRentaNixScreenKt.lambda$-479672548.<anonymous> (NewRentaNixScreen.kt:166)");
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    public final hi.q_2 getTopBarLambda() {
        return topBarLambda;
    }
}
