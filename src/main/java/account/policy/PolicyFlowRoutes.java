/*
 * Marks the family of route values in the policy flow and supplies a polymorphic serializer for
 * it. Each call to the companion's serializer() builds a new SealedClassSerializer that pairs the
 * two subclasses with their serializers. The acceptance route is encoded through an
 * ObjectSerializer around its singleton, and the details route through its generated serializer.
 */
package account.policy;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public interface PolicyFlowRoutes {
    PolicyFlowRoutes.PolicyFlowRoutesCompanion Companion = PolicyFlowRoutes.PolicyFlowRoutesCompanion.$$INSTANCE;

    final class PolicyFlowRoutesCompanion {
        static final PolicyFlowRoutesCompanion $$INSTANCE;

        private PolicyFlowRoutesCompanion() {
        }

        public final KSerializer serializer() {
            // The class array and the serializer array are paired by position, so a new route must
            // be added to both at the same index.
            return new SealedClassSerializer("com.sysalio.driversguide.ui.account.policy.PolicyFlowRoutesNavKey", Reflection.b(PolicyFlowRoutes.class), new KClass[]{Reflection.b(PolicyAcceptanceScreenRoute.class), Reflection.b(PolicyDetailsScreenRoute.class)}, new KSerializer[]{new ObjectSerializer<PolicyAcceptanceScreenRoute>("com.sysalio.driversguide.ui.account.policy.PolicyFlowRoutes.PolicyAcceptanceScreenRoute", PolicyAcceptanceScreenRoute.INSTANCE, new Annotation[0]), PolicyDetailsScreenRoute.PolicyDetailsScreenRouteSerializer.INSTANCE}, new Annotation[0]);
        }

        static {
            PolicyFlowRoutes.PolicyFlowRoutesCompanion policyflowroutescompanion = new PolicyFlowRoutes.PolicyFlowRoutesCompanion();
            $$INSTANCE = policyflowroutescompanion;
        }
    }
}
