/*
 * Common interface of the search screen's routes. Its companion builds one serializer that covers
 * the four route types under a single serial name.
 */
package app.search.navigation;

import cj.a_2;
import cj.e_2;

import fj.n_2;

import java.lang.annotation.Annotation;

import app.typecast.b_2;

public interface SearchScreenRoutes {

    RoutesCompanion Companion = RoutesCompanion.INSTANCE;

    public static final class RoutesCompanion {

        static final RoutesCompanion INSTANCE = new RoutesCompanion();

        private RoutesCompanion() {
        }

        public final a_2 serializer() {
            b_2 routeClass = ii.h0_2.b(SearchScreenRoutes.class);
            // These are the same four types in the same order as the serializers array below, so a
            // new route needs an entry at the same position in both arrays.
            b_2[] routeClasses = new b_2[]{
                    ii.h0_2.b(ArticleRoute.class),
                    ii.h0_2.b(IllustrationRoute.class),
                    ii.h0_2.b(SearchScreenRouteObject.class),
                    ii.h0_2.b(VideoPlayerRoute.class),
            };
            // A fresh serializer built with the same serial name and INSTANCE as
            // SearchScreenRouteObject's own, rather than one taken from its serializer() method.
            a_2 objectSerializer = new n_2(
                    "com.sysalio.driversguide.ui.main.home.search.navigation.SearchScreenRoutes.SearchScreenRoute",
                    SearchScreenRouteObject.INSTANCE,
                    new Annotation[0]
            );
            a_2[] serializers = new a_2[]{
                    ArticleRoute.ArticleRouteSerializer.INSTANCE,
                    IllustrationRoute.IllustrationRouteSerializer.INSTANCE,
                    objectSerializer,
                    VideoPlayerRoute.VideoPlayerRouteSerializer.INSTANCE,
            };
            return new e_2(
                    "com.sysalio.driversguide.ui.main.home.search.navigation.SearchRouteNavKey",
                    routeClass,
                    routeClasses,
                    serializers,
                    new Annotation[0]
            );
        }
    }
}
