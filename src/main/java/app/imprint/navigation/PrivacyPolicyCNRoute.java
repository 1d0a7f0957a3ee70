/*
 * Supplies the single PrivacyPolicyCNRoute and its n_2 serializer, made from a literal serial
 * name, INSTANCE and no annotations. serializer() returns it via serializerLazy.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class PrivacyPolicyCNRoute {

    /**
     * INSTANCE is assigned after this field, so the supplier's call to createSerializer has to
     * wait until class setup completes; if it ran earlier, n_2 would get null.
     */
    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final PrivacyPolicyCNRoute INSTANCE = new PrivacyPolicyCNRoute();

    private PrivacyPolicyCNRoute() {

    }

    private static final a_2 createSerializer() {
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.PrivacyPolicyCNRoute",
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
        // ChinesePrivacyPolicyRoute is a separate class, so its instance compares unequal here.
        if (!(other instanceof PrivacyPolicyCNRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -1422937777;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyCNRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
