/*
 * Loads a PDF named by a PdfIdentifier into a PDFView. Across loads it remembers which document
 * was last shown, the page to reopen at and whether a load is active, all through getter and
 * setter functions supplied by the caller. load opens the source, applies the saved page and marks
 * the viewer loaded. unload saves the current page and clears the flag so the next load runs
 * again, and release only closes any open resource stream. sharePdf separately copies a file into
 * a sharing directory and offers it to other apps.
 */
package pdflist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlin.io.FilesKt;

import app.brands.VehicleFiles;

import com.github.barteksc.pdfviewer.PDFView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import java.io.File;
import java.io.InputStream;

import kotlin.NoWhenBranchMatchedException;

public final class PdfLoader {
    /**
     * Holds the open raw-resource stream for the current Resource document. It stays null for File
     * documents and after closeStream succeeds.
     */
    private InputStream currentStream;
    private final Function0 lastPdfIdentifierGetter;
    private final Function1 lastPdfIdentifierSetter;
    private final Function0 currentPageGetter;
    private final Function1 currentPageSetter;
    private final Function0 isLoadedGetter;
    private final Function1 isLoadedSetter;

    public PdfLoader(Function0 lastPdfIdentifierGetter, Function1 lastPdfIdentifierSetter,
                     Function0 currentPageGetter, Function1 currentPageSetter,
                     Function0 isLoadedGetter, Function1 isLoadedSetter) {
        this.lastPdfIdentifierGetter = lastPdfIdentifierGetter;
        this.lastPdfIdentifierSetter = lastPdfIdentifierSetter;
        this.currentPageGetter = currentPageGetter;
        this.currentPageSetter = currentPageSetter;
        this.isLoadedGetter = isLoadedGetter;
        this.isLoadedSetter = isLoadedSetter;
    }

    private void closeStream() {
        try {
            InputStream stream = currentStream;
            if (stream != null) {
                stream.close();
            }
            currentStream = null;
        } catch (Throwable throwable) {
            // close() may throw an IOException; sneakyThrow rethrows it unchanged without a
            // checked declaration, and the field then still holds the stream.
            throw sneakyThrow(throwable);
        }
    }

    public final void load(PDFView pdfView, Context context, PdfIdentifier pdfIdentifier,
                           Function0 onShowError, Function0 onNavigateBack) {
        // While a load is marked active, further calls return at once, so repeated callbacks
        // cannot reopen the document until unload clears the flag.
        if ((Boolean) isLoadedGetter.invoke()) {
            return;
        }

        // Closes any stream left by an earlier Resource load before a new one can replace it.
        closeStream();

        // Equality is by variant and value. Reopening Resource(5) keeps the page that unload
        // saved, while switching to File("/a.pdf") resets the page to 0 and records the new
        // identifier.
        if (!Intrinsics.areEqual(lastPdfIdentifierGetter.invoke(), pdfIdentifier)) {
            currentPageSetter.invoke(0);
            lastPdfIdentifierSetter.invoke(pdfIdentifier);
        }

        int currentPage = ((Number) currentPageGetter.invoke()).intValue();

        PDFView.Configurator configurator;
        if (pdfIdentifier instanceof PdfIdentifier.Resource) {
            // Kept in currentStream so that unload or release can close it later.
            currentStream = context.getResources().openRawResource(((PdfIdentifier.Resource) pdfIdentifier).getResId());
            configurator = pdfView.fromStream(currentStream);
            Intrinsics.checkNotNullExpressionValue(configurator, "fromStream(...)");
        } else if (pdfIdentifier instanceof PdfIdentifier.File) {
            configurator = pdfView.fromFile(new File(((PdfIdentifier.File) pdfIdentifier).getFilePath()));
            Intrinsics.checkNotNullExpressionValue(configurator, "fromFile(...)");
        } else {
            throw new NoWhenBranchMatchedException();
        }

        PdfLoaderHelper.loadPdf(configurator, context, currentPage, onShowError, onNavigateBack);
        // The viewer is marked loaded only after the configurator has been handed to
        // PdfLoaderHelper.
        isLoadedSetter.invoke(true);
    }

    public final void release() {
        closeStream();
    }

    public final void unload(PDFView pdfView) {
        // Reads the page from the view before closing and clearing the flag, so the next load of
        // the same identifier reopens at that page.
        currentPageSetter.invoke(pdfView.getCurrentPage());
        closeStream();
        isLoadedSetter.invoke(false);
    }

    public final void sharePdf(Context context, String pdfPath) {
        Uri fileUri;
        try {
            File sharingDir = VehicleFiles.instance.sharingDir(context);
            if (!sharingDir.exists()) {
                sharingDir.mkdir();
            }

            File pdfFile = new File(pdfPath);
            File shareFile = new File(sharingDir, pdfFile.getName());

            // true overwrites any earlier file of the same name in the sharing directory; 8192 is
            // the copy buffer size in bytes.
            FilesKt.copyTo(pdfFile, shareFile, true, 8192);

            // Uses the package name as the FileProvider authority, so a provider with that
            // authority must be declared for getUriForFile to succeed.
            fileUri = FileProvider.getUriForFile(context, context.getPackageName(), shareFile);
            Intrinsics.checkNotNullExpressionValue(fileUri, "getUriForFile(...)");
        } catch (Exception e) {
            // Any failure while preparing the file is logged, and sharing stops without showing
            // the chooser.
            Logger.INSTANCE.error(e, "Error sharing PDF");
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.setType("application/pdf");
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI, and
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooserIntent = Intent.createChooser(shareIntent, "");
        chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooserIntent);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
