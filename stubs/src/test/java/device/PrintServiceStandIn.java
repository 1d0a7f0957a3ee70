// Stand-in for the device's print service and the WebView's page loads and print adapter (Robolectric has neither); see the class comment.
package device;

import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Stand-in for the device's print service, which Robolectric does not have: PrintManager.print keeps each job (its
 * name and document) in JOBS, as the system print queue does. Its WebView part finishes each page load for the
 * WebViewClient (onPageStarted, onPageFinished), as the device's WebView does, and gives
 * WebView.createPrintDocumentAdapter a document that writes the page the WebView has loaded (a file:// page, as the
 * manual's are). A test names both in its @Config(shadows = ...).
 */
@Implements(PrintManager.class)
public class PrintServiceStandIn {
    public static final List<Job> JOBS = new CopyOnWriteArrayList<>();

    public static final class Job {
        public final String name;
        public final PrintDocumentAdapter document;

        Job(String name, PrintDocumentAdapter document) {
            this.name = name;
            this.document = document;
        }
    }

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        JOBS.add(new Job(printJobName, documentAdapter));
        return null;
    }

    @Implements(WebView.class)
    public static class DeviceWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void setWebViewClient(WebViewClient client) {
            super.setWebViewClient(client);
            performSuccessfulPageLoadClientCallbacks();
        }

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new Page(documentName, getLastLoadedUrl());
        }
    }

    /** The loaded page as a print document. */
    public static final class Page extends PrintDocumentAdapter {
        public final String url;
        private final String name;

        Page(String name, String url) {
            this.name = name;
            this.url = url;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            callback.onLayoutFinished(new PrintDocumentInfo.Builder(this.name).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
            try (FileInputStream in = new FileInputStream(Uri.parse(this.url).getPath());
                 FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                in.transferTo(out);
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                callback.onWriteFailed(e.getMessage());
            }
        }
    }
}
