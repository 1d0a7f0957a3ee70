/*
 * Holds the animation screen's state and navigation for one manual link and drives the download of
 * animation videos. state holds an AnimationScreenUiState, and uiState is derived from it by
 * h_2.b; every action replaces the value through copy$default. onDownload starts a download that
 * the download manager reports on the wg.a_2.a() scheduler; it ends when onProgress reaches 1000
 * or in onDownloadFailed, and cleanup or onCleared cancel it. refreshVideoState chooses Ready or
 * Idle from whether animations are available, and runs at construction, in cleanup and after
 * deletion.
 */
package lc;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import analytics.event.AnimationEvent;
import analytics.event.TrackingHub;
import animation.AnimationDownloader;
import animation2.AnimationScreenRoute;
import animation2.AnimationScreenUiState;
import animation2.DownloadState;
import app.brands.ErrorCode;
import app.crash.CrashReporter;
import app.garage.InformationalMessageValues;
import app.home.support.ViewModelLogger;
import app.storage.ManualStore;
import auth.DownloadManager;
import backstack.TopLevelBackStack;
import com.sysalio.driversguidecore.model.data.Manual;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.model.parser.metadata.MetadataException;
import com.mini.driversguide.china.R;
import hi.l_2;
import java.util.UUID;
import th.x_2;
import ug.i_2;
import vi.h_2;
import vi.n0_2;
import vi.z_2;
import xg.b_2;
import zg.e_2;

/**
 * Built through Factory with the caller's link; navigationStack starts with AnimationScreenRoute
 * as its only entry.
 */
public final class n1 extends ViewModel {
    private final Context context;
    private final ManualStore manualStore;
    private final DownloadManager downloadManager;
    private final ManualLink manualLink;
    private final z_2 state;
    private final n0_2 uiState;
    private final TopLevelBackStack navigationStack;
    /**
     * downloader, downloadId and downloadSubscription are set by downloadAnimations; cleanup and
     * cancelDownload skip each one while it is null.
     */
    private AnimationDownloader downloader;
    private UUID downloadId;
    private b_2 downloadSubscription;

    public interface Factory {
        n1 create(ManualLink manualLink);
    }

    public n1(Context context, ManualStore manualStore, DownloadManager downloadManager, ManualLink manualLink) {
        this.context = context;
        this.manualStore = manualStore;
        this.downloadManager = downloadManager;
        this.manualLink = manualLink;
        z_2 mutableStateFlowA = vi.p0_2.a(new AnimationScreenUiState(false, false, false, null, null, 31, null));
        this.state = mutableStateFlowA;
        // uiState shows the same value as state; every write goes through state.
        this.uiState = h_2.b(mutableStateFlowA);
        this.navigationStack = new TopLevelBackStack(AnimationScreenRoute.INSTANCE);
        ViewModelLogger.logCreated(this, null, 1, null);
        // refreshVideoState reads uiState, so it must run after both fields are assigned; it
        // blocks on animationsAvailable().blockingGet().
        refreshVideoState();
    }

    public final n0_2 getUiState() {
        return this.uiState;
    }

    public final TopLevelBackStack getNavigationStack() {
        return this.navigationStack;
    }

