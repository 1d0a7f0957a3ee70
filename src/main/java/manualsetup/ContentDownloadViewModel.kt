/*
 * Averages per-download progress updates into one value for the manual setup UI. trackProgress
 * subscribes to the status subject of each unfinished download. Each update or error stores that
 * UUID's latest value and calls publishProgress, which averages the stored values and emits the
 * result on progressState. All subscriptions share one CompositeDisposable that onCleared
 * disposes.
 */
package manualsetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.DownloadManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID

public class ContentDownloadViewModel(
  private val downloadManager: DownloadManager,
) : ViewModel() {
  private val progressFlow: MutableSharedFlow<Int> = MutableSharedFlow()
  public val progressState: SharedFlow<Int> = progressFlow.asSharedFlow()

  private val progressByUuid: MutableMap<String, Int> = mutableMapOf()

  private var activeCount: Int = 0

  private var disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()

  override fun onCleared() {
    super.onCleared()

    disposables.dispose()
  }

  public fun trackProgress(progressUUIDs: List<UUID>) {
    // The divisor counts only the UUIDs that have a running status; unknown or already finished ones
    // are skipped.
    val statuses = progressUUIDs.mapNotNull { uuid -> downloadManager.getDownloadStatus(uuid)?.takeUnless { it.hasComplete() }?.let { uuid to it } }
    activeCount = statuses.size
    statuses.forEach { (uuid: UUID, publishSubject) ->

      disposables.add(
        publishSubject.subscribe(
          { update: Int ->
            progressByUuid[uuid.toString()] = update

            publishProgress()
          },
          { error: Throwable ->
            timber.log.Timber.e(error, "[ContentUpdate] Error signal for UUID: $uuid, setting progress to completed.")
            // An errored download counts as finished, so the average can still reach its top
            // value.
            progressByUuid[uuid.toString()] = 1000

            publishProgress()
          },
        ),
      )
    }
  }

  // Progress values run up to 1000 (completed); the emitted value is the average scaled down by 10.
  private fun publishProgress() {
    // Downloads that have not reported yet are absent from the map but still count in activeCount,
    // so they weigh as zero: with three active downloads at 500 and 1000, (1500 / 3) / 10 = 50.
    val avgProgress = progressByUuid.values.sumOf { it } / activeCount / 10
    val tempAvg = progressByUuid.values.sumOf { it } / activeCount

    timber.log.Timber.i(
      "[ContentUpdate]\n" +
        "All progress values: $progressByUuid\n" +
        "Averaged progress: $tempAvg\n" +
        "Adjusted Progress: $avgProgress"
    )

    viewModelScope.launch {
      progressFlow.emit(avgProgress)
    }
  }
}
