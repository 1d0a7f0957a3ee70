/*
 * Forwards survey answers from page JavaScript to a four-argument listener, appending the
 * titlePath fixed at construction. Only response is passed to p_2.h, so sectionId and sectionTitle
 * may arrive as null and are handled downstream.
 */
package article;

import android.webkit.JavascriptInterface;

import hi.r_2;

import ii.p_2;

final class SurveyBridge {

    private final String titlePath;
    private final r_2 onSurveyReceived;

    public SurveyBridge(String titlePath, r_2 onSurveyReceived) {
        p_2.h(titlePath, "titlePath");
        p_2.h(onSurveyReceived, "onSurveyReceived");
        this.titlePath = titlePath;
        this.onSurveyReceived = onSurveyReceived;
    }

    @JavascriptInterface
    public final void postMessage(String response, String sectionId, String sectionTitle) {
        p_2.h(response, "response");
        this.onSurveyReceived.i(response, sectionId, sectionTitle, this.titlePath);
    }
}
