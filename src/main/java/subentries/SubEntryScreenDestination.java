/*
 * Connects a subentry target to the subentries screen. subentryTargetData is turned into
 * SubentryData, with MainScreenViewModel looking up manual links, and SubEntriesScreen is drawn
 * only when that conversion yields a value. Taps on a subentry go through handleSubentryClick,
 * which resolves the tapped DownloadTarget into a SubentryTarget and pushes a matching route onto
 * ManualViewModel's navigator. The click handler and the link finder lambdas are kept in the
 * composer and rebuilt only when their captured inputs are flagged. A restart lambda re-enters
 * subEntryScreen with the same arguments.
 */
package subentries;

import app.compose.support.n_2;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;

import app.mainscreen.MainScreenViewModel;
import app.manual2.ArticleRoute;
import app.manual2.ManualViewModel;
import app.manual2.SubEntryRoute;
import app.subentry.SubentryData;
import app.subentry.SubentryTarget;

import com.sysalio.driversguidecore.model.data.DownloadTarget;
import com.sysalio.driversguidecore.model.data.ManualLink;
import com.sysalio.driversguidecore.ui.ManualItemType;

import f1.c_2;

import g1.e4_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;

import ii.p_2;

import th.x_2;

public abstract class SubEntryScreenDestination {
   public static final void subEntryScreen(n_2 modifier, final c_2 windowSizeClass, final ManualViewModel manualViewModel, final MainScreenViewModel mainScreenViewModel, final SubentryTarget subentryTargetData, a_2 onBack, q_2 $composer, final int $changed, final int $default) {
      // dirty starts from $changed. For each parameter whose flag pair in $changed is empty, W or
      // m on the composer picks one bit of that pair, for example 32 or 16 for windowSizeClass.
      int dirty = $changed;
      p_2.h(windowSizeClass, "windowSizeClass");
      p_2.h(manualViewModel, "manualViewModel");
      p_2.h(mainScreenViewModel, "mainScreenViewModel");
      p_2.h(subentryTargetData, "subentryTargetData");
      q_2 $composer2 = $composer.r(1235447847);
      if (($changed & 48) == 0) {
         dirty = ($composer2.W(windowSizeClass) ? 32 : 16) | $changed;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer2.m(manualViewModel) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= $composer2.m(mainScreenViewModel) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= $composer2.W(subentryTargetData) ? 16384 : 8192;
      }

      // When bit 32 of $default is set, onBack is not checked here; further down it is replaced by
      // a stored lambda that does nothing.
      if (($default & 32) != 0) {
         dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         dirty |= $composer2.m(onBack) ? 131072 : 65536;
      }

      // Skips the body when none of the parameters changed
      if ($composer2.E((dirty & 74897) != 74896, dirty & 1)) {
         // Bit 1 of $default swaps in n_2.a_5 as the modifier.
         if (($default & 1) != 0) {
            modifier = n_2.a_5;
         }

         if (($default & 32) != 0) {
            // The no-op onBack is created only when g() returns the q_2.a.a() sentinel, and later
            // passes reuse the stored instance, so onBack stays the same object.
            Object cachedOnBack = $composer2.g();
            if (cachedOnBack == q_2.a.a()) {
               cachedOnBack = (a_2)(() -> doNothing());
               $composer2.M(cachedOnBack);
            }

            onBack = (a_2)cachedOnBack;
         }

         if (s_2.k()) {
            s_2.o(1235447847, dirty, -1, "com.example.driversguide.ui.main.home.manual.subentries.SubEntryScreenDestination (SubEntryScreenDestination.kt:21)");
         }

         Context context = (Context)$composer2.V(h0_2.c());
         // The click handler captures context and manualViewModel. It is rebuilt when either m
         // check returns true or when nothing is stored yet; otherwise the stored handler is
         // reused.
         boolean clickHandlerInvalid = $composer2.m(context) | $composer2.m(manualViewModel);
         Object cachedClickHandler = $composer2.g();
         if (clickHandlerInvalid || cachedClickHandler == q_2.a.a()) {
            cachedClickHandler = (l_2)(subentry -> handleSubentryClick(context, manualViewModel, (DownloadTarget)subentry));
            $composer2.M(cachedClickHandler);
         }

         l_2 onSubentryClick = (l_2)cachedClickHandler;
         // The link finder captures only mainScreenViewModel and follows the same rebuild rule.
         boolean linkFinderInvalid = $composer2.m(mainScreenViewModel);
         Object cachedLinkFinder = $composer2.g();
         if (linkFinderInvalid || cachedLinkFinder == q_2.a.a()) {
            cachedLinkFinder = (l_2)(tableOfContentsItemType -> findManualLink(mainScreenViewModel, (ManualItemType)tableOfContentsItemType));
            $composer2.M(cachedLinkFinder);
         }

         // fromTarget may return null, and then nothing is drawn. Each branch calls X with its own
         // key before the shared L() call.
         SubentryData subentryData = SubentryData.Companion.fromTarget(subentryTargetData, (l_2)cachedLinkFinder);
         if (subentryData == null) {
            $composer2.X(1654043513);
         } else {
            $composer2.X(1654043514);
            // dirty >> 9 & 896 moves onBack's flags down, turning 65536, 131072 or 196608 into
            // 128, 256 or 384 in the flags passed to SubEntriesScreen.
            SubEntriesScreenKt.SubEntriesScreen(windowSizeClass.a(), subentryData, onBack, onSubentryClick, $composer2, dirty >> 9 & 896);
         }

         $composer2.L();
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         $composer2.C();
      }

      // The restart lambda captures modifier and onBack after default substitution, but it still
      // passes the original $changed and $default, so the default branches run again on re-entry.
      final n_2 currentModifier = modifier;
      final z4_2 scope = $composer2.z();
      if (scope != null) {
         final a_2 currentOnBack = onBack;
         scope.a(
            (composer, changed) -> subEntryScreenRecomposed(currentModifier, windowSizeClass, manualViewModel, mainScreenViewModel, subentryTargetData, currentOnBack, $changed, $default, (q_2)composer, (Integer)changed)
         );
      }
   }

