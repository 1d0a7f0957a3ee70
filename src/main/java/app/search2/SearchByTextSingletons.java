/*
 * Keeps three composable lambdas for the search-by-text screen as static singletons, each built
 * once at class load by passing a key and a bridge Function2 to m_2.b. Each bridge casts its
 * arguments to Composer and int and calls a public static method, which forwards to a private
 * body; the getters return the stored instances. None of the bodies emits content of its own. They
 * only branch on $composer.E and make the paired ComposerKt calls.
 */
package app.search2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import s1.m_2;

import kotlin.Unit;

public final class SearchByTextSingletons {
    public static final SearchByTextSingletons INSTANCE = new SearchByTextSingletons();
    /**
     * The key given here is the same number that the matching body passes to ComposerKt.o, pairing
     * each lambda with its body.
     */
    private static Function2 searchTextLambda2 = m_2.b(604292360, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Unit unit;
            unit = SearchByTextSingletons.searchTextLambda2((Composer) obj, ((Integer) obj2).intValue());
            return unit;
        }
    });
    private static Function2 searchTextLambda1 = m_2.b(2018807305, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Unit unit;
            unit = SearchByTextSingletons.searchTextLambda1((Composer) obj, ((Integer) obj2).intValue());
            return unit;
        }
    });
    private static Function2 searchTextLambda0 = m_2.b(552869899, false, new Function2() {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Unit unit;
            unit = SearchByTextSingletons.searchTextLambda0((Composer) obj, ((Integer) obj2).intValue());
            return unit;
        }
    });

    public static final Unit searchTextLambda0(Composer $composer, int $changed) {
        return composeSearchTextLambda0($composer, $changed);
    }

    public static final Unit searchTextLambda1(Composer $composer, int $changed) {
        return composeSearchTextLambda1($composer, $changed);
    }

    public static final Unit searchTextLambda2(Composer $composer, int $changed) {
        return composeSearchTextLambda2($composer, $changed);
    }

    private static final Unit composeSearchTextLambda1(Composer $composer, int $changed) {
        // The first argument is true unless the low two bits of $changed equal 2. For $changed 2
        // it is false; for 3 it is true, and $changed & 1 is then 1.
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            // ComposerKt.o and the matching ComposerKt.n are each guarded by the same
            // ComposerKt.k() check.
            if (ComposerKt.k()) {
                ComposerKt.o(2018807305, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.text.ComposableSingletons$SearchByTextScreenKt.lambda$2018807305.<anonymous> (SearchByTextScreen.kt:286)");
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    private static final Unit composeSearchTextLambda0(Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(552869899, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.text.ComposableSingletons$SearchByTextScreenKt.lambda$552869899.<anonymous> (SearchByTextScreen.kt:284)");
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    private static final Unit composeSearchTextLambda2(Composer $composer, int $changed) {
        if ($composer.E(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(604292360, $changed, -1, "com.sysalio.driversguide.ui.main.home.search.text.ComposableSingletons$SearchByTextScreenKt.lambda$604292360.<anonymous> (SearchByTextScreen.kt:285)");
            }
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            $composer.C();
        }
        return Unit.a;
    }

    /**
     * Each getter returns the same stored instance on every call.
     */
    public final Function2 getSearchTextLambda1() {
        return searchTextLambda1;
    }

    public final Function2 getSearchTextLambda0() {
        return searchTextLambda0;
    }

    public final Function2 getSearchTextLambda2() {
        return searchTextLambda2;
    }
}
