package auth

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * Tracks running downloads by UUID: a progress stream (0..1000, completed when the download ends),
 * a cancellation flag and the start time. Downloaders report through it and screens observe it.
 */
class DownloadManager {

    private class Entry {
        val progress: BehaviorSubject<Int> = BehaviorSubject.create()
        val cancelled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
        val startTime: Long = System.currentTimeMillis()
        @Volatile var finalProgress: Int = 0
    }

    /** Reports one download's progress (0..1000) or error to its observers. */
    class Listener internal constructor(private val subject: BehaviorSubject<Int>) {
        val progress: Int
            get() = subject.value ?: 0

        fun setProgress(progress: Int) = subject.onNext(progress)

        fun onProgress(progress: Int) = subject.onNext(progress)

        fun onError(e: Throwable) = subject.onError(e)
    }

    private val entries = ConcurrentHashMap<UUID, Entry>()

    fun newId(): UUID {
        val uuid = UUID.randomUUID()
        entries[uuid] = Entry()
        return uuid
    }

    fun createUuid(): UUID = newId()

    fun newDownloadUuid(): UUID = newId()

    fun enqueue(): UUID = newId()

    fun createDownloadId(): UUID = newId()

    /** Progress of the download, or null when the id is unknown. */
    fun getStatus(uuid: UUID): BehaviorSubject<Int>? = entries[uuid]?.progress

    fun observe(uuid: UUID): BehaviorSubject<Int>? = getStatus(uuid)

    fun observeDownload(uuid: UUID): BehaviorSubject<Int>? = getStatus(uuid)

    fun getDownloadStatus(uuid: UUID): BehaviorSubject<Int>? = getStatus(uuid)

    fun progressSubject(uuid: UUID): BehaviorSubject<Int>? = getStatus(uuid)

    /** Emits true once the download has been cancelled. */
    fun cancellationUpdates(uuid: UUID): Observable<Boolean>? = entries[uuid]?.cancelled

    fun registerListener(uuid: UUID): Listener? = entries[uuid]?.let { Listener(it.progress) }

    fun subscribe(uuid: UUID): Listener? = registerListener(uuid)

    fun cancel(uuid: UUID) {
        entries[uuid]?.cancelled?.onNext(true)
    }

    fun cancelDownload(uuid: UUID) = cancel(uuid)

    /** Ends the progress stream; observers get onComplete. */
    fun complete(uuid: UUID) {
        entries[uuid]?.let {
            it.finalProgress = it.progress.value ?: 0
            it.progress.onComplete()
            it.cancelled.onComplete()
        }
    }

    fun finish(uuid: UUID) = complete(uuid)

    fun unsubscribe(uuid: UUID) = complete(uuid)

    /** Start time in epoch milliseconds, 0 for an unknown id. */
    fun getStartTime(uuid: UUID): Long = entries[uuid]?.startTime ?: 0L

    /** Suspends until the download ends; true when it completed at progress 1000. */
    suspend fun awaitDownload(uuid: UUID): Boolean {
        val entry = entries[uuid] ?: return false
        val subject = entry.progress
        return suspendCancellableCoroutine { continuation ->
            // BehaviorSubject drops its value once terminated, so the last one is kept here and by complete()
            var last = 0
            val disposable = subject.subscribe(
                { last = it },
                { if (continuation.isActive) continuation.resume(false) },
                { if (continuation.isActive) continuation.resume(last == 1000 || entry.finalProgress == 1000) }
            )
            continuation.invokeOnCancellation { disposable.dispose() }
        }
    }
}
