/*
 * When the save effect leaves composition, writes WebView history into a new Bundle for
 * createArticleWebView to restore, then detaches the WebView from the coordinator.
 */
package article

import android.os.Bundle

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.article.ArticleViewerViewModel

import com.sysalio.driversguidecore.ui.ObservableWebView

internal class WebViewStateSaver(
    private val viewModel: ArticleViewerViewModel,
    private val webViewState: State<ObservableWebView?>,
    private val coordinator: ArticleScreenCoordinator,
    private val bundleState: MutableState<Bundle?>,
) : DisposableEffectResult {
    override fun dispose() {
        val webView = getWebViewFromState(webViewState)
        if (webView != null) {
            val bundle = Bundle()
            webView.saveState(bundle)
            storeSavedState(bundleState, bundle)
            coordinator.detachWebView(webView)
        }
        // Runs even when no WebView was ever created.
        viewModel.clearPageDisposables()
    }
}
