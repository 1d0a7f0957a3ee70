/*
 * A DisposableEffectResult whose dispose() calls release() on the PdfLoader given at construction,
 * so loader cleanup happens when the effect ends.
 */
package pdflist;

import androidx.compose.runtime.DisposableEffectResult;

public final class PdfViewerDisposable implements DisposableEffectResult {
    final PdfLoader pdfLoader;

    public PdfViewerDisposable(PdfLoader pdfLoader) {
        this.pdfLoader = pdfLoader;
    }

    @Override
    public void dispose() {
        pdfLoader.release();
    }
}
