/*
 * Immutable route value for the search screen's navigation, made of a required video URI and an
 * optional animation name. Only videoUri is passed to p_2.h in the constructor, and equals,
 * hashCode and the serializer follow that split between the two fields. The nested serializer
 * writes and reads both fields through RouteElements. The companion's serializer() returns that
 * serializer's single instance.
 */
package app.search.navigation;

import cj.a_2;

import ej.d_2;

import fj.i_2;
import fj.s_2;
import fj.y_2;

import ii.h_2;
import ii.p_2;

public final class VideoPlayerRoute implements SearchScreenRoutes {
    public static final Companion Companion = new Companion(null);
    private final String videoUri;
    private final String animationName;

    public VideoPlayerRoute(final String videoUri, final String animationName) {
        p_2.h(videoUri, "videoUri");
        this.videoUri = videoUri;
        this.animationName = animationName;
    }

    public final String getAnimationName() {
        return this.animationName;
    }

    public final String getVideoUri() {
        return this.videoUri;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoPlayerRoute)) {
            return false;
        } else {
            VideoPlayerRoute otherRoute = (VideoPlayerRoute) other;
            if (!p_2.c(this.videoUri, otherRoute.videoUri)) {
                return false;
            } else {
                return p_2.c(this.animationName, otherRoute.animationName);
            }
        }
    }

    public int hashCode() {
        // videoUri is hashed without a null check, and animationName counts as 0 when null. For
        // videoUri "a" (hash 97) and no animation name, the result is 97 * 31 = 3007.
        int result = this.videoUri.hashCode() * 31;
        String name = this.animationName;
        return result + (name == null ? 0 : name.hashCode());
    }

    public String toString() {
        return "VideoPlayerRoute(videoUri=" + this.videoUri + ", animationName=" + this.animationName + ")";
    }

    public static final class VideoPlayerRouteSerializer implements i_2 {
        public static final VideoPlayerRouteSerializer INSTANCE;
        public static final int $stable;
        private static final d_2 descriptor;

        private VideoPlayerRouteSerializer() {
        }

        static {
            VideoPlayerRouteSerializer serializer = new VideoPlayerRouteSerializer();
            INSTANCE = serializer;
            $stable = 8;
            // Two elements are registered in constructor parameter order, and serialize and
            // deserialize both rely on that order.
            s_2 descriptorBuilder = new s_2("com.sysalio.driversguide.ui.main.home.search.navigation.SearchScreenRoutes.VideoPlayerRoute", serializer, 2);
            descriptorBuilder.l("videoUri", false);
            descriptorBuilder.l("animationName", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public final a_2[] b() {
            y_2 stringSerializer = y_2.a;
            // The first entry is y_2.a as it is, and the second goes through dj.a_2.a; this
            // matches the constructor, which passes only videoUri to p_2.h.
            return new a_2[]{stringSerializer, dj.a_2.a(stringSerializer)};
        }

        @Override
        public final d_2 c() {
            return descriptor;
        }

        @Override
        public a_2[] a() {
            return i_2.super.a();
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            VideoPlayerRoute route = (VideoPlayerRoute) value;
            app.routes.RouteElements.write(encoder, descriptor, b(), route.videoUri, route.animationName);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 3);
            // Positions 0 and 1 follow the descriptor's element order, videoUri then
            // animationName.
            return new VideoPlayerRoute((String) values[0], (String) values[1]);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final a_2 serializer() {
            return VideoPlayerRoute.VideoPlayerRouteSerializer.INSTANCE;
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
