// Stand-in for AndroidPdfViewer's OnErrorListener (the library's native renderer cannot load under Robolectric).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
