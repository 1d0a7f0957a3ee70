/*
 * Sends each navigation event to onReturnToHome or to onDismiss, depending on resetUiOnSuccess in
 * the ContentDownloadValues it was built with.
 */
package manualsetup

import animation.ContentDownloadValues
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadStateCollector(
  private val contentDownloadValues: ContentDownloadValues,
  private val onReturnToHome: () -> Unit,
  private val onDismiss: () -> Unit
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    if (contentDownloadValues.resetUiOnSuccess) {
      onReturnToHome.invoke()
    } else {
      onDismiss.invoke()
    }
  }
}
