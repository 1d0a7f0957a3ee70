/*
 * Draws a grid of subentry titles, with one tappable row per title. subentriesTextContentView
 * hands SubentriesGrid the subentry list, a state object created once, the column count and
 * minimum item height from SizeClass, and an item lambda. That lambda, createSubentryItem,
 * resolves each DownloadTarget's title and a stored click lambda, then draws the item with
 * subentryTextItemView, which lays out a themed row holding a single text. Clicking a row calls
 * onClickSubentry with that row's DownloadTarget. Each view registers a restart lambda that
 * re-enters it with its captured arguments.
 */
package subentries;

import app.compose.support.e_2;
import app.compose.support.n_2;

import androidx.compose.ui.platform.j1_2;

import c0.c3_2;
import c0.d0_2;
import c0.g0_2;
import c0.r3_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.DownloadTarget;

import g1.e4_2;
import g1.i5_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.w2_2;
import g1.z4_2;

import h2.l0_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.theme.SizeClass;
import id.WindowSizeUtils;

import hi.a_2;
import hi.l_2;
import hi.r_2;

import ii.p_2;

import j0.i_2;

import j3.a4_2;

import java.util.List;

import s1.m_2;

import th.x_2;

import u3.v_2;

import v3.d_2;

import w.h0_2;

import x2.p0_2;

import z2.g_2;

public abstract class SubentryViews {
   public static final void subentriesTextContentView(final List subentries, final SizeClass dgSizeClass, final c3_2 contentPadding, final l_2 onClickSubentry, q_2 $composer, final int $changed) {
      // dirty starts from $changed. For each parameter whose flag pair in $changed is empty, m or
      // W picks one bit of the pair, for example 4 or 2 for subentries and 32 or 16 for
      // dgSizeClass.
      int dirty = $changed;
      p_2.h(subentries, "subentries");
      p_2.h(dgSizeClass, "dgSizeClass");
      p_2.h(contentPadding, "contentPadding");
      p_2.h(onClickSubentry, "onClickSubentry");
      q_2 $composer2 = $composer.r(413942077);
      if (($changed & 6) == 0) {
         dirty = ($composer2.m(subentries) ? 4 : 2) | $changed;
      }

      if (($changed & 48) == 0) {
         dirty |= $composer2.W(dgSizeClass) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer2.W(contentPadding) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= $composer2.m(onClickSubentry) ? 2048 : 1024;
      }

      // Skips the body when none of the parameters changed
      if ($composer2.E((dirty & 1171) != 1170, dirty & 1)) {
         if (s_2.k()) {
            s_2.o(413942077, dirty, -1, "com.example.driversguide.ui.main.home.manual.subentries.SubentriesTextContentView (SubentriesTextContentView.kt:33)");
         }

         // The w2_2 made by i5_2.a(0) is created only when g() returns the sentinel, so every
         // later pass hands the same object to SubentriesGrid.
         Object cachedState = $composer2.g();
         if (cachedState == q_2.a.a()) {
            cachedState = i5_2.a(0);
            $composer2.M(cachedState);
         }

         w2_2 state = (w2_2)cachedState;
         n_2 modifier$iv = z2_2.p(r3_2.h(n_2.a_5, 0.0F, 1, null), v3.h_2.g(16), 0.0F, 2, null);
         // True when WindowSizeUtils reports a window width that is not compact.
         boolean isNotWide = !WindowSizeUtils.isCompactWidth((d_2)$composer2.V(j1_2.e()));
         // dirty >> 3 & 14 turns dgSizeClass's flags 32 or 16 into 4 or 2 for the two SizeClass
         // getters.
         int sizeClassChanged = dirty >> 3 & 14;
         // The item lambda is wrapped by m_2.d under key -877217874, the same key
         // createSubentryItem uses. The flags argument moves subentries' 4 or 2 up to 32 or 16 (<<
         // 3, mask 112) and contentPadding's 256 or 128 up to 1048576 or 524288 (<< 12, mask
         // 3670016), and adds the constant 0xc30006.
         SubentriesGridKt.SubentriesGrid(
            modifier$iv,
            subentries,
            isNotWide,
            dgSizeClass.getSubentryTextColumnCount($composer2, sizeClassChanged),
            dgSizeClass.getSubentryTextItemMinHeight($composer2, sizeClassChanged),
            state,
            contentPadding,
            m_2.d(
               -877217874,
               true,
               (r_2)(subentry, itemModifier, composer, changed) -> createSubentryItem(dgSizeClass, onClickSubentry, (DownloadTarget)subentry, (n_2)itemModifier, (q_2)composer, (Integer)changed),
               $composer2,
               54
            ),
            $composer2,
            dirty << 3 & 112 | 0xc30006 | dirty << 12 & 3670016,
            0
         );
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         $composer2.C();
      }

      z4_2 scope = $composer2.z();
      if (scope != null) {
         scope.a(
            (composer, changed) -> subentriesTextContentRecomposed(subentries, dgSizeClass, contentPadding, onClickSubentry, $changed, (q_2)composer, (Integer)changed)
         );
      }
   }

