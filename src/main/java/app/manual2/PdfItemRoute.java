/*
 * Routes to a single PDF by its PdfIdentifier, with equality and hashing delegated to that
 * identifier. The identifier's own companion serializer is fetched on demand through a one-entry
 * Lazy array. The nested PdfItemRouteSerializer uses that entry unwrapped as its one element
 * serializer. serialize and deserialize move the identifier through RouteElements with the
 * descriptor built in the static block.
 */
package app.manual2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pdflist.PdfIdentifier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PdfItemRoute {
    public static final PdfItemRouteCompanion Companion = new PdfItemRouteCompanion(null);
    private static final Lazy[] serializers = {LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> serializers$lambda$0())};
    private final PdfIdentifier pdfIdentifier;

    /**
     * The identifier is checked through Intrinsics.h with its parameter name before it is stored.
     * hashCode dereferences it directly, so a null here would make hashing throw.
     */
    public PdfItemRoute(PdfIdentifier pdfIdentifier) {
        Intrinsics.h(pdfIdentifier, "pdfIdentifier");
        this.pdfIdentifier = pdfIdentifier;
    }

    private static final KSerializer serializers$lambda$0() {
        // Reuses PdfIdentifier's own companion serializer, so the identifier's encoded form is
        // decided by that class.
        return PdfIdentifier.Companion.serializer();
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public final PdfIdentifier getPdfIdentifier() {
        return this.pdfIdentifier;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another PdfItemRoute whose identifier compares equal through Intrinsics.c.
        return (other instanceof PdfItemRoute) && Intrinsics.c(this.pdfIdentifier, ((PdfItemRoute) other).pdfIdentifier);
    }

    public int hashCode() {
        return this.pdfIdentifier.hashCode();
    }

    public String toString() {
        return "PDFItemRoute(pdfIdentifier=" + this.pdfIdentifier + ")";
    }

    public static final class PdfItemRouteCompanion {
        private PdfItemRouteCompanion() {
        }

        public final KSerializer serializer() {
            return PdfItemRouteSerializer.INSTANCE;
        }

        public PdfItemRouteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class PdfItemRouteSerializer implements GeneratedSerializer {
        public static final PdfItemRouteSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] a() {
            return GeneratedSerializer.super.a();
        }

        private PdfItemRouteSerializer() {
        }

        static {
            PdfItemRouteSerializer pdfItemRouteSerializer = new PdfItemRouteSerializer();
            INSTANCE = pdfItemRouteSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.PDFItemRoute", pdfItemRouteSerializer, 1);
            pluginGeneratedSerialDescriptor.l("pdfIdentifier", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] b() {
            // Unlike the enum-based routes, the serializer is used directly, without
            // BuiltinSerializersKt.a around it.
            return new KSerializer[]{(KSerializer) PdfItemRoute.getSerializers()[0].getValue()};
        }

        @Override
        public SerialDescriptor c() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            PdfItemRoute route = (PdfItemRoute) value;
            app.routes.RouteElements.write(encoder, descriptor, b(), route.pdfIdentifier);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 1);
            // values[0] is cast to PdfIdentifier and goes back through the checking constructor.
            return new PdfItemRoute((PdfIdentifier) values[0]);
        }
    }
}
