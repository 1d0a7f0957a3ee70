/*
 * Backs an article screen shown in a WebView. openArticle resolves a URL to a local file path
 * through ManualStore and sends that path through eventChannel, which the UI reads from
 * getUiEvents. The WebViewClient it owns routes tapped links by scheme to bookmark toggling,
 * animation lookup, external apps, or blocks links to missing local files. After each page
 * finishes, that client records target and filePath, injects scripts for bookmarks, labels and
 * hidden headings, then restores a pending scroll or scrolls to the anchor. UI state is one
 * ArticleViewerUiState replaced through copy-and-retry loops, and subscriptions are kept in two
 * containers released in onCleared.
 */
package app.article;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.sysalio.driversguidecore.model.data.Animation;
import com.sysalio.driversguidecore.model.data.Bookmark;
import com.sysalio.driversguidecore.model.data.Manual;
import com.mini.driversguide.china.R;

import app.storage.BookmarkStore;
import app.storage.ManualStore;

import analytics.event.AnimationEvent;
import analytics.event.BookmarkEvent;
import analytics.event.NavigationEvent;
import analytics.event.TrackingHub;

import app.brands.AnimationPathResolver;
import app.brands.TextLocalizer;
import app.brands.VehicleFiles;

import app.home.support.ViewModelLogger;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import qi.n_2;
import uh.u_2;
import vi.d0_2;
import vi.f0_2;
import vi.n0_2;
import vi.p0_2;
import vi.y_2;
import vi.z_2;
import xg.b_2;
import ug.f_2;
import ug.i_2;
import ug.m_2;

public final class ArticleViewerViewModel extends ViewModel {
   public static final ArticleViewerViewModel.Companion Companion = new ArticleViewerViewModel.Companion(null);
   public static final int $stable;
   /**
    * Last URL given to openArticle; together with a known filePath it makes a repeated openArticle
    * call for the same URL do nothing.
    */
   private String currentUrl;
   /**
    * openArticle seeds this with the raw URL and onPageFinished replaces it with the page name
    * plus an optional "#anchor"; loadBookmarksForManual queries bookmarks by this value.
    */
   private String target;
   /**
    * Local path resolved for the current page; it stays null until resolution delivers a value,
    * and toggleBookmark and reloadPage do nothing useful while it is null.
    */
   private String filePath;
   /**
    * Sent as the first value of the QuicklinkUsed navigation event in handleTitleUri.
    */
   private String defaultTitle;
   private boolean hideHeadings;
   private final Context appContext;
   private final ManualStore manualStore;
   private final BookmarkStore bookmarkStore;
   private final z_2<ArticleViewerUiState> state;
   private final n0_2<ArticleViewerUiState> stateFlow;
   /**
    * loadPage sends page paths here, and the UI reads them through events.
    */
   private final y_2<String> eventChannel;
   private final d0_2<String> events;
   private final z_2<Boolean> loading;
   private final n0_2<Boolean> loadingFlow;
   /**
    * -1 means no scroll position to restore; any other value makes loadPage drop the fragment and
    * makes anchor scrolling skip. ScrollRestoreCallback resets it to -1.
    */
   private int pendingScrollY;
   /**
    * Holds subscriptions from openArticle, link handling and bookmark edits; only onCleared
    * releases them.
    */
   private final xg.a_2 videoDisposables;
   /**
    * Holds per-page subscriptions made in onPageFinished; f() runs at the start of every
    * onPageFinished and in clearPageDisposables, a() in onCleared.
    */
   private final xg.a_2 pageDisposables;
   private final WebViewClient webViewClient;

   static {
      $stable = 8;
   }

