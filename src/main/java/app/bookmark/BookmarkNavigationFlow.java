/*
 * Builds a composable navigation host for a flow with two screens, a bookmark list and an article
 * view, both driven by the back stack of a shared BookmarkNavigationViewModel.
 * bookmarkNavigationFlow registers one content lambda per route class on an a8.i_2 entry provider,
 * then passes the back stack, transition lambdas, decorators and entries to c8.d_2.c. Opening a
 * bookmark pushes an ArticleRoute onto that back stack. Each back action first tries popBackStack
 * and calls the caller's onBack only when that returns false. The nested action classes adapt
 * BookmarkViewModel methods to the callback types that BookmarkScreen takes.
 */
package app.bookmark;

import app.compose.support.n_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import article.ArticleScreenKt;
import article.ArticleValues;
import com.sysalio.driversguidecore.model.data.Bookmark;
import g1.b6_2;
import g1.e4_2;
import g1.q_2;
import g1.z4_2;
import hi.a_2;
import hi.l_2;
import ii.h0_2;
import ii.p_2;
import java.util.List;
import java.util.Map;
import q5.d_2;
import s1.m_2;
import s5.h_2;
import t.b_2;
import t.f_2;
import t.o_2;
import t.t_2;
import th.x_2;
import uh.p0_2;
import x1.u_2;

public abstract class BookmarkNavigationFlow {
    /**
     * Gives b_2.e a pair of specs. The t_2.B spec has a lambda that returns the width unchanged,
     * and the t_2.F spec has one that returns its negation, so a width of 1080 yields 1080 and
     * -1080. backTransitions and popTransitions build the same pair with the signs swapped.
     */
    private static final o_2 forwardTransitions(f_2 scope) {
        p_2.h(scope, "$this$NavDisplay");
        return b_2.e(t_2.B(null, fullWidth -> forwardTransitions$lambda$0((Integer) fullWidth), 1, null),
                t_2.F(null, fullWidth -> forwardTransitions$lambda$1((Integer) fullWidth), 1, null));
    }

    private static final int forwardTransitions$lambda$0(int fullWidth) {
        return fullWidth;
    }

    private static final int forwardTransitions$lambda$1(int fullWidth) {
        return -fullWidth;
    }

    /**
     * Mirror of forwardTransitions: for a width of 1080 the t_2.B lambda yields -1080 and the
     * t_2.F lambda yields 1080.
     */
    private static final o_2 backTransitions(f_2 scope) {
        p_2.h(scope, "$this$NavDisplay");
        return b_2.e(t_2.B(null, fullWidth -> backTransitions$lambda$0((Integer) fullWidth), 1, null),
                t_2.F(null, fullWidth -> backTransitions$lambda$1((Integer) fullWidth), 1, null));
    }

    private static final int backTransitions$lambda$0(int fullWidth) {
        return -fullWidth;
    }

    private static final int backTransitions$lambda$1(int fullWidth) {
        return fullWidth;
    }

    /**
     * Builds the same signed pair as backTransitions. c8.d_2.c receives it as a lambda with two
     * arguments, while the forward and back lambdas take only the scope.
     */
    private static final o_2 popTransitions(f_2 scope, int edge) {
        p_2.h(scope, "$this$NavDisplay");
        return b_2.e(t_2.B(null, fullWidth -> popTransitions$lambda$0((Integer) fullWidth), 1, null),
                t_2.F(null, fullWidth -> popTransitions$lambda$1((Integer) fullWidth), 1, null));
    }

    private static final int popTransitions$lambda$0(int fullWidth) {
        return -fullWidth;
    }

    private static final int popTransitions$lambda$1(int fullWidth) {
        return fullWidth;
    }

