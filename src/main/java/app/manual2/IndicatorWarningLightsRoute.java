/*
 * Wraps one ManualItemType as a route to the indicator and warning lights view, compared by enum
 * identity. It follows the same serializer layout as the FAQ route. A one-entry Lazy array builds
 * the enum serializer on demand. The nested serializer reads that entry in b(). A static block
 * fixes the one-element descriptor. serialize and deserialize pass the single item through
 * RouteElements.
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

public final class IndicatorWarningLightsRoute {
    public static final IndicatorWarningLightsRouteCompanion Companion = new IndicatorWarningLightsRouteCompanion(null);
    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer while only one result
     * is kept. The enum serializer is therefore built at most a few times, and every caller ends
     * up with the same kept value.
     */
    private static final Lazy[] serializers = {LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> serializers$lambda$0())};
    private final ManualItemType item;

    public IndicatorWarningLightsRoute(ManualItemType manualItemType) {
        this.item = manualItemType;
    }

    private static final KSerializer serializers$lambda$0() {
        // The serial name is a fixed literal that differs from ManualItemType's class name, and it
        // is the same literal the FAQ route uses. The constants come from ManualItemType.values().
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
        if (!(other instanceof IndicatorWarningLightsRoute)) {
            return false;
        }
        // Enum identity comparison: a null item equals only another route whose item is also null.
        return this.item == ((IndicatorWarningLightsRoute) other).item;
    }

    public int hashCode() {
        // A null item hashes to 0, so equal null-item routes share a hash.
        ManualItemType manualItemType = this.item;
        if (manualItemType == null) {
            return 0;
        }
        return manualItemType.hashCode();
    }

    public String toString() {
        return "IndicatorWarningLightsRoute(item=" + this.item + ")";
    }

    public static final class IndicatorWarningLightsRouteCompanion {
        private IndicatorWarningLightsRouteCompanion() {
        }

        public final KSerializer serializer() {
            return IndicatorWarningLightsRouteSerializer.INSTANCE;
        }

        public IndicatorWarningLightsRouteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class IndicatorWarningLightsRouteSerializer implements GeneratedSerializer {
        public static final IndicatorWarningLightsRouteSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] a() {
            return GeneratedSerializer.super.a();
        }

        private IndicatorWarningLightsRouteSerializer() {
        }

        static {
            IndicatorWarningLightsRouteSerializer indicatorWarningLightsRouteSerializer = new IndicatorWarningLightsRouteSerializer();
            INSTANCE = indicatorWarningLightsRouteSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.IndicatorWarningLightsRoute", indicatorWarningLightsRouteSerializer, 1);
            pluginGeneratedSerialDescriptor.l("item", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] b() {
            // A fresh array is made per call, but its one element is always the single value held
            // by the lazy entry.
            return new KSerializer[]{BuiltinSerializersKt.a((KSerializer) IndicatorWarningLightsRoute.getSerializers()[0].getValue())};
        }

        @Override
        public SerialDescriptor c() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            IndicatorWarningLightsRoute route = (IndicatorWarningLightsRoute) value;
            // The item is the only element and is passed as-is, null included.
            app.routes.RouteElements.write(encoder, descriptor, b(), route.item);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 1);
            // values[0] is cast back to ManualItemType and stored without further checks.
            return new IndicatorWarningLightsRoute((ManualItemType) values[0]);
        }
    }
}
