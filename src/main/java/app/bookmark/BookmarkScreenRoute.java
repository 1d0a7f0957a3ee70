/*
 * Singleton route whose instances all compare equal, with a serializer created lazily by g_2.b on
 * the first serializer() call and reused afterwards.
 */
package app.bookmark;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.f_2;
import th.g_2;
import th.j_2;

public final class BookmarkScreenRoute {
    public static final BookmarkScreenRoute INSTANCE = new BookmarkScreenRoute();
    private static final f_2 serializerLazy = g_2.b(
            j_2.PUBLICATION,
            () -> createSerializer()
    );

    private BookmarkScreenRoute() {
    }

    private static final a_2 createSerializer() {
        // The serial name string and INSTANCE identify the route when it is encoded or decoded.
        return new n_2("com.sysalio.driversguide.ui.main.home.bookmark.BookmarkScreenRoutes.BookmarkScreenRoute", INSTANCE, new Annotation[]{});
    }

    private final a_2 resolveSerializer() {
        return (a_2) serializerLazy.getValue();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any BookmarkScreenRoute equals this one, which matches the constant hashCode below.
        return other instanceof BookmarkScreenRoute;
    }

    public int hashCode() {
        // Constant, since every instance is equal; changing it breaks nothing as long as it stays
        // fixed.
        return 811874456;
    }

    public final a_2 serializer() {
        return resolveSerializer();
    }

    public String toString() {
        return "BookmarkScreenRoute";
    }
}
