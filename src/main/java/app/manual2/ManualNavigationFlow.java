/*
 * Hosts the manual section's screens in a navigation display driven by a back stack held in
 * ManualViewModel. ManualNavigationContent obtains that view model from the current
 * ViewModelStoreOwner and registers seven route classes with a8.i_2, each with a key mapper and a
 * composable renderer. It then passes the back stack, the built entry provider and three
 * slide-transition builders to c8.d_2.c. Every renderer wraps its screen's back action so that
 * ManualViewModel.navigateBack runs first, and the caller's callback runs only when it returns
 * false. The PdfListRoute renderer pushes PdfItemRoute entries, and ArticleItem turns a
 * ManualItemType into an article screen via MainScreenViewModel.
 */
package app.manual2;

import a8.t_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import article.ArticleScreenKt;
import article.ArticleValues;

import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.ui.ManualItemType;

import e2.f_2;

import f1.c_2;

import app.home.HomeNavigationFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.mainscreen.MainScreenViewModel;
import app.mainscreen.ModalBottomSheetContent;

import pdflist.PdfIdentifier;
import pdflist.PdfViewerScreenKt;

import app.pdflist.PdfListScreenKt;

import s5.h_2;

import subentries.SubEntryScreenDestination;

import app.subentry.SubentryTarget;

import x1.u_2;

/**
 * Holds only static members: the two public composables ManualNavigationContent and ArticleItem,
 * plus the private lambdas and callbacks those two build.
 */
public abstract class ManualNavigationFlow {
    /**
     * Renders the article for a manual item type by looking up the item's ManualLink in
     * mainScreenViewModel and showing ArticleScreen with it. The screen is marked as FAQ only for
     * FREQUENTLY_ASKED_QUESTIONS, and a null item type renders nothing. Bit 0 of i2 means the
     * modifier was omitted. i carries the caller's change flags in the Compose layout of three
     * bits per parameter after force bit 0.
     */
    public static void ArticleItem(final Modifier modifier, final ManualItemType manualItemType,
                                   final MainScreenViewModel mainScreenViewModel,
                                   final Function0 onBack, Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(mainScreenViewModel, "mainScreenViewModel");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // Opens the restart group that endRestartGroup closes at the end, so recomposition can
        // rerun just this call.
        Composer restartGroup = composer.startRestartGroup(-1870360472);
        if ((i & 48) == 0) {
            // Flags are computed only for slots the caller left uncertain (all slot bits zero).
            // The item type is compared by ordinal, with -1 for null, so a change from null to any
            // value registers; 32 means changed and 16 unchanged for this second parameter.
            i3 = (restartGroup.changed(manualItemType == null ? -1 : manualItemType.ordinal()) ? 32 : 16) | i;
        } else {
            i3 = i;
        }
        // Same scheme for the view model (256 changed, 128 unchanged) and below for onBack (2048
        // or 1024), both compared by instance identity.
        if ((i & 384) == 0) {
            i3 |= restartGroup.changedInstance(mainScreenViewModel) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= restartGroup.changedInstance(onBack) ? 2048 : 1024;
        }
        // Skips only when all three tracked parameters were reported unchanged and the force bit
        // is clear. With no changes i3 is 16|128|1024 = 1168, and 1168 & 1169 equals 1168, so the
        // body is skipped. A changed onBack gives 2048 instead of 1024, a bit outside 1169, so the
        // result is 144 and the body runs.
        if (restartGroup.shouldExecute((i3 & 1169) != 1168, i3 & 1)) {
            // An omitted modifier falls back to Modifier.Companion; whichever value is chosen is
            // what the restart lambda passes again.
            if ((i2 & 1) != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1870360472, i3, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ArticleItem (ManualNavigationFlow.kt:213)");
            }
            // Both branches open a replace group with distinct keys, closed by the shared
            // endReplaceGroup, so switching between null and non-null swaps the content instead of
            // reusing its slots.
            if (manualItemType == null) {
                restartGroup.startReplaceGroup(-1297895508);
            } else {
                restartGroup.startReplaceGroup(-1297895507);
                // The lookup is repeated on every execution of the body; its result is not
                // remembered.
                ManualLink links = mainScreenViewModel.findManualLink(manualItemType);
                boolean isFAQ = manualItemType == ManualItemType.FREQUENTLY_ASKED_QUESTIONS;
                // (i3 >> 3) & 896 moves onBack's flags from this function's fourth slot (bits
                // 10-12) to the third slot (bits 7-9) of ArticleScreen, where onBack is also the
                // third argument; for example, 2048 becomes 256. The modifier is passed as null
                // with default mask 1, the same convention this function uses for its own omitted
                // modifier.
                ArticleScreenKt.ArticleScreen((Modifier) null, ArticleValues.ArticleValuesFactory.createWithDefaults(ArticleValues.factory, links, (String) null, false, isFAQ, false, 22, (Object) null), onBack, restartGroup, (i3 >> 3) & 896, 1);
            }
            restartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it.
        // Otherwise the scope reruns this function with the original arguments through
        // updateArticleItem.
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((composer2, changedFlags) -> updateArticleItem(modifier2, manualItemType, mainScreenViewModel, onBack, i, i2,
                    (Composer) composer2, (Integer) changedFlags));
        }
    }

