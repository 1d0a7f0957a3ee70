/*
 * Hosts the home section's navigation inside a composable. It gets a HomeViewModel from the
 * current ViewModelStoreOwner and reads its back stack, then hands that stack, a back handler, two
 * entry decorators and an entry provider to d_2.c. The provider registers one entry for
 * HomeNavigationScreenRoute keys, and that entry renders HomeScreenDestination with the caller's
 * view models and navigation callbacks. A back press at either level first asks
 * HomeViewModel.tryGoBack and passes the event up to onBack only when that returns false.
 * Finishing clears the home state before onBackToFinish runs, and both optional callbacks default
 * to remembered no-op lambdas.
 */
package app.home;

import a8.i_2;
import a8.n_2;
import a8.o_2;
import a8.t_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.mainscreen.MainScreenViewModel;
import app.manual2.ManualViewModel;

import c8.d_2;

import f1.c_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import s5.h_2;

import timber.log.Timber;

import x1.u_2;

public abstract class HomeNavigationFlow {
   /**
    * $changed holds one three-bit slot per parameter starting at bit 1, plus bit 0 as a force
    * flag. Bits 6 and 7 of $default mark onBack and onBackToFinish as omitted. Only the first six
    * parameters are checked for null.
    */
   public static final void navigationFlow(MainScreenViewModel mainScreenViewModel, ManualViewModel manualViewModel, c_2 windowSizeClass, Function0 onNavigateToGarageScreen, Function0 onNavigateToImprintScreen, Function0 onNavigateToWhispersScreenIfNeeded, Function0 onBack, Function0 onBackToFinish, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(mainScreenViewModel, "mainScreenViewModel");
      Intrinsics.checkNotNullParameter(manualViewModel, "manualViewModel");
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      Intrinsics.checkNotNullParameter(onNavigateToGarageScreen, "onNavigateToGarageScreen");
      Intrinsics.checkNotNullParameter(onNavigateToImprintScreen, "onNavigateToImprintScreen");
      Intrinsics.checkNotNullParameter(onNavigateToWhispersScreenIfNeeded, "onNavigateToWhispersScreenIfNeeded");
      // The restart group key must stay the same between compositions. endRestartGroup near the
      // end closes the group and returns the scope used to rerun this function.
      Composer $composer$iv = $composer.startRestartGroup(-608392192);
      // A zero slot means the caller did not know whether the argument changed, so the composer is
      // asked. mainScreenViewModel writes 4 when its instance differs from last time and 2 when it
      // is the same. Each check below does the same for the next slot, e.g. manualViewModel writes
      // 32 or 16.
      if (($changed & 6) == 0) {
         $dirty = ($composer$iv.changedInstance(mainScreenViewModel) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer$iv.changedInstance(manualViewModel) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer$iv.changed(windowSizeClass) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         $dirty |= $composer$iv.changedInstance(onNavigateToGarageScreen) ? 2048 : 1024;
      }

      if (($changed & 24576) == 0) {
         $dirty |= $composer$iv.changedInstance(onNavigateToImprintScreen) ? 16384 : 8192;
      }

      if ((196608 & $changed) == 0) {
         $dirty |= $composer$iv.changedInstance(onNavigateToWhispersScreenIfNeeded) ? 131072 : 65536;
      }

      // When onBack is omitted its slot gets 1572864, which sets both its 2 bit (524288) and its 4
      // bit (1048576) in bits 19–21. A missing argument therefore never counts as changed.
      int defaultOnBack = $default & 64;
      if (defaultOnBack != 0) {
         $dirty |= 1572864;
      } else if ((1572864 & $changed) == 0) {
         $dirty |= $composer$iv.changedInstance(onBack) ? 1048576 : 524288;
      }

      // Same handling for onBackToFinish, whose slot covers bits 22–24, so 12582912 sets both of
      // its bits.
      int defaultOnBackToFinish = $default & 128;
      if (defaultOnBackToFinish != 0) {
         $dirty |= 12582912;
      } else if ((12582912 & $changed) == 0) {
         $dirty |= $composer$iv.changedInstance(onBackToFinish) ? 8388608 : 4194304;
      }

      Function0 onBack$iv;
      Function0 onBackToFinish$iv = onBackToFinish;
      // 4793490 is the sum of the 2 bit of all eight slots (2, 16, 128 … 4194304), and the mask
      // also keeps bit 0. The body is skipped only when every slot has its 2 bit set and no
      // restart is forced.
      if ($composer$iv.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
         Function0 onBackOrDefault;
         // An omitted onBack is replaced by a no-op lambda stored in the composition. The same
         // instance then comes back on every recomposition instead of a new object each time.
         if (defaultOnBack != 0) {
            Object value = $composer$iv.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> emptyOnBack();
               $composer$iv.updateRememberedValue(value);
            }

            onBackOrDefault = (Function0) value;
         } else {
            onBackOrDefault = onBack;
         }

         if (defaultOnBackToFinish != 0) {
            Object value = $composer$iv.rememberedValue();
            if (value == Composer.Companion.getEmpty()) {
               value = (Function0) () -> emptyOnBackToFinish();
               $composer$iv.updateRememberedValue(value);
            }

            onBackToFinish$iv = (Function0) value;
         }

         final Function0 onBackToFinishOrDefault = onBackToFinish$iv;
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-608392192, $dirty, -1, "com.example.driversguide.ui.main.home.manual.home.HomeNavigationFlow (HomeNavigationFlow.kt:23)");
         }

