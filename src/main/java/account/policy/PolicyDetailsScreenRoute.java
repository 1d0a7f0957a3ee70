/*
 * Defines a route value in the policy flow that carries one policy text, made serializable with
 * kotlinx.serialization. The companion hands out one shared serializer, whose descriptor lists a
 * single required element, policyText. serialize writes that string through RouteElements, and
 * deserialize rebuilds the route through the public constructor from the one value it reads.
 */
package account.policy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PolicyDetailsScreenRoute implements PolicyFlowRoutes {
    public static final PolicyDetailsScreenRouteCompanion Companion = new PolicyDetailsScreenRouteCompanion(null);

    public PolicyDetailsScreenRoute(String policyText) {
        Intrinsics.h(policyText, "policyText");
        this.policyText = policyText;
    }

    /**
     * The only state of the route. Equality, the hash code and the text form are all derived from
     * it.
     */
    private final String policyText;

    public String getPolicyText() {
        return this.policyText;
    }

    /**
     * Two routes are equal exactly when their texts are equal. For example, two routes built
     * separately from the same policy string compare equal and have the same hash code.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PolicyDetailsScreenRoute)) {
            return false;
        }
        PolicyDetailsScreenRoute that = (PolicyDetailsScreenRoute) other;
        if (!Intrinsics.areEqual(this.policyText, that.policyText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.policyText.hashCode();
    }

    /**
     * Embeds the whole text, so the length of the result grows with the length of the policy.
     */
    @Override
    public String toString() {
        return "PolicyDetailsScreenRoute(policyText=" + policyText + ")";
    }

    public static final class PolicyDetailsScreenRouteCompanion {
        private PolicyDetailsScreenRouteCompanion() {
        }

        /**
         * Takes the marker only to select this overload. The marker is ignored and the private
         * constructor runs.
         */
        public PolicyDetailsScreenRouteCompanion(DefaultConstructorMarker it) {
            this();
        }

        /**
         * Returns the one shared serializer instance; nothing is created per call.
         */
        public final KSerializer serializer() {
            return PolicyDetailsScreenRouteSerializer.INSTANCE;
        }
    }

    public static final class PolicyDetailsScreenRouteSerializer implements GeneratedSerializer {
        public static final PolicyDetailsScreenRouteSerializer INSTANCE;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        private PolicyDetailsScreenRouteSerializer() {
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor receives that serializer. The final 1 declares one element, matched by
            // the single addElement call below.
            PolicyDetailsScreenRouteSerializer policydetailsscreenrouteserializer = new PolicyDetailsScreenRouteSerializer();
            INSTANCE = policydetailsscreenrouteserializer;
            $stable = 8;
            PluginGeneratedSerialDescriptor serialdescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.account.policy.PolicyFlowRoutes.PolicyDetailsScreenRoute", policydetailsscreenrouteserializer, 1);
            // false marks policyText as not optional, so encoded input without this element cannot
            // be decoded.
            serialdescriptor.addElement("policyText", false);
            descriptor = serialdescriptor;
        }

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Creates a new array on each call. Its single entry lines up with element 0,
            // policyText.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            PolicyDetailsScreenRoute route = (PolicyDetailsScreenRoute) value;
            // Writes only the text, reading the field directly rather than going through the
            // getter.
            app.routes.RouteElements.write(encoder, descriptor, childSerializers(), route.policyText);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            // Asks RouteElements for 1 value and casts values[0] to String. This count and the
            // descriptor's single element refer to the same field.
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, childSerializers(), 1);
            return new PolicyDetailsScreenRoute((String) values[0]);
        }
    }
}
