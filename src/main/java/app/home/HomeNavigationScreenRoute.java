/*
 * Serves as the single, stateless navigation key for the home screen. It is exposed as INSTANCE
 * and all instances compare equal. Its serializer() returns a kotlinx object serializer that is
 * built on the first call and reused afterwards.
 */
package app.home;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class HomeNavigationScreenRoute {

    public static final HomeNavigationScreenRoute INSTANCE = new HomeNavigationScreenRoute();

    /**
     * In PUBLICATION mode, concurrent first callers may each build a serializer, but only one is
     * kept and returned from then on.
     */
    private static final Lazy<KSerializer> descriptorLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
        return HomeNavigationScreenRoute.buildDescriptor();
    });

    private HomeNavigationScreenRoute() {
    }

    private static final KSerializer buildDescriptor() {
        // This serial name identifies the route in encoded form, so changing it changes what is
        // written and read back.
        return new ObjectSerializer("com.sysalio.driversguide.ui.main.home.manual.home.HomeNavigationRoutes.HomeNavigationScreenRoute", INSTANCE, new Annotation[0]);
    }

    public final KSerializer serializer() {
        return (KSerializer) descriptorLazy.getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeNavigationScreenRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Constant because every instance is equal under equals.
        return -1249985435;
    }

    @Override
    public String toString() {
        return "HomeNavigationScreenRoute";
    }
}
