/*
 * Represents one route object, INSTANCE, whose serializer() returns an n_2 built by
 * createSerializer from a fixed serial name. Equality, hash and text form are the same for every
 * instance.
 */
package app.imprint.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.g_2;

public final class PrivacyPolicyRoute {

    /**
     * createSerializer uses INSTANCE, which this field precedes in static initialization, so the
     * supplier must be called only after INSTANCE is set.
     */
    private static final th.f_2<a_2<Object>> serializerLazy = g_2.b(
        th.j_2.PUBLICATION,
        () -> createSerializer()
    );

    public static final PrivacyPolicyRoute INSTANCE = new PrivacyPolicyRoute();

    private PrivacyPolicyRoute() {

    }

    private static final a_2 createSerializer() {
        return new n_2(
            "com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.PrivacyPolicyRoute",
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
        if (!(other instanceof PrivacyPolicyRoute)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value, matching equals, which treats every instance as equal.
        return -960911590;
    }

    @Override
    public String toString() {
        return "PrivacyPolicyRoute";
    }

    public final a_2 serializer() {
        return getLazySerializer();
    }
}
