/*
 * Singleton route for the search screen itself, with no fields. Equality holds for any
 * SearchScreenRouteObject instance, so hashCode returns a fixed constant. serializer() returns the
 * value held in serializerLazy, which is built from createSerializer with the serial name and
 * INSTANCE.
 */
package app.search.navigation;

import cj.a_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import th.f_2;
import th.g_2;
import th.j_2;

public final class SearchScreenRouteObject implements SearchScreenRoutes {

    public static final SearchScreenRouteObject INSTANCE = new SearchScreenRouteObject();

    private static final f_2 serializerLazy = g_2.b(j_2.PUBLICATION, SearchScreenRouteObject::createSerializer);

    private SearchScreenRouteObject() {
    }

    private static a_2 createSerializer() {
        return new n_2("com.sysalio.driversguide.ui.main.home.search.navigation.SearchScreenRoutes.SearchScreenRoute", SearchScreenRouteObject.INSTANCE, new Annotation[0]);
    }

    private a_2 getSerializerValue() {
        return (a_2) serializerLazy.getValue();
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof SearchScreenRouteObject;
        }
    }

    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since every instance of this class
        // is equal to every other.
        return -518936866;
    }

    public final a_2 serializer() {
        return this.getSerializerValue();
    }

    public String toString() {
        return "SearchScreenRoute";
    }
}
