// Stand-in for the PDF viewer's scroll handle (AndroidPdfViewer's DefaultScrollHandle; the library is not served here):
// a plain View that shows nothing.
package pdfscroll;

import android.content.Context;
import android.view.View;

import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

public class PdfScrollHandle extends View implements ScrollHandle {
    public PdfScrollHandle(Context context) {
        super(context);
    }
}
