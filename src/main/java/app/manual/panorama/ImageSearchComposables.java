/*
 * Holds three composable lambdas as process-wide singletons, reachable through INSTANCE's getters,
 * so each call hands back the same object. Every lambda has the same shape: it may skip its group,
 * then opens and closes a trace section, and it emits no content in between. invoke adapts each
 * lambda to Function2 by unboxing the change mask and returning Unit.
 */
package app.manual.panorama;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Empty composable slots used by the search-by-image screen.
public final class ImageSearchComposables {
    public static final ImageSearchComposables INSTANCE = new ImageSearchComposables();
    /**
     * Created once in the static initializer with a fixed key and the tracked flag false; the same
     * key is reused for its trace events.
     */
    private static Function2 searchImageLambda1 = ComposableLambdaKt.composableLambdaInstance(-1024307272, false, new Function2() {
        public final void content(Composer composer, int i) {
            // When the low two bits of the change mask equal 2, nothing changed and the composer
            // may skip the group; bit 0 is passed through as the flags argument.
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            // Tracing is checked separately at start and at end, so the end event is recorded only
            // if tracing is still in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1024307272, i, -1, "com.sysalio.driversguide.ui.main.home.search.image.ComposableSingletons$SearchByImageScreenKt.lambda$-1024307272.<anonymous> (SearchByImageScreen.kt:842)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // The mask arrives boxed, so it is unboxed through Number before the call; any other
            // type fails the cast.
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    private static Function2 searchImageLambda2 = ComposableLambdaKt.composableLambdaInstance(-1664435717, false, new Function2() {
        public final void content(Composer composer, int i) {
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1664435717, i, -1, "com.sysalio.driversguide.ui.main.home.search.image.ComposableSingletons$SearchByImageScreenKt.lambda$-1664435717.<anonymous> (SearchByImageScreen.kt:841)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    private static Function2 searchImageLambda3 = ComposableLambdaKt.composableLambdaInstance(193972345, false, new Function2() {
        public final void content(Composer composer, int i) {
            if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(193972345, i, -1, "com.sysalio.driversguide.ui.main.home.search.image.ComposableSingletons$SearchByImageScreenKt.lambda$193972345.<anonymous> (SearchByImageScreen.kt:843)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            content((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });

    /**
     * Returns the stored instance rather than a new lambda, so the slot stays identical across
     * recompositions.
     */
    public final Function2 getSearchImageLambda1() {
        return searchImageLambda1;
    }

    public final Function2 getSearchImageLambda2() {
        return searchImageLambda2;
    }

    public final Function2 getSearchImageLambda3() {
        return searchImageLambda3;
    }
}
