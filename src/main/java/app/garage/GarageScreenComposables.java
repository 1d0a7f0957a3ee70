/*
 * Holds one cached composable lambda for the garage screen that draws a single plus icon. The
 * lambda is built once at class initialisation with a fixed key and returned by a getter. Its
 * private body first asks the composer whether to run; if it runs, it loads the plus drawable and
 * passes it on with the composer, optionally inside trace events, and otherwise it skips to the
 * group end.
 */
package app.garage;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.mini.driversguide.china.R;

/**
 * Singleton composable lambdas used by the garage screen.
 */
public final class GarageScreenComposables {

    public static final GarageScreenComposables INSTANCE = new GarageScreenComposables();

    // Cached composable lambda instance.
    private static kotlin.jvm.functions.Function2 garageScreenContent = ComposableLambdaKt.composableLambdaInstance(
            -23941354,
            false,
            (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) GarageScreenComposables::invokeContent
    );

    /**
     * Static bridge used as the method reference for the cached lambda; the composer and change
     * flags go through unchanged.
     */
    public static kotlin.Unit invokeContent(
            final androidx.compose.runtime.Composer $composer,
            final int $changed
    ) {
        return content($composer, $changed);
    }

    public final kotlin.jvm.functions.Function2 getGarageScreenContent() {
        return garageScreenContent;
    }

    private static final kotlin.Unit content(final androidx.compose.runtime.Composer $composer, final int $changed) {
        final int $dirty = $changed;
        // The low two bits of $changed decide skipping: a value of 2 there, as in 2 or 6, lets the
        // composer skip, while any other value such as 1 forces the body to run.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Uses the same key as composableLambdaInstance so the trace entry lines up with
                // this lambda's group.
                ComposerKt.traceEventStart(
                        -23941354, $dirty, -1,
                        "com.sysalio.driversguide.ui.garage.ComposableSingletons$GarageScreenKt.lambda$-23941354.<anonymous> (GarageScreen.kt:178)"
                );
            }
            // Plus icon
            a1.i8_2.d(
                    e3.d_2.c(
                            R.drawable.icon_plus,
                            $composer,
                            6
                    ),
                    null,
                    null,
                    0L,
                    $composer,
                    l2.c_2.t | 0x30,
                    12
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the output from the last run of this group instead of emitting the icon again.
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
