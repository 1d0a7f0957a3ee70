/*
 * Hosts the home screen inside the manual flow. It resolves a HomeViewModel through the Hilt entry
 * point ScreenProvider on the current activity, derives screen content and state from it, and
 * hands them to HomeScreenKt.HomeScreen with the caller's navigation callbacks. Taps on manual
 * items become routes pushed on the ManualViewModel's navigator. Each derived object (back lambda,
 * factories, screen content, click handler) is read from restartGroup.g() and rebuilt only when
 * its input check is true or the read value is the Composer.a.a() marker. After the body, a
 * restart lambda re-enters the function with the caller's original flag words.
 */
package app.home;

import android.app.Activity;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.LocalActivityKt;

import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.ui.ManualItemType;

import app.content.ScreenProvider;
import app.di2.BrandConstants;
import app.manual2.FaqRoute;
import app.manual2.IndicatorWarningLightsRoute;
import app.manual2.ManualViewModel;
import app.manual2.PdfListRoute;
import app.manual2.SubEntryRoute;
import app.screen.ScreenContent;
import app.subentry.SubentryTarget;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dagger.hilt.EntryPoints;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import p5.CreationExtras;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;

public abstract class HomeScreenDestinationKt {
  /**
   * Public entry used by the restart lambda at the end of HomeScreenDestination. It only forwards
   * to HomeScreenDestination$lambda$3, which ORs 1 into i before calling back in.
   */
  public static Unit restartHomeScreenDestination(
      WindowSizeClass windowSizeClass,
      ManualViewModel manualViewModel,
      Function0 onNavigateToGarageScreen,
      Function0 onNavigateToImprintScreen,
      Function0 onNavigateToWhispersScreenIfNeeded,
      Function0 onBack,
      Function0 onBackToFinish,
      boolean isCarClickable,
      int i,
      int i2,
      Composer composer,
      int changed) {
    return HomeScreenDestination$lambda$3(
        windowSizeClass,
        manualViewModel,
        onNavigateToGarageScreen,
        onNavigateToImprintScreen,
        onNavigateToWhispersScreenIfNeeded,
        onBack,
        onBackToFinish,
        isCarClickable,
        i,
        i2,
        composer,
        changed);
  }

  /**
   * Public bridge that lets the click lambda built inside HomeScreenDestination reach the private
   * routing switch in HomeScreenDestination$lambda$2.
   */
  public static Unit onManualItemClick(ManualViewModel manualViewModel, ManualItemType itemType) {
    return HomeScreenDestination$lambda$2(manualViewModel, itemType);
  }

