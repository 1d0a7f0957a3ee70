/*
 * Argument-free route that ImprintFlowViewModel passes to TopLevelBackStack when it is created,
 * held as one INSTANCE. Equality is by type alone, the hash code is fixed, and serializer()
 * returns the object serializer held by lazySerializer.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class ImprintMainScreenRoute {
    public static final ImprintMainScreenRoute INSTANCE = new ImprintMainScreenRoute();
    private static final th.f_2 lazySerializer = g_2.b(th.j_2.PUBLICATION, () -> lazySerializer$lambda$0());

    private ImprintMainScreenRoute() {
    }

    private static final a_2 lazySerializer$lambda$0() {
        return new n_2("com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.ImprintMainScreenRoute", INSTANCE, new Annotation[0]);
    }

    private final a_2 getLazySerializer() {
        return (a_2) lazySerializer.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance equals any other, and with the private constructor only INSTANCE exists.
        return obj instanceof ImprintMainScreenRoute;
    }

    public int hashCode() {
        return 570953862;
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }

    public String toString() {
        return "ImprintMainScreenRoute";
    }
}
