/*
 * Defines the singleton route for the personal-data disclosure screen, pushed by
 * openPiiDisclosureInfo and popped by its close callback. Equality is by type and the hash code is
 * a constant.
 */
package splash.navigation;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class PiiDisclosureInfoRoute {

    public static final PiiDisclosureInfoRoute INSTANCE = new PiiDisclosureInfoRoute();

    private PiiDisclosureInfoRoute() {}

    private static final Lazy serializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () ->
            new ObjectSerializer("com.sysalio.driversguide.ui.splash.navigationFlow.SplashFlowRoutes.PiiDisclosureInfoRoute", INSTANCE, new Annotation[0]));

    /**
     * Returns the lazily built ObjectSerializer, which maps its fixed serial name to INSTANCE; the
     * first call creates it.
     */
    public final KSerializer serializer() {
        return (KSerializer) serializer$delegate.getValue();
    }

    public String toString() {
        return "PiiDisclosureInfoRoute";
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PiiDisclosureInfoRoute))
            return false;
        return true;
    }

    public int hashCode() {
        return -735132259;
    }
}