  public static final void HomeScreenDestination(
      WindowSizeClass windowSizeClass,
      ManualViewModel manualViewModel,
      Function0 onNavigateToGarageScreen,
      Function0 onNavigateToImprintScreen,
      Function0 onNavigateToWhispersScreenIfNeeded,
      Function0 onBack,
      Function0 onBackToFinish,
      boolean isCarClickable,
      Composer composer,
      int i,
      int i2) {
    int dirty = i;
    Intrinsics.h(windowSizeClass, "windowSizeClass");
    Intrinsics.h(manualViewModel, "manualViewModel");
    Intrinsics.h(onNavigateToGarageScreen, "onNavigateToGarageScreen");
    Intrinsics.h(onNavigateToImprintScreen, "onNavigateToImprintScreen");
    Intrinsics.h(onNavigateToWhispersScreenIfNeeded, "onNavigateToWhispersScreenIfNeeded");
    Intrinsics.h(onBack, "onBack");
    Intrinsics.h(onBackToFinish, "onBackToFinish");
    Composer restartGroup = composer.r(1785291961);
    // Each block fills one argument's field only when the caller left that field zero. It uses the
    // first value (4, 32, 256, …) when the check on the argument returns true and the second (2,
    // 16, 128, …) otherwise; fields the caller already set are kept from i.
    if ((i & 6) == 0) {
      dirty = (restartGroup.W(windowSizeClass) ? 4 : 2) | i;
    }
    if ((i & 0x30) == 0) {
      dirty |= restartGroup.m(manualViewModel) ? 32 : 16;
    }
    if ((i & 0x180) == 0) {
      dirty |= restartGroup.m(onNavigateToGarageScreen) ? 256 : 128;
    }
    if ((i & 0xc00) == 0) {
      dirty |= restartGroup.m(onNavigateToImprintScreen) ? 2048 : 1024;
    }
    if ((i & 0x6000) == 0) {
      dirty |= restartGroup.m(onNavigateToWhispersScreenIfNeeded) ? 16384 : 8192;
    }
    if ((0x30000 & i) == 0) {
      dirty |= restartGroup.m(onBack) ? 131072 : 65536;
    }
    // Bit 0x80 of i2 marks isCarClickable as omitted. Its field is then forced to 0xc00000 and the
    // body substitutes false, so any value the caller passed with that bit set is replaced.
    int i3 = i2 & 0x80;
    if (i3 != 0) {
      dirty |= 0xc00000;
    } else if ((0xc00000 & i) == 0) {
      dirty |= restartGroup.d(isCarClickable) ? 8388608 : 4194304;
    }
    // 0x412493 picks bit 0 and the low bit of each of the seven tracked fields. The first argument
    // is false only when the result equals 0x412492 (4269202), that is when every field holds its
    // low value (2, 16, 128, 1024, 8192, 65536, 4194304) and bit 0 is clear. Example: dirty
    // 0x412492 gives false, while 0x412494 (windowSizeClass at 4) gives true.
    if (restartGroup.E((0x412493 & dirty) != 4269202, dirty & 1)) {
      isCarClickable = i3 != 0 ? false : isCarClickable;
      if (ComposerKt.k()) {
        ComposerKt.o(
            1785291961,
            dirty,
            -1,
            "com.sysalio.driversguide.ui.main.home.manual.home.HomeScreenDestination (HomeScreenDestination.kt:29)");
      }
      Context context = (Context) restartGroup.V(AndroidCompositionLocals_androidKt.c());
      Activity activity = (Activity) restartGroup.V(LocalActivityKt.c());
      // True only when the onBack field is exactly 0x20000, which is set when
      // restartGroup.m(onBack) returned true or the caller passed it that way in i. The back
      // lambda is then rebuilt even though a stored one exists.
      int onBackChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
      Object it = restartGroup.g();
      if (onBackChanged != 0 || it == Composer.a.a()) {
        it = (Function0) () -> HomeScreenDestination$lambda$0(onBack);
        restartGroup.M(it);
      }
      BackHandlerKt.g(false, (Function0) it, restartGroup, 0, 1);
      boolean activityChanged = restartGroup.W(activity);
      Object value = restartGroup.g();
      // The lookup goes through the activity from LocalActivityKt.c(), so this screen must be
      // hosted in an activity that carries the ScreenProvider entry point. It repeats only when
      // the activity check is true or the stored value is the marker.
      if (activityChanged || value == Composer.a.a()) {
        Intrinsics.e(activity);
        value =
            ((ScreenProvider) EntryPoints.a(activity, ScreenProvider.class))
                .homeViewModelFactory();
        restartGroup.M(value);
      }
      HomeViewModel.Factory factory = (HomeViewModel.Factory) value;
      Brand brand = BrandConstants.BRAND;
      boolean factoryChanged = restartGroup.W(factory);
      Object factoryPromise = restartGroup.g();
      // Only a different factory instance triggers a rebuild; BrandConstants.BRAND is read inside
      // the branch but is not part of the check.
      if (factoryChanged || factoryPromise == Composer.a.a()) {
        factoryPromise = HomeViewModel.Companion.provideFactory(factory, BrandConstants.BRAND);
        restartGroup.M(factoryPromise);
      }
      ViewModelProvider.c_2 viewModelFactory = (ViewModelProvider.c_2) factoryPromise;
      ViewModelStoreOwner owner = LocalViewModelStoreOwner.a.c(restartGroup, 6);
      // HomeViewModel cannot be obtained without an owner, so composition stops here with this
      // exception instead of continuing.
      if (owner == null) {
        throw new IllegalStateException(
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }
      // Owners implementing HasDefaultViewModelProviderFactory contribute their own extras through
      // j(); every other owner gets CreationExtras.b_2.c.
      CreationExtras extras =
          owner instanceof HasDefaultViewModelProviderFactory
              ? ((HasDefaultViewModelProviderFactory) owner).j()
              : CreationExtras.b_2.c;
      HomeViewModel viewModel =
          (HomeViewModel)
              ViewModelKt.b(
                  Reflection.b(HomeViewModel.class),
                  owner,
                  null,
                  viewModelFactory,
                  extras,
                  restartGroup,
                  0,
                  0);
      boolean contextChanged = restartGroup.W(context);
      Object contentValue = restartGroup.g();
      // Screen content is built from the current context and rebuilt only when the context check
      // is true. If the view model returns no ScreenContent.Factory, null is stored and HomeScreen
      // receives null.
      if (contextChanged || contentValue == Composer.a.a()) {
        ScreenContent.Factory contentFactory = viewModel.getScreenContentFactory();
        if (contentFactory != null) {
          contentValue = contentFactory.create(context);
        } else {
          contentValue = null;
        }
        restartGroup.M(contentValue);
      }
      ScreenContent screenContent = (ScreenContent) contentValue;
      // The view model's home-screen state goes through SnapshotStateKt.b into a State.
      // HomeDestination$lambda$1 reads its value once per composition, so HomeScreen receives a
      // plain HomeScreenState.
      State homeScreenStateFlow =
          SnapshotStateKt.b(viewModel.getHomeScreenState(), null, restartGroup, 0, 1);
      boolean manualViewModelChanged = restartGroup.m(manualViewModel);
      Object clickValue = restartGroup.g();
      // The click handler captures manualViewModel, so it is rebuilt only when restartGroup.m
      // reports that view model as changed. Each invocation routes through onManualItemClick.
      if (manualViewModelChanged || clickValue == Composer.a.a()) {
        clickValue =
            (Function1) item -> onManualItemClick(manualViewModel, (ManualItemType) item);
        restartGroup.M(clickValue);
      }
      Function1 onItemClick = (Function1) clickValue;
      // Shifting by 9 moves the fields of the garage, imprint and whispers callbacks (0x180,
      // 0xc00, 0x6000) to 0x30000, 0x180000 and 0xc00000, the fields of HomeScreen's sixth to
      // eighth arguments. Mask 0x1ff0000 drops every other shifted field. Shifting by 6 moves
      // isCarClickable's 0xc00000 to 0x30000000, the field of the tenth argument.
      HomeScreenKt.HomeScreen(
          windowSizeClass.a(),
          viewModel,
          HomeScreenDestination$lambda$1(homeScreenStateFlow),
          false,
          onItemClick,
          onNavigateToGarageScreen,
          onNavigateToImprintScreen,
          onNavigateToWhispersScreenIfNeeded,
          screenContent,
          isCarClickable,
          restartGroup,
          dirty << 9 & 0x1ff0000 | dirty << 6 & 0x70000000,
          8);
      if (ComposerKt.k()) {
        ComposerKt.n();
      }
    } else {
      restartGroup.C();
    }
    // Java lambdas may only capture effectively final locals, and isCarClickable may have been
    // reassigned to its default, so a copy is captured. The restart passes the caller's original i
    // and i2, so the default rule applies again on each restart.
    ScopeUpdateScope endRestartGroup = restartGroup.z();
    if (endRestartGroup != null) {
      boolean carClickable = isCarClickable;
      endRestartGroup.a(
          (restartComposer, restartChanged) ->
              restartHomeScreenDestination(
                  windowSizeClass,
                  manualViewModel,
                  onNavigateToGarageScreen,
                  onNavigateToImprintScreen,
                  onNavigateToWhispersScreenIfNeeded,
                  onBack,
                  onBackToFinish,
                  carClickable,
                  i,
                  i2,
                  (Composer) restartComposer,
                  (Integer) restartChanged));
    }
  }

  private static final Unit HomeScreenDestination$lambda$0(Function0 $onBack) {
    $onBack.a();
    return Unit.a;
  }

  private static final HomeScreenState HomeScreenDestination$lambda$1(State $homeScreenStateFlow) {
    return (HomeScreenState) $homeScreenStateFlow.getValue();
  }

  /**
   * Maps a tapped manual item to a route. The four table-of-contents kinds share SubEntryRoute
   * with a TocSubentryTarget, indicator lights and FAQ get their own routes carrying the type, and
   * PDF manuals push the shared PdfListRoute.INSTANCE. Example: VIDEOS pushes
   * SubEntryRoute(TocSubentryTarget(VIDEOS)). Any other enum value pushes nothing.
   */
  private static final Unit HomeScreenDestination$lambda$2(
      ManualViewModel $manualViewModel, ManualItemType itemType) {
    // The null check comes first because a Java switch on a null enum throws NullPointerException;
    // a null type therefore pushes nothing.
    if (itemType != null) {
      switch (itemType) {
        case OWNERS_MANUAL:
        case QUICK_REFERENCE_GUIDE:
        case VIDEOS:
        case QUICK_LINKS:
          $manualViewModel
              .getNavigator()
              .push(new SubEntryRoute(new SubentryTarget.TocSubentryTarget(itemType)));
          break;
        case INDICATOR_WARNING_LIGHTS:
          $manualViewModel.getNavigator().push(new IndicatorWarningLightsRoute(itemType));
          break;
        case FREQUENTLY_ASKED_QUESTIONS:
          $manualViewModel.getNavigator().push(new FaqRoute(itemType));
          break;
        case PDF_MANUALS:
          $manualViewModel.getNavigator().push(PdfListRoute.INSTANCE);
          break;
        default:
          break;
      }
    }
    return Unit.a;
  }

  private static final Unit HomeScreenDestination$lambda$3(
      WindowSizeClass windowSizeClass,
      ManualViewModel manualViewModel,
      Function0 onNavigateToGarageScreen,
      Function0 onNavigateToImprintScreen,
      Function0 onNavigateToWhispersScreenIfNeeded,
      Function0 onBack,
      Function0 onBackToFinish,
      boolean isCarClickable,
      int i,
      int i2,
      Composer composer,
      int changed) {
    // ORs 1 into the caller's i before it passes through RecomposeScopeImplKt.a, so bit 0 is set
    // on re-entry; i2 is forwarded as given.
    HomeScreenDestination(
        windowSizeClass,
        manualViewModel,
        onNavigateToGarageScreen,
        onNavigateToImprintScreen,
        onNavigateToWhispersScreenIfNeeded,
        onBack,
        onBackToFinish,
        isCarClickable,
        composer,
        RecomposeScopeImplKt.a(i | 1),
        i2);
    return Unit.a;
  }
}
