/*
 * Defines a stateless singleton route for the Chinese privacy policy screen, which is pushed on
 * the splash back stack and matched by class when screens are registered. Every instance compares
 * equal and shares one fixed hash code, and its kotlinx serializer is built lazily on first
 * request.
 */
package splash.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class ChinesePrivacyPolicyRoute {

    public static final ChinesePrivacyPolicyRoute INSTANCE = new ChinesePrivacyPolicyRoute();

    private ChinesePrivacyPolicyRoute() {}

    /**
     * In PUBLICATION mode the initializer may run more than once under contention, but only one
     * result is kept; INSTANCE is already set by the time it runs.
     */
    private static final Lazy serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
            new ObjectSerializer("com.sysalio.driversguide.ui.splash.navigationFlow.SplashFlowRoutes.ChinesePrivacyPolicyRoute", INSTANCE, new Annotation[0]));

    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    public String toString() {
        return "ChinesePrivacyPolicyRoute";
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ChinesePrivacyPolicyRoute))
            return false;
        return true;
    }

    public int hashCode() {
        return -1904718723;
    }
}
