// Stand-in for AndroidPdfViewer's ScrollHandle (the library is not served here); no members are called.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
