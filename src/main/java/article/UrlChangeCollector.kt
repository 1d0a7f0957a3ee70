/*
 * Loads each URL the view model emits into the WebView and records it in the saveable URL holder.
 */
package article

import androidx.compose.runtime.MutableState

import com.sysalio.driversguidecore.ui.ObservableWebView

import kotlinx.coroutines.flow.FlowCollector

internal class UrlChangeCollector(
    private val webViewState: MutableState<ObservableWebView?>,
    private val urlState: MutableState<String?>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Skip URLs that were loaded last or that the WebView already shows
        val targetUrl =
            value.takeIf {
                // A URL passes when the WebView shows nothing yet, or when it differs from both
                // the recorded URL and the shown one.
                findWebView(webViewState)?.url == null ||
                    (it != readUrlState(urlState) && it != findWebView(webViewState)?.url)
            }

        targetUrl?.let {
            findWebView(webViewState)?.loadUrl(it)
            writeUrlState(urlState, it)
        }
    }
}
