/*
 * Singleton route with no arguments. equals accepts any instance of the class and hashCode is
 * fixed. serializer() yields the n_2 object serializer built by the lambda handed to g_2.b.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class ImprintInfoScreenRoute {
    public static final ImprintInfoScreenRoute INSTANCE = new ImprintInfoScreenRoute();
    private static final th.f_2 lazySerializer = g_2.b(th.j_2.PUBLICATION, () -> lazySerializer$lambda$0());

    private ImprintInfoScreenRoute() {
    }

    private static final a_2 lazySerializer$lambda$0() {
        return new n_2("com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.ImprintInfoScreen", INSTANCE, new Annotation[0]);
    }

    private final a_2 getLazySerializer() {
        return (a_2) lazySerializer.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ImprintInfoScreenRoute;
    }

    public int hashCode() {
        return 863764152;
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }

    /**
     * This text matches the last segment of the serial name, not the class name.
     */
    public String toString() {
        return "ImprintInfoScreen";
    }
}
