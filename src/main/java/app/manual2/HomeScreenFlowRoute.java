/*
 * Represents a data-free route as one shared instance, INSTANCE. Its serializer is an
 * ObjectSerializer over that instance, created on the first serializer() call and then kept in
 * serializerLazy in PUBLICATION mode. equals accepts any HomeScreenFlowRoute, so hashCode returns
 * one fixed value so that equal objects hash alike. toString gives the bare route name.
 */
package app.manual2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class HomeScreenFlowRoute {
    public static final HomeScreenFlowRoute INSTANCE = new HomeScreenFlowRoute();
    private static final Lazy serializerLazy = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> serializer_delegate$lambda$0());

    private HomeScreenFlowRoute() {
    }

    private static final KSerializer serializer_delegate$lambda$0() {
        return new ObjectSerializer("com.sysalio.driversguide.ui.main.home.manual.ManualScreenRoutes.HomeScreenFlowRoute", INSTANCE, new Annotation[0]);
    }

    private final KSerializer lazySerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    public boolean equals(Object other) {
        return this == other || other instanceof HomeScreenFlowRoute;
    }

    public int hashCode() {
        return 29951937;
    }

    public final KSerializer serializer() {
        return lazySerializer();
    }

    public String toString() {
        return "HomeScreenFlowRoute";
    }
}
