/*
 * Wraps one ManualItemType as a route to a FAQ view, compared by enum identity, with its own
 * serializer. The serializer for the enum is built on demand through a one-entry array of Lazy
 * values. The nested FaqRouteSerializer reads entry 0 each time b() supplies element serializers.
 * serialize and deserialize hand the single item element to RouteElements together with the
 * descriptor from the static block.
 */
package app.manual2;

import kotlinx.serialization.KSerializer;

import com.sysalio.driversguidecore.ui.ManualItemType;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FaqRoute {
    public static final FaqRouteCompanion Companion = new FaqRouteCompanion(null);
    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer while only one result
     * is kept, so building the enum serializer must stay free of side effects.
     */
    private static final Lazy[] serializers = {LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> serializers$lambda$0())};
    private final ManualItemType item;

    public FaqRoute(ManualItemType manualItemType) {
        this.item = manualItemType;
    }

    private static final KSerializer serializers$lambda$0() {
        // The serial name passed here is a fixed literal, not ManualItemType's own class name, so
        // renaming the Java enum does not change it. The constants come from
        // ManualItemType.values().
        return EnumsKt.a("com.sysalio.driversguidecore.ui.TableOfContentsItemType", ManualItemType.values());
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public final ManualItemType getItem() {
        return this.item;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqRoute)) {
            return false;
        }
        // Enum constants are singletons, so == is enough. A null item equals only another route
        // whose item is also null.
        return this.item == ((FaqRoute) other).item;
    }

    public int hashCode() {
        // A null item hashes to 0, which keeps two null-item routes, which are equal, at the same
        // hash.
        ManualItemType manualItemType = this.item;
        if (manualItemType == null) {
            return 0;
        }
        return manualItemType.hashCode();
    }

    public String toString() {
        return "FAQRoute(item=" + this.item + ")";
    }

    public static final class FaqRouteCompanion {
        private FaqRouteCompanion() {
        }

        public final KSerializer serializer() {
            return FaqRouteSerializer.INSTANCE;
        }

        public FaqRouteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class FaqRouteSerializer implements GeneratedSerializer {
        public static final FaqRouteSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] a() {
            return GeneratedSerializer.super.a();
        }

        private FaqRouteSerializer() {
        }

        static {
            FaqRouteSerializer faqRouteSerializer = new FaqRouteSerializer();
            INSTANCE = faqRouteSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.FAQRoute", faqRouteSerializer, 1);
            pluginGeneratedSerialDescriptor.l("item", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] b() {
            // Builds a new array on each call, taking the shared enum serializer from the lazy
            // entry and passing it through BuiltinSerializersKt.a.
            return new KSerializer[]{BuiltinSerializersKt.a((KSerializer) FaqRoute.getSerializers()[0].getValue())};
        }

        @Override
        public SerialDescriptor c() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            FaqRoute route = (FaqRoute) value;
            app.routes.RouteElements.write(encoder, descriptor, b(), route.item);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 1);
            // values[0] is cast back to ManualItemType, and the constructor stores it as-is, null
            // included.
            return new FaqRoute((ManualItemType) values[0]);
        }
    }
}
