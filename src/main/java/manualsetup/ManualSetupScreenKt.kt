/*
 * Builds the manual setup screen around a Hilt-provided ManualDownloadViewModel. It starts the
 * content download once and collects navigation and download events in separate effects that call
 * back into the host. It renders ManualSetupContentView from the collected UI state and preview
 * state.
 */
package manualsetup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import animation.ContentDownloadValues
import app.feedback.BlockFeedbackPromptKt
import androidx.compose.runtime.currentComposer
import kotlin.collections.toList

@Composable
public fun ManualSetupScreen(
  contentDownloadValues: ContentDownloadValues,
  onDismiss: () -> Unit,
  onReturnToHome: () -> Unit,
) {
  val viewModel = hiltViewModel<ManualDownloadViewModel>()
  val state by viewModel.uiStateFlow.collectAsState()

  BlockFeedbackPromptKt.BlockFeedbackPrompt(currentComposer, 0)

  // Keyed on Unit, so each collector starts once when the screen enters composition and runs until
  // the screen leaves it.
  LaunchedEffect(Unit) {
    viewModel.navigationEventsFlow.collect(
      DownloadStateCollector(
        contentDownloadValues = contentDownloadValues,
        onReturnToHome = onReturnToHome,
        onDismiss = onDismiss,
      ),
    )
  }

  LaunchedEffect(Unit) {
    viewModel.downloadEventsFlow.collect(
      ManualSetupDismissCollector(onDismiss),
    )
  }

  LaunchedEffect(Unit) {
    viewModel.startContentDownload(contentDownloadValues)
  }

  val previewState by viewModel.previewState.collectAsState()

  val viewCoordinator = remember { ManualSetupViewCoordinator() }
  val labelString = viewCoordinator.getLabelString(currentComposer, 0)

  // Progress comes from the collected uiStateFlow, and the view model's refresh and stop functions
  // are passed in as the view's callbacks.
  ManualSetupContentView(
    manualSetupLabel = labelString,
    progress = state.progress,
    savedIds = viewModel.manualIds.toList(),
    previewState = previewState as StaticImagesState,
    onContextChanged = viewModel::updateDownloadContext,
    onStopAnimatingStaticImages = viewModel::refresh,
    onReturnToHome = viewModel::stop,
  )
}
