/*
 * Singleton route object: its private constructor runs once, for INSTANCE. serializer() returns
 * the n_2 kept in serializerLazy, and equals, hashCode and toString give the same answer for every
 * instance.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class CreatorScreenRoute {

    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final CreatorScreenRoute INSTANCE = new CreatorScreenRoute();

    private CreatorScreenRoute() {

    }

    private static final a_2 createSerializer() {
        // The serial name is a literal, not derived from this class, so moving or renaming
        // CreatorScreenRoute leaves the encoded name unchanged.
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.CreatorScreenRoute",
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
        if (!(other instanceof CreatorScreenRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 505582844;
    }

    @Override
    public String toString() {
        return "CreatorScreenRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
