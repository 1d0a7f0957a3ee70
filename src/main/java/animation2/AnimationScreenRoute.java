/*
 * A stateless singleton used as a serializable route key: equality is identity, the hash is a
 * fixed constant and the string form is the simple class name. Its kotlinx serializer is an
 * ObjectSerializer built lazily on the first request, so decoding yields the one INSTANCE.
 */
package animation2;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class AnimationScreenRoute {

    public static final AnimationScreenRoute INSTANCE = new AnimationScreenRoute();

    private AnimationScreenRoute() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public int hashCode() {
        return -215995236;
    }

    @Override
    public String toString() {
        return AnimationScreenRoute.class.getSimpleName();
    }

    public final KSerializer<AnimationScreenRoute> serializer() {
        return getSerializerInstance();
    }

    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer but publishes only one.
     * INSTANCE is initialised earlier in textual order, so createSerializer never sees it as null.
     */
    private static final Lazy<KSerializer<AnimationScreenRoute>> serializerDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSerializer());

    private static KSerializer<AnimationScreenRoute> createSerializer() {
        return new ObjectSerializer<>(
                "com.sysalio.driversguide.ui.main.home.animation.AnimationScreenRoutes.AnimationScreenRoute",
                INSTANCE,
                new Annotation[0]
        );
    }

    private KSerializer<AnimationScreenRoute> getSerializerInstance() {
        return serializerDelegate.getValue();
    }
}
