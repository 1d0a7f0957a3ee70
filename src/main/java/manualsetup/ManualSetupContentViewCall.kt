// Kotlin entry to the Java ManualSetupContentView composable, under the parameter names ManualSetupScreen uses.
package manualsetup

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun ManualSetupContentView(
    manualSetupLabel: String,
    progress: Int,
    savedIds: List<Int>,
    previewState: StaticImagesState,
    onContextChanged: (Context, Boolean) -> Unit,
    onStopAnimatingStaticImages: () -> Unit,
    onReturnToHome: () -> Unit,
) {
    // Brand is left to its default (bit 0x10 of defaults).
    ManualSetupContentViewKt.ManualSetupContentView(
        manualSetupLabel, progress, savedIds, previewState, null, onContextChanged, onStopAnimatingStaticImages,
        onReturnToHome, currentComposer, 0, 0x10,
    )
}
