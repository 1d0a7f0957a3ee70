/*
 * Configures an article WebView, tears it down, and turns messages posted by page JavaScript into
 * tracking events. bindWebView registers three bridges whose callbacks reach logCatchword or
 * logSurveyResponse; those call publishCatchword or publishSurvey, which dispatch through
 * TrackingHub. applyTextScale keeps at most one document-start script, and detachWebView removes
 * it along with the same three interface names.
 */
package article;

import android.view.ViewGroup;
import android.view.ViewParent;

import analytics.event.CatchwordEvent;
import analytics.event.SurveyEvent;
import analytics.event.TrackingHub;

import app.article.ArticleViewerUiState;
import app.article.ArticleViewerViewModel;

import com.sysalio.driversguidecore.ui.ObservableWebView;

import ii.p_2;

import java.util.Arrays;
import java.util.Locale;

import uh.w0_2;

/**
 * Coordinates article-oriented WebView wiring.
 */
public final class ArticleScreenCoordinator {

    /**
     * Holds the handle from the last registration in applyTextScale, so the next call or
     * detachWebView can remove it.
     */
    private x8.a_2 documentStartScript;

    public static final void logCatchword(ArticleScreenCoordinator $this, String catchword, String title) {
        $this.publishCatchword(catchword, title);
    }

    public static final void logSurveyResponse(ArticleScreenCoordinator $this, String response, String sectionId, String sectionTitle, String titlePath) {
        $this.publishSurvey(response, sectionId, sectionTitle, titlePath);
    }

    private final String buildTextScaleScript(float textScale) {
        ii.k0_2 stringCompanion = ii.k0_2.a;
        String pattern = "%.2f";
        Object[] args = new Object[]{textScale};
        // Locale.US fixes the decimal point, so 1.25f gives "1.25" and 1.0f gives "1.00" on any
        // device locale; a comma would not form a valid CSS value.
        String formatted = String.format(Locale.US, pattern, Arrays.copyOf(args, args.length));
        p_2.g(formatted, "format(...)");
        return "document.documentElement.style.setProperty('--text-scale', '" + formatted + "');";
    }

    public final void applyTextScale(ObservableWebView webView, float textScale) {
        p_2.h(webView, "webView");

        String script = buildTextScaleScript(textScale);
        // Removing the previous handle first keeps only one start script registered; without it,
        // each call would add another.
        if (x8.c_2.a("DOCUMENT_START_SCRIPT")) {
            x8.a_2 previous = this.documentStartScript;
            if (previous != null) {
                previous.remove();
            }

            this.documentStartScript = x8.b_2.a(webView, script, w0_2.c("file://"));
        } else {
            mk.a_2.a.q("[ArticleScreenCoordinator] DOCUMENT_START_SCRIPT unsupported; text scale applies after first paint");
        }

        // This runs in both branches, so the page already loaded updates now while the start
        // script covers later loads.
        webView.evaluateJavascript(script, null);
    }

    public final void bindWebView(ObservableWebView webView, ArticleViewerViewModel viewModel, String title) {
        p_2.h(webView, "webView");
        p_2.h(viewModel, "viewModel");
        p_2.h(title, "title");
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setJavaScriptEnabled(((ArticleViewerUiState) viewModel.getState().getValue()).isJavaScriptEnabled());
        // Text zoom stays at 100, so text size follows only the --text-scale property that
        // applyTextScale sets.
        webView.getSettings().setTextZoom(100);
        webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
        // The anchor check is a lambda that reads the view model on each message, not a value
        // captured at bind time.
        webView.addJavascriptInterface(
                new ArticleCatchwordBridge(
                        () -> {
                            return hasTargetAnchor(viewModel);
                        },
                        new ArticleCatchwordLogRef(this)
                ), "AndroidArticleCatchwordListener");
        webView.addJavascriptInterface(new SectionCatchwordBridge(new SectionCatchwordLogRef(this)), "AndroidSectionCatchwordListener");
        // The article title is passed as the survey bridge's titlePath and is attached to every
        // survey event.
        webView.addJavascriptInterface(new SurveyBridge(title, new SurveyLogRef(this)), "AndroidSurveyListener");
    }

    private static final boolean hasTargetAnchor(ArticleViewerViewModel viewModel) {
        return viewModel.hasTargetAnchor();
    }

    public final void detachWebView(ObservableWebView webView) {
        p_2.h(webView, "webView");

        webView.stopLoading();
        if (x8.c_2.a("DOCUMENT_START_SCRIPT")) {
            x8.a_2 previous = this.documentStartScript;
            if (previous != null) {
                previous.remove();
            }
        }

        this.documentStartScript = null;
        // These must match the names registered in bindWebView; a mismatched name would leave that
        // bridge attached.
        webView.removeJavascriptInterface("AndroidArticleCatchwordListener");
        webView.removeJavascriptInterface("AndroidSectionCatchwordListener");
        webView.removeJavascriptInterface("AndroidSurveyListener");
        webView.setScrollListener(null);
        ViewParent parent = webView.getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group != null) {
            group.removeView(webView);
        }

        // Destroy comes last, after loading has stopped and the view has left its parent.
        webView.destroy();
    }

    private final void publishCatchword(String catchword, String title) {
        if (p_2.c(catchword, "undefined")) {
            return;
        }

        // The event section is the first four characters, e.g. "ABCDEF" becomes "ABCD"; a
        // catchword shorter than four characters makes substring throw.
        String section = catchword.substring(0, 4);
        p_2.g(section, "substring(...)");
        CatchwordEvent.SectionViewed event = new CatchwordEvent.SectionViewed(section, title);
        TrackingHub.INSTANCE.dispatchEvent(event);
    }

    private final void publishSurvey(String response, String sectionId, String sectionTitle, String titlePath) {
        mk.a_2.a.j("Survey Message Received: %s | %s | %s", response, sectionId, sectionTitle);
        // A null sectionId drops the message. Only "helpful" and "unhelpful" produce events; any
        // other response returns without dispatch. A null sectionTitle becomes an empty string.
        if (sectionId != null) {
            SurveyEvent event;
            if (p_2.c(response, "helpful")) {
                event = new SurveyEvent.PositiveSurvey(sectionId, sectionTitle != null ? sectionTitle : "", titlePath);
            } else {
                if (!p_2.c(response, "unhelpful")) {
                    return;
                }

                event = new SurveyEvent.NegativeSurvey(sectionId, sectionTitle != null ? sectionTitle : "", titlePath);
            }

            TrackingHub.INSTANCE.dispatchEvent(event);
        }
    }
}
