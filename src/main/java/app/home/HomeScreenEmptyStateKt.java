/*
 * Renders a placeholder made of a vehicle icon and two texts taken from R.string.no_content_title
 * and R.string.no_content_description. HomeScreenEmptyStateWrapper builds a box painted with the
 * theme's background color and places HomeScreenEmptyState inside it; that function stacks the
 * icon and texts in a column. Both read the BrandTheme from DriversGuideThemeKt.getThemeLocal(),
 * so colors and typography follow the active theme. Each builds its layout node the same way,
 * writing measure policy, composition locals, a hash and the modifier through Updater before
 * emitting children. Each also registers a restart lambda that calls it again with bit 0 of its
 * flags set.
 */
package app.home;

import androidx.compose.material3.TextKt;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import com.mini.driversguide.china.R;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import h2.ColorFilter;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.text.TextStyle;

import s9.r_2;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.unit.Dp;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.ComposeUiNode;

public abstract class HomeScreenEmptyStateKt {
  /**
   * Restart entry for the wrapper; it forwards the original $changed, and the called lambda ORs 1
   * into it.
   */
  public static Unit restartHomeScreenEmptyStateWrapper(int $changed, Composer $composer, int changed) {
    return HomeScreenEmptyStateWrapper$lambda$0($changed, $composer, changed);
  }

  /**
   * Restart entry for HomeScreenEmptyState, used by its restart lambda with the original $changed.
   */
  public static Unit restartHomeScreenEmptyState(int $changed, Composer $composer, int changed) {
    return HomeScreenEmptyState$lambda$0($changed, $composer, changed);
  }