   /**
    * Called by the grid once per subentry with that item's modifier. A null title is replaced by
    * an empty string, so subentryTextItemView always receives a String.
    */
   private static final x_2 createSubentryItem(SizeClass $dgSizeClass, l_2 $onClickSubentry, DownloadTarget subentry, n_2 modifier, q_2 $composer, int $changed) {
      p_2.h(subentry, "subentry");
      p_2.h(modifier, "modifier");
      if (s_2.k()) {
         s_2.o(-877217874, $changed, -1, "com.example.driversguide.ui.main.home.manual.subentries.SubentriesTextContentView.<anonymous> (SubentriesTextContentView.kt:48)");
      }

      String title = subentry.getTitle();
      if (title == null) {
         title = "";
      }

      n_2 itemModifier = z2_2.n(modifier, v3.h_2.g($dgSizeClass.getMaxColumns()));
      // The click lambda captures both the callback and this subentry. It is rebuilt when either
      // check returns true or when none is stored yet; otherwise the same onClick object is
      // reused.
      boolean invalid = $composer.W($onClickSubentry) | $composer.m(subentry);
      Object onClick = $composer.g();
      if (invalid || onClick == q_2.a.a()) {
         onClick = (a_2)(() -> onSubentryClick($onClickSubentry, subentry));
         $composer.M(onClick);
      }

      // Passes 0 for both flag words, so subentryTextItemView checks every argument itself and,
      // with no default bits set, uses itemModifier as given.
      subentryTextItemView(title, itemModifier, $dgSizeClass, (a_2)onClick, $composer, 0, 0);
      if (s_2.k()) {
         s_2.n();
      }

      return x_2.a;
   }

   /**
    * Forwards the click to the caller's onClickSubentry with this item's DownloadTarget.
    */
   private static final x_2 onSubentryClick(l_2 $onClickSubentry, DownloadTarget $subentry) {
      $onClickSubentry.c($subentry);
      return x_2.a;
   }

   /**
    * Re-enters subentriesTextContentView with the captured arguments, passing $$changed | 1
    * through e4_2.a.
    */
   private static final x_2 subentriesTextContentRecomposed(List $subentries, SizeClass $dgSizeClass, c3_2 $contentPadding, l_2 $onClickSubentry, int $$changed, q_2 composer, int i) {
      subentriesTextContentView($subentries, $dgSizeClass, $contentPadding, $onClickSubentry, composer, e4_2.a($$changed | 1));
      return x_2.a;
   }

