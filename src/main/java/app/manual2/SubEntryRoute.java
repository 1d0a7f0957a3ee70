/*
 * Routes to a manual sub-entry described by a SubentryTarget, with equality and hashing delegated
 * to that target. The target's companion serializer is fetched on demand through a one-entry Lazy
 * array and used directly as the single element serializer. The nested SubEntryRouteSerializer
 * builds its one-element descriptor once in a static block. It passes the target through
 * RouteElements in both directions.
 */
package app.manual2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.subentry.SubentryTarget;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SubEntryRoute {
    public static final SubEntryRouteCompanion Companion = new SubEntryRouteCompanion(null);
    private static final Lazy[] serializers = {LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> serializers$lambda$0())};
    private final SubentryTarget targetData;

    /**
     * The target is checked through Intrinsics.h with its field name before it is stored. hashCode
     * dereferences it directly, so a null would make hashing throw.
     */
    public SubEntryRoute(SubentryTarget subentryTarget) {
        Intrinsics.h(subentryTarget, "targetData");
        this.targetData = subentryTarget;
    }

    private static final KSerializer serializers$lambda$0() {
        // The target's encoded form comes from SubentryTarget's own companion serializer.
        return SubentryTarget.Companion.serializer();
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public final SubentryTarget getTargetData() {
        return this.targetData;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another SubEntryRoute whose target compares equal through Intrinsics.c.
        return (other instanceof SubEntryRoute) && Intrinsics.c(this.targetData, ((SubEntryRoute) other).targetData);
    }

    public int hashCode() {
        // Delegates entirely to the target, consistent with equals.
        return this.targetData.hashCode();
    }

    public String toString() {
        return "SubEntryRoute(targetData=" + this.targetData + ")";
    }

    public static final class SubEntryRouteCompanion {
        private SubEntryRouteCompanion() {
        }

        public final KSerializer serializer() {
            return SubEntryRouteSerializer.INSTANCE;
        }

        public SubEntryRouteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class SubEntryRouteSerializer implements GeneratedSerializer {
        public static final SubEntryRouteSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] a() {
            return GeneratedSerializer.super.a();
        }

        private SubEntryRouteSerializer() {
        }

        static {
            SubEntryRouteSerializer subEntryRouteSerializer = new SubEntryRouteSerializer();
            INSTANCE = subEntryRouteSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.SubEntryRoute", subEntryRouteSerializer, 1);
            pluginGeneratedSerialDescriptor.l("targetData", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] b() {
            // The lazy entry's value is placed in the array as-is, with no BuiltinSerializersKt.a
            // wrapper.
            return new KSerializer[]{(KSerializer) SubEntryRoute.getSerializers()[0].getValue()};
        }

        @Override
        public SerialDescriptor c() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            SubEntryRoute route = (SubEntryRoute) value;
            // The target is the one element, matching the single name in the descriptor.
            app.routes.RouteElements.write(encoder, descriptor, b(), route.targetData);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 1);
            // values[0] is cast back to SubentryTarget and goes through the checking constructor.
            return new SubEntryRoute((SubentryTarget) values[0]);
        }
    }
}
