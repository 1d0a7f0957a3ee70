/*
 * Composes the app's root navigation: a NavDisplay over NavigationRootViewModel's back stack, plus
 * an optional customer feedback bottom sheet. NavigationRoot builds an entry provider that maps
 * AuthNavigationRoute to the splash flow and MainNavigationRoute to the main flow. Both route
 * lambdas capture the same view model, so their callbacks edit the one shared back stack.
 * Finishing the splash flow swaps the stack to the main route. Sign-out, or a back press with
 * nothing left to pop in the main flow, swaps it to the auth route. A root back press with nothing
 * to pop calls onBackToHome. updateNavigationRoot lets Compose rerun NavigationRoot with its
 * original arguments.
 */
package ui.home.navigation;

import app.compose.support.Modifier;

import app.di2.NpsSurveyActivity;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation3.ui.NavDisplayKt;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import app.feedback.CustomerFeedbackModalBottomSheetKt;
import app.feedback.FeedbackPromptData;
import app.feedback.FeedbackPromptViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import g1.e4_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Map;

import whispers.MainNavigationFlowKt;

import p5.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import splash.navigation.SplashNavigationFlowKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class NavigationRootKt {
    /**
     * Used as actionCallback when the caller leaves that argument defaulted. It is remembered
     * once, so the same instance is kept across recompositions.
     */
    private static final Unit defaultAction() {
        return Unit.a;
    }

    /**
     * i carries per-parameter change flags in 3-bit groups. i2 marks defaulted arguments: bit 1
     * for modifier, bit 4 for feedbackPromptData, bit 8 for actionCallback.
     */
    public static final void NavigationRoot(Modifier modifier, final WindowSizeClass windowSizeClass, FeedbackPromptData feedbackPromptData, Function0 actionCallback, final Function0 onBackToHome, Composer composer, int i, int i2) {
        // Composer dirty flags for the parameters
        int i3 = i;
        Intrinsics.h(windowSizeClass, "windowSizeClass");
        Intrinsics.h(onBackToHome, "onBackToHome");
        Composer composerR = composer.r(1032993059);
        // Unless the caller already reported windowSizeClass, it is compared with the remembered
        // value: 32 means changed, 16 means unchanged.
        if ((i & 48) == 0) {
            i3 = (composerR.W(windowSizeClass) ? 32 : 16) | i;
        }
        int i6 = i2 & 4;
        FeedbackPromptData feedbackPromptData2;
        // A defaulted argument is flagged 384, which includes the 128 "unchanged" bit, so it never
        // triggers recomposition by itself.
        if (i6 != 0) {
            i3 |= 384;
            feedbackPromptData2 = feedbackPromptData;
        } else if ((i & 384) == 0) {
            feedbackPromptData2 = feedbackPromptData;
            i3 |= composerR.m(feedbackPromptData) ? 256 : 128;
        } else {
            feedbackPromptData2 = feedbackPromptData;
        }
        int i7 = i2 & 8;
        Function0 actionCallback2;
        if (i7 != 0) {
            i3 |= 3072;
            actionCallback2 = actionCallback;
        } else if ((i & 3072) == 0) {
            actionCallback2 = actionCallback;
            i3 |= composerR.m(actionCallback) ? 2048 : 1024;
        } else {
            actionCallback2 = actionCallback;
        }
        if ((i & 24576) == 0) {
            i3 |= composerR.m(onBackToHome) ? 16384 : 8192;
        }
        Modifier modifier2;
        // The body runs unless bits 16, 128, 1024 and 8192 are all set and bit 1 is clear. For
        // example, a new windowSizeClass sets 32 instead of 16, so the masked value differs from
        // 9360 and the body runs.
        if (composerR.E((i3 & 9361) != 9360, i3 & 1)) {
            modifier2 = (i2 & 1) != 0 ? Modifier.a_5 : modifier;
            if (i6 != 0) {
                feedbackPromptData2 = null;
            }
            if (i7 != 0) {
                // Remembering the default lambda in the slot table keeps its identity stable, so
                // later comparisons of actionCallback do not see a new object each time.
                Object objG2 = composerR.g();
                if (objG2 == Composer.a.a()) {
                    objG2 = (Function0) () -> defaultAction();
                    composerR.M(objG2);
                }
                actionCallback2 = (Function0) objG2;
            }
            if (ComposerKt.k()) {
                ComposerKt.o(1032993059, i3, -1, "com.sysalio.driversguide.ui.home.navigation.NavigationRoot (NavigationRoot.kt:31)");
            }
            // Both the view model and its back stack are scoped to this owner; without an owner
            // the composable fails immediately.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.a.c(composerR, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Uses the owner's default creation extras when it offers them, otherwise the fallback
            // held in CreationExtras.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).j() : CreationExtras.b_2.c;
            NavigationRootViewModel navigationRootViewModel = (NavigationRootViewModel) ViewModelKt.b(Reflection.b(NavigationRootViewModel.class), viewModelStoreOwner, null, null, creationExtras, composerR, 0, 0);
            // With an empty back stack nothing is displayed. Each branch opens a group with its
            // own key, and both groups close at 269, so the composer's structure matches either
            // way.
            if (navigationRootViewModel.getBackStack().getBackStack().isEmpty()) {
                composerR.X(454354431);
            } else {
                composerR.X(456089439);
                x1.u_2 backStack = navigationRootViewModel.getBackStack().getBackStack();
                // The root back lambda is rebuilt only when the view model instance changed or
                // onBackToHome's flag bits read changed (57344 masked equals 16384). Otherwise the
                // remembered lambda is reused.
                boolean zC = composerR.m(navigationRootViewModel) | ((i3 & 57344) == 16384);
                Object objG3 = composerR.g();
                if (zC || objG3 == Composer.a.a()) {
                    objG3 = (Function0) () -> rootBack(navigationRootViewModel, onBackToHome);
                    composerR.M(objG3);
                }
                Function0 function0 = (Function0) objG3;
                List list = CollectionsKt.q(new a8.n_2[]{a8.t_2.a(null, composerR, 0, 1), s5.h_2.a(null, null, composerR, 0, 3)});
                composerR.X(568925621);
                UnknownScreenHandler unknownScreenHandler = UnknownScreenHandler.INSTANCE;
                // The builder is handed UnknownScreenHandler, which throws IllegalStateException
                // for whatever it is called with.
                a8.i_2 entryProviderBuilder = new a8.i_2(unknownScreenHandler);
                // Each route class is registered with a key mapper, an empty map and a composable
                // lambda. The lambda captures windowSizeClass and the shared view model, and the
                // main one also captures onBackToHome.
                ComposableLambda composableLambda = ComposableLambdaKt.d(-949496624, true,
                        (Function3) (entry, entryComposer, changed) -> authNavigationContent(windowSizeClass, navigationRootViewModel,
                        (AuthNavigationRoute) entry, (Composer) entryComposer, (Integer) changed), composerR, 54);
                ContentKeyMapper contentKeyMapper = ContentKeyMapper.INSTANCE;
                Map map = MapsKt.h();
                entryProviderBuilder.b(Reflection.b(AuthNavigationRoute.class), contentKeyMapper, map, composableLambda);
                ComposableLambda composableLambda2 = ComposableLambdaKt.d(1637949386, true,
                        (Function3) (entry, entryComposer, changed) -> mainNavigationContent(windowSizeClass, navigationRootViewModel, onBackToHome,
                        (MainNavigationRoute) entry, (Composer) entryComposer, (Integer) changed), composerR, 54);
                RouteKeyMapper routeKeyMapper = RouteKeyMapper.INSTANCE;
                Map map2 = MapsKt.h();
                entryProviderBuilder.b(Reflection.b(MainNavigationRoute.class), routeKeyMapper, map2, composableLambda2);
                Unit unit = Unit.a;
                // The finished provider is the function NavDisplay uses to turn back stack entries
                // into content; after this no more routes can be added.
                Function1 entryProvider = entryProviderBuilder.c();
                composerR.L();
                // NavDisplay renders the view model's back stack, calls the root back lambda on
                // back presses, and receives the two a8.n_2 values built above as its list
                // argument.
                NavDisplayKt.c(backStack, null, null, function0, list, null, null, null, null, null, entryProvider, composerR, 0, 0, 998);
            }
            composerR.L();
            // The feedback sheet needs prompt data. With the default null, only the empty group is
            // emitted.
            if (feedbackPromptData2 != null) {
                composerR.X(459990262);
                // The local value is used only when it is an NpsSurveyActivity. Any other value
                // skips the active-prompt check.
                Object objV = composerR.V(c.n_2.c());
                NpsSurveyActivity npsSurveyActivity = objV instanceof NpsSurveyActivity ? (NpsSurveyActivity) objV : null;
                boolean z2;
                if (npsSurveyActivity != null) {
                    composerR.X(460113084);
                    CreationExtras creationExtrasJ = npsSurveyActivity.j();
                    // The view model is scoped to the activity, not the navigation owner, so its
                    // activeCount is shared beyond this screen.
                    FeedbackPromptViewModel feedbackPromptViewModel = (FeedbackPromptViewModel) ViewModelKt.b(Reflection.b(FeedbackPromptViewModel.class), npsSurveyActivity, null, null, creationExtrasJ, composerR, 0, 0);
                    // activeCount is read as Compose State, so a change recomposes this block. The
                    // sheet is allowed only while the count is exactly 0.
                    z2 = unboxInt(SnapshotStateKt.b(feedbackPromptViewModel.getActiveCount(), null, composerR, 0, 1)) == 0;
                    composerR.L();
                } else {
                    // With no such activity there is no count to check, so the sheet may be shown.
                    z2 = true;
                    composerR.X(460338299);
                    composerR.L();
                }
                if (z2) {
                    composerR.X(460408111);
                    // Shifting right by 6 moves the flags of feedbackPromptData and actionCallback
                    // into the sheet's first two parameter groups; for example, 256 >> 6 = 4. Mask
                    // 126 drops every other bit.
                    CustomerFeedbackModalBottomSheetKt.CustomerFeedbackModalBottomSheet(feedbackPromptData2, actionCallback2, composerR, (i3 >> 6) & 126);
                } else {
                    composerR.X(454354431);
                }
                composerR.L();
            } else {
                composerR.X(454354431);
            }
            composerR.L();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            // When skipping, the composer keeps the previous output, and modifier keeps the value
            // that was passed in.
            composerR.C();
            modifier2 = modifier;
        }
        // The restart lambda captures the resolved arguments, so a recomposition of this scope
        // reruns NavigationRoot with them.
        ScopeUpdateScope scopeUpdateScopeZ = composerR.z();
        if (scopeUpdateScopeZ != null) {
            Modifier modifier3 = modifier2;
            FeedbackPromptData feedbackPromptData3 = feedbackPromptData2;
            Function0 actionCallback3 = actionCallback2;
            scopeUpdateScopeZ.a((updateComposer, changed) -> updateNavigationRoot(modifier3, windowSizeClass, feedbackPromptData3, actionCallback3, onBackToHome, i, i2, (Composer) updateComposer, (Integer) changed));
        }
    }

    /**
     * Content for MainNavigationRoute. Its actionCallback parameter receives NavigationRoot's
     * onBackToHome. It remembers the back, sign-out and back-to-finish lambdas, each keyed on the
     * view model (the last also on actionCallback), and passes them to showMainNavigation.
     */
    private static final Unit mainNavigationContent(WindowSizeClass windowSizeClass, NavigationRootViewModel navigationRootViewModel, Function0 actionCallback, MainNavigationRoute entry, Composer composer, int i) {
        Intrinsics.h(entry, "it");
        // Skips when bit 16 says the entry is unchanged and bit 1 does not force a run.
        if (composer.E((i & 17) != 16, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(1637949386, i, -1, "com.sysalio.driversguide.ui.home.navigation.NavigationRoot.<anonymous>.<anonymous> (NavigationRoot.kt:71)");
            }
            boolean zM = composer.m(navigationRootViewModel);
            Object objG = composer.g();
            if (zM || objG == Composer.a.a()) {
                objG = (Function0) () -> mainBack(navigationRootViewModel);
                composer.M(objG);
            }
            Function0 onBack = (Function0) objG;
            boolean zM2 = composer.m(navigationRootViewModel);
            Object objG2 = composer.g();
            if (zM2 || objG2 == Composer.a.a()) {
                objG2 = (Function0) () -> signOut(navigationRootViewModel);
                composer.M(objG2);
            }
            Function0 onSignOut = (Function0) objG2;
            boolean zC = composer.m(navigationRootViewModel) | composer.W(actionCallback);
            Object objG3 = composer.g();
            if (zC || objG3 == Composer.a.a()) {
                objG3 = (Function0) () -> backToFinish(navigationRootViewModel, actionCallback);
                composer.M(objG3);
            }
            MainNavigationFlowKt.showMainNavigation(windowSizeClass, onBack, onSignOut, (Function0) objG3, composer, 0);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Both back stack edits run inside a new mutable snapshot and are applied together, so readers
     * never observe the cleared, empty stack on its own. The snapshot is disposed on both the
     * success path and the failure path.
     */
    private static final Unit signOut(NavigationRootViewModel navigationRootViewModel) {
        MutableSnapshot snapshotO = Snapshot.Companion.o(Snapshot.e, null, null, 3, null);
        try {
            Snapshot snapshotL = snapshotO.l();
            try {
                mk.a_2.b_2 logger = mk.a_2.a;
                logger.t("FLOW_BACKTRACE").a("[NavigationRoot][MainNavigationFlow] onSignOut{}, NavigationRootViewModel->clearAllStacks()");
                navigationRootViewModel.getBackStack().clearAll();
                logger.t("FLOW_BACKTRACE").a("[NavigationRoot][MainNavigationFlow] onSignOut{} add AuthNavigationRoute");
                navigationRootViewModel.getBackStack().switchTopLevel(AuthNavigationRoute.INSTANCE);
                Unit unit = Unit.a;
            } finally {
                // Restores the previously current snapshot before the changes are applied below.
                snapshotO.s(snapshotL);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                snapshotO.d();
            }
        }
        snapshotO.C().a();
        snapshotO.d();
        return Unit.a;
    }

    /**
     * Clears every stack before handing control to actionCallback. When called from the main flow,
     * that callback is onBackToHome.
     */
    private static final Unit backToFinish(NavigationRootViewModel navigationRootViewModel, Function0 actionCallback) {
        mk.a_2.a.t("FLOW_BACKTRACE").a("[NavigationRoot][MainNavigationFlow] onBackToFinish{}, NavigationRootViewModel->clearAllStacks()");
        navigationRootViewModel.getBackStack().clearAll();
        actionCallback.a();
        return Unit.a;
    }

    /**
     * Pops when more than one entry exists. At the root of the main flow it swaps in the auth
     * route instead of leaving NavigationRoot.
     */
    private static final Unit mainBack(NavigationRootViewModel navigationRootViewModel) {
        mk.a_2.b_2 logger = mk.a_2.a;
        logger.t("FLOW_BACKTRACE").a("[NavigationRoot][MainNavigationFlow] onBack{}");
        if (!navigationRootViewModel.tryPopBackStack()) {
            logger.t("FLOW_BACKTRACE").a("[NavigationRoot][MainNavigationFlow] onBack{} add AuthNavigationRoute");
            navigationRootViewModel.getBackStack().switchTopLevel(AuthNavigationRoute.INSTANCE);
        }
        return Unit.a;
    }

    /**
     * Content for AuthNavigationRoute. It passes windowSizeClass.a() and a remembered callback
     * keyed on the view model to the splash flow.
     */
    private static final Unit authNavigationContent(WindowSizeClass windowSizeClass, NavigationRootViewModel navigationRootViewModel, AuthNavigationRoute entry, Composer composer, int i) {
        Intrinsics.h(entry, "it");
        if (composer.E((i & 17) != 16, i & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(-949496624, i, -1, "com.sysalio.driversguide.ui.home.navigation.NavigationRoot.<anonymous>.<anonymous> (NavigationRoot.kt:61)");
            }
            int widthSizeClass = windowSizeClass.a();
            boolean zM = composer.m(navigationRootViewModel);
            Object objG = composer.g();
            if (zM || objG == Composer.a.a()) {
                objG = (Function0) () -> openMainNavigation(navigationRootViewModel);
                composer.M(objG);
            }
            SplashNavigationFlowKt.SplashNavigationFlow(widthSizeClass, (Function0) objG, composer, 0);
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        return Unit.a;
    }

    /**
     * Called when the splash flow finishes. The stack is cleared before switching, so auth entries
     * do not remain beneath the main route.
     */
    private static final Unit openMainNavigation(NavigationRootViewModel navigationRootViewModel) {
        navigationRootViewModel.getBackStack().clearAll();
        navigationRootViewModel.getBackStack().switchTopLevel(MainNavigationRoute.INSTANCE);
        return Unit.a;
    }

    /**
     * The state's value must be a Number; any other type fails the cast.
     */
    private static final int unboxInt(State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Setting bit 1 in i makes the mask check in NavigationRoot fail, so the restarted call always
     * runs its body. The incoming i3 is ignored.
     */
    private static final Unit updateNavigationRoot(Modifier modifier, WindowSizeClass windowSizeClass, FeedbackPromptData feedbackPromptData, Function0 actionCallback, Function0 actionCallback2, int i, int i2, Composer composer, int i3) {
        NavigationRoot(modifier, windowSizeClass, feedbackPromptData, actionCallback, actionCallback2, composer, e4_2.a(i | 1), i2);
        return Unit.a;
    }

    /**
     * Root-level back handler: when tryPopBackStack refuses because at most one entry remains,
     * control leaves through onBackToHome.
     */
    private static final Unit rootBack(NavigationRootViewModel navigationRootViewModel, Function0 actionCallback) {
        mk.a_2.b_2 logger = mk.a_2.a;
        logger.t("FLOW_BACKTRACE").a("[NavigationRoot] onBack{}");
        if (!navigationRootViewModel.tryPopBackStack()) {
            logger.t("FLOW_BACKTRACE").a("[NavigationRoot] onBack{}, onBackToHome()");
            actionCallback.a();
        }
        return Unit.a;
    }
}
