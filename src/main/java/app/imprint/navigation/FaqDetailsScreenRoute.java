/*
 * Navigation route that carries a single int id and comes with its own serializer.
 * Companion.serializer() hands out the single FaqDetailsScreenRouteSerializer. Its descriptor has
 * one element named id. serialize and deserialize both pass that element through RouteElements
 * with the same descriptor and b() array, so all three must agree on element count and order.
 * Equality and hashing depend on id alone.
 */
package app.imprint.navigation;

import fj.i_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaqDetailsScreenRoute {
    public static final FaqDetailsScreenRouteCompanion Companion = new FaqDetailsScreenRouteCompanion(null);
    private final int id;

    public static final class FaqDetailsScreenRouteSerializer implements i_2 {
        public static final FaqDetailsScreenRouteSerializer INSTANCE = new FaqDetailsScreenRouteSerializer();
        public static final int $stable;
        /**
         * Built once in the static block under a fixed serial name that differs from this class's
         * name, so the encoded name does not change if the class is renamed.
         */
        private static final ej.d_2 descriptor;

        private FaqDetailsScreenRouteSerializer() {
        }

        static {
            $stable = 8;
            fj.s_2 generatedDescriptor = new fj.s_2("com.sysalio.driversguide.ui.home.info.navigation.ImprintFlowRoutes.FaqDetailsScreenRoute", INSTANCE, 1);
            generatedDescriptor.l("id", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public cj.a_2[] a() {
            return i_2.super.a();
        }

        @Override
        public final cj.a_2[] b() {
            // One child serializer per descriptor element; index 0 serves id, so a new element
            // needs an entry at its matching index.
            return new cj.a_2[]{fj.j_2.a};
        }

        @Override
        public final ej.d_2 c() {
            return descriptor;
        }


        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            FaqDetailsScreenRoute route = (FaqDetailsScreenRoute) value;
            app.routes.RouteElements.write(encoder, descriptor, b(), route.id);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 1);
            // values[0] is cast to Integer and then unboxed, so a missing or non-Integer value
            // throws instead of producing a route.
            return new FaqDetailsScreenRoute((Integer) values[0]);
        }
    }

    public static final class FaqDetailsScreenRouteCompanion {
        private FaqDetailsScreenRouteCompanion() {
        }

        public FaqDetailsScreenRouteCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final cj.a_2 serializer() {
            return FaqDetailsScreenRouteSerializer.INSTANCE;
        }
    }

    public FaqDetailsScreenRoute(int i) {
        this.id = i;
    }

    public final int getId() {
        return this.id;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqDetailsScreenRoute)) {
            return false;
        }
        return this.id == ((FaqDetailsScreenRoute) obj).id;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so a route with id 7 hashes to 7 and prints
        // as FaqDetailsScreenRoute(id=7).
        return Integer.hashCode(this.id);
    }

    public String toString() {
        return "FaqDetailsScreenRoute(id=" + this.id + ")";
    }
}
