/*
 * Forwards each WebView scroll to the view model: the vertical offset goes to setProgress and the
 * horizontal one is ignored.
 */
package article

import app.article.ArticleViewerViewModel

import com.sysalio.driversguidecore.ui.ObservableWebView

class ArticleScrollListener(
    private val viewModel: ArticleViewerViewModel,
) : ObservableWebView.ScrollListener {
    override fun onScrollChanged(
        scrollX: Int,
        scrollY: Int,
    ) {
        viewModel.setProgress(scrollY)
    }
}
