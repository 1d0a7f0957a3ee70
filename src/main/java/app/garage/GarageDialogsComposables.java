/*
 * Holds one cached composable lambda for the garage dialogs, created once when the class is
 * initialised and handed out through a getter. The lambda forwards to a private body that may skip
 * itself, and that only brackets Compose trace events when tracing is active.
 */
package app.garage;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singleton composable lambdas used by the garage dialogs.
 */
public final class GarageDialogsComposables {

    public static final GarageDialogsComposables INSTANCE = new GarageDialogsComposables();

    // Cached composable lambda instance.
    private static kotlin.jvm.functions.Function2 garageDialogsContent = ComposableLambdaKt.composableLambdaInstance(
            -267442012,
            false,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) GarageDialogsComposables::invokeContent
    );

    /**
     * Static bridge used as the method reference for the cached lambda; it takes the composer and
     * change flags and passes them on unchanged.
     */
    public static kotlin.Unit invokeContent(
            final androidx.compose.runtime.Composer $composer,
            final int $changed
    ) {
        return content($composer, $changed);
    }

    public final kotlin.jvm.functions.Function2 getGarageDialogsContent() {
        return garageDialogsContent;
    }

    private static final kotlin.Unit content(final androidx.compose.runtime.Composer $composer, final int $changed) {
        final int $dirty = $changed;
        // With $changed equal to 2 or 6 the low two bits are 2, so the first argument is false and
        // the composer may skip; with $changed equal to 1 it is true and the body runs.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key equals the key given to composableLambdaInstance, so the trace
                // entry matches this lambda's group.
                ComposerKt.traceEventStart(
                        -267442012, $dirty, -1,
                        "com.sysalio.driversguide.ui.garage.ComposableSingletons$GarageDialogsKt.lambda$-267442012.<anonymous> (GarageDialogs.kt:35)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when the composer decides to skip; it jumps to the group end so earlier output
            // for this group is kept.
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
