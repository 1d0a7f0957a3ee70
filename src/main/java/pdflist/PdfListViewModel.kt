package pdflist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import animation.PdfDownloader
import app.brands.ErrorCode
import app.garage.InformationalMessageValues
import app.storage.ManualStore
import app.storage.PdfStore
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.PdfMetadata
import com.mini.driversguide.china.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pdf.viewer.PdfDownloadViewModel
import io.reactivex.disposables.Disposable

class PdfListViewModel(
    private val appContext: Context,
    private val pdfViewModelFactory: PdfDownloadViewModel.Factory,
    private val pdfDownloadFactory: PdfDownloader.Factory,
    manualStore: ManualStore,
    private val pdfStore: PdfStore
) : ViewModel() {

    /**
     * Holds the screen's whole state, which starts as two empty lists, both flags false and no
     * message; every change below writes a modified copy of it back.
     */
    private val _state = MutableStateFlow(PdfListViewState(emptyList<PdfItem>(), false, emptyList<PdfItem>(), false, null))

    /** Current UI state */
    val state: StateFlow<PdfListViewState> = _state.asStateFlow()

    /**
     * Set only when loadManual receives a non-null manual, so the methods that use it check
     * isInitialized first.
     */
    private lateinit var manual: Manual
    /**
     * Holds the store subscription for the current manual; subscribeToPdfs disposes the old one
     * before replacing it, so only one list feeds setPdfs.
     */
    private var manualSubscription: Disposable? = null

    /**
     * The download models behind the listed items; findDownload matches clicks and selections
     * against this list.
     */
    private var pdfs: List<PdfDownloadViewModel> = emptyList()

    private var coroutineScope: CoroutineScope? = null

    private val _openFileEvents = MutableSharedFlow<String>()

    /** Paths of downloaded PDF files that should be opened. */
    val openFileEvents: SharedFlow<String> = _openFileEvents.asSharedFlow()

    init {
        // Reads the manual once, at construction; a null manual gives an empty list instead of a
        // subscription.
        loadManual(manualStore.manualObservable.value)
    }

    private fun createDownloads(pdfs: List<PdfMetadata>): List<PdfDownloadViewModel> {
        // One download model is built per metadata entry, and each gets two callbacks: a failure
        // shows the connection error, and a finished file path is sent as an open event.
        val pdfViewModels = PdfItemsKt.buildItems(
            pdfs,
            pdfViewModelFactory,
            pdfDownloadFactory,
            { _ -> showConnectionError() },
            { filePath ->
                emitOpenFile(filePath as String)
            }
        ) as List<PdfDownloadViewModel>

        try {
            // Cancels the previous list's collectors so download models that have been replaced
            // stop writing into the state.
            coroutineScope?.cancel()
        } catch (e: Exception) {
            // A failed cancellation must not prevent the scope from being replaced
        }
        // SupervisorJob keeps one failing collector from cancelling the others.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        coroutineScope = scope
        for (manualViewModel in pdfViewModels) {
            scope.launch {
                manualViewModel.uiState.collect { uiState ->
                    val currentList = _state.value.pdfs as List<PdfItem>
                    // Items are matched by identifier against documentTypeName; an update whose
                    // item is not in the current list is dropped.
                    val index = currentList.indexOfFirst { it.identifier == manualViewModel.documentTypeName }
                    if (index != -1) {
                        val updatedItem = currentList[index].copy(currentList[index].identifier, uiState)
                        // In the mask, a set bit keeps a field's current value. 0x1E sets bits 1
                        // to 4, so only the first field, the list, is replaced.
                        _state.value = PdfListViewState.`copy$default`(_state.value,
                            currentList.toMutableList().apply { this[index] = updatedItem }, false, emptyList<PdfItem>(), false, null, 0x1E, null
                        )
                    }
                }
            }
        }

        return pdfViewModels
    }

    private fun emitOpenFile(filePath: String) {
        // With no replay, an emit that happens while nothing is collecting is lost.
        viewModelScope.launch { _openFileEvents.emit(filePath) }
    }

    private fun showConnectionError() {
        val message = appContext.getString(R.string.popup_connectionproblem_main_content)
        // Tags the localized message with this screen's error code; the attached callback lets the
        // UI clear it.
        val infoMessage = ErrorCode.PdfListPdfDownload.withErrorCode(message)
        _state.value = PdfListViewState.`copy$default`(_state.value, emptyList<PdfItem>(), false, emptyList<PdfItem>(), false,
            InformationalMessageValues(
                infoMessage,
                { clearError() }
            ), 0x0F, null
        )
    }

    private fun clearError() {
        // Mask 0x0F replaces only the last field, so the message becomes null and everything else
        // is kept.
        _state.value = PdfListViewState.`copy$default`(_state.value, emptyList<PdfItem>(), false, emptyList<PdfItem>(), false, null, 0x0F, null)
    }

    private fun loadManual(manual: Manual?) {
        if (manual != null) {
            this.manual = manual
            subscribeToPdfs(manual)
        } else {
            setPdfs(emptyList())
        }
    }

    private fun subscribeToPdfs(manual: Manual) {
        manualSubscription?.dispose()
        manualSubscription = pdfStore.getPdfsForManual(manual)
            .subscribe { setPdfs(it as List<PdfMetadata>) }
    }

    /**
     * Turns the edit mode on or off; leaving it clears the selection.
     *
     * @param isLoading True to enter edit mode, false to leave it.
     */
    fun setLoading(isLoading: Boolean) {
        // Mask 0x1D replaces only the second field.
        _state.value = PdfListViewState.`copy$default`(_state.value, emptyList<PdfItem>(), isLoading, emptyList<PdfItem>(), false, null, 0x1D, null)
        if (!_state.value.isEditing) {
            // Mask 0x1B replaces only the selection, so whenever the state is not editing the
            // selection is emptied.
            _state.value = PdfListViewState.`copy$default`(_state.value, emptyList<PdfItem>(), false, emptyList<PdfItem>(), false, null, 0x1B, null)
        }
    }

    /**
     * Sets the PDF list.
     *
     * @param pdfs The list of PDF metadata.
     */
    fun setPdfs(pdfs: List<PdfMetadata>) {
        if (::manual.isInitialized) {
            // Deletes stored files for the manual's VIN before the list is rebuilt.
            pdfStore.deleteOrphanedPdfs(appContext, manual.getVin())
        }
        // Rebuilding cancels the collectors of the old models and starts new ones.
        this.pdfs = createDownloads(pdfs)
        val pdfItems = PdfItemsKt.toItems(this.pdfs)
        _state.value = PdfListViewState.`copy$default`(_state.value,
            pdfItems, false, emptyList<PdfItem>(), false, null, 0x1E, null
        )
    }

    override fun onCleared() {
        try {
            // Stops all item collectors before the store subscription is released.
            coroutineScope?.cancel()
        } catch (e: Exception) {
            // A failed cancellation must not prevent the cleanup below
        }
        coroutineScope = null

        manualSubscription?.dispose()
        super.onCleared()
    }

    /**
     * Hides the delete confirmation dialog.
     */
    fun exitSelectionMode() {
        // Mask 0x17 replaces only the fourth field.
        _state.value = PdfListViewState.`copy$default`(_state.value, emptyList<PdfItem>(), false, emptyList<PdfItem>(), false, null, 0x17, null)
    }

    /**
     * Deletes the selected PDFs.
     */
    fun deleteSelected() {
        for (selected in _state.value.selectedPdfs as List<PdfItem>) {
            // Selected items with no matching download are skipped.
            findDownload(selected)?.let { pdfStore.deletePdf(it.metadata) }
        }
        // Mask 0x11 keeps the list and the message, clears both flags and empties the selection.
        _state.value = PdfListViewState.`copy$default`(_state.value,
            emptyList<PdfItem>(), false,
            emptyList<PdfItem>(),
            false, null, 0x11, null
        )
        if (::manual.isInitialized) {
            // Subscribes again so the list is reloaded from the store after deletion.
            subscribeToPdfs(manual)
        }
    }

    /**
     * Shows the delete confirmation dialog.
     */
    fun enterSelectionMode() {
        _state.value = PdfListViewState.`copy$default`(_state.value, emptyList<PdfItem>(), false, emptyList<PdfItem>(), true, null, 0x17, null)
    }

    /**
     * Handles a click on a PDF item.
     *
     * @param pdfItem The clicked PDF item.
     */
    fun onPdfClicked(pdfItem: PdfItem) {
        // While editing, a click changes the selection instead of starting the item's action.
        if (_state.value.isEditing) {
            toggleSelection(pdfItem)
            return
        }
        findDownload(pdfItem)?.onActionClicked()
    }

    private fun toggleSelection(item: PdfItem) {
        val updatedList = _state.value.selectedPdfs.toMutableList()
        // Membership uses PdfItem equality, so a second click on an equal item removes it.
        if (updatedList.contains(item)) {
            updatedList.remove(item)
        } else {
            updatedList.add(item)
        }
        _state.value = PdfListViewState.`copy$default`(_state.value, emptyList<PdfItem>(), false, updatedList, false, null, 0x1B, null)
    }

    private fun findDownload(item: PdfItem): PdfDownloadViewModel? {
        // Returns the first model whose documentTypeName equals the identifier, or null, in which
        // case callers do nothing.
        return pdfs.firstOrNull { it.documentTypeName == item.identifier }
    }
}
