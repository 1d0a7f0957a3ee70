/*
 * Lets WorkManager create ManualSetupWorker with the download manager, stores and authenticator
 * passed to this factory. createWorker compares the requested class name with ManualSetupWorker's
 * fully qualified name and builds the worker from the five held dependencies plus WorkManager's
 * context and parameters.
 */
package worker;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.storage.BookmarkStore;
import app.storage.ManualStore;
import app.storage.PdfStore;
import auth.DownloadManager;

import com.sysalio.driversguide.service.ManualSetupWorker;

import okhttp3.Authenticator;

/** WorkManager factory that builds ManualSetupWorker with the app's stores; other workers use the default. */
public final class AppWorkerFactory extends WorkerFactory {
    private final DownloadManager downloadManager;
    private final ManualStore manualStore;
    private final BookmarkStore bookmarkStore;
    private final PdfStore pdfStore;
    private final Authenticator authenticator;

    /**
     * The five dependencies are held for the factory's lifetime and handed to every
     * ManualSetupWorker it creates.
     */
    public AppWorkerFactory(DownloadManager downloadManager, ManualStore manualStore, BookmarkStore bookmarkStore, PdfStore pdfStore, Authenticator authenticator) {
        this.downloadManager = downloadManager;
        this.manualStore = manualStore;
        this.bookmarkStore = bookmarkStore;
        this.pdfStore = pdfStore;
        this.authenticator = authenticator;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // The class name is read from the class itself, so moving or renaming the worker still
        // matches the name WorkManager stores.
        if (ManualSetupWorker.class.getName().equals(workerClassName)) {
            return new ManualSetupWorker(appContext, workerParameters, downloadManager, manualStore, bookmarkStore, pdfStore, authenticator);
        }
        // null lets WorkManager fall back to its default reflective factory
        return null;
    }
}
