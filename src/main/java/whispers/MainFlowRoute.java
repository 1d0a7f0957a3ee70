/*
 * Represents one route value as a singleton whose kotlinx.serialization serializer is built once
 * on first use and then reused by serializer(). Instances compare equal by type, and the private
 * constructor leaves INSTANCE as the only instance, so equals, hashCode and toString all report
 * fixed values.
 */
package whispers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

public final class MainFlowRoute {
    public static final MainFlowRoute INSTANCE = new MainFlowRoute();

    /**
     * PUBLICATION mode lets racing first calls each run createSerializer, but only one result is
     * stored, and every later call returns that one.
     */
    private static final Lazy cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private MainFlowRoute() {}

    private static final KSerializer createSerializer() {
        ObjectSerializer objectSerializer = new ObjectSerializer("com.sysalio.driversguide.ui.main.home.main.MainFlowRoutes.MainFlowRoute", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) cachedSerializer$delegate.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MainFlowRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1288199659;
    }

    @Override
    public String toString() {
        return "MainFlowRoute";
    }
}
