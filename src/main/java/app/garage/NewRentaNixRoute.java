/*
 * Route value for the new owner's manual screen, carrying one optional vehicle number that may be
 * null. Its companion returns a singleton serializer whose descriptor has a single optional
 * element, garageVinNum, encoded as a nullable string. Writing and reading the element are handed
 * off to app.routes.RouteElements, and reading builds a new route from the first decoded value.
 * GarageViewModel pushes this route with the number left null through the mask constructor.
 */
package app.garage;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class NewRentaNixRoute {

    /**
     * The DefaultConstructorMarker constructor argument is ignored; passing null matches how the
     * companion is built here.
     */
    public static final NewRentaNixRoute.NewRentaNixRouteCompanion Companion = new NewRentaNixRoute.NewRentaNixRouteCompanion(null);
    private final java.lang.String garageVinNum;

    public NewRentaNixRoute(final java.lang.String garageVinNum, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i replaces the number with null; GarageViewModel calls this with i = 1, so the
        // route it pushes always carries null, whatever number is passed.
        this((i & 1) != 0 ? null : garageVinNum);
    }

    public final java.lang.String getGarageVinNum() {
        return this.garageVinNum;
    }

    public NewRentaNixRoute(final java.lang.String garageVinNum) {
        this.garageVinNum = garageVinNum;
    }

    public java.lang.String toString() {
        return "NewRentaNixRoute(garageVinNum=" + this.garageVinNum + ")";
    }

    public int hashCode() {
        java.lang.String str1 = this.garageVinNum;
        // A null number hashes to 0, otherwise to the string's own hash; equals below likewise
        // compares the numbers with a null-tolerant check.
        return str1 == null ? 0 : str1.hashCode();
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.garage.NewRentaNixRoute)) {
            return false;
        }
        final app.garage.NewRentaNixRoute object = (app.garage.NewRentaNixRoute) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.garageVinNum, object.garageVinNum)) {
            return false;
        }
        return true;
    }

    public static final class NewRentaNixRouteCompanion {

        private NewRentaNixRouteCompanion() {
        }

        /**
         * Always returns the same shared serializer instance, which is created in that class's
         * static initialiser.
         */
        public final kotlinx.serialization.KSerializer serializer() {
            return app.garage.NewRentaNixRoute.NewRentaNixRouteSerializer.INSTANCE;
        }

        public NewRentaNixRouteCompanion(final kotlin.jvm.internal.DefaultConstructorMarker constructor_marker) {
            this();
        }
    }

    public static final class NewRentaNixRouteSerializer implements GeneratedSerializer {

        public static final app.garage.NewRentaNixRoute.NewRentaNixRouteSerializer INSTANCE;
        private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
        /**
         * 8 & 0x1F leaves 8 unchanged, so this constant is 8.
         */
        public static final int fieldCount = (8 & 0x1F);

        static {
            // INSTANCE is assigned before the descriptor is built, and the descriptor receives
            // this same object as its serializer.
            final app.garage.NewRentaNixRoute.NewRentaNixRouteSerializer object = new app.garage.NewRentaNixRoute.NewRentaNixRouteSerializer();
            INSTANCE = object;
            // The element count of 1 must match the single addElement call below; a mismatch would
            // throw when that element is added.
            final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                    "com.sysalio.driversguide.ui.garage.GarageFlowRoutes.NewRentaNixRoute",
                    object,
                    1
            );
            // The true flag marks the element optional, so input that lacks it can still be
            // decoded as long as the read path allows a missing value.
            serialDescriptor.addElement("garageVinNum", true);
            descriptor = serialDescriptor;
        }

        private NewRentaNixRouteSerializer() {
        }

        @java.lang.Override
        public kotlinx.serialization.KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public final kotlinx.serialization.KSerializer[] childSerializers() {
            // One entry per descriptor element, in element order; wrapping with getNullable lets
            // the number be encoded and decoded as null.
            return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
        }

        public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
            return app.garage.NewRentaNixRoute.NewRentaNixRouteSerializer.descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            NewRentaNixRoute route = (NewRentaNixRoute) value;
            // The value is cast to NewRentaNixRoute without a check, so passing another type
            // throws ClassCastException; the number is passed as is, including null.
            app.routes.RouteElements.write(encoder, descriptor, childSerializers(), route.garageVinNum);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            // The result array is indexed by element position, so index 0 is garageVinNum and may
            // be null, which the String cast accepts.
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, childSerializers(), 0);
            return new NewRentaNixRoute((String) values[0]);
        }
    }
}
