/*
 * Immutable navigation route holding a source, title, target, title path and a search-result flag,
 * with value-style equality and a serializer exposed through Companion. The serializer's static
 * block defines a descriptor of five elements, and b(), serialize and deserialize all depend on
 * that same element order. Changing a field therefore means updating the descriptor, the
 * serializer list, both read and write calls, equals, hashCode and toString together.
 */
package app.bookmark;

import cj.a_2;

import ej.d_2;

import fj.i_2;
import fj.y_2;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleRoute{
    /**
     * Entry point for callers that need the serializer; it always returns the single
     * ArticleRouteSerializer instance.
     */
    public static final ArticleRouteCompanion Companion = new ArticleRouteCompanion();
    private final String source;
    private final String title;
    private final String target;
    private final String titlePath;
    private final boolean searchResult;

    public ArticleRoute(String source, String title, String target, String titlePath, boolean searchResult) {
        this.source = source;
        this.title = title;
        this.target = target;
        this.titlePath = titlePath;
        this.searchResult = searchResult;
    }

    public final boolean isSearchResult() {
        return this.searchResult;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTitlePath() {
        return this.titlePath;
    }

    public static final class ArticleRouteSerializer implements i_2 {
        public static final ArticleRouteSerializer INSTANCE;
        private static final d_2 descriptor;

        // Describes the five serialized properties of the route
        static {
            ArticleRouteSerializer articleRouteSerializer = new ArticleRouteSerializer();
            INSTANCE = articleRouteSerializer;
            // The serial name string and the count of 5 must match the five l() calls below.
            fj.s_2 serialDescriptor = new fj.s_2("com.sysalio.driversguide.ui.main.home.bookmark.BookmarkScreenRoutes.ArticleRoute", articleRouteSerializer, 5);
            // Element order source, title, target, titlePath, searchResult defines the indices
            // that serialize writes and deserialize reads.
            serialDescriptor.l("source", false);
            serialDescriptor.l("title", false);
            serialDescriptor.l("target", false);
            serialDescriptor.l("titlePath", false);
            serialDescriptor.l("searchResult", false);
            descriptor = serialDescriptor;
        }

        private ArticleRouteSerializer() {
        }

        @Override
        public a_2[] a() {
            return i_2.super.a();
        }

        @Override
        public final a_2[] b() {
            y_2 stringSerializer = y_2.a;
            return new a_2[]{dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), dj.a_2.a(stringSerializer), fj.b_2.a};
        }

        @Override
        public final d_2 c() {
            return descriptor;
        }

        @Override
        public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
            ArticleRoute route = (ArticleRoute) value;
            // Passes the fields in descriptor order so each value lands at its element index.
            app.routes.RouteElements.write(encoder, descriptor, b(), route.source, route.title, route.target, route.titlePath, route.searchResult);
        }

        @Override
        public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
            Object[] values = app.routes.RouteElements.read(decoder, descriptor, b(), 31);
            // Results are read by position; values[4] is cast to Boolean and unboxed, so a null
            // there throws NullPointerException.
            return new ArticleRoute((String) values[0], (String) values[1], (String) values[2], (String) values[3], (Boolean) values[4]);
        }
    }

    public static final class ArticleRouteCompanion {
        private ArticleRouteCompanion() {
        }

        public final a_2 serializer() {
            return ArticleRouteSerializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArticleRoute)) {
            return false;
        }

        ArticleRoute that = (ArticleRoute) other;

        // Intrinsics.areEqual treats two nulls as equal, so routes with matching null fields
        // compare equal.
        if (!Intrinsics.areEqual(this.source, that.source)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.target, that.target)) return false;
        if (!Intrinsics.areEqual(this.titlePath, that.titlePath)) return false;
        return this.searchResult == that.searchResult;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0; with all four strings null and searchResult false the hash
        // is 31·0 + Boolean.hashCode(false) = 1237. Uses the same five fields as equals, so equal
        // routes hash alike.
        int hash = this.source != null ? this.source.hashCode() : 0;
        hash = 31 * hash + (this.title != null ? this.title.hashCode() : 0);
        hash = 31 * hash + (this.target != null ? this.target.hashCode() : 0);
        hash = 31 * hash + (this.titlePath != null ? this.titlePath.hashCode() : 0);
        hash = 31 * hash + Boolean.hashCode(this.searchResult);
        return hash;
    }

    @Override
    public String toString() {
        // Produces text such as "ArticleRoute(source=a, title=b, target=c, titlePath=d,
        // searchResult=true)", with nulls shown as "null".
        return "ArticleRoute(" +
                "source=" + this.source + ", " +
                "title=" + this.title + ", " +
                "target=" + this.target + ", " +
                "titlePath=" + this.titlePath + ", " +
                "searchResult=" + this.searchResult +
                ")";
    }
}
