/*
 * Sends a WebView's content to the Android print framework as a print job with the given title.
 */
package app.brand;

import android.app.Activity;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class PrintHelper {
    public static final PrintHelper instance = new PrintHelper();

    private PrintHelper() {
    }

    public final void printWebView(WebView webView, Activity activity, String title) {
        PrintManager printManager;
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        // "print" is the value of Context.PRINT_SERVICE. If the lookup returns null or an object
        // that is not a PrintManager, the method returns without starting a print job.
        Object systemService = activity.getSystemService("print");
        if (systemService instanceof PrintManager) {
            printManager = (PrintManager) systemService;
        } else {
            printManager = null;
        }
        if (printManager != null) {
            // The same title names both the adapter's document and the print job. The
            // PrintAttributes object is built with no setters called, so every attribute is left
            // at its builder default.
            PrintDocumentAdapter createPrintDocumentAdapter = webView.createPrintDocumentAdapter(title);
            Intrinsics.checkNotNullExpressionValue(createPrintDocumentAdapter, "createPrintDocumentAdapter(...)");
            printManager.print(title, createPrintDocumentAdapter, new PrintAttributes.Builder().build());
        }
    }
}