         // HomeViewModel is scoped to the nearest ViewModelStoreOwner. Composing this outside any
         // owner fails here with IllegalStateException.
         ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer$iv, LocalViewModelStoreOwner.$stable);
         if (storeOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
         }

         // The factory and the owner's default creation extras (empty when it has none) go to
         // viewModel with a null key. That call returns the HomeViewModel already in the owner's
         // store or creates one, so repeated compositions share one instance and its back stack.
         ViewModelProvider.Factory factory = j5.a_2.a(storeOwner, $composer$iv, 0);
         CreationExtras extras = storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         HomeViewModel homeViewModel = (HomeViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), storeOwner, null, factory, extras, $composer$iv, 0, 0);
         u_2 currentStack = homeViewModel.getHomeState().getBackStack();
         // 3670016 masks onBack's slot, and the comparison with 1048576 is true only when that
         // slot holds 4, meaning a new onBack. A different homeViewModel instance also rebuilds
         // the lambda. For an omitted onBack the slot holds 1572864, so only a new view model
         // triggers a rebuild.
         boolean invalid = ($dirty & 3670016) == 1048576 | $composer$iv.changedInstance(homeViewModel);
         // Remembered values are matched by position, so the order of rememberedValue calls in
         // this body must stay fixed.
         Object value = $composer$iv.rememberedValue();
         if (invalid || value == Composer.Companion.getEmpty()) {
            value = (Function0) () -> onFlowBack(homeViewModel, onBackOrDefault);
            $composer$iv.updateRememberedValue(value);
         }

         Function0 onStackBack = (Function0) value;
         List entryDecorators = CollectionsKt.listOf(new n_2[]{t_2.a(null, $composer$iv, 0, 1), h_2.a(null, null, $composer$iv, 0, 3)});
         $composer$iv.startReplaceGroup(-549306105);
         // UnknownScreenHandler goes into the builder. Whenever the builder invokes it, it throws
         // IllegalStateException with the key in the message.
         i_2 entryProviderBuilder = new i_2(UnknownScreenHandler.INSTANCE);
         // The entry captures the caller's view models and callbacks plus the resolved defaults.
         // rememberComposableLambda keeps one lambda object under key 1150812181 and refreshes
         // what it captures, so the entry is not recreated on recomposition.
         ComposableLambda homeEntry = ComposableLambdaKt.rememberComposableLambda(1150812181, true, (Function3) (route, composer, changed) -> homeEntryContent(mainScreenViewModel, windowSizeClass, manualViewModel, onNavigateToGarageScreen, onNavigateToImprintScreen, onNavigateToWhispersScreenIfNeeded, homeViewModel, onBackOrDefault, onBackToFinishOrDefault, (HomeNavigationScreenRoute) route, (Composer) composer, (Integer) changed), $composer$iv, 54);
         Map metadata = MapsKt.emptyMap();
         // Registers the single entry for the HomeNavigationScreenRoute class with empty metadata.
         // DestinationMapper hands each key to o_2.a.
         entryProviderBuilder.b(Reflection.getOrCreateKotlinClass(HomeNavigationScreenRoute.class), DestinationMapper.INSTANCE, metadata, homeEntry);
         Unit unit = Unit.INSTANCE;
         // The Function1 returned by entryProviderBuilder.c() is the provider passed on below. It
         // is taken after the registration above.
         Function1 entryProvider = entryProviderBuilder.c();
         $composer$iv.endReplaceGroup();
         // 998 sets bits 1, 2 and 5–9 of the default mask. Only the stack, onStackBack, the
         // decorator list and the entry provider are given explicitly.
         d_2.c(currentStack, null, null, onStackBack, entryDecorators, null, null, null, null, null, entryProvider, $composer$iv, 0, 0, 998);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         // The restart scope receives the resolved callback. On a restart $default still has bit 6
         // set, so the default branch runs again and returns the same remembered no-op.
         onBack$iv = onBackOrDefault;
      } else {
         $composer$iv.skipToGroupEnd();
         onBack$iv = onBack;
      }

      // When the composer returns a scope, it is told to rerun navigationFlow with the same
      // arguments.
      ScopeUpdateScope scope = $composer$iv.endRestartGroup();
      if (scope != null) {
         final Function0 restartOnBack = onBack$iv;
         final Function0 restartOnBackToFinish = onBackToFinish$iv;
         scope.updateScope((composer, force) -> restartNavigationFlow(mainScreenViewModel, manualViewModel, windowSizeClass, onNavigateToGarageScreen, onNavigateToImprintScreen, onNavigateToWhispersScreenIfNeeded, restartOnBack, restartOnBackToFinish, $changed, $default, (Composer) composer, (Integer) force));
      }

   }

   private static final Unit emptyOnBack() {
      return Unit.INSTANCE;
   }

   /**
    * Body of the single route entry. It checks the route key for null but reads nothing else from
    * it.
    */
   private static final Unit homeEntryContent(MainScreenViewModel mainScreenViewModel, c_2 windowSizeClass, ManualViewModel manualViewModel, Function0 onNavigateToGarageScreen, Function0 onNavigateToImprintScreen, Function0 onNavigateToWhispersScreenIfNeeded, HomeViewModel homeViewModel, Function0 onBack, Function0 onBackToFinish, HomeNavigationScreenRoute it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      // 17 combines bit 0 and bit 4. The content is skipped only when bit 4 is set and bit 0 is
      // clear.
      if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1150812181, $changed, -1, "com.example.driversguide.ui.main.home.manual.home.HomeNavigationFlow.<anonymous>.<anonymous> (HomeNavigationFlow.kt:49)");
         }

         // Read on each execution of the entry rather than remembered, so HomeScreenDestination
         // gets the value current at that moment.
         boolean hasPendingDeepLinkWork = mainScreenViewModel.hasPendingDeepLinkWork();
         // The back lambda is rebuilt when homeViewModel or onBack changes, so it never calls a
         // stale view model or callback. The finish lambda below follows the same rule with
         // onBackToFinish.
         boolean invalid$iv = $composer.changedInstance(homeViewModel) | $composer.changed(onBack);
         Object value$iv = $composer.rememberedValue();
         if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = (Function0) () -> onHomeScreenBack(homeViewModel, onBack);
            $composer.updateRememberedValue(value$iv);
         }

         Function0 onHomeBack = (Function0) value$iv;
         boolean invalidFinish$iv = $composer.changedInstance(homeViewModel) | $composer.changed(onBackToFinish);
         Object finishValue$iv = $composer.rememberedValue();
         if (invalidFinish$iv || finishValue$iv == Composer.Companion.getEmpty()) {
            finishValue$iv = (Function0) () -> onHomeScreenBackToFinish(homeViewModel, onBackToFinish);
            $composer.updateRememberedValue(finishValue$iv);
         }

         // The trailing zeros pass no changed flags and no defaults, so HomeScreenDestination
         // checks every argument itself.
         HomeScreenDestinationKt.HomeScreenDestination(windowSizeClass, manualViewModel, onNavigateToGarageScreen, onNavigateToImprintScreen, onNavigateToWhispersScreenIfNeeded, onHomeBack, (Function0) finishValue$iv, hasPendingDeepLinkWork, $composer, 0, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Back from inside the home screen. homeViewModel.tryGoBack() handles it first, and only a
    * false result hands the event to onBack, with both steps logged under FLOW_BACKTRACE.
    */
   private static final Unit onHomeScreenBack(HomeViewModel homeViewModel, Function0 onBack) {
      Timber.Forest forest = Timber.Forest;
      forest.tag("FLOW_BACKTRACE").a("[HomeNavigationFlow][HomeScreenDestination] onBack{}");
      if (!homeViewModel.tryGoBack()) {
         forest.tag("FLOW_BACKTRACE").a("[HomeNavigationFlow][HomeScreenDestination] onBack{}, delegate up");
         onBack.invoke();
      }

      return Unit.INSTANCE;
   }

   /**
    * The whole home state is cleared before onBackToFinish runs, so the callback sees empty home
    * stacks.
    */
   private static final Unit onHomeScreenBackToFinish(HomeViewModel homeViewModel, Function0 onBackToFinish) {
      Timber.Forest.tag("FLOW_BACKTRACE").a("[HomeNavigationFlow][HomeScreenDestination] onBackToFinish{}, HomeNavigationViewModel->clearAllStacks(), onBackToFinish()");
      homeViewModel.getHomeState().clearAll();
      onBackToFinish.invoke();
      return Unit.INSTANCE;
   }

   /**
    * Rerun entry point for the restart scope. $changed | 1 sets the force bit so the body
    * executes, and $default is forwarded so omitted callbacks resolve the same way.
    */
   private static final Unit restartNavigationFlow(MainScreenViewModel mainScreenViewModel, ManualViewModel manualViewModel, c_2 windowSizeClass, Function0 onNavigateToGarageScreen, Function0 onNavigateToImprintScreen, Function0 onNavigateToWhispersScreenIfNeeded, Function0 onBack, Function0 onBackToFinish, int $changed, int $default, Composer $composer, int $force) {
      navigationFlow(mainScreenViewModel, manualViewModel, windowSizeClass, onNavigateToGarageScreen, onNavigateToImprintScreen, onNavigateToWhispersScreenIfNeeded, onBack, onBackToFinish, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   private static final Unit emptyOnBackToFinish() {
      return Unit.INSTANCE;
   }

   /**
    * Back handler passed to d_2.c as onStackBack. It follows the same tryGoBack-then-delegate
    * sequence as onHomeScreenBack, with its own log text.
    */
   private static final Unit onFlowBack(HomeViewModel homeViewModel, Function0 onBack) {
      Timber.Forest forest = Timber.Forest;
      forest.tag("FLOW_BACKTRACE").a("[HomeNavigationFlow] onBack{}");
      if (!homeViewModel.tryGoBack()) {
         forest.tag("FLOW_BACKTRACE").a("[HomeNavigationFlow] onBack{}, delegate up");
         onBack.invoke();
      }

      return Unit.INSTANCE;
   }

   /**
    * Stateless singleton Function1 that throws on every call, so one shared INSTANCE serves all
    * uses.
    */
   public static final class UnknownScreenHandler implements Function1 {
      public static final UnknownScreenHandler INSTANCE = new UnknownScreenHandler();

      @Override
      public final Void invoke(Object it) {
         throw new IllegalStateException("Unknown screen " + it);
      }
   }

   /**
    * Stateless singleton that passes its argument to o_2.a and returns that result.
    */
   public static final class DestinationMapper implements Function1 {
      public static final DestinationMapper INSTANCE = new DestinationMapper();

      @Override
      public final Object invoke(Object it) {
         return o_2.a(it);
      }
   }
}
