/*
 * Builds the splash navigation UI in Jetpack Compose. SplashNavigationFlow fetches a
 * SplashViewModel and a ManualViewModel from the current ViewModelStoreOwner, reads the manual
 * screen state, and overlays an info modal while that state asks for it. It then registers content
 * for MainRoute, ChinesePrivacyPolicyRoute and PiiDisclosureInfoRoute and hands the
 * SplashViewModel back stack, a back callback and those entries to c8.d_2.c. Main-screen callbacks
 * push the other two routes, and their close callbacks pop them, so all navigation state lives in
 * SplashViewModel.
 */
package splash.navigation;

import a8.i_2;
import a8.n_2;
import a8.t_2;

import analytics.event.GeneralEvent;
import analytics.event.TrackingHub;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.brand.ManualDisclosureRepository;
import app.brand.Supplier;
import app.feedback.BlockFeedbackPromptKt;
import app.mainscreen.MainScreenKt;
import app.mainscreen.ModalBottomSheetContent;
import app.manuals.ManualViewModel;
import app.manuals.SplashScreenKt;
import app.manuals.SplashScreenState;
import app.privacy.InfoPiiDisclosureScreenKt;

import com.mini.driversguide.china.R;

import g1.b6_2;
import g1.e4_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import pdflist.PdfIdentifier;
import pdflist.PdfViewerScreenKt;

import s1.f_2;
import s1.m_2;

import s5.h_2;

import whispers.ModalBottomSheetViewModelStore;

public abstract class SplashNavigationFlowKt {
   /**
    * Accept and decline run the same two steps in the same order: clear the modal's view model
    * store, then set the ManualViewModel dialog flag to false.
    */
   private static final Unit onAcceptPrivacy(ModalBottomSheetViewModelStore modalBottomSheetViewModelStore, ManualViewModel manualViewModel) {
      modalBottomSheetViewModelStore.clearStore();
      manualViewModel.setShowDialog(false);
      return Unit.INSTANCE;
   }

   private static final Unit onDeclinePrivacy(ModalBottomSheetViewModelStore modalBottomSheetViewModelStore, ManualViewModel manualViewModel) {
      modalBottomSheetViewModelStore.clearStore();
      manualViewModel.setShowDialog(false);
      return Unit.INSTANCE;
   }

   /**
    * Used as the modal's third callback; it captures nothing, so a single instance is cached in
    * its slot.
    */
   private static final Unit onIgnore() {
      return Unit.INSTANCE;
   }

   /**
    * The Boolean from popBackStack is dropped, so a back press while MainRoute is the only entry
    * has no effect.
    */
   private static final Unit onBackPressed(SplashViewModel viewModel) {
      viewModel.popBackStack();
      return Unit.INSTANCE;
   }

   /**
    * Restart hook registered at the end of SplashNavigationFlow; it runs the composable again with
    * the values captured at that point.
    */
   public static Unit onRestart(int brandMode, Function0 onFinished, int changed, q_2 composer, int flags) {
      return restartSplashNavigationFlow(brandMode, onFinished, changed, composer, flags);
   }

   /**
    * Typed bridges from the Function3 lambdas in the route registrations to the private content
    * builders below.
    */
   public static Unit mainRouteEntry(ManualViewModel manualViewModel, SplashViewModel viewModel, Function0 onFinished, MainRoute route, q_2 composer, int changed) {
      return mainRouteContent(manualViewModel, viewModel, onFinished, route, composer, changed);
   }

   public static Unit chinesePrivacyPolicyEntry(SplashViewModel viewModel, ChinesePrivacyPolicyRoute route, q_2 composer, int changed) {
      return chinesePrivacyPolicyContent(viewModel, route, composer, changed);
   }

   public static Unit piiDisclosureInfoEntry(ManualDisclosureRepository manualDisclosureRepository, SplashViewModel viewModel, PiiDisclosureInfoRoute route, q_2 composer, int changed) {
      return piiDisclosureInfoContent(manualDisclosureRepository, viewModel, route, composer, changed);
   }

