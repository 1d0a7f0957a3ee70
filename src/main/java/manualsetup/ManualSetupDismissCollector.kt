/*
 * Calls onDismiss for every value collected and ignores the value itself.
 */
package manualsetup

import kotlinx.coroutines.flow.FlowCollector

internal class ManualSetupDismissCollector(
  private val onDismiss: () -> Unit
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    onDismiss.invoke()
  }
}
