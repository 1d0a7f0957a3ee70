/*
 * Holds the one ChinesePrivacyPolicyRoute object and hands out an n_2 serializer for it. The
 * serializer is built from a fixed serial name, INSTANCE and an empty annotation array, and is
 * read back through serializerLazy.getValue().
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class ChinesePrivacyPolicyRoute {

    /**
     * The supplier calls createSerializer, which reads INSTANCE. INSTANCE is set after this field,
     * so invoking the supplier during g_2.b would pass null to n_2.
     */
    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final ChinesePrivacyPolicyRoute INSTANCE = new ChinesePrivacyPolicyRoute();

    private ChinesePrivacyPolicyRoute() {

    }

    private static final a_2 createSerializer() {
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.ChinesePrivacyPolicyRoute",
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
        if (!(other instanceof ChinesePrivacyPolicyRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 2071708017;
    }

    @Override
    public String toString() {
        return "ChinesePrivacyPolicyRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
