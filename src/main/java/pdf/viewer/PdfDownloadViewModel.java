/*
 * Drives one PDF list item through the ready, downloading and openable states and exposes them to
 * the UI as a read-only StateFlow. The constructor picks the first state from the metadata's file
 * path. onActionClicked then starts a download, ignores the tap, or opens the file, depending on
 * the current item state. startDownload gets an id from DownloadManager, starts a PdfDownloader
 * from the factory, and subscribes to the manager's progress stream. The stream's callbacks move
 * the state to progress, done or error. Each state change copies the current value through
 * PdfItemUiState.copy$default, and onCleared cancels the downloader and the subscription.
 */
package pdf.viewer;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import animation.PdfDownloader;

import auth.DownloadManager;

import com.sysalio.driversguidecore.model.data.PdfMetadata;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import kotlin.Unit;

import ug.i_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public final class PdfDownloadViewModel extends ViewModel {
    private final DownloadManager downloadManager;
    /**
     * Subscription to the progress stream. It is null until startDownload subscribes, and stays
     * null when that stream could not be obtained.
     */
    private Disposable downloadJob;
    private PdfDownloader downloader;
    /**
     * Written only inside this class; uiState is the read-only view of it handed to the UI.
     */
    private final MutableStateFlow<PdfItemUiState> stateFlow;
    private final Context context;
    private final Function1<PdfMetadata, Unit> onDownloadError;
    private final StateFlow<PdfItemUiState> uiState;
    private final PdfMetadata metadata;
    /**
     * Set by startDownload before anything reads it. The later readers only run after a download
     * has started.
     */
    private UUID downloadUuid;
    private final PdfDownloader.Factory pdfDownloadFactory;
    private final Function1<String, Unit> onViewPdf;

    /**
     * create receives the metadata, both callbacks and the downloader factory; context and the
     * download manager are not among its parameters.
     */
    public interface Factory {
        PdfDownloadViewModel create(PdfMetadata pdfMetadata, Function1<PdfMetadata, Unit> function1, Function1<String, Unit> function12, PdfDownloader.Factory factory);
    }

    public PdfDownloadViewModel(Context context, PdfMetadata metadata, Function1<PdfMetadata, Unit> onDownloadError, Function1<String, Unit> onViewPdf, PdfDownloader.Factory pdfDownloadFactory, DownloadManager downloadManager) {
        Intrinsics.h(context, "context");
        Intrinsics.h(metadata, "metadata");
        Intrinsics.h(onDownloadError, "onDownloadError");
        Intrinsics.h(onViewPdf, "onViewPdf");
        Intrinsics.h(pdfDownloadFactory, "pdfDownloadFactory");
        Intrinsics.h(downloadManager, "mDownloadManager");
        this.context = context;
        this.metadata = metadata;
        this.onDownloadError = onDownloadError;
        this.onViewPdf = onViewPdf;
        this.pdfDownloadFactory = pdfDownloadFactory;
        this.downloadManager = downloadManager;
        // Seeds the flow with mask 7, which means all defaults: empty title, not downloading,
        // ready. The value set a few lines below replaces it.
        MutableStateFlow<PdfItemUiState> a = StateFlowKt.a(new PdfItemUiState(null, false, null, 7, null));
        this.stateFlow = a;
        this.uiState = FlowKt.b(a);
        boolean z = false;
        // z becomes true only for a non-null path that passes the StringsKt.e0 check. That selects
        // the chevron state, which onActionClicked treats as open. Any other path starts the item
        // in the ready state.
        String filePath = metadata.getFilePath();
        if (filePath != null) {
            if (!StringsKt.e0(filePath)) {
                z = true;
            }
        }
        MutableStateFlow<PdfItemUiState> mutableStateFlow = this.stateFlow;
        String documentType = metadata.getDocumentType();
        // A null document type becomes the empty title.
        mutableStateFlow.setValue(new PdfItemUiState(documentType == null ? "" : documentType, false, z ? PdfItemState.ChevronItemState.INSTANCE : PdfItemState.ReadyItemState.INSTANCE));
    }

    private final void startDownload() {
        Disposable disposable;
        // A tap while already downloading, or metadata without a manual, returns before any id,
        // downloader or subscription is created.
        if (this.uiState.getValue().isDownloading() || this.metadata.getManual() == null) {
            return;
        }
        // The id must exist before the downloader starts and before observeDownload, because both
        // use it.
        this.downloadUuid = this.downloadManager.createDownloadId();
        PdfDownloader.Factory factory = this.pdfDownloadFactory;
        // The factory receives the application context rather than the stored context itself.
        Context applicationContext = this.context.getApplicationContext();
        Intrinsics.g(applicationContext, "getApplicationContext(...)");
        PdfDownloader pdfDownloader = factory.create(applicationContext);
        this.downloader = pdfDownloader;
        // A null downloader skips start, but the state still switches to downloading and progress
        // is still observed.
        if (pdfDownloader != null) {
            UUID uuid = this.downloadUuid;
            if (uuid == null) {
                Intrinsics.w("mDownloadUuid");
                uuid = null;
            }
            pdfDownloader.start(uuid, this.metadata);
        }
        // Shows isDownloading true with progress 0 before the subscription can deliver any value.
        setDownloadingState();
        DownloadManager downloadManager = this.downloadManager;
        UUID uuid2 = this.downloadUuid;
        if (uuid2 == null) {
            Intrinsics.w("mDownloadUuid");
            uuid2 = null;
        }
        // If the status stream is null, or the step through Z yields null, downloadJob stays null
        // and nothing from this download updates the state.
        i_2 status = downloadManager.observeDownload(uuid2);
        if (status != null) {
            i_2 observedStatus = status.Z(wg.a_2.a());
            if (observedStatus != null) {
                // Progress values go to startDownload$lambda$0 and errors go to
                // startDownload$lambda$1, both bound to this view model.
                final Function1 function1 = obj -> startDownload$lambda$0(this, (Integer) obj);
                Consumer consumer = obj -> function1.c(obj);
                final Function1 function12 = obj -> startDownload$lambda$1(this, (Throwable) obj);
                disposable = observedStatus.j0(consumer, obj -> function12.c(obj));
            } else {
                disposable = null;
            }
        } else {
            disposable = null;
        }
        this.downloadJob = disposable;
    }

    /**
     * Each value becomes the shown progress. For example, 450 shows DownloadingItemState(450) with
     * isDownloading still true. After 1000, resetState and setDownloadedState run, ending in
     * chevron with isDownloading false.
     */
    private static final Unit startDownload$lambda$0(PdfDownloadViewModel pdfDownloadViewModel, Integer num) {
        Intrinsics.e(num);
        pdfDownloadViewModel.setProgressState(num.intValue());
        // 1000 marks a finished download
        if (num.intValue() == 1000) {
            pdfDownloadViewModel.resetState();
            pdfDownloadViewModel.setDownloadedState();
        }
        return Unit.INSTANCE;
    }

    /**
     * After the throwable is passed to mk.a_2.a.e, the item returns to ready with isDownloading
     * false, so the next tap can start again. onDownloadError then receives the metadata.
     */
    private static final Unit startDownload$lambda$1(PdfDownloadViewModel pdfDownloadViewModel, Throwable th) {
        mk.a_2.a.e(th, "Failed to download PDF");
        pdfDownloadViewModel.resetState();
        pdfDownloadViewModel.setErrorState(pdfDownloadViewModel.metadata);
        return Unit.INSTANCE;
    }

    /**
     * Reached only through resetState, which runs only from the stream callbacks. Those callbacks
     * are set up after downloadUuid is assigned. The id is cancelled in the manager, and a() is
     * called on the subscription when there is one.
     */
    private final void cancelDownload() {
        DownloadManager downloadManager = this.downloadManager;
        UUID uuid = this.downloadUuid;
        if (uuid == null) {
            Intrinsics.w("mDownloadUuid");
            uuid = null;
        }
        downloadManager.cancelDownload(uuid);
        Disposable disposable = this.downloadJob;
        if (disposable != null) {
            disposable.a();
        }
    }

    private final void setErrorState(PdfMetadata pdfMetadata) {
        // Mask 3 keeps the title and isDownloading and sets ready. The callback fires only after
        // the state has been updated.
        this.stateFlow.setValue(PdfItemUiState.copy$default(this.uiState.getValue(), null, false, PdfItemState.ReadyItemState.INSTANCE, 3, null));
        this.onDownloadError.c(pdfMetadata);
    }

    private final void resetState() {
        // Mask 5 keeps the title and item state and sets isDownloading false; cancelDownload then
        // runs for the current id.
        this.stateFlow.setValue(PdfItemUiState.copy$default(this.uiState.getValue(), null, false, null, 5, null));
        cancelDownload();
    }

    private final void setProgressState(int i) {
        // Mask 3 keeps the title and isDownloading, so the flag set by setDownloadingState stays
        // true while progress updates arrive.
        this.stateFlow.setValue(PdfItemUiState.copy$default(this.uiState.getValue(), null, false, new PdfItemState.DownloadingItemState(i), 3, null));
    }

    private final void setDownloadingState() {
        // Mask 1 keeps only the title: isDownloading becomes true and the item shows progress 0.
        this.stateFlow.setValue(PdfItemUiState.copy$default(this.uiState.getValue(), null, true, new PdfItemState.DownloadingItemState(0), 1, null));
    }

    private final void setDownloadedState() {
        // Chevron makes the next onActionClicked open the file instead of downloading.
        this.stateFlow.setValue(PdfItemUiState.copy$default(this.uiState.getValue(), null, false, PdfItemState.ChevronItemState.INSTANCE, 3, null));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // downloader is assigned only in startDownload, after downloadUuid, so a non-null
        // downloader means the id is already set.
        PdfDownloader pdfDownloader = this.downloader;
        if (pdfDownloader != null) {
            UUID uuid = this.downloadUuid;
            if (uuid == null) {
                Intrinsics.w("mDownloadUuid");
                uuid = null;
            }
            pdfDownloader.cancelDownload(uuid);
        }
        Disposable disposable = this.downloadJob;
        if (disposable != null) {
            disposable.a();
        }
    }

    public final String getDocumentTypeName() {
        // String.valueOf turns a null document type into the text "null", while the constructor's
        // title uses "" for the same case.
        return String.valueOf(this.metadata.getDocumentType());
    }

    public final PdfMetadata getMetadata() {
        return this.metadata;
    }

    public final StateFlow<PdfItemUiState> getUiState() {
        return this.uiState;
    }

    public final void onActionClicked() {
        // Ready starts a download, a downloading state ignores the tap, and chevron opens the
        // file. Any other PdfItemState subtype throws NoWhenBranchMatchedException.
        PdfItemState itemState = this.uiState.getValue().getItemState();
        if (Intrinsics.c(itemState, PdfItemState.ReadyItemState.INSTANCE)) {
            startDownload();
        } else if (itemState instanceof PdfItemState.DownloadingItemState) {
        } else {
            if (!Intrinsics.c(itemState, PdfItemState.ChevronItemState.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            openPdf();
        }
    }

    public final void openPdf() {
        // Only a non-empty path reaches onViewPdf; a null or "" path leaves the tap with no
        // effect.
        String filePath = this.metadata.getFilePath();
        if (filePath != null && filePath.length() > 0) {
            this.onViewPdf.c(filePath);
        }
    }
}
