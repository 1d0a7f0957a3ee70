/*
 * Immutable route value for the search screen's navigation, identified by a target and title plus
 * a parent target and parent title. Only target and title have getters; parentTarget and
 * parentTitle are read inside this class by equals, hashCode, toString and the serializer. The
 * nested serializer writes and reads the four strings in descriptor order through RouteElements.
 * The companion's serializer() returns that serializer's single instance.
 */
package app.search.navigation;

import cj.a_2;

import ej.d_2;

import fj.i_2;
import fj.s_2;
import fj.y_2;

import ii.h_2;
import ii.p_2;

public final class IllustrationRoute implements SearchScreenRoutes {
    public static final Companion Companion = new Companion(null);
    private final String parentTarget;
    private final String target;
    private final String parentTitle;
    private final String title;

    /**
     * No argument is passed to p_2.h, so any of the four strings may be null.
     */
    public IllustrationRoute(final String parentTarget, final String target, final String parentTitle, final String title) {
        this.parentTarget = parentTarget;
        this.target = target;
        this.parentTitle = parentTitle;
        this.title = title;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IllustrationRoute)) {
            return false;
        } else {
            IllustrationRoute otherRoute = (IllustrationRoute) other;
            // Checked in declaration order, parentTarget, target, parentTitle, then title,
            // stopping at the first pair p_2.c rejects.
            if (!p_2.c(this.parentTarget, otherRoute.parentTarget)) {
                return false;
            } else if (!p_2.c(this.target, otherRoute.target)) {
                return false;
            } else if (!p_2.c(this.parentTitle, otherRoute.parentTitle)) {
                return false;
            } else {
                return p_2.c(this.title, otherRoute.title);
            }
        }
    }

    public int hashCode() {
        String value = this.parentTarget;
        int titleHash = 0;
        // Null fields add 0 and no flag term follows, so an all-null route hashes to 0. A route
        // with only parentTarget "a" (hash 97) hashes to 97 * 31^3 = 2,889,727, while one with
        // only title "a" gives 97.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.target;
        int partial = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.parentTitle;
        result = (partial + (value == null ? 0 : value.hashCode())) * 31;
        value = this.title;
        if (value != null) {
            titleHash = value.hashCode();
        }

        return result + titleHash;
    }

    public String toString() {
        return "IllustrationRoute(parentTarget=" + this.parentTarget + ", target=" + this.target + ", parentTitle=" + this.parentTitle + ", title=" + this.title + ")";
    }

    public static final class IllustrationRouteSerializer implements i_2 {
        public static final IllustrationRouteSerializer INSTANCE;
        public static final int $stable;
        private static final d_2 descriptor;

        private IllustrationRouteSerializer() {
        }

        static {
            IllustrationRouteSerializer serializer = new IllustrationRouteSerializer();
            INSTANCE = serializer;
            $stable = 8;
            // The element count 4 and the four names below must match the array from b() and the
            // positions used by serialize and deserialize.
            s_2 descriptorBuilder = new s_2("com.sysalio.driversguide.ui.main.home.search.navigation.SearchScreenRoutes.IllustrationRoute", serializer, 4);
            descriptorBuilder.l("parentTarget", false);
            descriptorBuilder.l("target", false);
            descriptorBuilder.l("parentTitle", false);
            descriptorBuilder.l("title", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public final a_2[] b() {
            y_2 stringSerializer = y_2.a;
            // One entry per string element, in the same order as the names registered in the
            // static block.
            return new a_2[]{dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer)};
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
            IllustrationRoute route = (IllustrationRoute) value;
            // Argument order matches the descriptor, and deserialize rebuilds the route from the
            // same positions 0 to 3.
            app.routes.RouteElements.write(encoder, descriptor, b(), route.parentTarget, route.target, route.parentTitle, route.title);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 15);
            return new IllustrationRoute((String) values[0], (String) values[1], (String) values[2], (String) values[3]);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final a_2 serializer() {
            return IllustrationRoute.IllustrationRouteSerializer.INSTANCE;
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
