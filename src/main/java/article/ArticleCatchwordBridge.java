/*
 * Receives article catchword messages posted from page JavaScript and forwards each catchword and
 * title to the listener given at construction. When the target-anchor check returns true, the
 * message is instead passed to mk.a_2.a.j as an ignore notice and dropped.
 */
package article;

import android.webkit.JavascriptInterface;

import hi.a_2;
import hi.p_2;

final class ArticleCatchwordBridge {

    private final a_2 targetAnchorCheck;
    private final p_2 catchwordListener;

    public ArticleCatchwordBridge(a_2 targetAnchorCheck,
                                  p_2 catchwordListener) {
        ii.p_2.h(targetAnchorCheck, "hasTargetAnchor");
        ii.p_2.h(catchwordListener, "onCatchwordReceived");
        this.targetAnchorCheck = targetAnchorCheck;
        this.catchwordListener = catchwordListener;
    }

    @JavascriptInterface
    public final void postMessage(String catchword, String title) {
        ii.p_2.h(catchword, "catchword");
        ii.p_2.h(title, "title");

        // The check runs again on every message, so a change in anchor state takes effect without
        // rebinding. Its result is cast to Boolean.
        if ((Boolean) targetAnchorCheck.a()) {
            mk.a_2.a.j(
                    ("[CATCHWORD] Ignoring Article catchword due to presence of targetAnchor. Catchword: " + catchword)
                            + " | title: " + title);
            return;
        }

        mk.a_2.a.j("[CATCHWORD] Received Article catchword: " + catchword + " | title: " + title);
        catchwordListener.invoke(catchword, title);
    }
}
