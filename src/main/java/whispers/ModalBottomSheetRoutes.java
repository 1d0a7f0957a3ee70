/*
 * Declares a closed set of three singleton bottom-sheet routes and a companion that builds a
 * sealed-class serializer over them. Each route builds its own ObjectSerializer on first use and
 * caches it, while the companion's serializer() pairs each subclass with a serializer for that
 * subclass's INSTANCE. All three routes compare equal by type and return a fixed hash code and
 * name.
 */
package whispers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.SealedClassSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import java.lang.annotation.Annotation;

public interface ModalBottomSheetRoutes {

    public static final ModalBottomSheetRoutesCompanion Companion = ModalBottomSheetRoutesCompanion.INSTANCE;

public static final class ModalBottomSheetRoutesCompanion { static final ModalBottomSheetRoutesCompanion INSTANCE = new ModalBottomSheetRoutesCompanion();
private ModalBottomSheetRoutesCompanion() {}
/**
 * Builds the polymorphic serializer fresh on each call, because nothing here caches it the way
 * each route caches its own serializer.
 */
public final KSerializer serializer() {
    KSerializer[] serializerArr = new KSerializer[3];
    // Despite its name, this local holds the KClass of the base interface, which is passed to
    // SealedClassSerializer as the sealed base.
    KClass cachedSerializer = Reflection.getOrCreateKotlinClass(ModalBottomSheetRoutes.class);
    // The kClasses and serializerArr arrays are matched by index, so slot 0 must hold the garage
    // class and its serializer, slot 1 the info pair and slot 2 the whispers pair. Swapping one
    // side would encode or decode a route as the wrong singleton.
    KClass<? extends Object>[] kClasses=new KClass[3]; kClasses[0] = Reflection.getOrCreateKotlinClass(ModalGarageScreenRoute.class); kClasses[1] = Reflection.getOrCreateKotlinClass(ModalInfoScreenRoute.class); kClasses[2] = Reflection.getOrCreateKotlinClass(ModalWhispersScreenRoute.class); serializerArr[0] = new ObjectSerializer("com.sysalio.driversguide.ui.main.home.main.ModalBottomSheetRoutes.ModalGarageScreenRoute", ModalGarageScreenRoute.INSTANCE, new Annotation[0]);
// Each serial name here repeats the one in that route's own createSerializer, so a route is
// encoded under the same name whether it is serialized directly or through the interface.
serializerArr[1] = new ObjectSerializer("com.sysalio.driversguide.ui.main.home.main.ModalBottomSheetRoutes.ModalInfoScreenRoute", ModalInfoScreenRoute.INSTANCE, new Annotation[0]); serializerArr[2]=new ObjectSerializer("com.sysalio.driversguide.ui.main.home.main.ModalBottomSheetRoutes.ModalWhispersScreenRoute", ModalWhispersScreenRoute.INSTANCE, new Annotation[0]); return new SealedClassSerializer("com.sysalio.driversguide.ui.main.home.main.ModalBottomSheetRoutes", cachedSerializer, kClasses, serializerArr, new Annotation[0]);
}}
/**
 * Singleton route whose private constructor leaves INSTANCE as the only object, so an equals that
 * accepts any ModalGarageScreenRoute stays consistent with a fixed hashCode.
 */
public final class ModalGarageScreenRoute implements ModalBottomSheetRoutes {
    public static final ModalGarageScreenRoute INSTANCE = new ModalGarageScreenRoute();

    /**
     * Under a race, PUBLICATION mode may run createSerializer more than once, but every caller
     * gets the single stored result.
     */
    private static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private ModalGarageScreenRoute() {}

    private static final KSerializer createSerializer() {
        ObjectSerializer objectSerializer = new ObjectSerializer("com.sysalio.driversguide.ui.main.home.main.ModalBottomSheetRoutes.ModalGarageScreenRoute", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalGarageScreenRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1238742326;
    }

    @Override
    public String toString() {
        return "ModalGarageScreenRoute";
    }
}
/**
 * Built the same way as the garage route, with its own serial name, hash value and name string.
 */
public final class ModalInfoScreenRoute implements ModalBottomSheetRoutes {
    public static final ModalInfoScreenRoute INSTANCE = new ModalInfoScreenRoute();

    private static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private ModalInfoScreenRoute() {}

    private static final KSerializer createSerializer() {
        ObjectSerializer objectSerializer = new ObjectSerializer("com.sysalio.driversguide.ui.main.home.main.ModalBottomSheetRoutes.ModalInfoScreenRoute", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalInfoScreenRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 737290575;
    }

    @Override
    public String toString() {
        return "ModalInfoScreenRoute";
    }
}
/**
 * Follows the same singleton pattern, and this route fills slot 2 of the companion's arrays.
 */
public final class ModalWhispersScreenRoute implements ModalBottomSheetRoutes {
    public static final ModalWhispersScreenRoute INSTANCE = new ModalWhispersScreenRoute();

    private static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private ModalWhispersScreenRoute() {}

    private static final KSerializer createSerializer() {
        ObjectSerializer objectSerializer = new ObjectSerializer("com.sysalio.driversguide.ui.main.home.main.ModalBottomSheetRoutes.ModalWhispersScreenRoute", INSTANCE, new Annotation[0]);
        return objectSerializer;
    }

    private final KSerializer cachedSerializer() {
        return (KSerializer) lazySerializer.getValue();
    }

    public final KSerializer serializer() {
        return cachedSerializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModalWhispersScreenRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -879422228;
    }

    @Override
    public String toString() {
        return "ModalWhispersScreenRoute";
    }
}}
