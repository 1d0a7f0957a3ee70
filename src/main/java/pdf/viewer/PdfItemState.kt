package pdf.viewer

/** What a PDF row shows at its end: a chevron, the ready-to-download state, or download progress. */
sealed class PdfItemState {
    object ChevronItemState : PdfItemState()

    object ReadyItemState : PdfItemState()

    data class DownloadingItemState(val progress: Int) : PdfItemState()
}
