package app.manual2;

import cj.KSerializer;

import ej.SerialDescriptor;

import fj.GeneratedSerializer;
import fj.PluginGeneratedSerialDescriptor;

import ii.DefaultConstructorMarker;
import ii.Intrinsics;

import app.subentry.SubentryTarget;

import th.Lazy;
import th.LazyKt;
import th.LazyThreadSafetyMode;

/**
 * Route carrying a SubentryTarget, which the constructor rejects when null.
 */
public final class SubEntryRoute {
    public static final SubEntryRouteCompanion Companion = new SubEntryRouteCompanion(null);
    /**
     * SubentryTarget's serializer is fetched on first use. Under PUBLICATION, racing threads may
     * each fetch it, but all see one published value.
     */
    private static final Lazy[] serializers = {LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> serializers$lambda$0())};
    private final SubentryTarget targetData;

    public SubEntryRoute(SubentryTarget subentryTarget) {
        Intrinsics.h(subentryTarget, "targetData");
        this.targetData = subentryTarget;
    }

    private static final KSerializer serializers$lambda$0() {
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
        return (other instanceof SubEntryRoute) && Intrinsics.c(this.targetData, ((SubEntryRoute) other).targetData);
    }

    public int hashCode() {
        // No null branch is needed, because the constructor checks targetData.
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
        public static final int stable = 8;

        @Override
        public KSerializer[] a() {
            return GeneratedSerializer.super.a();
        }

        private SubEntryRouteSerializer() {
        }

        static {
            SubEntryRouteSerializer subEntryRouteSerializer = new SubEntryRouteSerializer();
            INSTANCE = subEntryRouteSerializer;
            // The serial name and the targetData element define the encoded form. Renaming either
            // changes what can be decoded.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.SubEntryRoute", subEntryRouteSerializer, 1);
            pluginGeneratedSerialDescriptor.l("targetData", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] b() {
            // Used directly, with no wrapper, unlike the enum routes. Index 0 matches the single
            // descriptor element.
            return new KSerializer[]{(KSerializer) SubEntryRoute.getSerializers()[0].getValue()};
        }

        @Override
        public SerialDescriptor c() {
            return descriptor;
        }

        // Writes the elements in descriptor order, each with its child serializer.
        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            SubEntryRoute route = (SubEntryRoute) value;
            Object[] values = {route.targetData};
            kotlinx.serialization.KSerializer[] serializers = b();
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
            for (int i = 0; i < values.length; i++) {
                output.encodeSerializableElement(descriptor, i, serializers[i], values[i]);
            }
            output.endStructure(descriptor);
        }

        // Reads elements in any order; a missing required element throws MissingFieldException.
        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            kotlinx.serialization.KSerializer[] serializers = b();
            Object[] values = new Object[1];
            int seen = 0;
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
            for (int index = input.decodeElementIndex(descriptor); index != kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
                if (index < 0 || index >= 1) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                values[index] = input.decodeSerializableElement(descriptor, index, serializers[index], null);
                seen |= 1 << index;
            }
            input.endStructure(descriptor);
            if ((seen & 1) != 1) {
                kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            }
            return new SubEntryRoute((SubentryTarget) values[0]);
        }
    }
}