    public final boolean handleBack() {
        // Returns false and changes nothing when the stack holds one route or none; with [screen,
        // video] it pops back to [screen] and returns true.
        if (this.navigationStack.getBackStack().size() <= 1) {
            return false;
        }
        this.navigationStack.popAndSwitch();
        return true;
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this, null, 1, null);
        super.onCleared();
        cleanup();
    }

    public final void cleanup() {
        // The downloader cancels downloadId first; resetDownload then cancels it again through the
        // download manager and disposes the subscription, and refreshVideoState recomputes Ready
        // or Idle.
        AnimationDownloader animationDownloader = this.downloader;
        if (animationDownloader != null) {
            animationDownloader.cancelDownload(this.downloadId);
        }
        resetDownload();
        refreshVideoState();
    }

    // The mask tells copy$default which fields keep their current values (a set bit keeps the field).
    public final void onShowManualSheet() {
        // Mask 30 = 11110 clears only bit 0, so only the first field changes, here to true;
        // onDownload and onPlayVideo use the same mask to set it to false.
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), true, false, false, null, null, 30, null));
    }

    public final void onDownload() {
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, null, null, 30, null));
        downloadAnimations();
    }

    public final void onPlayVideo() {
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, null, null, 30, null));
    }

    public final void onShowVideo() {
        // Mask 29 = 11101 clears bit 1, so only the second field changes: true here, false in
        // onOpenManual and onRetry.
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, true, false, null, null, 29, null));
    }

    public final void onOpenManual() {
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, null, null, 29, null));
        openManualInViewer();
    }

    public final void onRetry() {
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, null, null, 29, null));
    }

    private final void openManualInViewer() {
        Manual mC = (Manual) this.manualStore.getCurrentManualFlow().c();
        // With no current manual nothing happens; otherwise that manual's animations are deleted
        // and availability is read again.
        if (mC == null) {
            return;
        }
        this.manualStore.deleteAnimations(this.context, mC);
        refreshVideoState();
    }

    private final void downloadAnimations() {
        Manual mC = (Manual) this.manualStore.getCurrentManualFlow().c();
        // Without a current manual no download starts and no event is dispatched.
        if (mC == null) {
            return;
        }
        UUID uuidNewId = this.downloadManager.newId();
        // The new id is stored before the download starts, so cancelDownload can find it.
        this.downloadId = uuidNewId;
        (this.downloader = new AnimationDownloader(this.context, this.downloadManager, this.manualStore)).startAnimationDownload(uuidNewId, mC.getVin());
        // Mask 19 = 10011 clears bits 2 and 3, so the third field becomes true and the fourth
        // becomes Progress(0), while the first two keep their values.
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.state.getValue(), false, false, true, new DownloadState.Progress(0), null, 19, null));
        i_2 downloadStatusObserve = this.downloadManager.observe(uuidNewId);
        i_2 observedOnMain;
        // If observe returns null, or Z returns null, no subscription is kept and onProgress is
        // never called for this download.
        if (downloadStatusObserve != null && (observedOnMain = downloadStatusObserve.Z(wg.a_2.a())) != null) {
            l_2 progressHandler = progress -> {
                onProgress((Integer) progress);
                return x_2.a;
            };
            e_2 progressConsumer = obj -> onProgress$lambda$6(progressHandler, obj);
            l_2 errorHandler = error -> {
                onDownloadFailed((Throwable) error);
                return x_2.a;
            };
            this.downloadSubscription = observedOnMain.j0(progressConsumer, obj -> onDownloadFailed$lambda$7(errorHandler, obj));
        } else {
            this.downloadSubscription = null;
        }
        Manual linkedManual;
        // The event carries the linked manual's last update and model name, each null when the
        // link has no manual, plus the link's description text.
        TrackingHub.INSTANCE.dispatchEvent(new AnimationEvent.DownloadInfo((linkedManual = this.manualLink.getManual()) != null ? linkedManual.getLastUpdate() : null, (linkedManual = this.manualLink.getManual()) != null ? linkedManual.getModelName() : null, this.manualLink.getDescriptionText()));
    }

    private final void refreshVideoState() {
        DownloadState ready;
        if (((Boolean) this.manualStore.animationsAvailable().blockingGet()).booleanValue()) {
            ready = DownloadState.Ready.INSTANCE;
        } else {
            ready = DownloadState.Idle.INSTANCE;
        }
        // Mask 23 = 10111 clears bit 3, so only the fourth field, the download state, is replaced;
        // showProgress and showReadyState use the same mask.
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, ready, null, 23, null));
    }

    private final void showProgress(int progress) {
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, new DownloadState.Progress(progress), null, 23, null));
    }

    private final void showReadyState() {
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, DownloadState.Ready.INSTANCE, null, 23, null));
    }

    private final void resetDownload() {
        // Mask 27 = 11011 clears bit 2, so only the third field is set to false before the running
        // download is cancelled.
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, null, null, 27, null));
        cancelDownload();
    }

    private final void cancelDownload() {
        UUID uuid = this.downloadId;
        if (uuid != null) {
            this.downloadManager.cancel(uuid);
        }
        b_2 disposable = this.downloadSubscription;
        if (disposable != null) {
            disposable.a();
        }
    }

    private final void showError(Throwable throwable) {
        ErrorCode errorCode;
        MetadataException metadataException = throwable instanceof MetadataException ? (MetadataException) throwable : null;
        // A MetadataException with a non-null source supplies the error code; any other throwable,
        // or a null source, falls back to ErrorCode.AnimationDownload.
        if (metadataException == null || (errorCode = metadataException.getSource()) == null) {
            errorCode = ErrorCode.AnimationDownload;
        }
        CrashReporter.instance.report(throwable, errorCode);
        String string = this.context.getString(R.string.popup_unknown_problem_main_content);
        String strWithErrorCode = errorCode.withErrorCode(string);
        final n1 viewModel = this;
        // Mask 7 = 00111 clears bits 3 and 4: the download state becomes Idle, and the fifth field
        // becomes a message whose action, showError$lambda$4, clears it again.
        this.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this.uiState.getValue(), false, false, false, DownloadState.Idle.INSTANCE, new InformationalMessageValues(strWithErrorCode, () -> showError$lambda$4(viewModel)), 7, null));
    }

    // Progress is reported in per mille; 1000 means the download is complete.
    private final void onProgress(Integer progressPercent) {
        // Every value is shown first: 500 only shows Progress(500), while 1000 shows
        // Progress(1000), then resets the download and switches to Ready.
        showProgress(progressPercent.intValue());
        if (progressPercent.intValue() == 1000) {
            resetDownload();
            showReadyState();
        }
    }

    private final void onDownloadFailed(Throwable throwable) {
        mk.a_2.a.e(throwable, "Failed to download animation videos");
        // The reset comes before showError, so the Idle state and the message that showError sets
        // are what remain.
        resetDownload();
        showError(throwable);
    }

    private static x_2 showError$lambda$4(n1 this$0) {
        // Mask 15 = 01111 clears bit 4, so only the message is set back to null.
        this$0.state.setValue(AnimationScreenUiState.copy$default((AnimationScreenUiState) this$0.uiState.getValue(), false, false, false, null, null, 15, null));
        return x_2.a;
    }

    private static final void onProgress$lambda$6(l_2 function1, Object obj) {
        // Adapts the stored handler to the subscriber's callback type; onDownloadFailed$lambda$7
        // does the same for errors.
        function1.c(obj);
    }

    private static final void onDownloadFailed$lambda$7(l_2 function1, Object obj) {
        function1.c(obj);
    }
}
