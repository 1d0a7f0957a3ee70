/*
 * Argument-free route kept as the single INSTANCE. Any instance compares equal and hashes to one
 * constant, and serializer() returns the n_2 object serializer built by the lambda given to g_2.b.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class FaqListScreenRoute {
    public static final FaqListScreenRoute INSTANCE = new FaqListScreenRoute();
    private static final th.f_2 lazySerializer = g_2.b(th.j_2.PUBLICATION, () -> lazySerializer$lambda$0());

    private FaqListScreenRoute() {
    }

    private static final a_2 lazySerializer$lambda$0() {
        return new n_2("com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.FaqListScreenRoute", INSTANCE, new Annotation[0]);
    }

    private final a_2 getLazySerializer() {
        return (a_2) lazySerializer.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The private constructor lets only INSTANCE exist, which keeps the instanceof test
        // consistent with the fixed hash code.
        return obj instanceof FaqListScreenRoute;
    }

    public int hashCode() {
        return 1498343252;
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }

    public String toString() {
        return "FaqListScreenRoute";
    }
}