   /**
    * onFinished must be non-null, which the first check enforces; brandMode is forwarded to
    * ModalScreen and to the restart hook.
    */
   public static final void SplashNavigationFlow(int brandMode, Function0 onFinished, q_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter(onFinished, "onFinished");
      q_2 composer = $composer.r(1187709197);
      // Marks for each parameter whether it changed since the last composition
      int dirty;
      // When bits 1-2 of $changed are clear, the brandMode bits are worked out here: 4 if
      // composer.i(brandMode) is true, otherwise 2. The onFinished bits 4-5 follow the same scheme
      // with 32 or 16.
      if (($changed & 6) == 0) {
         dirty = $changed | (composer.i(brandMode) ? 4 : 2);
      } else {
         dirty = $changed;
      }
      if (($changed & 0x30) == 0) {
         dirty |= composer.m(onFinished) ? 32 : 16;
      }
      // Example: with $changed 0, a false composer.i and a false composer.m give dirty 2|16 = 18,
      // so dirty & 0x13 is 18 and E gets false, which takes the else branch. If composer.i is true
      // instead, dirty is 20, the masked value is 16, and the body runs.
      if (composer.E((dirty & 0x13) != 18, dirty & 1)) {
         if (s_2.k()) {
            s_2.o(1187709197, dirty, -1,
                  "com.sysalio.driversguide.ui.splash.navigationFlow.SplashNavigationFlow (SplashNavigationFlow.kt:31)");
         }
         q5.b_2 localOwner = q5.b_2.a;
         int localOwnerFlags = q5.b_2.c;
         // Each view model comes from its own lookup of the same local owner, and a missing owner
         // throws instead of being skipped.
         ViewModelStoreOwner owner = localOwner.c(composer, localOwnerFlags);
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
         ViewModelProvider.Factory factory = j5.a_2.a(owner, composer, 0);
         // Owners that supply default creation extras have them passed to the factory; all other
         // owners get CreationExtras.Empty.
         CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         SplashViewModel viewModel = (SplashViewModel) q5.d_2.b(Reflection.getOrCreateKotlinClass(SplashViewModel.class), owner, null, factory, extras, composer, 0, 0);
         ViewModelStoreOwner manualOwner = localOwner.c(composer, localOwnerFlags);
         if (manualOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }
         ViewModelProvider.Factory manualFactory = j5.a_2.a(manualOwner, composer, 0);
         CreationExtras manualExtras = manualOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) manualOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         ManualViewModel manualViewModel = (ManualViewModel) q5.d_2.b(Reflection.getOrCreateKotlinClass(ManualViewModel.class), manualOwner, null, manualFactory, manualExtras, composer, 0, 0);
         b6_2 state = m5.b_2.b(manualViewModel.getStateFlow(), null, null, null, composer, 0, 7);
         ModalBottomSheetViewModelStore modalBottomSheetViewModelStore = manualViewModel.getModalBottomSheetViewModelStore();
         Context context = (Context) composer.V(h0_2.c());
         boolean contextChanged = composer.W(context);
         // A new repository is taken from the Supplier only when composer.W(context) is true or
         // the stored value equals q_2.a.a(). Otherwise the object from composer.g() is reused, so
         // Supplier.get() is not called on every pass.
         Object repository = composer.g();
         if (contextChanged || repository == q_2.a.a()) {
            repository = ((Supplier) ig.b_2.b(context, Supplier.class)).get();
            composer.M(repository);
         }
         ManualDisclosureRepository manualDisclosureRepository = (ManualDisclosureRepository) repository;
         // The feedback prompt is composed before any modal or navigation content, whatever the
         // state is.
         BlockFeedbackPromptKt.BlockFeedbackPrompt(composer, 0);
         // The two branches call X with different keys and share the composer.L() call after the
         // if, so each branch must keep exactly one X call.
         if (currentState(state).getShowInfoScreen()) {
            composer.X(1104903429);
            ViewModelStore modalStore = modalBottomSheetViewModelStore.getOrCreateStore();
            ModalBottomSheetContent.InfoScreen infoScreen = ModalBottomSheetContent.InfoScreen.INSTANCE;
            boolean acceptChanged = composer.m(modalBottomSheetViewModelStore) | composer.m(manualViewModel);
            Object accept = composer.g();
            if (acceptChanged || accept == q_2.a.a()) {
               accept = (Function0) () -> onAcceptPrivacy(modalBottomSheetViewModelStore, manualViewModel);
               composer.M(accept);
            }
            boolean declineChanged = composer.m(modalBottomSheetViewModelStore) | composer.m(manualViewModel);
            Object decline = composer.g();
            if (declineChanged || decline == q_2.a.a()) {
               decline = (Function0) () -> onDeclinePrivacy(modalBottomSheetViewModelStore, manualViewModel);
               composer.M(decline);
            }
            // Unlike accept and decline, ignore has no change check, so it is built only the first
            // time the slot holds q_2.a.a().
            Object ignore = composer.g();
            if (ignore == q_2.a.a()) {
               ignore = (Function0) () -> onIgnore();
               composer.M(ignore);
            }
            // The second-to-last argument moves bits 1-3 of dirty, which hold the brandMode bits,
            // to bits 10-12 and adds 0x180000. For example, dirty 20 gives 20<<9 = 0x2800, which
            // masks to 0x0800, so the argument is 0x180800.
            MainScreenKt.ModalScreen(null, modalStore, infoScreen, brandMode, (Function0) accept, (Function0) decline, (Function0) ignore, composer, dirty << 9 & 0x1c00 | 0x180000, 1);
         } else {
            composer.X(1102588597);
         }
         composer.L();
         // This list is held by SplashViewModel's TopLevelBackStack, which is the same object that
         // the route callbacks push to and pop from.
         x1.u_2 backStack = viewModel.getBackStack().getBackStack();
         // onBack captures viewModel, so it is rebuilt only when composer.m(viewModel) is true or
         // the slot still holds q_2.a.a().
         boolean viewModelChanged = composer.m(viewModel);
         Object onBack = composer.g();
         if (viewModelChanged || onBack == q_2.a.a()) {
            onBack = (Function0) () -> onBackPressed(viewModel);
            composer.M(onBack);
         }
         List entryDecorators = uh.u_2.q(new n_2[]{t_2.a(null, composer, 0, 1), h_2.a(null, null, composer, 0, 3)});
         // Route registration is bracketed by X(-1072701378) and the L() call after
         // entryProvider.c(); keep both in place when adding routes.
         composer.X(-1072701378);
         // Registers the screen shown for each route of the splash back stack
         i_2 entryProvider = new i_2(UnknownScreenHandler.INSTANCE);
         // Each route gets a key mapper, an empty metadata map from uh.p0_2.h(), and content from
         // m_2.d whose numeric key matches the one its content function passes to s_2.o.
         f_2 mainContent = m_2.d(1530559550, true,
               (Function3) (route, routeComposer, flags) -> mainRouteEntry(manualViewModel, viewModel, onFinished, (MainRoute) route,
               (q_2) routeComposer, (Integer) flags), composer, 54);
         ScreenIdentityMapper mainKey = ScreenIdentityMapper.INSTANCE;
         Map mainMetadata = uh.p0_2.h();
         // Registration is by Kotlin class, and the lambda casts the route to MainRoute, so each
         // class must be paired with its own content lambda.
         entryProvider.b(Reflection.getOrCreateKotlinClass(MainRoute.class), mainKey, mainMetadata, mainContent);
         f_2 privacyPolicyContent = m_2.d(242529665, true,
               (Function3) (route, routeComposer, flags) -> chinesePrivacyPolicyEntry(viewModel, (ChinesePrivacyPolicyRoute) route, (q_2) routeComposer,
               (Integer) flags), composer, 54);
         ScreenSaverMapper privacyPolicyKey = ScreenSaverMapper.INSTANCE;
         Map privacyPolicyMetadata = uh.p0_2.h();
         entryProvider.b(Reflection.getOrCreateKotlinClass(ChinesePrivacyPolicyRoute.class), privacyPolicyKey, privacyPolicyMetadata, privacyPolicyContent);
         f_2 disclosureContent = m_2.d(-1032617766, true,
               (Function3) (route, routeComposer, flags) -> piiDisclosureInfoEntry(manualDisclosureRepository, viewModel, (PiiDisclosureInfoRoute) route, (q_2) routeComposer,
               (Integer) flags), composer, 54);
         ScreenDetailMapper disclosureKey = ScreenDetailMapper.INSTANCE;
         Map disclosureMetadata = uh.p0_2.h();
         entryProvider.b(Reflection.getOrCreateKotlinClass(PiiDisclosureInfoRoute.class), disclosureKey, disclosureMetadata, disclosureContent);
         Function1 entries = entryProvider.c();
         composer.L();
         c8.d_2.c(backStack, null, null, (Function0) onBack, entryDecorators, null, null, null, null, null, entries, composer, 0, 0, 998);
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         composer.C();
      }
      // Reached from both branches: if composer.z() yields a scope, the lambda given to scope.a
      // calls onRestart with the original brandMode, onFinished and $changed.
      z4_2 scope = composer.z();
      if (scope != null) {
         scope.a((scopeComposer, flags) -> onRestart(brandMode, onFinished, $changed, (q_2) scopeComposer, (Integer) flags));
      }
   }

   /**
    * Casts state.getValue() to SplashScreenState on each call, so the info-screen check reads the
    * value held at that moment.
    */
   private static final SplashScreenState currentState(b6_2 state) {
      return (SplashScreenState) state.getValue();
   }

   /**
    * Content for MainRoute builds four cached callbacks and passes them to SplashScreen together
    * with manualViewModel; the route itself is only null-checked.
    */
   private static final Unit mainRouteContent(ManualViewModel manualViewModel, SplashViewModel viewModel, Function0 onFinished, MainRoute it, q_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      // Example: $changed 16 makes ($changed & 0x11) equal 16, so E gets false and composer.C()
      // runs instead; $changed 0 gives 0, and the body runs.
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (s_2.k()) {
            s_2.o(1530559550, $changed, -1,
                  "com.sysalio.driversguide.ui.splash.navigationFlow.SplashNavigationFlow.<anonymous>.<anonymous> (SplashNavigationFlow.kt:78)");
         }
         // Legal info depends only on manualViewModel, the two navigation callbacks only on
         // viewModel, and finish only on onFinished, so each one is rebuilt only when its own
         // capture changes.
         boolean manualViewModelChanged = $composer.m(manualViewModel);
         Object onLegalInfo = $composer.g();
         if (manualViewModelChanged || onLegalInfo == q_2.a.a()) {
            onLegalInfo = (Function0) () -> showLegalInfo(manualViewModel);
            $composer.M(onLegalInfo);
         }
         Function0 legalInfo = (Function0) onLegalInfo;
         boolean privacyPolicyChanged = $composer.m(viewModel);
         Object onPrivacyPolicy = $composer.g();
         if (privacyPolicyChanged || onPrivacyPolicy == q_2.a.a()) {
            onPrivacyPolicy = (Function0) () -> openChinesePrivacyPolicy(viewModel);
            $composer.M(onPrivacyPolicy);
         }
         Function0 privacyPolicy = (Function0) onPrivacyPolicy;
         boolean disclosureChanged = $composer.m(viewModel);
         Object onDisclosureInfo = $composer.g();
         if (disclosureChanged || onDisclosureInfo == q_2.a.a()) {
            onDisclosureInfo = (Function0) () -> openPiiDisclosureInfo(viewModel);
            $composer.M(onDisclosureInfo);
         }
         Function0 disclosureInfo = (Function0) onDisclosureInfo;
         boolean onFinishedChanged = $composer.W(onFinished);
         Object onFinish = $composer.g();
         if (onFinishedChanged || onFinish == q_2.a.a()) {
            onFinish = (Function0) () -> finishSplash(onFinished);
            $composer.M(onFinish);
         }
         // After manualViewModel the callbacks come in this order: legal info, privacy policy,
         // disclosure, finish. Swapping two Function0 values would still compile but would wire
         // the wrong action.
         SplashScreenKt.SplashScreen(null, false, manualViewModel, null, null, legalInfo, privacyPolicy, disclosureInfo, (Function0) onFinish, $composer, 0, 27);
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         $composer.C();
      }

      return Unit.INSTANCE;
   }

   /**
    * The LegalInfoShown event is dispatched before the dialog flag is set to true; onAcceptPrivacy
    * and onDeclinePrivacy set the flag back to false.
    */
   private static final Unit showLegalInfo(ManualViewModel manualViewModel) {
      GeneralEvent.LegalInfoShown event = new GeneralEvent.LegalInfoShown();
      TrackingHub.INSTANCE.dispatchEvent(event);
      manualViewModel.setShowDialog(true);
      return Unit.INSTANCE;
   }

   /**
    * Pushes the shared singleton onto the same back stack that c8.d_2.c receives;
    * closeChinesePrivacyPolicy undoes the push.
    */
   private static final Unit openChinesePrivacyPolicy(SplashViewModel viewModel) {
      viewModel.getBackStack().push(ChinesePrivacyPolicyRoute.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Same pattern for PiiDisclosureInfoRoute, which closePiiDisclosureInfo undoes.
    */
   private static final Unit openPiiDisclosureInfo(SplashViewModel viewModel) {
      viewModel.getBackStack().push(PiiDisclosureInfoRoute.INSTANCE);
      return Unit.INSTANCE;
   }

   /**
    * Calls the caller's onFinished; the back stack is not changed here.
    */
   private static final Unit finishSplash(Function0 onFinished) {
      onFinished.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Content for ChinesePrivacyPolicyRoute shows a raw PDF resource in PdfViewerScreen, and its
    * close action pops the back stack.
    */
   private static final Unit chinesePrivacyPolicyContent(SplashViewModel viewModel, ChinesePrivacyPolicyRoute it, q_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (s_2.k()) {
            s_2.o(242529665, $changed, -1,
                  "com.sysalio.driversguide.ui.splash.navigationFlow.SplashNavigationFlow.<anonymous>.<anonymous> (SplashNavigationFlow.kt:99)");
         }
         // A new PdfIdentifier.Resource is created on every run of the body; only the close
         // callback is cached.
         PdfIdentifier.Resource pdf = new PdfIdentifier.Resource(R.raw.cn_privacy_policy);
         boolean viewModelChanged = $composer.m(viewModel);
         Object onClose = $composer.g();
         if (viewModelChanged || onClose == q_2.a.a()) {
            onClose = (Function0) () -> closeChinesePrivacyPolicy(viewModel);
            $composer.M(onClose);
         }
         PdfViewerScreenKt.PdfViewerScreen(null, pdf, (Function0) onClose, $composer, 0, 1);
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         $composer.C();
      }

      return Unit.INSTANCE;
   }

   /**
    * Because SplashViewModel keeps at least one entry, this pops the policy only while it sits
    * above another route.
    */
   private static final Unit closeChinesePrivacyPolicy(SplashViewModel viewModel) {
      viewModel.popBackStack();
      return Unit.INSTANCE;
   }

   /**
    * Content for PiiDisclosureInfoRoute passes the repository obtained in SplashNavigationFlow
    * straight to InfoPiiDisclosureScreen, along with a cached close callback.
    */
   private static final Unit piiDisclosureInfoContent(ManualDisclosureRepository manualDisclosureRepository, SplashViewModel viewModel, PiiDisclosureInfoRoute it, q_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      if ($composer.E(($changed & 0x11) != 16, $changed & 1)) {
         if (s_2.k()) {
            s_2.o(-1032617766, $changed, -1,
                  "com.sysalio.driversguide.ui.splash.navigationFlow.SplashNavigationFlow.<anonymous>.<anonymous> (SplashNavigationFlow.kt:107)");
         }
         boolean viewModelChanged = $composer.m(viewModel);
         Object onClose = $composer.g();
         if (viewModelChanged || onClose == q_2.a.a()) {
            onClose = (Function0) () -> closePiiDisclosureInfo(viewModel);
            $composer.M(onClose);
         }
         InfoPiiDisclosureScreenKt.InfoPiiDisclosureScreen(manualDisclosureRepository, null, (Function0) onClose, $composer, 0, 2);
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         $composer.C();
      }

      return Unit.INSTANCE;
   }

   /**
    * Pops through SplashViewModel, which will not remove the last remaining entry.
    */
   private static final Unit closePiiDisclosureInfo(SplashViewModel viewModel) {
      viewModel.popBackStack();
      return Unit.INSTANCE;
   }

   /**
    * Runs SplashNavigationFlow again with bit 0 of the captured changed value set, passed through
    * e4_2.a.
    */
   private static final Unit restartSplashNavigationFlow(int brandMode, Function0 onFinished, int changed, q_2 composer, int flags) {
      SplashNavigationFlow(brandMode, onFinished, composer, e4_2.a(changed | 1));
      return Unit.INSTANCE;
   }
}
