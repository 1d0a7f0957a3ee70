/*
 * Converts app.garage.NewRentaNixRoute to and from kotlinx.serialization Encoder and Decoder
 * streams. Callers reach the converter through Companion.serializer(), which hands out a single
 * shared instance. That instance builds one descriptor in its static block. serialize writes the
 * route's vin through RouteElements.write, and deserialize rebuilds a route from the first value
 * that RouteElements.read returns. Both pass the same descriptor and b() element list.
 */
package app.mainscreen;

import ej.d_2;

import fj.i_2;
import fj.s_2;
import fj.y_2;

import ii.h_2;

public abstract class MainCommonRoutes {

    /**
     * Generated serializer with a single optional "garageVinNum" element.
     */
    public static final class NewRentaNixRoute implements i_2 {
        public static final int $stable = 8;
        public static final NewRentaNixRoute INSTANCE;
        private static final d_2 descriptor;

        private NewRentaNixRoute() {
        }

        static {
            NewRentaNixRoute newRentaNixRoute = new NewRentaNixRoute();
            INSTANCE = newRentaNixRoute;
            // This descriptor is built once, and c(), serialize and deserialize all pass this same
            // instance.
            s_2 generatedDescriptor = new s_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.MainCommonRoutes.NewRentaNixRoute", newRentaNixRoute, 1);
            generatedDescriptor.l("garageVinNum", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public cj.a_2[] a() {
            return i_2.super.a();
        }

        @Override
        public final d_2 c() {
            return descriptor;
        }

        @Override
        public final cj.a_2[] b() {
            // A new array is built on every call. Its single entry pairs with the one element
            // declared in the static block.
            return new cj.a_2[]{dj.a_2.a(y_2.a)};
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            // Any value that is not an app.garage.NewRentaNixRoute throws ClassCastException here,
            // before anything is written.
            app.garage.NewRentaNixRoute route = (app.garage.NewRentaNixRoute) value;
            app.routes.RouteElements.write(encoder, descriptor, b(), route.getGarageVinNum());
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 0);
            // Index 0 holds the vin, and the cast accepts a null value.
            return new app.garage.NewRentaNixRoute((String) values[0]);
        }
    }

    public static final class Companion {
        public final cj.a_2 serializer() {
            // Returns the shared singleton rather than a new serializer on each call.
            return NewRentaNixRoute.INSTANCE;
        }

        /**
         * The marker argument is ignored, and only the private constructor runs.
         */
        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }


    }

    public static final Companion Companion = new Companion(null);
}
