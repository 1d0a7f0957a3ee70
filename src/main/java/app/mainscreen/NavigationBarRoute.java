/*
 * Defines the tabs of the bottom navigation bar as singleton route objects. Each route returns an
 * Android string resource for its title and a drawable resource for its icon. Each route also
 * keeps a serializer made by its own buildSerializer and returned by serializer().
 * RoutesCompanion.serializer assembles a cj.e_2 over the four route classes listed there, for the
 * interface type as a whole. Each route has one instance and equals only checks the class, so
 * routes compare correctly with equals and work as map keys. MainScreenState defaults to
 * ManualRoute.
 */
package app.mainscreen;

import com.mini.driversguide.china.R;

import fj.n_2;

import ii.h0_2;

import java.lang.annotation.Annotation;

import th.f_2;
import th.g_2;
import th.j_2;

public interface NavigationBarRoute {

    int getTitleRes();

    int getIconRes();

    final class ManualRoute implements NavigationBarRoute {


        /**
         * Declared before lazySerializer so that INSTANCE is already set when static
         * initialization reaches the next line. buildSerializer reads INSTANCE, so swapping the
         * two declarations could hand it null.
         */
        public static final ManualRoute INSTANCE = new ManualRoute();
        /**
         * g_2.b receives buildSerializer as a lambda along with j_2.PUBLICATION. getLazySerializer
         * reads the result through getValue and casts it.
         */
        private static final f_2 lazySerializer = g_2.b(j_2.PUBLICATION, () -> buildSerializer());

        private ManualRoute() {
        }

        private static final cj.a_2 buildSerializer() {
            // This serial name string is repeated verbatim for ManualRoute in
            // RoutesCompanion.serializer, so keep the two in step.
            return new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.ManualRoute", INSTANCE, new Annotation[0]);
        }
        
        private final cj.a_2 getLazySerializer() {
            return (cj.a_2) lazySerializer.getValue();
        }

        @Override
        public int getTitleRes() {
            return R.string.tab_item_title_manual;
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_manual;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ManualRoute)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed hash, consistent with equals accepting any ManualRoute.
            return 656316165;
        }

        public final cj.a_2 serializer() {
            return getLazySerializer();
        }

        @Override
        public String toString() {
            return "ManualRoute";
        }
    }

    final class BookmarksRoute implements NavigationBarRoute {
        /**
         * Follows the same pattern as ManualRoute: INSTANCE is declared first, then
         * lazySerializer, whose lambda reads INSTANCE.
         */
        public static final BookmarksRoute INSTANCE = new BookmarksRoute();
        private static final f_2 lazySerializer = g_2.b(j_2.PUBLICATION, () -> buildSerializer());

        private BookmarksRoute() {
        }

        private static final cj.a_2 buildSerializer() {
            // Must stay identical to the BookmarksRoute entry in RoutesCompanion.serializer.
            return new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.BookmarksRoute", INSTANCE, new Annotation[0]);
        }
        
        private final cj.a_2 getLazySerializer() {
            return (cj.a_2) lazySerializer.getValue();
        }

        @Override
        public int getTitleRes() {
            return R.string.tab_item_title_bookmark;
        }

        @Override
        public int getIconRes() {
            return R.drawable.icon_bookmark;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BookmarksRoute)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed hash, consistent with equals accepting any BookmarksRoute.
            return 637035050;
        }

        public final cj.a_2 serializer() {
            return getLazySerializer();
        }

        @Override
        public String toString() {
            return "BookmarksRoute";
        }
    }

    final class AnimationRoute implements NavigationBarRoute {
        /**
         * INSTANCE comes first for the same reason as in ManualRoute.
         */
        public static final AnimationRoute INSTANCE = new AnimationRoute();
        private static final f_2 lazySerializer = g_2.b(j_2.PUBLICATION, () -> buildSerializer());

        private AnimationRoute() {
        }

        private static final cj.a_2 buildSerializer() {
            return new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.AnimationRoute", INSTANCE, new Annotation[0]);
        }

        private final cj.a_2 getLazySerializer() {
            return (cj.a_2) lazySerializer.getValue();
        }

        public int getTitleRes() {
            return R.string.tab_item_title_animation;
        }

        public int getIconRes() {
            // The animation tab uses the video icon resource.
            return R.drawable.icon_video;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AnimationRoute)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed hash, consistent with equals accepting any AnimationRoute.
            return 50341123;
        }

        public final cj.a_2 serializer() {
            return getLazySerializer();
        }

        @Override
        public String toString() {
            return "AnimationRoute";
        }
    }

    final class SearchRoute implements NavigationBarRoute {
        /**
         * INSTANCE comes first for the same reason as in ManualRoute.
         */
        public static final SearchRoute INSTANCE = new SearchRoute();
        private static final f_2 lazySerializer = g_2.b(j_2.PUBLICATION, () -> buildSerializer());

        private SearchRoute() {
        }

        private static final cj.a_2 buildSerializer() {
            return new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.SearchRoute", INSTANCE, new Annotation[0]);
        }

        private final cj.a_2 getLazySerializer() {
            return (cj.a_2) lazySerializer.getValue();
        }

        public int getTitleRes() {
            return R.string.tab_item_title_search;
        }

        public int getIconRes() {
            return R.drawable.icon_search;
        }

        @Override // java.lang.Object
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchRoute)) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // A fixed hash, consistent with equals accepting any SearchRoute.
            return 427587171;
        }

        public final cj.a_2 serializer() {
            return getLazySerializer();
        }

        @Override
        public String toString() {
            return "SearchRoute";
        }
    }

    /**
     * Holds the serializer for the NavigationBarRoute interface type, exposed through the
     * Companion field below.
     */
    final class RoutesCompanion {

        static final RoutesCompanion INSTANCE = new RoutesCompanion();

        private RoutesCompanion() {
        }

        /**
         * Builds a sealed serializer covering all navigation bar routes.
         */
        public final cj.a_2 serializer() {
            // Builds a new cj.e_2 on every call, unlike the per-route serializers held in
            // lazySerializer. The class array and the serializer array run in parallel, both
            // ordered Animation, Bookmarks, Manual, Search. A new route needs an entry at the same
            // index in each array, and its serial name must equal the one in its own
            // buildSerializer.
            return new cj.e_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes",
                    h0_2.b(NavigationBarRoute.class),
                    new oi.b_2[]{
                            h0_2.b(AnimationRoute.class),
                            h0_2.b(BookmarksRoute.class),
                            h0_2.b(ManualRoute.class),
                            h0_2.b(SearchRoute.class)},
                    new cj.a_2[]{
                            new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.AnimationRoute", AnimationRoute.INSTANCE, new Annotation[0]),
                            new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.BookmarksRoute", BookmarksRoute.INSTANCE, new Annotation[0]),
                            new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.ManualRoute", ManualRoute.INSTANCE, new Annotation[0]),
                            new n_2("com.sysalio.driversguide.ui.main.home.main.mainscreen.NavigationBarRoutes.SearchRoute", SearchRoute.INSTANCE, new Annotation[0])},
            new Annotation[0]);
        }


    }

    /**
     * Interface fields are implicitly public static final, so NavigationBarRoute.Companion is a
     * constant reference to the single RoutesCompanion.
     */
    RoutesCompanion Companion = RoutesCompanion.INSTANCE;

}
