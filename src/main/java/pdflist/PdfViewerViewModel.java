/*
 * Holds PDF viewer state (current page, loaded flag and last loaded PdfIdentifier) as plain fields
 * that are read and written only through its accessors. The fields start as 0, false and null.
 * When the view model is cleared, it deletes the files in the vehicle sharing directory.
 */
package pdflist;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import app.home.support.ViewModelLogger;

import app.brands.VehicleFiles;

public final class PdfViewerViewModel extends ViewModel {
    private int currentPage;
    private boolean isLoaded;
    /**
     * Stays null until setLastLoadedPdfIdentifier stores a value.
     */
    private PdfIdentifier lastLoadedPdfIdentifier;
    private final Context appContext;

    public PdfViewerViewModel(Context appContext) {
        Intrinsics.h(appContext, "appContext");
        this.appContext = appContext;
        ViewModelLogger.logCreated$default(this, null, 1, null);
    }

    /**
     * Deletes only the direct entries of the sharing directory. listFiles returns null when the
     * path is not a readable directory, and delete results are ignored, so non-empty
     * subdirectories remain.
     */
    private final void clearCacheDir() {
        File fileSharingDir = VehicleFiles.instance.sharingDir(this.appContext);
        if (fileSharingDir.exists()) {
            File[] fileArrListFiles = fileSharingDir.listFiles();
            if (fileArrListFiles != null) {
                for (File file : fileArrListFiles) {
                    file.delete();
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        // Cleanup and logging run before super.onCleared().
        clearCacheDir();
        ViewModelLogger.logCleared$default(this, null, 1, null);
        super.onCleared();
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    public final boolean getIsLoaded() {
        return this.isLoaded;
    }

    public final PdfIdentifier getLastLoadedPdfIdentifier() {
        return this.lastLoadedPdfIdentifier;
    }

    public final void setCurrentPage(int i) {
        this.currentPage = i;
    }

    public final void setIsLoaded(boolean z) {
        this.isLoaded = z;
    }

    public final void setLastLoadedPdfIdentifier(PdfIdentifier pdfIdentifier) {
        this.lastLoadedPdfIdentifier = pdfIdentifier;
    }
}
