/*
 * Restores a saved vertical scroll once the WebView reports the visual state that onPageFinished
 * asked for. It scrolls to the view model's pendingScrollY while keeping the horizontal position,
 * passes that value to setProgress, and resets pendingScrollY to -1 after 500 ms, or at once if
 * the WebView is gone.
 */
package app.article;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class ScrollRestoreCallback extends WebView.VisualStateCallback {
   final WeakReference webViewRef;
   final ArticleViewerViewModel viewModel;

   ScrollRestoreCallback(WeakReference webViewRef, ArticleViewerViewModel viewModel) {
      this.webViewRef = webViewRef;
      this.viewModel = viewModel;
   }

   private static final void resetPendingScroll(ArticleViewerViewModel viewModel) {
      ArticleViewerViewModel.setPendingScrollYValue(viewModel, -1);
   }

   @Override
   public void onComplete(long requestId) {
      WebView webView = (WebView) this.webViewRef.get();
      if (webView != null) {
         webView.scrollTo(webView.getScrollX(), ArticleViewerViewModel.getPendingScrollY(this.viewModel));
         this.viewModel.setProgress(ArticleViewerViewModel.getPendingScrollY(this.viewModel));
         // Until this reset, pendingScrollY stays set, so anchor scrolling from
         // doUpdateVisitedHistory is skipped.
         webView.postDelayed(() -> {
            resetPendingScroll(viewModel);
         }, 500L);
      } else {
         ArticleViewerViewModel.setPendingScrollYValue(this.viewModel, -1);
      }
   }
}
