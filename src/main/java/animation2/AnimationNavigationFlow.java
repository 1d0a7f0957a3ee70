/*
 * Composes the animation section as a navigation host with two destinations. It looks up the
 * VIDEOS manual link, gets an n1 view model created from that link, and hands the view model's
 * back stack and an entry table to c8.d_2.c. The table maps AnimationScreenRoute to the main
 * animation screen and VideoPlayerRoute to the video player; choosing a video pushes a
 * VideoPlayerRoute onto the view model's stack. A back press goes first to n1.handleBack, and the
 * caller's onBack runs only when that stack cannot pop. Callbacks are cached in composer slots and
 * rebuilt only when their captured inputs report a change.
 */
package animation2;

import a8.i_2;
import a8.n_2;
import a8.o_2;
import a8.t_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.mainscreen.MainScreenViewModel;

import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.ui.ManualItemType;

import g1.b6_2;
import g1.e4_2;
import g1.s_2;
import g1.z4_2;

import hi.l_2;

import ii.h0_2;

import java.util.List;
import java.util.Map;

import lc.n1;

import q5.d_2;

import s1.f_2;
import s1.m_2;

import th.x_2;

import video.player2.VideoPlayerScreenKt;

import x1.u_2;

/**
 * Holds the composable entry point together with the lambda bodies and key-mapper singletons it
 * hands to the navigation entry builder.
 */
public abstract class AnimationNavigationFlow {
    /**
     * Body of the default onBack, used when bit 4 of defaults is set; it only returns x_2.a.
     */
    private static final x_2 animationNavigationFlow$lambda$0() {
        return x_2.a;
    }

