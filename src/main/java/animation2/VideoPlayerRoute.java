/*
 * A navigation route carrying a required video URI and an optional animation name, with value
 * equality and a kotlinx serializer. The nested serializer owns a static descriptor with two
 * elements in index order, videoUri then animationName. childSerializers lists matching element
 * serializers, and serialize and deserialize pass the encoder or decoder, the descriptor and those
 * serializers to RouteElements. Companion.serializer returns the single serializer instance.
 */
package animation2;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VideoPlayerRoute {
    private final String videoUri;
    private final String animationName;

    public VideoPlayerRoute(
            final String videoUri,
            final String animationName
    ) {
        // Only videoUri is checked; a null animationName is accepted, which matches the nullable
        // serializer at index 1.
        Intrinsics.checkNotNullParameter(videoUri, "videoUri");
        this.videoUri = videoUri;
        this.animationName = animationName;
    }

    public final String getAnimationName() {
        return animationName;
    }

    public final String getVideoUri() {
        return videoUri;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof final VideoPlayerRoute that)) return false;

        // videoUri is compared directly because it is never null, while animationName goes through
        // Objects.equals.
        if (!videoUri.equals(that.videoUri)) {
            return false;
        }

        return Objects.equals(animationName, that.animationName);
    }

    @Override
    public int hashCode() {
        int result = videoUri.hashCode();
        result = 31 * result + Objects.hashCode(animationName);
        return result;
    }

    @Override
    public String toString() {
        return "VideoPlayerRoute("
                + "videoUri=" + videoUri
                + ", animationName=" + animationName
                + ")";
    }

    public static final class VideoPlayerRouteSerializer
            implements GeneratedSerializer<VideoPlayerRoute> {
        /**
         * Declared before the static block, so the descriptor built there receives a non-null
         * serializer reference.
         */
        public static final VideoPlayerRouteSerializer INSTANCE = new VideoPlayerRouteSerializer();

        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            // The declared element count of 2 matches the two addElement calls and the two entries
            // returned by childSerializers.
            final var serializerDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysalio.driversguide.ui.main.home.animation.AnimationScreenRoutes" +
                            ".VideoPlayerRoute",
                    INSTANCE,
                    2
            );
            // Passing false marks neither element optional, so both are expected when decoding,
            // even though animationName may carry null.
            serializerDescriptor.addElement("videoUri", false);
            serializerDescriptor.addElement("animationName", false);
            descriptor = serializerDescriptor;
        }


        private VideoPlayerRouteSerializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Array positions line up with descriptor indices: 0 is a plain string for videoUri
            // and 1 is a nullable string for animationName. A new array is built on each call.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, VideoPlayerRoute value) {
            VideoPlayerRoute route = value;
            // The values are passed in descriptor index order, videoUri first.
            app.routes.RouteElements.write(encoder, descriptor, childSerializers(), route.videoUri, route.animationName);
        }

        @Override
        public VideoPlayerRoute deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            // Values come back by element index. Index 0 is cast to String and handed to the
            // constructor, which throws if it is null.
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, childSerializers(), 3);
            return new VideoPlayerRoute((String) values[0], (String) values[1]);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This is the serializer lookup for callers; it returns the shared
         * VideoPlayerRouteSerializer.INSTANCE rather than building a new one.
         */
        public final KSerializer<VideoPlayerRoute> serializer() {
            return VideoPlayerRouteSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