    /**
     * Restart callback registered at the end of bookmarkNavigationFlow. It re-enters that method
     * with the original changed flags ORed with 1 and passed through e4_2.a, plus the original
     * defaults and the onBack captured at the end of the previous pass.
     */
    private static final x_2 recomposeFlow(a_2 onBack, int changed, int defaults, q_2 composer, int unused) {
        bookmarkNavigationFlow(onBack, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Bit 1 of defaults means onBack was not supplied, and in that case the parameter is replaced
     * by a stored no-op lambda. changed carries per-argument flags in its low bits. dirty extends
     * it with the result of m(onBack) when the caller left those bits at 0.
     */
    public static final void bookmarkNavigationFlow(a_2 onBack, q_2 composer, int changed, int defaults) {
        int dirty = changed;
        q_2 restartComposer = composer.r(-1259314437);
        int onBackDefault = defaults & 1;
        a_2 backAction;
        if (onBackDefault != 0) {
            dirty = changed | 6;
            backAction = onBack;
        } else if ((changed & 6) == 0) {
            backAction = onBack;
            dirty = (restartComposer.m(onBack) ? 4 : 2) | changed;
        } else {
            backAction = onBack;
        }
        // Worked cases: dirty 4 gives dirty & 3 = 0, so E gets true and the body runs. dirty 2
        // gives 2, so E gets false and the else branch calls C instead of rebuilding. With onBack
        // defaulted and changed 0, dirty is 6, whose low bits are also 2.
        if (restartComposer.E((dirty & 3) != 2, dirty & 1)) {
            if (onBackDefault != 0) {
                // The no-op is created only when g() returns q_2.a.a(), and then M receives it. On
                // other passes the object returned by g() is used as it is.
                Object cached = restartComposer.g();
                if (cached == q_2.a.a()) {
                    cached = (a_2) () -> doNothing();
                    restartComposer.M(cached);
                }
                backAction = (a_2) cached;
            }
            if (g1.s_2.k()) {
                g1.s_2.o(-1259314437, dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.bookmark.BookmarkNavigationFlow (BookmarkNavigationFlow.kt:23)");
            }
            // This lookup and the one in bookmarkScreenContent both throw IllegalStateException
            // when no owner is found, so composing without one fails here.
            ViewModelStoreOwner owner = q5.b_2.a.c(restartComposer, 6);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that implement HasDefaultViewModelProviderFactory supply their own creation
            // extras, and any other owner gets p5.a_2.b_2.c.
            p5.a_2 creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : p5.a_2.b_2.c;
            // Passes null where bookmarkScreenContent passes a factory from j5.a_2.a, so
            // BookmarkNavigationViewModel is obtained without an explicit factory.
            BookmarkNavigationViewModel navigationViewModel = (BookmarkNavigationViewModel) d_2.b(
                    h0_2.b(BookmarkNavigationViewModel.class), owner, null, null, creationExtras, restartComposer, 0, 0);
            n_2 modifier = e2.f_2.b(n_2.a_5);
            // openBookmark pushes onto navigationViewModel.getBackStack(), the same object whose
            // getBackStack() result is handed to c8.d_2.c here.
            u_2 backStack = navigationViewModel.getBackStack().getBackStack();
            List decorators = uh.u_2.q(new a8.n_2[]{a8.t_2.a(null, restartComposer, 0, 1), h_2.a(null, null, restartComposer, 0, 3)});
            restartComposer.X(979638749);
            UnknownScreenHandler fallback = UnknownScreenHandler.INSTANCE;
            // UnknownScreenHandler is given to the provider, and its c throws
            // IllegalStateException with the argument's text for any input.
            a8.i_2 entryProvider = new a8.i_2(fallback);
            // Java lambdas need an effectively final variable, and backAction is reassigned above.
            // This copy is what both screen lambdas and flowBack capture.
            a_2 flowBackAction = backAction;
            // Each route class is registered with a key factory, a p0_2.h() map and a content
            // lambda. The lambda receives the route instance cast to that class, which lets
            // articleScreenContent read the ArticleRoute fields.
            s1.f_2 bookmarkContent = m_2.d(1427162540, true,
                    (hi.q_2) (route, content, flags) -> bookmarkScreenContent(navigationViewModel, flowBackAction,
                    (BookmarkScreenRoute) route, (q_2) content, (Integer) flags), restartComposer, 54);
            BookmarkScreenKeyFactory bookmarkKey = BookmarkScreenKeyFactory.INSTANCE;
            Map bookmarkMetadata = p0_2.h();
            entryProvider.b(h0_2.b(BookmarkScreenRoute.class), bookmarkKey, bookmarkMetadata, bookmarkContent);
            s1.f_2 articleContent = m_2.d(-1521482107, true,
                    (hi.q_2) (route, content, flags) -> articleScreenContent(navigationViewModel, flowBackAction,
                    (ArticleRoute) route, (q_2) content, (Integer) flags), restartComposer, 54);
            ArticleScreenKeyFactory articleKey = ArticleScreenKeyFactory.INSTANCE;
            Map articleMetadata = p0_2.h();
            entryProvider.b(h0_2.b(ArticleRoute.class), articleKey, articleMetadata, articleContent);
            l_2 entries = entryProvider.c();
            restartComposer.L();
            // By Java precedence this is m(navigationViewModel) | ((dirty & 0xe) == 4), and the
            // non-short-circuit | calls m on every pass. The lambda is rebuilt when either side is
            // true or g() gives q_2.a.a(). Dirty 4 counts as changed, while dirty 2 or 6 does not.
            boolean backChanged = restartComposer.m(navigationViewModel) | (dirty & 0xe) == 4;
            Object backCached = restartComposer.g();
            if (backChanged || backCached == q_2.a.a()) {
                backCached = (a_2) () -> onBack(navigationViewModel, flowBackAction);
                restartComposer.M(backCached);
            }
            a_2 flowBack = (a_2) backCached;
            // The three transition lambdas use nothing from this pass. Unlike flowBack, they are
            // built only when g() returns q_2.a.a() and are never rebuilt because an input
            // changed.
            Object forwardCached = restartComposer.g();
            q_2.a_2 composerCompanion = q_2.a;
            if (forwardCached == composerCompanion.a()) {
                forwardCached = (l_2) scope -> forwardTransitions((f_2) scope);
                restartComposer.M(forwardCached);
            }
            l_2 forward = (l_2) forwardCached;
            Object backTransitionCached = restartComposer.g();
            if (backTransitionCached == composerCompanion.a()) {
                backTransitionCached = (l_2) scope -> backTransitions((f_2) scope);
                restartComposer.M(backTransitionCached);
            }
            l_2 back = (l_2) backTransitionCached;
            Object popCached = restartComposer.g();
            if (popCached == composerCompanion.a()) {
                popCached = (hi.p_2) (scope, edge) -> popTransitions((f_2) scope, (Integer) edge);
                restartComposer.M(popCached);
            }
            // Everything assembled above reaches the host here: the back stack, modifier,
            // flowBack, both decorators, the forward, back and pop transitions, and the route
            // entries.
            c8.d_2.c(backStack, modifier, null, flowBack, decorators, null, null, forward, back, (hi.p_2) popCached, entries,
                    restartComposer, 918552624, 0, 100);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            restartComposer.C();
        }
        // z() may return null, and the restart lambda is registered only when it does not. That
        // lambda captures changed rather than dirty, along with another effectively final copy of
        // backAction.
        z4_2 scope = restartComposer.z();
        if (scope != null) {
            a_2 scopedBackAction = backAction;
            scope.a((content, flags) -> recomposeFlow(scopedBackAction, changed, defaults, (q_2) content, (Integer) flags));
        }
    }

    /**
     * Used as the default onBack. With no caller handler, a back press that popBackStack refuses
     * does nothing beyond logging.
     */
    private static final x_2 doNothing() {
        return x_2.a;
    }

    private static final x_2 bookmarkScreenContent(BookmarkNavigationViewModel navigationViewModel, a_2 onBack, BookmarkScreenRoute it,
            q_2 composer, int changed) {
        p_2.h(it, "it");
        // The mask 0x11 is 17. Changed 16 gives 16, so E gets false and C skips the body. Changed
        // 17 gives 17, which is not 16, so the screen is rebuilt.
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(1427162540, changed, -1,
                        "com.sysalio.driversguide.ui.main.home.bookmark.BookmarkNavigationFlow.<anonymous>.<anonymous> (BookmarkNavigationFlow.kt:49)");
            }
            ViewModelStoreOwner owner = q5.b_2.a.c(composer, q5.b_2.c);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory factory = j5.a_2.a(owner, composer, 0);
            p5.a_2 creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                    : p5.a_2.b_2.c;
            BookmarkViewModel viewModel = (BookmarkViewModel) d_2.b(h0_2.b(BookmarkViewModel.class), owner, null, factory,
                    creationExtras, composer, 0, 0);
            // m5.b_2.b wraps viewModel.getUiState(), and readUiState takes its current value as a
            // BookmarkUiState.
            BookmarkViewModel.BookmarkUiState uiState = readUiState(m5.b_2.b(viewModel.getUiState(), null, null, null, composer, 0, 7));
            // Each action object below is remade only when m(viewModel) is true or g() gives
            // q_2.a.a(). Each one holds viewModel as its receiver, so a different view model
            // instance gets new actions.
            boolean loadChanged = composer.m(viewModel);
            Object loadCached = composer.g();
            if (loadChanged || loadCached == q_2.a.a()) {
                loadCached = new LoadBookmarksAction(viewModel);
                composer.M(loadCached);
            }
            a_2 loadBookmarks = (a_2) loadCached;
            boolean editChanged = composer.m(viewModel);
            Object editCached = composer.g();
            if (editChanged || editCached == q_2.a.a()) {
                editCached = new SetEditModeAction(viewModel);
                composer.M(editCached);
            }
            l_2 setEditMode = (l_2) editCached;
            boolean toggleChanged = composer.m(viewModel);
            Object toggleCached = composer.g();
            if (toggleChanged || toggleCached == q_2.a.a()) {
                toggleCached = new ToggleBookmarkSelectionAction(viewModel);
                composer.M(toggleCached);
            }
            l_2 toggleSelection = (l_2) toggleCached;
            // The open callback depends on navigationViewModel rather than the screen's view model
            // because it pushes onto the flow's back stack.
            boolean openChanged = composer.m(navigationViewModel);
            Object openCached = composer.g();
            if (openChanged || openCached == q_2.a.a()) {
                openCached = (hi.p_2) (bookmark, header) -> openBookmark(navigationViewModel, (Bookmark) bookmark, (String) header);
                composer.M(openCached);
            }
            hi.p_2 onOpenBookmark = (hi.p_2) openCached;
            boolean deleteChanged = composer.m(viewModel);
            Object deleteCached = composer.g();
            if (deleteChanged || deleteCached == q_2.a.a()) {
                deleteCached = new ClickDeleteAction(viewModel);
                composer.M(deleteCached);
            }
            a_2 onClickDelete = (a_2) deleteCached;
            // Rebuilt when m(navigationViewModel) or W(onBack) is true. The non-short-circuit |
            // evaluates both calls every time.
            boolean backChanged = composer.m(navigationViewModel) | composer.W(onBack);
            Object backCached = composer.g();
            if (backChanged || backCached == q_2.a.a()) {
                backCached = (a_2) () -> bookmarkScreenBack(navigationViewModel, onBack);
                composer.M(backCached);
            }
            // BookmarkScreen receives the state and then the load, edit-mode, selection, open,
            // delete and back callbacks, in that order.
            BookmarkScreenKt.BookmarkScreen(null, uiState, loadBookmarks, setEditMode, toggleSelection, onOpenBookmark, onClickDelete,
                    (a_2) backCached, composer, 0, 1);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Back from the list screen: logs, then tries navigationViewModel.popBackStack(). Only when
     * that returns false does it log again and call the outer onBack. When it returns true, onBack
     * is not called.
     */
    private static final x_2 bookmarkScreenBack(BookmarkNavigationViewModel navigationViewModel, a_2 onBack) {
        mk.a_2.b_2 logger = mk.a_2.a;
        logger.t("FLOW_BACKTRACE").a("[BookmarkNavigationFlow][BookmarkScreen] onBack{}");
        if (!navigationViewModel.popBackStack()) {
            logger.t("FLOW_BACKTRACE").a("[BookmarkNavigationFlow][BookmarkScreen] onBack{}, delegate up");
            onBack.a();
        }
        return x_2.a;
    }

    /**
     * A value of another type makes this cast throw ClassCastException.
     */
    private static final BookmarkViewModel.BookmarkUiState readUiState(b6_2 state) {
        return (BookmarkViewModel.BookmarkUiState) state.getValue();
    }

    /**
     * Pushes an ArticleRoute only when the bookmark has a target, using the header, the title with
     * null replaced by "", the target, the string "Bookmark" and false. For example, title null
     * and target "t1" push ArticleRoute(header, "", "t1", "Bookmark", false). A null target pushes
     * nothing and only logs the bookmark.
     */
    private static final x_2 openBookmark(BookmarkNavigationViewModel navigationViewModel, Bookmark bookmark, String header) {
        p_2.h(bookmark, "bookmark");
        p_2.h(header, "header");
        String target = bookmark.getTarget();
        if (target != null) {
            String title = bookmark.getTitle();
            navigationViewModel.getBackStack().push(new ArticleRoute(header, title == null ? "" : title, target, "Bookmark", false));
        } else {
            mk.a_2.a.c("[BookmarkNavigationFlow][BookmarkScreen] bookmark target is null - bookmark:" + bookmark);
        }
        return x_2.a;
    }

    /**
     * Content for ArticleRoute: copies source, title, target, titlePath and the search flag from
     * the route into ArticleValues, with false as the last argument. It then shows ArticleScreen
     * with a back callback tied to the flow.
     */
    private static final x_2 articleScreenContent(BookmarkNavigationViewModel navigationViewModel, a_2 onBack, ArticleRoute navKey,
            q_2 composer, int changed) {
        p_2.h(navKey, "navKey");
        // When the caller left the 2 and 4 bits clear, W(navKey) fills them: true adds 4 and false
        // adds 2.
        if ((changed & 6) == 0) {
            changed |= composer.W(navKey) ? 4 : 2;
        }
        // 0x13 is 19, and 18 is 16 + 2. Changed 16 plus 2 from W gives 18, so E gets false and C
        // runs. 16 plus 4 gives 20, and 20 & 19 = 16, so the article screen is built.
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(-1521482107, changed, -1,
                        "com.sysalio.driversguide.ui.main.home.bookmark.BookmarkNavigationFlow.<anonymous>.<anonymous> (BookmarkNavigationFlow.kt:88)");
            }
            String source = navKey.getSource();
            String title = navKey.getTitle();
            String target = navKey.getTarget();
            String titlePath = navKey.getTitlePath();
            boolean searchResult = navKey.isSearchResult();
            ArticleValues articleValues = new ArticleValues(source, title, target, titlePath, searchResult, false);
            boolean backChanged = composer.m(navigationViewModel) | composer.W(onBack);
            Object backCached = composer.g();
            if (backChanged || backCached == q_2.a.a()) {
                backCached = (a_2) () -> articleScreenBack(navigationViewModel, onBack);
                composer.M(backCached);
            }
            ArticleScreenKt.ArticleScreen(null, articleValues, (a_2) backCached, composer, 0, 1);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Same back rule as bookmarkScreenBack, with its own log text.
     */
    private static final x_2 articleScreenBack(BookmarkNavigationViewModel navigationViewModel, a_2 onBack) {
        mk.a_2.b_2 logger = mk.a_2.a;
        logger.t("FLOW_BACKTRACE").a("[BookmarkNavigationFlow][ArticleScreen] onBack{}");
        if (!navigationViewModel.popBackStack()) {
            logger.t("FLOW_BACKTRACE").a("[BookmarkNavigationFlow][ArticleScreen] onBack{}, delegate up");
            onBack.a();
        }
        return x_2.a;
    }

    /**
     * The back handler passed to c8.d_2.c. It is separate from the two screen handlers but follows
     * the same rule: pop first, then delegate.
     */
    private static final x_2 onBack(BookmarkNavigationViewModel navigationViewModel, a_2 onBack) {
        mk.a_2.b_2 logger = mk.a_2.a;
        logger.t("FLOW_BACKTRACE").a("[BookmarkNavigationFlow] onBack{}");
        if (!navigationViewModel.popBackStack()) {
            logger.t("FLOW_BACKTRACE").a("[BookmarkNavigationFlow] onBack{}, delegate up");
            onBack.a();
        }
        return x_2.a;
    }

    /**
     * Passed to a8.i_2. Its c never returns normally, so the Void return type never carries a
     * value.
     */
    public static final class UnknownScreenHandler implements l_2 {
        public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

        @Override
        public final Void c(Object p0) {
            throw new IllegalStateException("Unknown screen " + p0);
        }
    }

    /**
     * Adapts BookmarkViewModel.loadBookmarks to a_2. ii.m_2 receives arity 0, the receiver, the
     * class, the method name and its JVM descriptor. a() calls the method on this.o and returns
     * x_2.a.
     */
    static final class LoadBookmarksAction extends ii.m_2 implements a_2 {
        LoadBookmarksAction(Object receiver) {
            super(0, receiver, BookmarkViewModel.class, "loadBookmarks", "loadBookmarks()V", 0);
        }

        @Override
        public Object a() {
            invokeAction();
            return x_2.a;
        }

        public final void invokeAction() {
            ((BookmarkViewModel) this.o).loadBookmarks();
        }
    }

    /**
     * Adapter with arity 1 for setEditMode. c unboxes its argument, so a null or non-Boolean value
     * throws before the view model is reached.
     */
    static final class SetEditModeAction extends ii.m_2 implements l_2 {
        SetEditModeAction(Object receiver) {
            super(1, receiver, BookmarkViewModel.class, "setEditMode", "setEditMode(Z)V", 0);
        }

        @Override
        public Object c(Object p0) {
            invoke(((Boolean) p0).booleanValue());
            return x_2.a;
        }

        public final void invoke(boolean isInEditMode) {
            ((BookmarkViewModel) this.o).setEditMode(isInEditMode);
        }
    }

    /**
     * Adapter with arity 1 for toggleBookmarkSelection. c casts to Bookmark, and invoke checks the
     * value with p_2.h before forwarding.
     */
    static final class ToggleBookmarkSelectionAction extends ii.m_2 implements l_2 {
        ToggleBookmarkSelectionAction(Object receiver) {
            super(1, receiver, BookmarkViewModel.class, "toggleBookmarkSelection",
                    "toggleBookmarkSelection(Lcom/sysalio/driversguidecore/model/data/Bookmark;)V", 0);
        }

        @Override
        public Object c(Object p0) {
            invoke((Bookmark) p0);
            return x_2.a;
        }

        public final void invoke(Bookmark bookmark) {
            p_2.h(bookmark, "p0");
            ((BookmarkViewModel) this.o).toggleBookmarkSelection(bookmark);
        }
    }

    /**
     * Adapter with arity 0 for onClickDelete, built the same way as LoadBookmarksAction.
     */
    static final class ClickDeleteAction extends ii.m_2 implements a_2 {
        ClickDeleteAction(Object receiver) {
            super(0, receiver, BookmarkViewModel.class, "onClickDelete", "onClickDelete()V", 0);
        }

        @Override
        public Object a() {
            invokeAction();
            return x_2.a;
        }

        public final void invokeAction() {
            ((BookmarkViewModel) this.o).onClickDelete();
        }
    }

    /**
     * Key factory for BookmarkScreenRoute entries. It returns a8.o_2.a of the route, exactly as
     * ArticleScreenKeyFactory does for ArticleRoute.
     */
    public static final class BookmarkScreenKeyFactory implements l_2 {
        public static final BookmarkScreenKeyFactory INSTANCE = new BookmarkScreenKeyFactory();

        @Override
        public final Object c(Object p0) {
            return a8.o_2.a(p0);
        }
    }

    public static final class ArticleScreenKeyFactory implements l_2 {
        public static final ArticleScreenKeyFactory INSTANCE = new ArticleScreenKeyFactory();

        @Override
        public final Object c(Object p0) {
            return a8.o_2.a(p0);
        }
    }
}
