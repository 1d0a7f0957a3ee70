/*
 * Provides one DeleteAccountScreenRoute object and an n_2 serializer for it. createSerializer
 * builds the serializer from a literal serial name and INSTANCE, and it is fetched through
 * serializerLazy.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class DeleteAccountScreenRoute {

    /**
     * createSerializer reads INSTANCE, which is still null while this field initializes, so g_2.b
     * must not invoke the supplier immediately.
     */
    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final DeleteAccountScreenRoute INSTANCE = new DeleteAccountScreenRoute();

    private DeleteAccountScreenRoute() {

    }

    private static final a_2 createSerializer() {
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.DeleteAccountScreenRoute",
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
        // Any other type, including null, fails instanceof and compares unequal.
        if (!(other instanceof DeleteAccountScreenRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -754374362;
    }

    @Override
    public String toString() {
        return "DeleteAccountScreenRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
