/*
 * Defines a single route value for the policy acceptance screen in the PolicyFlowRoutes flow. Its
 * serializer is created on first use and then cached.
 */
package account.policy;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.f_2;
import th.g_2;
import th.j_2;

public final class PolicyAcceptanceScreenRoute implements PolicyFlowRoutes {

    public static final PolicyAcceptanceScreenRoute INSTANCE = new PolicyAcceptanceScreenRoute();
    /**
     * g_2.b is called with j_2.PUBLICATION and createSerializer, and the first result is kept as
     * the serializer.
     */
    private static final f_2 serializerDelegate = g_2.b(j_2.PUBLICATION, () -> createSerializer());

    private PolicyAcceptanceScreenRoute() {
    }

    private static cj.a_2 createSerializer() {
        // The serial name is the fully qualified route name, bound to INSTANCE with no
        // annotations.
        return new n_2("com.sysalio.driversguide.ui.account.policy.PolicyFlowRoutes.PolicyAcceptanceScreenRoute", INSTANCE, new Annotation[0]);
    }

    private final cj.a_2 getSerializer() {
        return (cj.a_2) serializerDelegate.getValue();
    }

    /**
     * Any PolicyAcceptanceScreenRoute counts as equal, and the constant hashCode below keeps that
     * consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PolicyAcceptanceScreenRoute;
    }

    public int hashCode() {
        return 1962442048;
    }

    public cj.a_2 serializer() {
        return getSerializer();
    }

    public String toString() {
        return "PolicyAcceptanceScreenRoute";
    }
}
