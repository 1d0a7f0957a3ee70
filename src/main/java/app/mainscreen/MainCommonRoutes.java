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
        public static final int SIZE = 8;
        public static final NewRentaNixRoute INSTANCE;
        private static final d_2 descriptor;

        private NewRentaNixRoute() {
        }

        static {
            NewRentaNixRoute newRentaNixRoute = new NewRentaNixRoute();
            INSTANCE = newRentaNixRoute;
            // The serial name must stay exactly this string. The element count 1 matches the
            // single element added below.
            s_2 generatedDescriptor = new s_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.MainCommonRoutes.NewRentaNixRoute", newRentaNixRoute, 1);
            // true marks garageVinNum optional, so input without it still decodes.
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
            // One element serializer, in the same position as the single descriptor element.
            return new cj.a_2[]{dj.a_2.a(y_2.a)};
        }

        // Writes the elements in descriptor order, each with its child serializer.
        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            app.garage.NewRentaNixRoute route = (app.garage.NewRentaNixRoute) value;
            Object[] values = {route.getGarageVinNum()};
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
            if ((seen & 0) != 0) {
                kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, descriptor);
            }
            return new app.garage.NewRentaNixRoute((String) values[0]);
        }
    }

    public static final class Companion {
        public final cj.a_2 serializer() {
            // The companion returns the route's singleton, so every caller shares one serializer
            // instance.
            return NewRentaNixRoute.INSTANCE;
        }

        public Companion(h_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }


    }

    public static final Companion Companion = new Companion(null);
}