   public ArticleViewerViewModel(Context context, ManualStore manualStore, BookmarkStore bookmarkStore) {
      super();
      this.appContext = context;
      this.manualStore = manualStore;
      this.bookmarkStore = bookmarkStore;
      // The int argument marks which state fields take their default value.
      this.state = p0_2.a(
         new ArticleViewerUiState(
            null,
            false,
            0,
            false,
            clampFontScale(context.getResources().getConfiguration().fontScale),
            null,
            null,
            false,
            null,
            null,
            1007,
            null
         )
      );
      this.stateFlow = vi.h_2.b(this.state);
      this.eventChannel = f0_2.b(0, 1, null, 5, null);
      this.events = vi.h_2.a(this.eventChannel);
      this.loading = p0_2.a(Boolean.FALSE);
      this.loadingFlow = vi.h_2.b(this.loading);
      this.pendingScrollY = -1;
      this.videoDisposables = new xg.a_2();
      this.pageDisposables = new xg.a_2();
      ViewModelLogger.logCreated$default(this, null, 1, null);
      this.webViewClient = new WebViewClient() {
         @Override
         public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // loading takes whether the WebView has back history, not load progress; reloads do
            // not trigger the anchor scroll.
            ArticleViewerViewModel.this.loading.setValue(view.canGoBack());
            if (!isReload) {
               this.scrollToStoredAnchorIfNeeded(view, url);
            }
         }

         @Override
         public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            return this.shouldOverride(url);
         }

         @Override
         public void onPageFinished(WebView view, String url) {
            // Drops the previous page's subscriptions before this page adds its own.
            ArticleViewerViewModel.this.pageDisposables.f();
            // Page name without query and fragment
            String page = n_2.S0((String) u_2.c0(n_2.F0((CharSequence) u_2.c0(n_2.F0(url, new String[]{"?"}, false, 0, 6, null)), new String[]{"#"}, false, 0, 6, null)), "/", null, 2, null);
            String anchor = ArticleViewerViewModel.this.parseAnchor(url);
            // Example: for page P and anchor "sec", target becomes "P#sec"; without an anchor it
            // is just P.
            ArticleViewerViewModel.this.target = anchor != null ? page + "#" + anchor : page;
            mk.a_2.a.a("[ArticleViewerViewModel][onPageFinished] page=%s, mTarget=%s", page, ArticleViewerViewModel.this.target);
            f_2 filePathSource = ArticleViewerViewModel.this.manualStore.getUrlToManual(ArticleViewerViewModel.this.appContext, url);
            // When the source delivers, filePath is updated; a failure is only logged and filePath
            // keeps its previous value.
            b_2 disposable = filePathSource.k(
               o -> {
                  ArticleViewerViewModel.this.filePath = (String) o;
               },
               error -> mk.a_2.a.e((Throwable) error, "Failed to update local copy of file path")
            );
            ArticleViewerViewModel.this.pageDisposables.b(disposable);
            view.evaluateJavascript("document.getElementsByTagName('BODY')[0].style.overflow='visible';", null);
            // The bookmark script arrives later, so the callback holds the WebView weakly and
            // skips the script once the view is gone.
            WeakReference<WebView> webViewRef = new WeakReference<>(view);
            f_2 bookmarkScriptSource = ArticleViewerViewModel.this.loadBookmarks();
            b_2 bookmarkDisposable;
            // A null source from loadBookmarks means no bookmark script is run for this page.
            if (bookmarkScriptSource != null) {
               bookmarkDisposable = bookmarkScriptSource.k(
                  o -> {
                     WebView webView = webViewRef.get();
                     if (webView != null) {
                        String script = (String) o;
                        if (script != null) {
                           webView.evaluateJavascript(script, null);
                        } else {
                           mk.a_2.a.c("onPageFinished(): unable to evaluate Javascript, Javascript is null");
                        }
                     }
                  },
                  error -> mk.a_2.a.e((Throwable) error, "Failed to update bookmark state")
               );
            } else {
               bookmarkDisposable = null;
            }

            if (bookmarkDisposable != null) {
               ArticleViewerViewModel.this.pageDisposables.b(bookmarkDisposable);
            }

            String labelScript = ViewerLabels.getLabel(ArticleViewerViewModel.this.appContext);
            if (labelScript != null) {
               view.evaluateJavascript(labelScript, null);
            }

            // Hides every h1 with important priority, so page styles cannot show them again.
            if (ArticleViewerViewModel.this.isHideHeadings()) {
               view.evaluateJavascript("var h1s = document.getElementsByTagName('h1'); for (var i = 0; i < h1s.length; i++) { h1s[i].style.setProperty('display', 'none', 'important'); }", null);
            }

            // With a saved scroll position, restoring it waits for ScrollRestoreCallback after the
            // next visual state; otherwise the URL's anchor is scrolled into view.
            if (ArticleViewerViewModel.this.pendingScrollY != -1) {
               view.postVisualStateCallback(1L, new ScrollRestoreCallback(webViewRef, ArticleViewerViewModel.this));
            } else {
               this.scrollToStoredAnchorIfNeeded(view, url);
            }
         }