    /**
     * changed carries the caller's per-parameter change bits, and defaults marks omitted
     * parameters; only bit 4 of defaults is tested, meaning onBack was left out.
     */
    public static final void animationNavigationFlow(MainScreenViewModel mainScreenViewModel, int screenArgument, hi.a_2 onBack, g1.q_2 composer, int changed, int defaults) {
        int dirty = changed;
        // The key given to r is the same one passed to s_2.o below; every later slot read and
        // write goes through restartComposer.
        g1.q_2 restartComposer = composer.r(-786429697);
        // Compose change flags: each parameter takes a few bits telling whether it changed.
        if ((changed & 6) == 0) {
            // Bits 0x6 belong to mainScreenViewModel: when the caller left them at 0, m() decides,
            // giving 4 when it returns true and 2 otherwise.
            dirty = (restartComposer.m(mainScreenViewModel) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Bits 0x30 work the same way for screenArgument, using i() for the int and giving 32
            // or 16.
            dirty |= restartComposer.i(screenArgument) ? 32 : 16;
        }
        int defaultOnBack = defaults & 4;
        hi.a_2 onBackAction;
        if (defaultOnBack != 0) {
            // For an omitted onBack both of its bits are set, so (dirty & 0x380) is 384 in the
            // later back-handler test and never equals 256.
            dirty |= 0x180;
            onBackAction = onBack;
        } else if ((changed & 0x180) == 0) {
            onBackAction = onBack;
            // When the caller gave no bits for onBack, m(onBack) picks 256 or 128; otherwise
            // changed already carries them, because dirty was seeded from changed.
            dirty |= restartComposer.m(onBack) ? 256 : 128;
        } else {
            onBackAction = onBack;
        }
        // 0x93 keeps the unchanged markers of all three parameters plus bit 1. With dirty =
        // 2|16|128 = 146 the first argument is false and the else branch calls C() instead of
        // running the body; 4|16|128 = 148, where the view model changed, makes it true.
        if (restartComposer.E((dirty & 0x93) != 146, dirty & 1)) {
            if (defaultOnBack != 0) {
                // g() reads the next slot, and a new lambda is built and stored with M only while
                // that slot still holds the g1.q_2.a.a() marker, so later runs reuse the same
                // instance; every cached callback below follows this pattern.
                Object rememberedDefault = restartComposer.g();
                if (rememberedDefault == g1.q_2.a.a()) {
                    rememberedDefault = (hi.a_2) () -> animationNavigationFlow$lambda$0();
                    restartComposer.M(rememberedDefault);
                }
                onBackAction = (hi.a_2) rememberedDefault;
            }
            // Tracing runs only when s_2.k() is true and is closed by s_2.n() at the end of the
            // body.
            if (s_2.k()) {
                s_2.o(-786429697, dirty, -1,
                        "com.sysalio.driversguide.ui.main.home.animation.AnimationNavigationFlow (AnimationNavigationFlow.kt:19)");
            }
            // The VIDEOS link is looked up on every run, but it reaches only the view model
            // creation callback.
            ManualLink link = mainScreenViewModel.findManualLink(ManualItemType.VIDEOS);
            boolean linkChanged = restartComposer.m(link);
            Object rememberedCallback = restartComposer.g();
            // The creation callback is rebuilt whenever m(link) reports a change, so it captures
            // the latest link; its body calls n1.Factory.create with that link.
            if (linkChanged || rememberedCallback == g1.q_2.a.a()) {
                rememberedCallback = (l_2) factory -> animationNavigationFlow$lambda$17(link, (n1.Factory) factory);
                restartComposer.M(rememberedCallback);
            }
            l_2 creationCallback = (l_2) rememberedCallback;
            ViewModelStoreOwner owner = q5.b_2.a.c(restartComposer, q5.b_2.c);
            // A null owner throws IllegalStateException; the view model lookup needs an owner.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelFactory = j5.a_2.a(owner, restartComposer, 0);
            // The owner's default creation extras are the base when it offers them, otherwise
            // p5.a_2.b_2.c is; pg.a_2.b combines the chosen base with creationCallback.
            p5.a_2 creationExtras = owner instanceof HasDefaultViewModelProviderFactory
                    ? pg.a_2.b(((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras(), creationCallback)
                    : pg.a_2.b(p5.a_2.b_2.c, creationCallback);
            // d_2.b gets the n1 for the n1 class key from this owner, factory and extras.
            n1 animationViewModel = (n1) d_2.b(h0_2.b(n1.class), owner, null, viewModelFactory, creationExtras, restartComposer, 0, 0);
            b6_2 uiState = m5.b_2.b(animationViewModel.getUiState(), null, null, null, restartComposer, 0, 7);
            // The host's backStack is the view model's own stack, so routes pushed by the
            // video-selection callback appear in the host.
            u_2 backStack = animationViewModel.getNavigationStack().getBackStack();
            // The back handler is rebuilt when the view model changes or when onBack's bits equal
            // 256; for an omitted onBack only the view model test can trigger a rebuild.
            boolean backChanged = restartComposer.m(animationViewModel) | (dirty & 0x380) == 256;
            Object rememberedBack = restartComposer.g();
            if (backChanged || rememberedBack == g1.q_2.a.a()) {
                // onBackAction is reassigned above, so lambdas capture the effectively final
                // copies made here and further down.
                hi.a_2 outerBack = onBackAction;
                // Back first asks the view model to pop, and the outer onBack runs only when
                // handleBack returns false, i.e. when the stack holds one route or none.
                rememberedBack = (hi.a_2) () -> animationNavigationFlow$lambda$19$lambda$18(animationViewModel, outerBack);
                restartComposer.M(rememberedBack);
            }
            hi.a_2 onNavigateBack = (hi.a_2) rememberedBack;
            List decorators = uh.u_2.q(new n_2[]{t_2.a(null, restartComposer, 0, 1), s5.h_2.a(null, null, restartComposer, 0, 3)});
            // The group opened by X is closed by L() once both route kinds are registered.
            restartComposer.X(155337331);
            // UnknownScreenHandler, given to the builder, throws IllegalStateException naming any
            // key passed to it.
            i_2 entryBuilder = new i_2(UnknownScreenHandler.instance);
            hi.a_2 screenBack = onBackAction;
            // Content for AnimationScreenRoute; 1330085583 is also the trace key inside lambda$29,
            // which captures the same view model, state, argument and onBack.
            f_2 screenContent = m_2.d(1330085583, true,
                    (hi.q_2) (route, entryComposer, entryChanged) -> animationNavigationFlow$lambda$29(mainScreenViewModel, uiState, screenArgument, animationViewModel, screenBack,
                    (AnimationScreenRoute) route, (g1.q_2) entryComposer, (Integer) entryChanged), restartComposer, 54);
            Map screenMetadata = uh.p0_2.h();
            entryBuilder.b(h0_2.b(AnimationScreenRoute.class), ScreenStateMapper.instance, screenMetadata, screenContent);
            // Content for VideoPlayerRoute needs only the view model and the route itself.
            f_2 videoContent = m_2.d(1473142490, true,
                    (hi.q_2) (navKey, entryComposer, entryChanged) -> animationNavigationFlow$lambda$9$lambda$8(animationViewModel, (VideoPlayerRoute) navKey,
                    (g1.q_2) entryComposer, (Integer) entryChanged), restartComposer, 54);
            Map videoMetadata = uh.p0_2.h();
            entryBuilder.b(h0_2.b(VideoPlayerRoute.class), NavKeyMapper.instance, videoMetadata, videoContent);
            // c() turns the two registrations into the single entry lookup given to the host.
            l_2 entries = entryBuilder.c();
            restartComposer.L();
            // Only backStack, onNavigateBack, decorators and entries are supplied; every other
            // argument slot is null.
            c8.d_2.c(backStack, null, null, onNavigateBack, decorators, null, null, null, null, null, entries, restartComposer, 0, 0, 998);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
        }
        // When z() returns a scope, it receives a lambda that calls this method again with the
        // original arguments.
        z4_2 scope = restartComposer.z();
        if (scope != null) {
            hi.a_2 finalBack = onBackAction;
            scope.a((scopeComposer, ignoredChanged) -> animationNavigationFlow$lambda$30(mainScreenViewModel, screenArgument, finalBack, changed, defaults,
                    (g1.q_2) scopeComposer, (Integer) ignoredChanged));
        }
    }

    private static final n1 animationNavigationFlow$lambda$17(ManualLink manualLink, n1.Factory factory) {
        return factory.create(manualLink);
    }

    /**
     * Host-level back: pops the view model's stack when it has more than one entry, otherwise
     * calls the outer callback.
     */
    private static final x_2 animationNavigationFlow$lambda$19$lambda$18(n1 animationViewModel, hi.a_2 actionCallback) {
        if (!animationViewModel.handleBack()) {
            actionCallback.a();
        }
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29(MainScreenViewModel mainScreenViewModel, b6_2 uiState, int screenArgument, n1 animationViewModel, hi.a_2 onBack, AnimationScreenRoute route, g1.q_2 composer, int changed) {
        // Body of the AnimationScreenRoute entry. With changed & 0x11 equal to 16, E gets false
        // and C() runs; otherwise the body reads the state, builds the callbacks and calls
        // animationScreenDestination.
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1330085583, changed, -1,
                        "com.sysalio.driversguide.ui.main.home.animation.AnimationNavigationFlow.<anonymous>.<anonymous> (AnimationNavigationFlow.kt:46)");
            }
            AnimationScreenUiState value = (AnimationScreenUiState) uiState.getValue();
            // Each callback below is cached in its own slot and rebuilt only when
            // m(animationViewModel) reports a change.
            boolean selectChanged = composer.m(animationViewModel);
            Object rememberedSelect = composer.g();
            if (selectChanged || rememberedSelect == g1.q_2.a.a()) {
                // Video selection takes two strings and hands them to lambda$29$lambda$21, which
                // may push a VideoPlayerRoute.
                rememberedSelect = (hi.p_2) (str, str2) -> animationNavigationFlow$lambda$29$lambda$21(animationViewModel, (String) str, (String) str2);
                composer.M(rememberedSelect);
            }
            hi.p_2 onVideoSelected = (hi.p_2) rememberedSelect;
            boolean sheetChanged = composer.m(animationViewModel);
            Object rememberedSheet = composer.g();
            if (sheetChanged || rememberedSheet == g1.q_2.a.a()) {
                rememberedSheet = (hi.a_2) () -> animationNavigationFlow$lambda$29$lambda$22(animationViewModel);
                composer.M(rememberedSheet);
            }
            hi.a_2 showManualSheet = (hi.a_2) rememberedSheet;
            boolean downloadChanged = composer.m(animationViewModel);
            Object rememberedDownload = composer.g();
            if (downloadChanged || rememberedDownload == g1.q_2.a.a()) {
                rememberedDownload = (hi.a_2) () -> animationNavigationFlow$lambda$29$lambda$23(animationViewModel);
                composer.M(rememberedDownload);
            }
            hi.a_2 download = (hi.a_2) rememberedDownload;
            boolean playChanged = composer.m(animationViewModel);
            Object rememberedPlay = composer.g();
            if (playChanged || rememberedPlay == g1.q_2.a.a()) {
                rememberedPlay = (hi.a_2) () -> animationNavigationFlow$lambda$29$lambda$24(animationViewModel);
                composer.M(rememberedPlay);
            }
            hi.a_2 playVideo = (hi.a_2) rememberedPlay;
            boolean showChanged = composer.m(animationViewModel);
            Object rememberedShow = composer.g();
            if (showChanged || rememberedShow == g1.q_2.a.a()) {
                rememberedShow = (hi.a_2) () -> animationNavigationFlow$lambda$29$lambda$25(animationViewModel);
                composer.M(rememberedShow);
            }
            hi.a_2 showVideo = (hi.a_2) rememberedShow;
            boolean openChanged = composer.m(animationViewModel);
            Object rememberedOpen = composer.g();
            if (openChanged || rememberedOpen == g1.q_2.a.a()) {
                rememberedOpen = (hi.a_2) () -> animationNavigationFlow$lambda$29$lambda$26(animationViewModel);
                composer.M(rememberedOpen);
            }
            hi.a_2 openManual = (hi.a_2) rememberedOpen;
            boolean retryChanged = composer.m(animationViewModel);
            Object rememberedRetry = composer.g();
            if (retryChanged || rememberedRetry == g1.q_2.a.a()) {
                rememberedRetry = (hi.a_2) () -> animationNavigationFlow$lambda$29$lambda$27(animationViewModel);
                composer.M(rememberedRetry);
            }
            hi.a_2 retry = (hi.a_2) rememberedRetry;
            boolean cleanupChanged = composer.m(animationViewModel);
            Object rememberedCleanup = composer.g();
            if (cleanupChanged || rememberedCleanup == g1.q_2.a.a()) {
                rememberedCleanup = (hi.a_2) () -> animationNavigationFlow$lambda$29$lambda$28(animationViewModel);
                composer.M(rememberedCleanup);
            }
            hi.a_2 cleanup = (hi.a_2) rememberedCleanup;
            // AnimationActions takes the seven callbacks by position, so their order here has to
            // match its constructor.
            AnimationActions actions = new AnimationActions(showManualSheet, download, playVideo, showVideo, openManual, retry, cleanup);
            // This back callback also captures onBack, so a change reported by W(onBack) rebuilds
            // it too; it uses the same pop-then-fallback logic as the host handler.
            boolean backChanged = composer.m(animationViewModel) | composer.W(onBack);
            Object rememberedBack = composer.g();
            if (backChanged || rememberedBack == g1.q_2.a.a()) {
                rememberedBack = (hi.a_2) () -> animationNavigationFlow$lambda$9$lambda$5$lambda$3(animationViewModel, onBack);
                composer.M(rememberedBack);
            }
            AnimationScreenDestination.animationScreenDestination(mainScreenViewModel, value, screenArgument, onVideoSelected, actions, (hi.a_2) rememberedBack, composer, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$21(n1 animationViewModel, String str, String str2) {
        // A null first string pushes nothing; otherwise both strings go into a new
        // VideoPlayerRoute on top of the view model's stack.
        if (str != null) {
            animationViewModel.getNavigationStack().push(new VideoPlayerRoute(str, str2));
        }
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$22(n1 animationViewModel) {
        // This and the following one-line lambdas each forward one screen action to the n1 method
        // of the same name.
        animationViewModel.onShowManualSheet();
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$23(n1 animationViewModel) {
        animationViewModel.onDownload();
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$24(n1 animationViewModel) {
        animationViewModel.onPlayVideo();
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$25(n1 animationViewModel) {
        animationViewModel.onShowVideo();
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$26(n1 animationViewModel) {
        animationViewModel.onOpenManual();
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$27(n1 animationViewModel) {
        animationViewModel.onRetry();
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$29$lambda$28(n1 animationViewModel) {
        // Wired as the cleanup action; n1.cleanup cancels any running download and recomputes the
        // availability state.
        animationViewModel.cleanup();
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$30(MainScreenViewModel mainScreenViewModel, int screenArgument, hi.a_2 actionCallback, int changed, int defaults, g1.q_2 composer, int ignoredChanged) {
        // Sets bit 1 of changed, the bit E receives as dirty & 1, before e4_2.a processes it;
        // defaults is passed unchanged, so an omitted onBack is still treated as omitted.
        animationNavigationFlow(mainScreenViewModel, screenArgument, actionCallback, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$9$lambda$5$lambda$3(n1 animationViewModel, hi.a_2 actionCallback) {
        // Same pop-then-fallback logic as the host-level back handler.
        if (!animationViewModel.handleBack()) {
            actionCallback.a();
        }
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$9$lambda$8(n1 animationViewModel, VideoPlayerRoute navKey, g1.q_2 composer, int changed) {
        // Body of the VideoPlayerRoute entry: with no caller bits for navKey, W(navKey) adds 4 or
        // 2, and changed & 0x13 equal to 2|16 = 18 makes E false so C() runs.
        if ((changed & 6) == 0) {
            changed |= composer.W(navKey) ? 4 : 2;
        }
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1473142490, changed, -1,
                        "com.sysalio.driversguide.ui.main.home.animation.AnimationNavigationFlow.<anonymous>.<anonymous> (AnimationNavigationFlow.kt:75)");
            }
            // The route supplies both the path the player loads and the title it shows.
            String videoPath = navKey.getVideoUri();
            String videoTitle = navKey.getAnimationName();
            boolean backChanged = composer.m(animationViewModel);
            Object rememberedBack = composer.g();
            if (backChanged || rememberedBack == g1.q_2.a.a()) {
                rememberedBack = (hi.a_2) () -> animationNavigationFlow$lambda$9$lambda$8$lambda$6(animationViewModel);
                composer.M(rememberedBack);
            }
            VideoPlayerScreenKt.VideoPlayerScreen(videoPath, videoTitle, (hi.a_2) rememberedBack, composer, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 animationNavigationFlow$lambda$9$lambda$8$lambda$6(n1 animationViewModel) {
        // The result of handleBack is ignored, so back from the player never reaches the outer
        // onBack.
        animationViewModel.handleBack();
        return x_2.a;
    }

    /**
     * Key mapper registered for AnimationScreenRoute; each key is passed to o_2.a and its result
     * returned.
     */
    public static final class ScreenStateMapper implements l_2 {
        public static final ScreenStateMapper instance = new ScreenStateMapper();

        @Override
        public final Object c(Object it) {
            return o_2.a(it);
        }
    }

    /**
     * Same mapping as ScreenStateMapper, registered for VideoPlayerRoute.
     */
    public static final class NavKeyMapper implements l_2 {
        public static final NavKeyMapper instance = new NavKeyMapper();

        @Override
        public final Object c(Object it) {
            return o_2.a(it);
        }
    }

    /**
     * Its c always throws, so the declared Void result is never produced.
     */
    public static final class UnknownScreenHandler implements l_2 {
        public static final UnknownScreenHandler instance = new UnknownScreenHandler();

        @Override
        public final Void c(Object key) {
            throw new IllegalStateException("Unknown screen " + key);
        }
    }
}
