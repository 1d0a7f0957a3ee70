/*
 * Returns the downloading_manual string resource to composable callers, wrapped in Compose trace
 * events.
 */
package manualsetup;

import com.mini.driversguide.china.R;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

public final class ManualSetupViewCoordinator {
    /**
     * Must be called during composition with the current Composer; trace start and end run only
     * while tracing is active, so they stay paired.
     */
    public final String getLabelString(Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1892169230, i, -1, "com.sysalio.driversguide.ui.manualsetup.ManualSetupViewCoordinator.getLabelString (ManualSetupViewCoordinator.kt:8)");
        }
        String strStringResource = StringResources_androidKt.stringResource(R.string.downloading_manual, composer, 6);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return strStringResource;
    }
}