         // Does nothing while a scroll position is pending; the anchor is inserted as-is between
         // the quotes of the getElementById call.
         private final void scrollToStoredAnchorIfNeeded(WebView view, String url) {
            if (ArticleViewerViewModel.this.pendingScrollY == -1) {
               String anchor = ArticleViewerViewModel.this.parseAnchor(url);
               if (anchor != null) {
                  view.evaluateJavascript("document.getElementById(\"" + anchor + "\").scrollIntoView();", null);
               }
            }
         }

         // handleTitleUri runs for every link and only sends analytics; the checks then run in
         // order and the first true one cancels the WebView load. Example: an "addbookmark:" link
         // is toggled, a "video:" link looks up an animation, an "https:" link falls to
         // launchExternalIntent, and a file link to an existing file returns false so the WebView
         // loads it.
         private final boolean shouldOverride(Uri uri) {
            ArticleViewerViewModel viewModel = ArticleViewerViewModel.this;
            String uriString = uri.toString();
            viewModel.handleTitleUri(uriString);
            return ArticleViewerViewModel.this.isMissingLocalFile(uri)
               || ArticleViewerViewModel.this.handleBookmarkUri(uri)
               || ArticleViewerViewModel.this.handleVideoUri(uri)
               || ArticleViewerViewModel.this.launchExternalIntent(uri);
         }
      };
   }

   /**
    * Static accessors let ScrollRestoreCallback read and reset pendingScrollY.
    */
   public static final int getPendingScrollY(ArticleViewerViewModel viewModel) {
      return viewModel.pendingScrollY;
   }

   public static final void setPendingScrollYValue(ArticleViewerViewModel viewModel, int pendingScrollY) {
      viewModel.pendingScrollY = pendingScrollY;
   }

   /**
    * Every link whose scheme does not match "file" goes to an external VIEW activity when one
    * resolves, or is logged otherwise; in both cases it returns true, so the WebView never loads
    * it.
    */
   private final boolean launchExternalIntent(Uri uri) {
      if (!n_2.y(uri.getScheme(), "file", true)) {
         Intent intent = new Intent("android.intent.action.VIEW", uri);
         intent.addFlags(268435456);
         if (intent.resolveActivity(this.appContext.getPackageManager()) != null) {
            this.appContext.startActivity(intent);
         } else {
            mk.a_2.a.q("No app found to handle external Uri %s", uri);
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Only "video" links are handled: the text after the located "/" is the animation name, and its
    * lookup result is written into state by onAnimationLoaded.
    */
   private final boolean handleVideoUri(Uri videoUri) {
      if ("video".equals(videoUri.getScheme())) {
         String uriString = videoUri.toString();
         String animationName = uriString.substring(n_2.i0(uriString, "/", 0, false, 6, null) + 1);
         m_2 animationSource = this.manualStore.findAnimationByVideoId(animationName);
         b_2 disposable = animationSource.n(
            o -> this.onAnimationLoaded((Animation) o),
            error -> mk.a_2.a.e((Throwable) error, "Failed to lookup animation")
         );
         this.videoDisposables.b(disposable);
         return true;
      } else {
         return false;
      }
   }

   private final void onAnimationLoaded(Animation animation) {
      z_2<ArticleViewerUiState> state = this.state;

      while (true) {
         ArticleViewerUiState value = state.getValue();
         // Rereads the state and retries until d accepts the copy built from that value, so a
         // concurrent update is not overwritten.
         if (state.d(value, ArticleViewerUiState.copy$default(value, null, false, 0, false, 0.0F, animation, null, false, null, null, 991, null))) {
            return;
         }
      }
   }

   /**
    * Stores the anchor in state using the same retry loop as onAnimationLoaded; playAnimation
    * passes the animation name here.
    */
   private final void scrollToAnchorValue(String anchor) {
      z_2<ArticleViewerUiState> state = this.state;

      while (true) {
         ArticleViewerUiState value = state.getValue();
         if (state.d(value, ArticleViewerUiState.copy$default(value, null, false, 0, false, 0.0F, null, anchor, false, null, null, 959, null))) {
            return;
         }
      }
   }

   /**
    * Nothing is deleted when the current manual is null; the bookmark is matched by the manual's
    * VIN, title and URL.
    */
   private final void removeBookmark(String localTitle, String bookmarkUrl) {
      f_2 manualSource = this.manualStore.getCurrentManualFlow();
      b_2 disposable = manualSource.k(
         o -> {
            Manual manual = (Manual) o;
            if (manual != null) {
               this.bookmarkStore.deleteBookmark(new Bookmark(manual.getVin(), localTitle, bookmarkUrl));
            }
         },
         error -> mk.a_2.a.e((Throwable) error, "Failed to remove bookmark")
      );
      this.videoDisposables.b(disposable);
   }

   /**
    * Nothing is added when the current manual is null.
    */
   private final void addBookmark(String localTitle, String bookmarkUrl) {
      f_2 manualSource = this.manualStore.getCurrentManualFlow();
      b_2 disposable = manualSource.k(
         o -> {
            Manual manual = (Manual) o;
            if (manual != null) {
               this.bookmarkStore.addBookmark(manual, localTitle, bookmarkUrl);
            }
         },
         error -> mk.a_2.a.e((Throwable) error, "Failed to add bookmark")
      );
      this.videoDisposables.b(disposable);
   }

   private final void setAnimationFlag(boolean value) {
      z_2<ArticleViewerUiState> state = this.state;
      ArticleViewerUiState current;
      do {
         current = state.getValue();
      } while (!state.d(current, ArticleViewerUiState.copy$default(current, null, false, 0, false, 0.0F, null, null, value, null, null, 895, null)));
   }

   /**
    * Clears the animation flag and puts the localized unknown-problem text into state;
    * dismissError uses the same mask with no text, which brings that field back to its default.
    */
   private final void showVideoError() {
      mk.a_2.a.c("Failed to start video playback, missing video URI");
      this.setAnimationFlag(false);
      z_2<ArticleViewerUiState> state = this.state;
      ArticleViewerUiState value;
      while (!state.d(value = state.getValue(),
            ArticleViewerUiState.copy$default(value, null, false, 0, false, 0.0F, null, null, false,
            getLocalizedString(this.appContext, R.string.popup_unknown_problem_main_content, null), null, 767, null))) {
      }
   }

   /**
    * Example: "page.html#sec?x=1" gives "sec"; null input or input without "#" gives null.
    */
   private final String parseAnchor(String uri) {
      if (uri == null) {
         return null;
      }
      List parts = n_2.F0(uri, new String[]{"#"}, false, 0, 6, null);
      if (parts.size() <= 1) {
         return null;
      }
      return (String) n_2.F0((CharSequence) parts.get(1), new String[]{"?"}, false, 0, 6, null).get(0);
   }

   /**
    * Returns the resource text when no localizer is given or the localizer returns null.
    */
   private final String getLocalizedString(Context context, int resId, TextLocalizer localizer) {
      String actual = context.getString(resId);
      if (localizer != null) {
         String localized = localizer.localize(actual);
         if (localized != null) {
            return localized;
         }
      }
      return actual;
   }

   /**
    * Returns the existsBookmark result, which toggleBookmark passes to applyBookmarkToggle as
    * "already bookmarked".
    */
   private final ug.h_2 toggleBookmarkForManual(String localTitle, String bookmarkUrl, Manual manual) {
      return this.bookmarkStore.existsBookmark(manual, localTitle, bookmarkUrl).q();
   }

   // Emits a script that marks the bookmarked anchors of the current target
   private final f_2 loadBookmarks() {
      // Chain: current manual, then bookmarks for target, only those with a target, each one's
      // part after "#", joined with "|", and finally a disableBookmarks call. Example: anchors
      // "s1" and "s2" give disableBookmarks("s1|s2", "<popup_bookmark_set text>").
      f_2 manualSource = this.manualStore.getCurrentManualFlow();
      f_2 bookmarkSets = manualSource.e(o -> this.loadBookmarksForManual((Manual) o));
      i_2 bookmarks = bookmarkSets.f(o -> i_2.Q((Iterable) o));
      i_2 bookmarksWithUrl = bookmarks.H(o -> ((Bookmark) o).getTarget() != null);
      if (bookmarksWithUrl != null) {
         i_2 anchors = bookmarksWithUrl.X(o -> {
            String bookmarkUrl = ((Bookmark) o).getTarget();
            if (bookmarkUrl != null) {
               return ((String[]) n_2.F0(bookmarkUrl, new String[]{"#"}, false, 0, 6, null).toArray(new String[0]))[1];
            }
            return null;
         });
         if (anchors != null) {
            f_2 joinedAnchors = anchors.c0((first, second) -> (String) first + "|" + (String) second);
            if (joinedAnchors != null) {
               return joinedAnchors.h(o -> "disableBookmarks(\"" + (String) o + "\", \"" + this.appContext.getString(R.string.popup_bookmark_set) + "\")");
            }
         }
      }

      return null;
   }

   /**
    * Returns null while target is unset, before any article has been opened.
    */
   private final ug.h_2 loadBookmarksForManual(Manual manual) {
      String target = this.target;
      if (target != null) {
         return this.bookmarkStore.getBookmarkForArticle(manual, target).q();
      }
      return null;
   }

   /**
    * isBookmarked true removes the bookmark and tracks BookmarkDeleted; false adds it and tracks
    * BookmarkCreated.
    */
   private final void applyBookmarkToggle(String localTitle, String bookmarkUrl, boolean isBookmarked) {
      if (isBookmarked) {
         this.removeBookmark(localTitle, bookmarkUrl);
         TrackingHub.dispatchEvent(new BookmarkEvent.BookmarkDeleted(localTitle));
      } else {
         this.addBookmark(localTitle, bookmarkUrl);
         TrackingHub.dispatchEvent(new BookmarkEvent.BookmarkCreated(localTitle));
      }
   }

   private final void handleTitleUri(String uri) {
      String title = null;
      // Only links containing "?title" or "?hotspot=true" are tracked; the title has its double
      // quotes removed and is null when the parameter is missing.
      if (!n_2.Q(uri, "?title", false, 2, null) && !n_2.Q(uri, "?hotspot=true", false, 2, null)) {
         return;
      }
      String queryParameter = Uri.parse(VehicleFiles.stripFragment(uri)).getQueryParameter("title");
      String cleanTitle = queryParameter != null ? new qi.l_2("\"").f(queryParameter, "") : title;
      TrackingHub.dispatchEvent(new NavigationEvent.QuicklinkUsed(this.defaultTitle, cleanTitle));
   }

   public final String getTargetAnchor() {
      return parseAnchor(this.target);
   }

   public final n0_2<ArticleViewerUiState> getState() {
      return this.stateFlow;
   }

   public final WebViewClient getWebViewClient() {
      return this.webViewClient;
   }

   public final boolean handleBookmarkUri(Uri uri) {
      String scheme = uri.getScheme();
      if (!"addbookmark".equals(scheme) && !"deletebookmark".equals(scheme)) {
         return false;
      }
      String bookmarkUri = Uri.decode(uri.getAuthority() + uri.getPath());
      toggleBookmark(bookmarkUri);
      return true;
   }

   public final boolean hasFilePath() {
      return this.filePath != null;
   }

   /**
    * A null URL resets the article fields; the same URL with a known filePath is a no-op;
    * otherwise the fields are reset and the resolved path is passed to loadPage.
    */
   public final void openArticle(String url) {
      if (url == null) {
         this.currentUrl = null;
         this.target = null;
         this.filePath = null;
         this.loading.setValue(Boolean.FALSE);
         return;
      }
      if (url.equals(this.currentUrl) && this.filePath != null) {
         return;
      }
      this.currentUrl = url;
      this.target = url;
      this.filePath = null;
      this.loading.setValue(Boolean.FALSE);
      f_2 filePathSource = this.manualStore.getUrlToManual(this.appContext, url);
      b_2 disposable = filePathSource.k(
         o -> this.loadPage((String) o),
         error -> mk.a_2.a.e((Throwable) error, "Error loading file")
      );
      this.videoDisposables.b(disposable);
   }

   /**
    * Returns true only for a file link whose path is non-null and does not exist, which stops the
    * WebView load.
    */
   public final boolean isMissingLocalFile(Uri uri) {
      if ("file".equals(uri.getScheme())) {
         String path = uri.getPath();
         if (path != null && !new File(path).exists()) {
            mk.a_2.a.q("Url loading was aborted for Uri %s because the local file does not exist", uri);
            return true;
         }
      }
      return false;
   }

   /**
    * Sends the stored filePath again through loadPage; nothing happens before a path is known.
    */
   public final void reloadPage() {
      String filePath = this.filePath;
      if (filePath != null) {
         loadPage(filePath);
      }
   }

   public final void clearVideo() {
      z_2<ArticleViewerUiState> state = this.state;
      ArticleViewerUiState value;
      while (!state.d(value = state.getValue(),
            ArticleViewerUiState.copy$default(value, null, false, 0, false, 0.0F, null, null, false, null, null, 415, null))) {
      }
   }

   public final void dismissError() {
      z_2<ArticleViewerUiState> state = this.state;
      ArticleViewerUiState value;
      while (!state.d(value = state.getValue(),
            ArticleViewerUiState.copy$default(value, null, false, 0, false, 0.0F, null, null, false, null, null, 767, null))) {
      }
   }

   /**
    * The flag is set while the video URI is resolved; a null URI shows the error, otherwise state
    * gets the animation name as scroll anchor, the flag is cleared, and the URI is stored.
    */
   public final void playAnimation(Animation animation) {
      setAnimationFlag(true);
      String videoUri = AnimationPathResolver.INSTANCE.resolveVideoUri(this.appContext, animation);
      if (videoUri == null) {
         showVideoError();
         return;
      }
      String animationId = animation.getName();
      scrollToAnchorValue(animationId);
      TrackingHub.dispatchEvent(new AnimationEvent.PlaybackStarted(animationId));
      setAnimationFlag(false);
      z_2<ArticleViewerUiState> state = this.state;
      ArticleViewerUiState value;
      while (!state.d(value = state.getValue(),
            ArticleViewerUiState.copy$default(value, null, false, 0, false, 0.0F, null, null, false, null, videoUri, 511, null))) {
      }
   }

   public final void setLoading(boolean value) {
      this.loading.setValue(value);
   }

   /**
    * Example: "p.html#sec" with a pending scroll sends "p.html", because the saved position
    * replaces the anchor; null paths send nothing.
    */
   public final void loadPage(String path) {
      // While a scroll position is pending, the fragment is dropped
      if (this.pendingScrollY != -1) {
         if (path != null) {
            path = ((String[]) n_2.F0(path, new String[]{"#"}, false, 0, 6, null).toArray(new String[0]))[0];
         } else {
            path = null;
         }
      }
      if (path != null) {
         this.eventChannel.h(path);
      }
   }

   public final void setHideHeadings(boolean hideHeadings) {
      this.hideHeadings = hideHeadings;
   }

   public final void setPendingScrollY(int pendingScrollY) {
      this.pendingScrollY = pendingScrollY;
   }

   /**
    * finished is true only when progress exceeds 100; ScrollRestoreCallback also passes a scroll Y
    * here.
    */
   public final void setProgress(int progress) {
      boolean finished = progress > 100;
      z_2<ArticleViewerUiState> state = this.state;
      ArticleViewerUiState current;
      do {
         current = state.getValue();
      } while (!state.d(current, ArticleViewerUiState.copy$default(current, null, finished, progress, false, 0.0F, null, null, false, null, null, 1017, null)));
   }

   @Override
   protected void onCleared() {
      ViewModelLogger.logCleared$default(this, null, 1, null);
      super.onCleared();
      // Both containers are released here, after the superclass call.
      this.pageDisposables.a();
      this.videoDisposables.a();
   }

   /**
    * The same bounds 0.75 and 1.5 and the scaling by 100 apply to the initial state and to
    * updateFontScale.
    */
   public final float clampFontScale(float fontScale) {
      return ki.a_2.d(ni.g_2.m(fontScale, 0.75F, 1.5F) * 100) / 100.0F;
   }

   /**
    * Needs filePath to build a file URI. The input has the form "anchor|title"; for "sec1|Brakes"
    * the title is "Brakes" and the bookmark URL is the file URI plus "#sec1". Existence is checked
    * first, then applyBookmarkToggle adds or removes.
    */
   public final void toggleBookmark(String bookmarkUriWithoutScheme) {
      String filePath = this.filePath;
      String localUrl;
      if (filePath != null) {
         localUrl = VehicleFiles.toFileUri(new File(Uri.parse(filePath).getPath()).getAbsolutePath());
      } else {
         localUrl = null;
      }
      if (localUrl != null && localUrl.length() != 0) {
         // Format: anchor|title
         String[] parts = (String[]) n_2.F0(bookmarkUriWithoutScheme, new String[]{"|"}, false, 0, 6, null)
               .toArray(new String[0]);
         String localTitle = parts[1];
         String bookmarkUrl = localUrl + "#" + parts[0];
         f_2 manualSource = this.manualStore.getCurrentManualFlow();
         f_2 bookmarkedSource = manualSource.e(o -> this.toggleBookmarkForManual(localTitle, bookmarkUrl, (Manual) o));
         b_2 disposable = bookmarkedSource.k(
            o -> this.applyBookmarkToggle(localTitle, bookmarkUrl, (Boolean) o),
            error -> mk.a_2.a.e((Throwable) error, "Error toggling bookmark")
         );
         this.videoDisposables.b(disposable);
         return;
      }

      // Without a resolved file path, no bookmark is saved; this is only logged.
      mk.a_2.a.c("[ArticleViewerViewModel][toggleBookmark]: mFilePath is not set, cannot save bookmark");
   }

   /**
    * Same release step that onPageFinished runs before adding page subscriptions.
    */
   public final void clearPageDisposables() {
      this.pageDisposables.f();
   }

   public final void updateFontScale(float fontScale) {
      float clamped = clampFontScale(fontScale);
      z_2<ArticleViewerUiState> state = this.state;
      ArticleViewerUiState current;
      ArticleViewerUiState updated;
      do {
         current = state.getValue();
         updated = current;
         // A copy is made only when the scale differs; otherwise d receives the unchanged value.
         if (updated.getTextScale() != clamped) {
            updated = ArticleViewerUiState.copy$default(updated, null, false, 0, false, clamped, null, null, false, null, null, 1007, null);
         }
      } while (!state.d(current, updated));
   }

   public final n0_2<Boolean> getLoading() {
      return this.loadingFlow;
   }

   public final boolean hasTargetAnchor() {
      return getTargetAnchor() != null;
   }

   public final boolean isHideHeadings() {
      return this.hideHeadings;
   }

   public final d0_2<String> getUiEvents() {
      return this.events;
   }

   /**
    * Has no members besides its constructors.
    */
   public static final class Companion {
      public Companion(ii.h_2 constructorMarker) {
         this();
      }

      private Companion() {
      }
   }
}
