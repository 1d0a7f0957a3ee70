/*
 * Defines a route with exactly one instance. Its serializer is an n_2 built from a fixed serial
 * name, INSTANCE and no annotations, and serializer() returns the value held by serializerLazy.
 * equals, hashCode and toString give the same answer for every instance.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class AboutScreenRoute {

    /**
     * createSerializer reads INSTANCE, which is assigned after this field, so the supplier must
     * not run while g_2.b builds the field; if it did, n_2 would receive null.
     */
    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final AboutScreenRoute INSTANCE = new AboutScreenRoute();

    private AboutScreenRoute() {

    }

    private static final a_2 createSerializer() {
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.AboutScreenRoute",
            INSTANCE,
            new Annotation[0]
        );
    }

    private final a_2<Object> getLazySerializer() {
        return serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AboutScreenRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1090575941;
    }

    @Override
    public String toString() {
        return "AboutScreenRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