   private static final x_2 doNothing() {
      return x_2.a;
   }

   /**
    * Article targets push an ArticleRoute built from the target's source, title, target, title
    * path and search result. Manual-entry and table-of-contents targets push a SubEntryRoute that
    * wraps the target itself. Any other result pushes nothing, and so does null, because
    * instanceof is false for null.
    */
   private static final x_2 handleSubentryClick(Context context, ManualViewModel $manualViewModel, DownloadTarget subentry) {
      p_2.h(subentry, "subentry");
      SubentryTarget target = SubentryTarget.Companion.fromSubentry(subentry, context);
      if (target instanceof SubentryTarget.ArticleTarget) {
         SubentryTarget.ArticleTarget articleTarget = (SubentryTarget.ArticleTarget)target;
         $manualViewModel.getNavigator()
            .push(
               new ArticleRoute(
                  articleTarget.getSource(),
                  articleTarget.getTitle(),
                  articleTarget.getTarget(),
                  articleTarget.getTitlePath(),
                  articleTarget.getSearchResult()
               )
            );
      } else if (target instanceof SubentryTarget.ManualEntrySubentryTarget || target instanceof SubentryTarget.TocSubentryTarget) {
         $manualViewModel.getNavigator().push(new SubEntryRoute(target));
      }

      return x_2.a;
   }

   /**
    * Passed to SubentryData.fromTarget as its lookup function; it forwards each item type to
    * MainScreenViewModel.findManualLink.
    */
   private static final ManualLink findManualLink(MainScreenViewModel $mainScreenViewModel, ManualItemType tableOfContentsItemType) {
      p_2.h(tableOfContentsItemType, "tableOfContentsItemType");
      return $mainScreenViewModel.findManualLink(tableOfContentsItemType);
   }

   /**
    * Restart entry point that calls subEntryScreen again with the captured arguments, with
    * $$changed | 1 passed through e4_2.a, and with the original $$default.
    */
   private static final x_2 subEntryScreenRecomposed(
      n_2 $modifier, c_2 $windowSizeClass, ManualViewModel $manualViewModel, MainScreenViewModel $mainScreenViewModel, SubentryTarget $subentryTargetData, a_2 $onBack, int $$changed, int $$default, q_2 composer, int i
   ) {
      subEntryScreen(
         $modifier, $windowSizeClass, $manualViewModel, $mainScreenViewModel, $subentryTargetData, $onBack, composer, e4_2.a($$changed | 1), $$default
      );
      return x_2.a;
   }
}