    /**
     * Restart entry: it ORs in bit 0 so updateChangedFlags yields flags that force the rerun
     * instead of skipping it. i2 is passed unchanged, so omitted arguments get their defaults
     * again.
     */
    private static final Unit updateArticleItem(Modifier modifier, ManualItemType manualItemType, MainScreenViewModel mainScreenViewModel, Function0 callback, int i, int i2, Composer composer, int i3) {
        ArticleItem(modifier, manualItemType, mainScreenViewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the manual navigation. windowSizeClass and mainScreenViewModel are
     * threaded into the renderers. actionCallback is the back action used when ManualViewModel
     * cannot go back, and it may be omitted (bit 4 of i2), in which case a remembered no-op is
     * used. actionCallback2 runs from the home route's finish action after all stacks are cleared.
     */
    public static void ManualNavigationContent(final c_2 windowSizeClass, final MainScreenViewModel mainScreenViewModel, Function0 actionCallback, final Function0 actionCallback2, Composer composer, final int i, final int i2) {
        int i3;
        Function0 actionCallback3;
        Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        Intrinsics.checkNotNullParameter(mainScreenViewModel, "mainScreenViewModel");
        Intrinsics.checkNotNullParameter(actionCallback2, "onBackToFinish");
        Composer restartGroup = composer.startRestartGroup(-1017313211);
        // windowSizeClass is compared by equality (changed), while the view model and both
        // callbacks are compared by instance (changedInstance); each flag is computed only when
        // the caller left its slot uncertain.
        if ((i & 6) == 0) {
            i3 = i | (restartGroup.changed(windowSizeClass) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= restartGroup.changedInstance(mainScreenViewModel) ? 32 : 16;
        }
        // An omitted actionCallback is marked 384 instead of being compared, because the real
        // value is a remembered no-op substituted below. 384 & 1171 contributes 128 to the skip
        // test, the same as an unchanged value.
        if ((i2 & 4) != 0) {
            i3 |= 384;
            actionCallback3 = actionCallback;
        } else if ((i & 384) == 0) {
            actionCallback3 = actionCallback;
            i3 |= restartGroup.changedInstance(actionCallback3) ? 256 : 128;
        } else {
            actionCallback3 = actionCallback;
        }
        if ((i & 3072) == 0) {
            i3 |= restartGroup.changedInstance(actionCallback2) ? 2048 : 1024;
        }
        // Skips when windowSizeClass, the view model, actionCallback and actionCallback2 are all
        // unchanged (2|16|128|1024 = 1170) and the force bit is clear.
        if (restartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            // The default no-op is remembered once at this slot, so every pass hands the renderers
            // the same instance, and their changed(actionCallback) checks see no change.
            if ((i2 & 4) != 0) {
                Object remembered = restartGroup.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0() {
                        @Override
                        public final Unit invoke() {
                            return noOp();
                        }
                    };
                    restartGroup.updateRememberedValue(remembered);
                }
                actionCallback3 = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1017313211, i3, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow (ManualNavigationFlow.kt:33)");
            }
            // ViewModels are scoped to the nearest ViewModelStoreOwner, so composing this outside
            // one fails immediately with IllegalStateException.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartGroup, LocalViewModelStoreOwner.$stable);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            final ViewModelProvider.Factory factory = j5.a_2.a(viewModelStoreOwner, restartGroup, 0);
            // Uses the owner's default creation extras when it provides them and empty extras
            // otherwise; together with factory these are used when ManualViewModel is first
            // created.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            KClass modelClass = Reflection.getOrCreateKotlinClass(ManualViewModel.class);
            // ViewModelKt.viewModel returns the instance already stored in the owner when there is
            // one, so the navigator and its back stack outlive recomposition. A new instance is
            // created only the first time for this owner.
            final ManualViewModel viewModel = (ManualViewModel) ViewModelKt.viewModel(modelClass, viewModelStoreOwner, null, factory, creationExtras, restartGroup, 0, 0);
            Modifier screenModifier = f_2.b(Modifier.Companion);
            // The back stack passed to c8.d_2.c and the push in openPdf both go through
            // viewModel.getNavigator().
            final u_2 navBackStack = viewModel.getNavigator().getBackStack();
            // Two values from t_2.a and h_2.a, recomputed on each pass and passed through
            // unchanged as the fifth argument of c8.d_2.c.
            List mappers = CollectionsKt.listOf(t_2.a(null, restartGroup, 0, 1), h_2.a(null, null, restartGroup, 0, 3));
            restartGroup.startReplaceGroup(1614588215);
            // a8.i_2 receives UnknownScreenHandler as its fallback. That handler throws
            // IllegalStateException naming the key it is given, so a key that reaches the fallback
            // ends in that exception.
            Function1 fallback = UnknownScreenHandler.INSTANCE;
            final a8.i_2 entryRegistryBuilder = new a8.i_2(fallback);
            final Function0 actionCallback4 = actionCallback3;
            // Each registration pairs a route class with its key mapper, an empty map and a
            // remembered composable lambda that casts the key and calls the matching render
            // method. HomeScreenFlowRoute goes to ManualViewContent. actionCallback4 is a final
            // copy so the lambdas can capture it.
            ComposableLambda block = ComposableLambdaKt.rememberComposableLambda(669211935, true, (Function3) (screenKey, composer2, changedFlags) -> ManualViewContent(mainScreenViewModel, viewModel, windowSizeClass, actionCallback4, actionCallback2, (HomeScreenFlowRoute) screenKey, (Composer) composer2, (Integer) changedFlags), restartGroup, 54);
            entryRegistryBuilder.b(Reflection.getOrCreateKotlinClass(HomeScreenFlowRoute.class), HomeScreenFlowKeyMapper.INSTANCE, MapsKt.emptyMap(), block);
            // SubEntryRoute renders through renderNavEntry.
            ComposableLambda block2 = ComposableLambdaKt.rememberComposableLambda(1976551069, true, (Function3) (screenKey, composer2, changedFlags) -> renderNavEntry(windowSizeClass, viewModel, mainScreenViewModel, actionCallback4, (SubEntryRoute) screenKey, (Composer) composer2, (Integer) changedFlags), restartGroup, 54);
            entryRegistryBuilder.b(Reflection.getOrCreateKotlinClass(SubEntryRoute.class), SubEntryKeyMapper.INSTANCE, MapsKt.emptyMap(), block2);
            // ArticleRoute goes to renderLinkEntry, IndicatorWarningLightsRoute to
            // renderArticleEntry and FaqRoute to renderGuideEntry; the last two both end in
            // ArticleItem.
            ComposableLambda block3 = ComposableLambdaKt.rememberComposableLambda(-314784240, true, (Function3) (screenKey, composer2, changedFlags) -> renderLinkEntry(viewModel, actionCallback4, (ArticleRoute) screenKey, (Composer) composer2, (Integer) changedFlags), restartGroup, 54);
            entryRegistryBuilder.b(Reflection.getOrCreateKotlinClass(ArticleRoute.class), ArticleKeyMapper.INSTANCE, MapsKt.emptyMap(), block3);
            ComposableLambda block4 = ComposableLambdaKt.rememberComposableLambda(1218300519, true, (Function3) (screenKey, composer2, changedFlags) -> renderArticleEntry(mainScreenViewModel, viewModel, actionCallback4, (IndicatorWarningLightsRoute) screenKey, (Composer) composer2, (Integer) changedFlags), restartGroup, 54);
            entryRegistryBuilder.b(Reflection.getOrCreateKotlinClass(IndicatorWarningLightsRoute.class), IndicatorWarningLightsKeyMapper.INSTANCE, MapsKt.emptyMap(), block4);
            ComposableLambda block5 = ComposableLambdaKt.rememberComposableLambda(-1374370318, true, (Function3) (screenKey, composer2, changedFlags) -> renderGuideEntry(mainScreenViewModel, viewModel, actionCallback4, (FaqRoute) screenKey, (Composer) composer2, (Integer) changedFlags), restartGroup, 54);
            entryRegistryBuilder.b(Reflection.getOrCreateKotlinClass(FaqRoute.class), FaqKeyMapper.INSTANCE, MapsKt.emptyMap(), block5);
            // PdfListRoute and PdfItemRoute close the registrations; the first pushes the second
            // through openPdf.
            ComposableLambda block6 = ComposableLambdaKt.rememberComposableLambda(-1961817383, true, (Function3) (screenKey, composer2, changedFlags) -> renderPdfEntry(viewModel, actionCallback4, (PdfListRoute) screenKey, (Composer) composer2, (Integer) changedFlags), restartGroup, 54);
            entryRegistryBuilder.b(Reflection.getOrCreateKotlinClass(PdfListRoute.class), PdfListKeyMapper.INSTANCE, MapsKt.emptyMap(), block6);
            ComposableLambda block7 = ComposableLambdaKt.rememberComposableLambda(277932933, true, (Function3) (screenKey, composer2, changedFlags) -> renderStaticEntry(viewModel, actionCallback4, (PdfItemRoute) screenKey, (Composer) composer2, (Integer) changedFlags), restartGroup, 54);
            entryRegistryBuilder.b(Reflection.getOrCreateKotlinClass(PdfItemRoute.class), PdfItemKeyMapper.INSTANCE, MapsKt.emptyMap(), block7);
            // Built after all seven b calls, and used only as the last argument of c8.d_2.c below.
            final Function1 entryProvider = entryRegistryBuilder.c();
            restartGroup.endReplaceGroup();
            // The outer back lambda is rebuilt when the view model instance changes or
            // actionCallback was reported changed ((i3 & 896) == 256). A default no-op is flagged
            // 384 and never triggers a rebuild.
            boolean invalid = restartGroup.changedInstance(viewModel) | ((i3 & 896) == 256);
            Object remembered2 = restartGroup.rememberedValue();
            if (invalid || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return onManualBack(viewModel, actionCallback4);
                    }
                };
                restartGroup.updateRememberedValue(remembered2);
            }
            Function0 actionCallback5 = (Function0) remembered2;
            // The three transition builders capture nothing, so each is remembered once with no
            // keys. They are read in this fixed order on every pass, because remembered slots are
            // matched by position.
            Object remembered3 = restartGroup.rememberedValue();
            if (remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return buildNavDisplayScene((t.f_2) obj);
                    }
                };
                restartGroup.updateRememberedValue(remembered3);
            }
            Function1 function1 = (Function1) remembered3;
            Object remembered4 = restartGroup.rememberedValue();
            if (remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return buildReverseScene((t.f_2) obj);
                    }
                };
                restartGroup.updateRememberedValue(remembered4);
            }
            Function1 function12 = (Function1) remembered4;
            // The two-argument builder receives an Integer second argument, which
            // buildSceneWithArg ignores.
            Object remembered5 = restartGroup.rememberedValue();
            if (remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new Function2() {
                    @Override
                    public final Object invoke(Object obj, Object obj2) {
                        return buildSceneWithArg((t.f_2) obj, (Integer) obj2);
                    }
                };
                restartGroup.updateRememberedValue(remembered5);
            }
            Function2 function2 = (Function2) remembered5;
            // Hands the back stack, modifier, outer back action, the two-value list, the three
            // transition builders and the entry provider to c8.d_2.c; the remaining object
            // arguments are null.
            c8.d_2.c(navBackStack, screenModifier, null, actionCallback5, mappers, null, null, function1, function12, function2, entryProvider, restartGroup, 918552624, 0, 100);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = restartGroup.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The rerun gets the callback as resolved here; because i2 is passed again, an omitted
            // callback is replaced by the remembered no-op on the rerun too.
            final Function0 actionCallback6 = actionCallback3;
            scopeUpdateScope.updateScope((composer2, changedFlags) -> updateManualNavigation(windowSizeClass, mainScreenViewModel, actionCallback6, actionCallback2, i, i2, (Composer) composer2, (Integer) changedFlags));
        }
    }

    /**
     * Default for an omitted actionCallback: when navigateBack returns false at the outer level,
     * nothing further happens.
     */
    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    /**
     * Renders the HomeScreenFlowRoute entry by delegating to HomeNavigationFlow.navigationFlow
     * with five callbacks built here; the route carries nothing used here and is only
     * null-checked. Each callback is remembered and rebuilt only when what it captures changes, so
     * navigationFlow receives stable lambdas across passes.
     */
    private static final Unit ManualViewContent(final MainScreenViewModel mainScreenViewModel, final ManualViewModel manualViewModel, final c_2 windowSizeClass, final Function0 actionCallback, final Function0 actionCallback2, final HomeScreenFlowRoute route,
                                                Composer composer, final int code) {
        Intrinsics.checkNotNullParameter(route, "$unused$var$");
        // Skips unless the force bit is set or bits 0 and 4 of the flags from the registry
        // lambda's caller differ from 16.
        if (composer.shouldExecute((code & 17) != 16, code & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(669211935, code, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow.<anonymous>.<anonymous> (ManualNavigationFlow.kt:61)");
            }
            // Three callbacks are keyed only on mainScreenViewModel: the first shows the garage
            // bottom sheet, the second the info sheet, and the third calls maybeShowOnboarding.
            boolean changed = composer.changedInstance(mainScreenViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return openDefaultTab(mainScreenViewModel);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 actionCallback3 = (Function0) remembered;
            boolean changed2 = composer.changedInstance(mainScreenViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return openAltTab(mainScreenViewModel);
                    }
                };
                composer.updateRememberedValue(remembered2);
            }
            Function0 actionCallback4 = (Function0) remembered2;
            boolean changed3 = composer.changedInstance(mainScreenViewModel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return popToRoot(mainScreenViewModel);
                    }
                };
                composer.updateRememberedValue(remembered3);
            }
            Function0 actionCallback5 = (Function0) remembered3;
            // The back callback is keyed on the view model instance and on actionCallback
            // equality; it tries navigateBack before delegating up (see handleBack).
            boolean invalid = composer.changedInstance(manualViewModel) | composer.changed(actionCallback);
            Object remembered4 = composer.rememberedValue();
            if (invalid || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return handleBack(manualViewModel, actionCallback);
                    }
                };
                composer.updateRememberedValue(remembered4);
            }
            Function0 actionCallback6 = (Function0) remembered4;
            // Finish callback: it clears every navigator stack and then calls actionCallback2.
            boolean invalid2 = composer.changedInstance(manualViewModel) | composer.changed(actionCallback2);
            Object remembered5 = composer.rememberedValue();
            if (invalid2 || remembered5 == Composer.Companion.getEmpty()) {
                remembered5 = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return clearStacksAndFinish(manualViewModel, actionCallback2);
                    }
                };
                composer.updateRememberedValue(remembered5);
            }
            // navigationFlow takes the callbacks positionally in the order garage, info,
            // onboarding, back, finish, so swapping two here swaps their behavior in the home
            // flow.
            HomeNavigationFlow.navigationFlow(mainScreenViewModel, manualViewModel, windowSizeClass, actionCallback3, actionCallback4, actionCallback5, actionCallback6, (Function0) remembered5, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the FLOW_BACKTRACE trace, empties the navigator with clearAll, and only then runs the
     * parent callback, so that callback always runs with the stacks already empty.
     */
    private static final Unit clearStacksAndFinish(ManualViewModel manualViewModel, Function0 actionCallback) {
        mk.a_2.a.t("FLOW_BACKTRACE").a("[ManualNavigationFlow][HomeNavigationFlow] onBackToFinish{}, ManualViewModel->clearAllStacks(), onBackToFinish()");
        manualViewModel.getNavigator().clearAll();
        actionCallback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Asks the main screen view model to show a GarageScreen bottom sheet; nothing is pushed on
     * the manual back stack.
     */
    private static final Unit openDefaultTab(MainScreenViewModel mainScreenViewModel) {
        mainScreenViewModel.showModalBottomSheet(new ModalBottomSheetContent.GarageScreen(null, 1, null));
        return Unit.INSTANCE;
    }

    /**
     * Shows the InfoScreen singleton as the bottom sheet, again without touching the manual back
     * stack.
     */
    private static final Unit openAltTab(MainScreenViewModel mainScreenViewModel) {
        mainScreenViewModel.showModalBottomSheet(ModalBottomSheetContent.InfoScreen.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Only forwards to maybeShowOnboarding; the manual back stack is left untouched.
     */
    private static final Unit popToRoot(MainScreenViewModel mainScreenViewModel) {
        mainScreenViewModel.maybeShowOnboarding();
        return Unit.INSTANCE;
    }

    /**
     * Back handling for the home route: it logs, lets ManualViewModel pop first and, only when
     * navigateBack returns false, logs again and calls actionCallback so the enclosing flow
     * handles the back press.
     */
    private static final Unit handleBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        mk.a_2.b_2 logger = mk.a_2.a;
        logger.t("FLOW_BACKTRACE").a("[ManualNavigationFlow][HomeNavigationFlow] onBack{}");
        if (!manualViewModel.navigateBack()) {
            logger.t("FLOW_BACKTRACE").a("[ManualNavigationFlow][HomeNavigationFlow] onBack{}, delegate up");
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a SubEntryRoute by reading its target data and showing subEntryScreen with the
     * window size class, both view models and a back action that pops the manual stack before
     * delegating to actionCallback.
     */
    private static final Unit renderNavEntry(final c_2 windowSizeClass, final ManualViewModel manualViewModel, final MainScreenViewModel mainScreenViewModel, final Function0 actionCallback, SubEntryRoute navKey, Composer composer, int code) {
        Intrinsics.checkNotNullParameter(navKey, "navKey");
        // navKey is compared by equality: 4 marks it changed and 2 unchanged. With the key
        // unchanged, the skip test needs (code & 19) == 18, which means the caller's bit 16 is set
        // and force bit 0 is clear.
        if ((code & 6) == 0) {
            code |= composer.changed(navKey) ? 4 : 2;
        }
        if (composer.shouldExecute((code & 19) != 18, code & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1976551069, code, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow.<anonymous>.<anonymous> (ManualNavigationFlow.kt:103)");
            }
            SubentryTarget targetData = navKey.getTargetData();
            boolean invalid = composer.changedInstance(manualViewModel) | composer.changed(actionCallback);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return onNavBack(manualViewModel, actionCallback);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // Null modifier with default mask 1, as in ArticleItem's own call to ArticleScreen.
            SubEntryScreenDestination.subEntryScreen((Modifier) null, windowSizeClass, manualViewModel, mainScreenViewModel, targetData, (Function0) remembered, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Pops the manual stack and delegates to actionCallback only when navigateBack returns false.
     * Each route renderer below repeats this shape, without the logging done in handleBack.
     */
    private static final Unit onNavBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        if (!manualViewModel.navigateBack()) {
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders an ArticleRoute by copying its source, title, target, title path and search flag
     * into ArticleValues, with the last flag fixed to false. ArticleScreen is then shown with a
     * back action that pops the stack first.
     */
    private static final Unit renderLinkEntry(final ManualViewModel manualViewModel, final Function0 actionCallback, ArticleRoute navKey, Composer composer, int code) {
        Intrinsics.checkNotNullParameter(navKey, "navKey");
        if ((code & 6) == 0) {
            code |= composer.changed(navKey) ? 4 : 2;
        }
        if (composer.shouldExecute((code & 19) != 18, code & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-314784240, code, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow.<anonymous>.<anonymous> (ManualNavigationFlow.kt:117)");
            }
            // Unlike ArticleItem, no ManualLink lookup happens here; every value comes from the
            // route key and is rebuilt each time the body executes.
            ArticleValues articleValues = new ArticleValues(navKey.getSource(), navKey.getTitle(), navKey.getTarget(), navKey.getTitlePath(), navKey.isSearchResult(), false);
            boolean invalid = composer.changedInstance(manualViewModel) | composer.changed(actionCallback);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return onLinkBack(manualViewModel, actionCallback);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            ArticleScreenKt.ArticleScreen((Modifier) null, articleValues, (Function0) remembered, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onLinkBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        if (!manualViewModel.navigateBack()) {
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders an IndicatorWarningLightsRoute by passing its item type to ArticleItem, which
     * resolves the link through mainScreenViewModel; back pops the manual stack first.
     */
    private static final Unit renderArticleEntry(final MainScreenViewModel mainScreenViewModel, final ManualViewModel manualViewModel, final Function0 actionCallback, IndicatorWarningLightsRoute navKey, Composer composer, int code) {
        Intrinsics.checkNotNullParameter(navKey, "navKey");
        if ((code & 6) == 0) {
            code |= composer.changed(navKey) ? 4 : 2;
        }
        if (composer.shouldExecute((code & 19) != 18, code & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1218300519, code, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow.<anonymous>.<anonymous> (ManualNavigationFlow.kt:138)");
            }
            ManualItemType itemType = navKey.getItem();
            boolean invalid = composer.changedInstance(manualViewModel) | composer.changed(actionCallback);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return onArticleBack(manualViewModel, actionCallback);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // The modifier is omitted (null with default bit 1) and the change flags are 0, so
            // ArticleItem compares every argument itself.
            ArticleItem(null, itemType, mainScreenViewModel, (Function0) remembered, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onArticleBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        if (!manualViewModel.navigateBack()) {
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a FaqRoute exactly like renderArticleEntry. Whether the article is shown as FAQ
     * depends only on the item type the route carries, which ArticleItem checks.
     */
    private static final Unit renderGuideEntry(final MainScreenViewModel mainScreenViewModel, final ManualViewModel manualViewModel, final Function0 actionCallback, FaqRoute navKey, Composer composer, int code) {
        Intrinsics.checkNotNullParameter(navKey, "navKey");
        if ((code & 6) == 0) {
            code |= composer.changed(navKey) ? 4 : 2;
        }
        if (composer.shouldExecute((code & 19) != 18, code & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1374370318, code, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow.<anonymous>.<anonymous> (ManualNavigationFlow.kt:152)");
            }
            ManualItemType itemType = navKey.getItem();
            boolean invalid = composer.changedInstance(manualViewModel) | composer.changed(actionCallback);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return onGuideBack(manualViewModel, actionCallback);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            ArticleItem(null, itemType, mainScreenViewModel, (Function0) remembered, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onGuideBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        if (!manualViewModel.navigateBack()) {
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a PdfListRoute. The key is only null-checked and never read, so no change flag is
     * computed for it. Selecting a path pushes a PdfItemRoute through openPdf, and back pops the
     * stack first.
     */
    private static final Unit renderPdfEntry(final ManualViewModel manualViewModel, final Function0 actionCallback, PdfListRoute navKey, Composer composer, int code) {
        Intrinsics.checkNotNullParameter(navKey, "it");
        if (composer.shouldExecute((code & 17) != 16, code & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1961817383, code, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow.<anonymous>.<anonymous> (ManualNavigationFlow.kt:166)");
            }
            // The selection callback is keyed only on the view model instance, because that is all
            // it captures.
            boolean changed = composer.changedInstance(manualViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function1() {
                    @Override
                    public final Unit invoke(Object path) {
                        return openPdf(manualViewModel, (String) path);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function1 function1 = (Function1) remembered;
            boolean invalid = composer.changedInstance(manualViewModel) | composer.changed(actionCallback);
            Object remembered2 = composer.rememberedValue();
            if (invalid || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return onPdfBack(manualViewModel, actionCallback);
                    }
                };
                composer.updateRememberedValue(remembered2);
            }
            // pdfListScreen receives the selection callback, which takes a path string, followed
            // by the back action.
            PdfListScreenKt.pdfListScreen((Modifier) null, function1, (Function0) remembered2, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the selected path in PdfIdentifier.File, wraps that in a PdfItemRoute and pushes it on
     * the navigator; the registry then renders it with renderStaticEntry. A null path is rejected
     * by the null check before anything is pushed.
     */
    private static final Unit openPdf(ManualViewModel manualViewModel, String pdfPath) {
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");
        PdfIdentifier.File pdfFile = new PdfIdentifier.File(pdfPath);
        PdfItemRoute route = new PdfItemRoute(pdfFile);
        manualViewModel.getNavigator().push(route);
        return Unit.INSTANCE;
    }

    private static final Unit onPdfBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        if (!manualViewModel.navigateBack()) {
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a PdfItemRoute by showing PdfViewerScreen for the identifier it carries, with a back
     * action that pops the manual stack first.
     */
    private static final Unit renderStaticEntry(final ManualViewModel manualViewModel, final Function0 actionCallback, PdfItemRoute navKey, Composer composer, int code) {
        Intrinsics.checkNotNullParameter(navKey, "navKey");
        if ((code & 6) == 0) {
            code |= composer.changed(navKey) ? 4 : 2;
        }
        if (composer.shouldExecute((code & 19) != 18, code & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(277932933, code, -1,
                        "com.sysalio.driversguide.ui.main.home.manual.ManualNavigationFlow.<anonymous>.<anonymous> (ManualNavigationFlow.kt:181)");
            }
            Modifier modifier = Modifier.Companion;
            PdfIdentifier pdfIdentifier = navKey.getPdfIdentifier();
            boolean invalid = composer.changedInstance(manualViewModel) | composer.changed(actionCallback);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public final Unit invoke() {
                        return onStaticBack(manualViewModel, actionCallback);
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // Flag 6 marks the first argument as static, which matches the constant
            // Modifier.Companion passed for it; default mask 0 means every argument is supplied.
            PdfViewerScreenKt.PdfViewerScreen(modifier, pdfIdentifier, (Function0) remembered, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit onStaticBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        if (!manualViewModel.navigateBack()) {
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Outer back action handed to c8.d_2.c. It logs and tries navigateBack; only when that returns
     * false does it log the delegation and call the caller's actionCallback, which is the no-op
     * when none was passed.
     */
    private static final Unit onManualBack(ManualViewModel manualViewModel, Function0 actionCallback) {
        mk.a_2.b_2 logger = mk.a_2.a;
        logger.t("FLOW_BACKTRACE").a("[ManualNavigationFlow] onBack{}");
        if (!manualViewModel.navigateBack()) {
            logger.t("FLOW_BACKTRACE").a("[ManualNavigationFlow] onBack{}, delegate up");
            actionCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forward transition: passes forwardEnterOffset to t.t_2.B and forwardExitOffset to t.t_2.F,
     * and combines the two results with t.b_2.e. The receiver is only null-checked.
     */
    private static final t.o_2 buildNavDisplayScene(t.f_2 $this$NavDisplay) {
        Intrinsics.checkNotNullParameter($this$NavDisplay, "$this$NavDisplay");
        return t.b_2.e(t.t_2.B(null, (Function1) offset -> forwardEnterOffset((Integer) offset), 1, null),
                t.t_2.F(null, (Function1) offset -> forwardExitOffset((Integer) offset), 1, null));
    }

    // Horizontal slide offsets of the forward, pop and predictive-pop transitions.
    private static final int forwardEnterOffset(int width) {
        // With a width of 1080, the incoming screen starts at +1080.
        return width;
    }

    private static final int forwardExitOffset(int width) {
        // For the same width, the outgoing screen ends at -1080, the opposite side from where the
        // new one enters.
        return -width;
    }

    /**
     * Pop transition: it has the same structure as the forward one, with the signs of both offsets
     * swapped.
     */
    private static final t.o_2 buildReverseScene(t.f_2 $this$NavDisplay) {
        Intrinsics.checkNotNullParameter($this$NavDisplay, "$this$NavDisplay");
        return t.b_2.e(t.t_2.B(null, (Function1) offset -> popEnterOffset((Integer) offset), 1, null),
                t.t_2.F(null, (Function1) offset -> popExitOffset((Integer) offset), 1, null));
    }

    private static final int popEnterOffset(int width) {
        // The revealed screen comes back from -width, the side the forward exit sent it to.
        return -width;
    }

    private static final int popExitOffset(int width) {
        // The popped screen leaves towards +width, the side it entered from.
        return width;
    }

    /**
     * Predictive-pop transition: swipeEdge is ignored, so it matches buildReverseScene whichever
     * edge the gesture starts from.
     */
    private static final t.o_2 buildSceneWithArg(t.f_2 $this$NavDisplay, int swipeEdge) {
        Intrinsics.checkNotNullParameter($this$NavDisplay, "$this$NavDisplay");
        // Uses the predictive-pop offset functions, whose values equal the pop ones.
        return t.b_2.e(t.t_2.B(null, (Function1) offset -> predictivePopEnterOffset((Integer) offset), 1, null),
                t.t_2.F(null, (Function1) offset -> predictivePopExitOffset((Integer) offset), 1, null));
    }

    private static final int predictivePopEnterOffset(int width) {
        // Same value as popEnterOffset: for width 1080 it returns -1080.
        return -width;
    }

    private static final int predictivePopExitOffset(int width) {
        // Same value as popExitOffset: for width 1080 it returns 1080.
        return width;
    }

    /**
     * Restart entry for ManualNavigationContent: it forces the rerun through bit 0 and keeps i2,
     * so an omitted callback is defaulted again.
     */
    private static final Unit updateManualNavigation(c_2 windowSizeClass, MainScreenViewModel mainScreenViewModel, Function0 callback, Function0 callback2, int i, int i2, Composer composer, int i3) {
        ManualNavigationContent(windowSizeClass, mainScreenViewModel, callback, callback2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
