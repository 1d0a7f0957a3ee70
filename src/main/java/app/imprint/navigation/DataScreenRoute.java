/*
 * Keeps one DataScreenRoute and its serializer. serializer() calls getLazySerializer, which reads
 * serializerLazy, whose supplier builds an n_2 from the serial name and INSTANCE.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class DataScreenRoute {

    /**
     * This field is declared before INSTANCE, so createSerializer must run only after class
     * initialization finishes; otherwise the n_2 it builds gets a null INSTANCE.
     */
    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final DataScreenRoute INSTANCE = new DataScreenRoute();

    private DataScreenRoute() {

    }

    private static final a_2 createSerializer() {
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.DataScreenRoute",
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
        if (!(other instanceof DataScreenRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The value is constant, which keeps it consistent with equals treating every instance as
        // equal.
        return 1467783048;
    }

    @Override
    public String toString() {
        return "DataScreenRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