   public static final void subentryTextItemView(final String title, n_2 modifier, final SizeClass dgSizeClass, final a_2 onClick, q_2 $composer, final int $changed, final int $default) {
      // Uses the same flag scheme as subentriesTextContentView, except that bit 2 of $default
      // marks modifier as defaulted: its flags are forced to 48 and n_2.a_5 is used in its place.
      int dirty = $changed;
      p_2.h(title, "title");
      p_2.h(dgSizeClass, "dgSizeClass");
      p_2.h(onClick, "onClick");
      q_2 $composer2 = $composer.r(485891121);
      if (($changed & 6) == 0) {
         dirty = ($composer2.W(title) ? 4 : 2) | $changed;
      }

      n_2 currentModifier = modifier;
      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 48) == 0) {
         dirty |= $composer2.W(modifier) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         dirty |= $composer2.W(dgSizeClass) ? 256 : 128;
      }

      if (($changed & 3072) == 0) {
         dirty |= $composer2.m(onClick) ? 2048 : 1024;
      }

      // Skips the body when none of the parameters changed
      if ($composer2.E((dirty & 1171) != 1170, dirty & 1)) {
         if (($default & 2) != 0) {
            currentModifier = n_2.a_5;
         }

         if (s_2.k()) {
            s_2.o(
               485891121, dirty, -1, "com.example.driversguide.ui.main.home.manual.subentries.SubentryTextItemView (SubentriesTextContentView.kt:64)"
            );
         }

         // The BrandTheme read here supplies the row's f0() value and, through the stored color
         // object, the text color.
         BrandTheme theme = (BrandTheme)$composer2.V(DriversGuideThemeKt.getThemeLocal());
         n_2 itemModifier = w.j_2.d(e2.f_2.a(currentModifier, i_2.d(v3.h_2.g(dgSizeClass.getMaxItems()))), theme.getMaterial().f0(), null, 2, null);
         // onClick goes into the row's modifier chain, not into the text call.
         itemModifier = h0_2.r(itemModifier, false, null, null, null, onClick, 15, null);
         c0.h_2.f_2 horizontalArrangement = c0.h_2.a.d();
         e_2.a_2 alignment = e_2.a;
         p0_2 rowMeasurePolicy = d0_2.a(horizontalArrangement, alignment.k(), $composer2, 54);
         int currentCompositeKeyHash = Long.hashCode(g1.m_2.b($composer2, 0));
         g1.d0_2 currentCompositionLocalMap = $composer2.I();
         n_2 materializedModifier = a2.l_2.e($composer2, itemModifier);
         final a_2 factory$iv = g_2.l.b();
         if ($composer2.x() == null) {
            g1.m_2.d();
         }

         // Emits the row layout node, creating it on first composition
         $composer2.t();
         if ($composer2.o()) {
            $composer2.c(factory$iv);
         } else {
            $composer2.K();
         }

         // Writes rowMeasurePolicy, the composition local map, the key hash and
         // materializedModifier into the node through the updater, each paired with its own g_2.l
         // setter.
         q_2 updater = i6_2.b($composer2);
         i6_2.f(updater, rowMeasurePolicy, g_2.l.d());
         i6_2.f(updater, currentCompositionLocalMap, g_2.l.f());
         i6_2.c(updater, currentCompositeKeyHash, g_2.l.c());
         i6_2.d(updater, g_2.l.a());
         i6_2.f(updater, materializedModifier, g_2.l.e());
         g0_2 rowScope = c0.h0_2.a;
         boolean themeChanged = $composer2.W(theme);
         // The color object reads theme.getMaterial().B() each time a() is called. It is rebuilt
         // only when the theme check returns true or nothing is stored yet.
         Object cachedColor = $composer2.g();
         if (themeChanged || cachedColor == q_2.a.a()) {
            cachedColor = new l0_2() {
               @Override
               public final long a() {
                  return theme.getMaterial().B();
               }
            };
            $composer2.M(cachedColor);
         }

         l0_2 textColor = (l0_2)cachedColor;
         // dirty >> 6 & 14 turns dgSizeClass's flags 256 or 128 into 4 or 2 for
         // getSubentryItemTextStyle. That style is then copied through a4_2.c with u3.j_2.b.f()
         // and u3.e_2.b.a() passed in.
         a4_2 textStyle = a4_2.c(dgSizeClass.getSubentryItemTextStyle($composer2, dirty >> 6 & 14), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
               null, null, null, u3.j_2.b.f(), 0, 0L, null, null, null, 0, u3.e_2.b.a(), null, 12550143, null);
         n_2 textModifier = rowScope.b(n_2.a_5, alignment.k());
         float verticalPadding = v3.h_2.g(10);
         // getHorizontalPadding() and verticalPadding go, in that order, through z2_2.o on the
         // aligned text modifier. The flags keep title's 4 or 2 from dirty & 14.
         k0.f0_2.m(
            title,
            z2_2.o(textModifier, dgSizeClass.getHorizontalPadding(), verticalPadding),
            textStyle,
            null,
            v_2.a.b(),
            false,
            2,
            0,
            textColor,
            null,
            $composer2,
            dirty & 14 | 0x186000,
            680
         );
         $composer2.T();
         if (s_2.k()) {
            s_2.n();
         }
      } else {
         $composer2.C();
      }

      z4_2 scope = $composer2.z();
      if (scope != null) {
         // The restart lambda captures the resolved modifier but passes $default unchanged, so on
         // re-entry the default branch still substitutes n_2.a_5 whenever bit 2 is set.
         final n_2 finalModifier = currentModifier;
         scope.a(
            (composer, changed) -> subentryTextItemRecomposed(title, finalModifier, dgSizeClass, onClick, $changed, $default, (q_2)composer, (Integer)changed)
         );
      }
   }

   /**
    * Re-enters subentryTextItemView with the captured arguments, $$changed | 1 passed through
    * e4_2.a, and the original $$default.
    */
   private static final x_2 subentryTextItemRecomposed(String $title, n_2 $modifier, SizeClass $dgSizeClass, a_2 $onClick, int $$changed, int $$default, q_2 composer, int i) {
      subentryTextItemView($title, $modifier, $dgSizeClass, $onClick, composer, e4_2.a($$changed | 1), $$default);
      return x_2.a;
   }
}
