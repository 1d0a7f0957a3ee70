/*
 * Exposes one UsageScreenRoute object with an n_2 serializer. createSerializer builds the
 * serializer from a literal serial name, INSTANCE and an empty annotation array, and
 * getLazySerializer reads it from serializerLazy.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class UsageScreenRoute {

    /**
     * INSTANCE is still null while this field initializes, so createSerializer, which reads it,
     * must run only when the supplier is invoked later.
     */
    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final UsageScreenRoute INSTANCE = new UsageScreenRoute();

    private UsageScreenRoute() {

    }

    private static final a_2 createSerializer() {
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.UsageScreenRoute",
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
        if (!(other instanceof UsageScreenRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 2101506855;
    }

    @Override
    public String toString() {
        return "UsageScreenRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
