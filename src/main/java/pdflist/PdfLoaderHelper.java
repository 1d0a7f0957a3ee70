/*
 * Applies a fixed chain of viewer options to a PDFView.Configurator, including the starting page
 * and a PdfScrollHandle built from the context. Load errors are routed to logging and then to two
 * caller callbacks.
 */
package pdflist;

import android.content.Context;

import com.github.barteksc.pdfviewer.PDFView;

import kotlin.jvm.functions.Function0;

import logging.Logger;

import pdfscroll.PdfScrollHandle;

public abstract class PdfLoaderHelper {
    public static final void loadPdf(PDFView.Configurator configurator, Context context, int currentPage,
                                     Function0 onShowError, Function0 onNavigateBack) {
        configurator
                .b(currentPage)
                .e(true)
                .l(false)
                .h(true)
                .i(false)
                .a(false)
                .c(true)
                .k(16)
                .d(true)
                .j(new PdfScrollHandle(context))
                .onError(e -> onLoadError(onShowError, onNavigateBack, e))
                .f();
    }

    private static final void onLoadError(Function0 onShowError, Function0 onNavigateBack, Throwable e) {
        // The exception is logged first; then onShowError runs before onNavigateBack, so the error
        // is raised before the screen is left.
        Logger.INSTANCE.logException(e);
        onShowError.invoke();
        onNavigateBack.invoke();
    }
}
