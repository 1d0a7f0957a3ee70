/*
 * Argument-free route that ImprintFlowViewModel pushes for OpenMyProfile events, kept as one
 * INSTANCE.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class MyProfileScreenRoute {
    public static final MyProfileScreenRoute INSTANCE = new MyProfileScreenRoute();
    private static final th.f_2 lazySerializer = g_2.b(th.j_2.PUBLICATION, () -> lazySerializer$lambda$0());

    private MyProfileScreenRoute() {
    }

    /**
     * Builds the n_2 object serializer for INSTANCE. lazySerializer wraps this through g_2.b, and
     * serializer() reads it back with getValue.
     */
    private static final a_2 lazySerializer$lambda$0() {
        return new n_2("com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.MyProfileScreenRoute", INSTANCE, new Annotation[0]);
    }

    private final a_2 getLazySerializer() {
        return (a_2) lazySerializer.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type alone, which matches the fixed hashCode below.
        return obj instanceof MyProfileScreenRoute;
    }

    public int hashCode() {
        return -1179899029;
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }

    public String toString() {
        return "MyProfileScreenRoute";
    }
}
