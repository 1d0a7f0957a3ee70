package animation2

/**
 * Download state of a manual's animation videos: none downloaded (Idle), in progress, or all ready.
 */
sealed class DownloadState {
    /** Download progress as a fraction 0..1, null when no download runs. */
    open val progress: Float? get() = null

    object Idle : DownloadState()

    object Ready : DownloadState()

    /** [perMille] runs from 0 to 1000. */
    data class Progress(val perMille: Int) : DownloadState() {
        override val progress: Float get() = perMille / 1000f
    }
}
