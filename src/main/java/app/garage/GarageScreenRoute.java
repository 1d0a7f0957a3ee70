/*
 * Singleton route value for the garage screen's root, used as the start route of the back stack
 * that GarageViewModel builds. Any two instances compare equal and share one fixed hash, so the
 * route behaves as a single value. Its serializer is an object serializer built on first use and
 * cached, and deserializing with it yields INSTANCE.
 */
package app.garage;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class GarageScreenRoute {

    public static final GarageScreenRoute INSTANCE = new GarageScreenRoute();
    /**
     * PUBLICATION mode lets racing threads each run createSerializer, but only the first stored
     * result is returned to every caller.
     */
    private static final kotlin.Lazy<kotlinx.serialization.KSerializer<java.lang.Object>> serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            () -> createSerializer()
    );

    private GarageScreenRoute() {
    }

    @Override
    public String toString() {
        return "GarageScreenRoute";
    }

    @Override
    public int hashCode() {
        // Fixed value, consistent with equals treating every instance of this class as equal.
        return 1824449891;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.garage.GarageScreenRoute)) {
            return false;
        }
        return true;
    }

    private static final kotlinx.serialization.KSerializer createSerializer() {
        // Runs only on first access, after the static INSTANCE field is already set, so the
        // serializer is never handed a null object.
        return new kotlinx.serialization.internal.ObjectSerializer(
                "com.sysalio.driversguide.ui.garage.GarageFlowRoutes.GarageScreenRoute",
                app.garage.GarageScreenRoute.INSTANCE,
                new java.lang.annotation.Annotation[]{}
        );
    }

    private final kotlinx.serialization.KSerializer lazySerializer() {
        return serializerLazy.getValue();
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return lazySerializer();
    }
}