  /**
   * The composable has no arguments besides the flags, so only $changed decides the first argument
   * given to E. That argument is false only for $changed == 0, which is what
   * HomeScreenEmptyStateWrapper passes.
   */
  public static final void HomeScreenEmptyState(Composer $composer, int $changed) {
    Composer $composer2 = $composer.r(-1525502730);
    if ($composer2.E($changed != 0, $changed & 1)) {
      if (ComposerKt.k()) {
        ComposerKt.o(
            -1525502730,
            $changed,
            -1,
            "com.sysalio.driversguide.ui.main.home.manual.home.HomeScreenEmptyState (HomeScreenEmptyState.kt:43)");
      }
      // The theme is read once and reused for the icon tint, both text colors and both text
      // styles.
      BrandTheme theme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
      Arrangement.f_2 verticalArrangement = Arrangement.a.d();
      Alignment.a_2 alignment = Alignment.a;
      Alignment.b_2 horizontal = alignment.g();
      Modifier.a_2 modifier = Modifier.a_5;
      MeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontal, $composer2, 54);
      // Long.hashCode folds the 64-bit value from ComposablesKt.b into the int handed to
      // Updater.c.
      int hashCode = Long.hashCode(ComposablesKt.b($composer2, 0));
      CompositionLocalMap currentCompositionLocalMap = $composer2.I();
      Modifier materializeModifier = ComposedModifierKt.e($composer2, modifier);
      ComposeUiNode.a_2 node = ComposeUiNode.l;
      Function0 constructor = node.b();
      if ($composer2.x() == null) {
        ComposablesKt.d();
      }
      // The column node is set up, and its three children are emitted, between t() and the closing
      // T(). The o() result chooses between passing the constructor to c() and calling K(), and
      // the Updater writes that follow run on both paths.
      $composer2.t();
      if ($composer2.o()) {
        $composer2.c(constructor);
      } else {
        $composer2.K();
      }
      // The Updater writes go through the composer returned by Updater.b. Their order (measure
      // policy, locals, hash, a(), modifier) matches the other layout nodes built in this package.
      Composer $composer3 = Updater.b($composer2);
      Updater.f($composer3, measurePolicy, node.d());
      Updater.f($composer3, currentCompositionLocalMap, node.f());
      Updater.c($composer3, hashCode, node.c());
      Updater.d($composer3, node.a());
      Updater.f($composer3, materializeModifier, node.e());
      ColumnScope columnScope = ColumnScopeInstance.a;
      // The tint uses the same content color as both texts, so the icon and the texts follow one
      // theme color.
      ColorFilter colorFilter =
          ColorFilter.a_2.b(ColorFilter.b, theme.getColors().getContentColor(), 0, 2, null);
      // Starting from the plain Modifier.a_5, the icon's modifier first gets 20 dp through
      // PaddingKt.r and then 60 dp through SizeKt.r.
      Modifier iconModifier =
          SizeKt.r(PaddingKt.r(modifier, 0.0F, 0.0F, 0.0F, Dp.g(20), 7, null), Dp.g(60));
      r_2.a(
          R.drawable.icon_vehicle,
          null,
          iconModifier,
          null,
          null,
          null,
          null,
          0.0F,
          colorFilter,
          0,
          false,
          $composer2,
          438,
          0,
          1784);
      // Holds the text returned by StringResources_androidKt.a for R.string.no_content_title, not
      // an id.
      String titleResId = StringResources_androidKt.a(R.string.no_content_title, $composer2, 6);
      TextStyle titleStyle = theme.getCustomBrandTypography().getTitle();
      long textColor = theme.getColors().getContentColor();
      Modifier titleModifier =
          PaddingKt.r(columnScope.b(modifier, alignment.g()), 0.0F, 0.0F, 0.0F, Dp.g(12), 7, null);
      // f = 48 is shared by both texts, so their 48 dp values stay equal; changing the spacing of
      // only one text means splitting f.
      float f = 48;
      TextKt.j(
          titleResId,
          PaddingKt.p(titleModifier, Dp.g(f), 0.0F, 2, null),
          textColor,
          null,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          titleStyle,
          $composer2,
          0,
          0,
          131064);
      String descriptionResId =
          StringResources_androidKt.a(R.string.no_content_description, $composer2, 6);
      TextStyle descriptionStyle = theme.getCustomBrandTypography().getBody();
      long textColor2 = theme.getColors().getContentColor();
      // Unlike the title, the description takes the body style, gets SizeKt.h on top of the 48 dp
      // padding, and passes TextAlign.h(TextAlign.b.a()) as its alignment.
      TextKt.j(
          descriptionResId,
          SizeKt.h(
              columnScope.b(PaddingKt.p(modifier, Dp.g(f), 0.0F, 2, null), alignment.g()),
              0.0F,
              1,
              null),
          textColor2,
          null,
          0L,
          null,
          null,
          null,
          0L,
          null,
          TextAlign.h(TextAlign.b.a()),
          0L,
          0,
          false,
          0,
          0,
          null,
          descriptionStyle,
          $composer2,
          0,
          0,
          130040);
      // Any new child of the column must be emitted before this T() call to end up inside the
      // column node.
      $composer2.T();
      if (ComposerKt.k()) {
        ComposerKt.n();
      }
    } else {
      $composer2.C();
    }
    ScopeUpdateScope endRestartGroup = $composer2.z();
    if (endRestartGroup != null) {
      endRestartGroup.a(
          (restartComposer, restartChanged) ->
              restartHomeScreenEmptyState(
                  $changed, (Composer) restartComposer, (Integer) restartChanged));
    }
  }

  private static final Unit HomeScreenEmptyState$lambda$0(int $changed, Composer $composer, int changed) {
    HomeScreenEmptyState($composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.a;
  }

  /**
   * Fills via SizeKt.f and paints theme.getColors().getBackgroundColor() behind the placeholder,
   * inside a box whose policy comes from Alignment.a.e().
   */
  public static final void HomeScreenEmptyStateWrapper(Composer $composer, int $changed) {
    Composer $composer2 = $composer.r(1794262671);
    if ($composer2.E($changed != 0, $changed & 1)) {
      if (ComposerKt.k()) {
        ComposerKt.o(
            1794262671,
            $changed,
            -1,
            "com.sysalio.driversguide.ui.main.home.manual.home.HomeScreenEmptyStateWrapper (HomeScreenEmptyState.kt:28)");
      }
      BrandTheme theme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
      Modifier modifier =
          BackgroundKt.d(
              SizeKt.f(Modifier.a_5, 0.0F, 1, null),
              theme.getColors().getBackgroundColor(),
              null,
              2,
              null);
      MeasurePolicy materialized = BoxKt.i(Alignment.a.e(), false);
      int hashCode = Long.hashCode(ComposablesKt.b($composer2, 0));
      CompositionLocalMap density = $composer2.I();
      Modifier materializeModifier = ComposedModifierKt.e($composer2, modifier);
      ComposeUiNode.a_2 node = ComposeUiNode.l;
      Function0 constructor = node.b();
      if ($composer2.x() == null) {
        ComposablesKt.d();
      }
      $composer2.t();
      if ($composer2.o()) {
        $composer2.c(constructor);
      } else {
        $composer2.K();
      }
      Composer $composer3 = Updater.b($composer2);
      Updater.f($composer3, materialized, node.d());
      Updater.f($composer3, density, node.f());
      Updater.c($composer3, hashCode, node.c());
      Updater.d($composer3, node.a());
      Updater.f($composer3, materializeModifier, node.e());
      BoxScopeInstance boxScope = BoxScopeInstance.a;
      // Passing 0 as flags makes HomeScreenEmptyState give false as the first argument of its E
      // check.
      HomeScreenEmptyState($composer2, 0);
      $composer2.T();
      if (ComposerKt.k()) {
        ComposerKt.n();
      }
    } else {
      $composer2.C();
    }
    ScopeUpdateScope endRestartGroup = $composer2.z();
    if (endRestartGroup != null) {
      endRestartGroup.a(
          (restartComposer, restartChanged) ->
              restartHomeScreenEmptyStateWrapper(
                  $changed, (Composer) restartComposer, (Integer) restartChanged));
    }
  }

  /**
   * Restart body: re-enters the wrapper with RecomposeScopeImplKt.a($changed | 1).
   */
  private static final Unit HomeScreenEmptyStateWrapper$lambda$0(int $changed, Composer $composer, int changed) {
    HomeScreenEmptyStateWrapper($composer, RecomposeScopeImplKt.a($changed | 1));
    return Unit.a;
  }
}
