/*
 * Singleton navigation key for the main screen flow, placed on the back stack once the splash flow
 * finishes. Its kotlinx serializer is an ObjectSerializer built lazily on first request and then
 * reused. Equality is by type, so every instance counts as the same route.
 */
package ui.home.navigation;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MainNavigationRoute {
    public static final MainNavigationRoute INSTANCE = new MainNavigationRoute();
    /**
     * PUBLICATION mode allows racing first callers to build a serializer, but only one result is
     * kept and returned afterwards.
     */
    private static final Lazy serializerLazy = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private MainNavigationRoute() {
    }

    private static final KSerializer createSerializer() {
        // Decoding always yields INSTANCE. The serial name must stay unchanged for previously
        // saved back stacks to decode.
        return new ObjectSerializer("com.sysalio.driversguide.ui.home.navigation.NavigationRootRoutes.MainNavigationRoute", INSTANCE, new Annotation[0]);
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type-based equality, consistent with the constant hashCode below.
        if (obj instanceof MainNavigationRoute) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash is required because all instances compare equal.
        return 120226788;
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public String toString() {
        return "MainNavigationRoute";
    }
}
