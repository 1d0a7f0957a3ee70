// Stand-in for the PDF viewer's scroll handle (AndroidPdfViewer's DefaultScrollHandle; the library's native renderer
// cannot load under Robolectric): a text view on the PDF view that shows the current page number.
package pdfscroll;

import android.content.Context;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

public class PdfScrollHandle extends TextView implements ScrollHandle {
    public PdfScrollHandle(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        if (getParent() == null) {
            pdfView.addView(this);
        }
    }

    @Override
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum));
    }
}
