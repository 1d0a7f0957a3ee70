/*
 * Holds two composable lambdas that are created once and shared: one draws nothing and the other
 * draws a left-arrow icon. Callers get the same instances on every recomposition instead of new
 * lambda objects. Both skip their body when the composer reports nothing changed. They bracket the
 * body with trace events only while tracing is active.
 */
package pdflist;

import androidx.compose.material3.IconKt;

import com.mini.driversguide.china.R;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class PdfViewerSingletons {
    public static final PdfViewerSingletons INSTANCE = new PdfViewerSingletons();

    private static Function2 emptyContent = ComposableLambdaKt.composableLambdaInstance(1227918444, false, (Function2) (Function2) ((Function2) (composer, changed) -> {
        // The composer decides from the low bits of changed whether the body must run; when it
        // need not, skipToGroupEnd skips the whole group.
        if (!((Composer) composer).shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            // traceEventStart and traceEventEnd are paired, and each runs only while a trace is in
            // progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1227918444, (Integer) changed, -1, "com.example.driversguide.ui.home.pdf.ComposableSingletons$PdfViewerScreenKt.lambda$1227918444.<anonymous> (PdfViewerScreen.kt:116)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }));

    private static Function2 arrowIconContent = ComposableLambdaKt.composableLambdaInstance(-1730251228, false, (Function2) (Function2) ((Function2) (composer, changed) -> {
        // Uses the same skip check as the empty lambda, so the icon is redrawn only when the
        // composer requires it.
        if (!((Composer) composer).shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1730251228, (Integer) changed, -1, "com.example.driversguide.ui.home.pdf.ComposableSingletons$PdfViewerScreenKt.lambda$-1730251228.<anonymous> (PdfViewerScreen.kt:128)");
            }

            // Draws the arrow drawable with a null content description, so accessibility services
            // get no label for the icon.
            IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.icon_arrow_left, (Composer) composer, 6), (String) null, null, 0L, (Composer) composer, Painter.$stable | 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }));

    private PdfViewerSingletons() {
    }

    /**
     * Returns the same stored lambda on every call, which keeps the instance stable for Compose.
     */
    public final Function2 getArrowIconContent() {
        return arrowIconContent;
    }

    public final Function2 getEmptyContent() {
        return emptyContent;
    }
}
