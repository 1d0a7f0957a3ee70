// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (the library's native renderer cannot load
// under Robolectric): a plain layout with only the members the app calls; it renders nothing, but reads the document's
// page count from the file (its page objects) and shows the current page in the scroll handle, or reports what it
// cannot read.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RelativeLayout {
    private int currentPage;
    private int pageCount;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(null, stream);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The number of page objects in the document, else the page tree's largest /Count. */
    static int countPages(byte[] pdf) throws IOException {
        String text = new String(pdf, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException("not a PDF document");
        }
        int pages = 0;
        Matcher page = Pattern.compile("/Type\\s*/Page(?![A-Za-z])").matcher(text);
        while (page.find()) {
            pages++;
        }
        Matcher count = Pattern.compile("/Count\\s+(\\d+)").matcher(text);
        while (pages == 0 && count.find()) {
            pages = Math.max(pages, Integer.parseInt(count.group(1)));
        }
        if (pages == 0) {
            throw new IOException("no pages in the document");
        }
        return pages;
    }

    /** Collects the load options; load() reads the document, opens it at the default page and shows it in the scroll handle. */
    public class Configurator {
        private final File file;
        private final InputStream stream;
        private int defaultPage;
        private ScrollHandle scrollHandle;
        private OnErrorListener onErrorListener;

        private Configurator(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * This stub accepts and ignores the swipe, double-tap, spacing, snapping, antialiasing and
         * annotation options that follow. The library applies them to how it lays out and draws
         * pages.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * This stub reads the whole document at once on the calling thread. The library decodes
         * the document in a background task and reports success or failure later.
         */
        public void load() {
            try (InputStream in = file != null ? new FileInputStream(file) : stream) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                pageCount = countPages(bytes.toByteArray());
            } catch (IOException e) {
                pageCount = 0;
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
                return;
            }
            currentPage = Math.min(Math.max(defaultPage, 0), pageCount - 1);
            if (scrollHandle != null) {
                scrollHandle.setupLayout(PDFView.this);
                scrollHandle.setPageNum(currentPage + 1);
            }
        }
    }
}
