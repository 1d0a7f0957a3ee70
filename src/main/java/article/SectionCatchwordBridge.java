/*
 * Receives section catchword messages from page JavaScript and forwards every catchword and title
 * to the listener. Unlike the article bridge it applies no target-anchor check, so nothing is
 * dropped here.
 */
package article;

import android.webkit.JavascriptInterface;

import hi.p_2;

final class SectionCatchwordBridge {

    private final p_2 onSectionReceived;

    public SectionCatchwordBridge(p_2 onSectionReceived) {
        ii.p_2.h(onSectionReceived, "onCatchwordReceived");
        this.onSectionReceived = onSectionReceived;
    }

    @JavascriptInterface
    public final void postMessage(String catchword, String title) {
        ii.p_2.h(catchword, "catchword");
        ii.p_2.h(title, "title");

        mk.a_2.a.j("[CATCHWORD] Received Section catchword: " + catchword + " | title: " + title);
        onSectionReceived.invoke(catchword, title);
    }
}
