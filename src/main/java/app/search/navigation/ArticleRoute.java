/*
 * Immutable route value for the search screen's navigation, carrying source, title, target, title
 * path and a search-result flag. equals, hashCode and toString cover all five fields, so two
 * routes with the same values compare equal. The nested serializer writes and reads the five
 * fields in a fixed element order through RouteElements. The companion's serializer() returns that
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

public final class ArticleRoute implements SearchScreenRoutes {
    public static final Companion Companion = new Companion(null);
    private final String source;
    private final String title;
    private final String target;
    private final String titlePath;
    private final boolean searchResult;

    /**
     * None of the four strings is passed to p_2.h here, so each may be null; equals and hashCode
     * treat null as a value of its own.
     */
    public ArticleRoute(final String source, final String title, final String target, final String titlePath, final boolean searchResult) {
        this.source = source;
        this.title = title;
        this.target = target;
        this.titlePath = titlePath;
        this.searchResult = searchResult;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getTitlePath() {
        return this.titlePath;
    }

    public final boolean isSearchResult() {
        return this.searchResult;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleRoute)) {
            return false;
        } else {
            ArticleRoute otherRoute = (ArticleRoute) other;
            // Fields are checked in declaration order with p_2.c, and the first pair it rejects
            // ends the comparison; searchResult is compared with == last.
            if (!p_2.c(this.source, otherRoute.source)) {
                return false;
            } else if (!p_2.c(this.title, otherRoute.title)) {
                return false;
            } else if (!p_2.c(this.target, otherRoute.target)) {
                return false;
            } else if (!p_2.c(this.titlePath, otherRoute.titlePath)) {
                return false;
            } else {
                return this.searchResult == otherRoute.searchResult;
            }
        }
    }

    public int hashCode() {
        String value = this.source;
        int titlePathHash = 0;
        // This is a 31-multiplier chain over the five fields with null counted as 0. With all
        // strings null it reduces to Boolean.hashCode(searchResult), which is 1237 for false and
        // 1231 for true.
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.title;
        int partial = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.target;
        result = (partial + (value == null ? 0 : value.hashCode())) * 31;
        value = this.titlePath;
        if (value != null) {
            titlePathHash = value.hashCode();
        }

        return (result + titlePathHash) * 31 + Boolean.hashCode(this.searchResult);
    }

    public String toString() {
        return "ArticleRoute(source=" + this.source + ", title=" + this.title + ", target=" + this.target + ", titlePath=" + this.titlePath + ", searchResult=" + this.searchResult + ")";
    }

    public static final class ArticleRouteSerializer implements i_2 {
        public static final ArticleRouteSerializer INSTANCE;
        public static final int $stable;
        private static final d_2 descriptor;

        private ArticleRouteSerializer() {
        }

        static {
            ArticleRouteSerializer serializer = new ArticleRouteSerializer();
            INSTANCE = serializer;
            $stable = 8;
            // The serial name and the five element names registered below fix the element order.
            // serialize, deserialize and b() all follow that order, so adding a field means
            // changing all four places together.
            s_2 descriptorBuilder = new s_2("com.sysalio.driversguide.ui.main.home.search.navigation.SearchScreenRoutes.ArticleRoute", serializer, 5);
            descriptorBuilder.l("source", false);
            descriptorBuilder.l("title", false);
            descriptorBuilder.l("target", false);
            descriptorBuilder.l("titlePath", false);
            descriptorBuilder.l("searchResult", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public final a_2[] b() {
            y_2 stringSerializer = y_2.a;
            // One entry per element in descriptor order: four for the strings, with fj.b_2.a last
            // for searchResult.
            return new a_2[]{dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), fj.b_2.a};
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
            ArticleRoute route = (ArticleRoute) value;
            // Arguments follow descriptor order; swapping two strings here would swap them when
            // the route is read back.
            app.routes.RouteElements.write(encoder, descriptor, b(), route.source, route.title, route.target, route.titlePath, route.searchResult);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 31);
            // values[4] is unboxed into the boolean constructor parameter, so a null there throws
            // NullPointerException.
            return new ArticleRoute((String) values[0], (String) values[1], (String) values[2], (String) values[3], (Boolean) values[4]);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final a_2 serializer() {
            return ArticleRoute.ArticleRouteSerializer.INSTANCE;
        }

        public Companion(h_2 marker) {
            this();
        }
    }
}
