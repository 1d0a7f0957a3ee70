/*
 * On dispose, passes false to setLoading, undoing the value createBackEffect set.
 */
package article

import androidx.compose.runtime.DisposableEffectResult

import app.article.ArticleViewerViewModel

internal class WebViewBackReset(
    private val viewModel: ArticleViewerViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.setLoading(false)
    }
}
