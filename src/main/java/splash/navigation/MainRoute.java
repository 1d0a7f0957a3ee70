/*
 * Defines the singleton route for the main splash screen, which is the entry that SplashViewModel
 * seeds its back stack with. Equality is by type only, the hash code is constant, and the kotlinx
 * object serializer is created lazily once it is requested.
 */
package splash.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class MainRoute {

    public static final MainRoute INSTANCE = new MainRoute();

    private MainRoute() {}

    private static final Lazy serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
            new ObjectSerializer("com.sysalio.driversguide.ui.splash.navigationFlow.SplashFlowRoutes.MainRoute", INSTANCE, new Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    public String toString() {
        return "MainRoute";
    }

    /**
     * Any MainRoute equals any other; because the constructor is private, INSTANCE is the only one
     * normally created.
     */
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MainRoute))
            return false;
        return true;
    }

    public int hashCode() {
        return 2052765489;
    }
}
