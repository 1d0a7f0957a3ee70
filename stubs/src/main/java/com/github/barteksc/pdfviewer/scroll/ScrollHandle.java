// Stand-in for AndroidPdfViewer's ScrollHandle (the library's native renderer cannot load under Robolectric): the
// members the PDFView stand-in calls.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    /** Attaches the handle to the view. */
    void setupLayout(PDFView pdfView);

    /** Shows the page number, counted from 1. */
    void setPageNum(int pageNum);
}
