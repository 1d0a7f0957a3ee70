/*
 * Renders a splash screen body: a full-size box holds a column with an element sized by
 * layoutSpec.getIconSize(isLoading), a row that shows appName when
 * layoutSpec.shouldShowProgress(isLoading) is true, a filler, and a bottom section. When isLoading
 * is true the bottom section is LoginControls; otherwise, for non-Expanded layout types, it is a
 * row with a symbol drawable of size 104. For the Expanded layout type, a second box after the
 * column draws the same drawable at size 110 whatever isLoading is. The method tracks argument
 * state in $dirty and registers a restart lambda with the same arguments.
 */
package app.splash.brand;

import androidx.compose.material3.TextKt;

import app.compose.support.l_2;
import app.compose.support.n_2;

import app.manuals.SplashLayoutSpec;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.g0_2;
import c0.h0_2;
import c0.h_2;
import c0.l3_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;
import c0.z4_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.q_2;

import hi.a_2;

import ii.p_2;

import melbevia.LayoutType;

import th.x_2;

import w.r1_2;

import x2.p0_2;

/**
 * Declares only static members and is abstract, so it is used without instances.
 */
public abstract class LogoBrandView {

  /**
   * Uses the same argument bit layout as the claim variant: three $changed bits per parameter from
   * bit 1, and bit 32 of $default for an omitted layoutSpec, which is then read from the current
   * window.
   */
  public static final void renderWithChanged(
      String appName,
      boolean isLoading,
      a_2 onClickLogin,
      a_2 onClickRegister,
      a_2 onClickInfoLegal,
      SplashLayoutSpec layoutSpec,
      q_2 $c,
      int $changed,
      int $default) {

    int $dirty = $changed;
    p_2.h(appName, "appName");
    p_2.h(onClickLogin, "onClickLogin");
    p_2.h(onClickRegister, "onClickRegister");
    p_2.h(onClickInfoLegal, "onClickInfoLegal");
    q_2 composer = $c.r(491712884);
    // Each slot is filled only if the caller left it at zero: appName gets 4 or 2, isLoading gets
    // 32 or 16, and each callback gets its own pair of flags.
    if (($changed & 6) == 0) {
      $dirty = (composer.W(appName) ? 4 : 2) | $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= composer.d(isLoading) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= composer.m(onClickLogin) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= composer.m(onClickRegister) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
      $dirty |= composer.m(onClickInfoLegal) ? 16384 : 8192;
    }

    // An omitted layoutSpec always gets 65536 here, because its value is replaced before use.
    if (($changed & 196608) == 0) {
      $dirty |=
          ($default & 32) == 0 && composer.W(layoutSpec) ? 131072 : 65536;
    }

    // Skips the body when no parameter changed since the last composition.
    if (composer.E((0x12493 & $dirty) != 74898, $dirty & 1)) {
      // The body runs unless $dirty & 0x12493 equals 74898, which needs all six lower flags (2,
      // 16, 128, 1024, 8192, 65536) set and bit 0 clear.
      composer.q();
      // With bit 0 of $changed set, as the restart lambda does, and composer.J() false, the passed
      // layoutSpec is kept and only its slot bits 16–18 are cleared.
      if (($changed & 1) != 0 && !composer.J()) {
        composer.C();

        if (($default & 32) != 0) {
          $dirty &= ~0x70000;
        }
      } else if (($default & 32) != 0) {
        // In the default case layoutSpec comes from the current window. Clearing 0x70000 makes
        // $dirty >> 15 & 0xe pass 0 to getTitleTextStyle.
        layoutSpec = SplashLayoutSpec.Companion
            .fromCurrentWindow(composer, 6);
        $dirty &= ~0x70000;
      }

      composer.U();

      if (g1.s_2.k()) {
        g1.s_2.o(
            491712884,
            $dirty,
            -1,
            "com.example.driversguide.ui.splash.childScreens.LogoBrandView (LogoBrandView.kt:41)");
      }

      // The theme supplies only the splashTitle colour here, for the title; this variant draws no
      // claim text.
      BrandTheme theme = (BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal());
      n_2.a_2 modifier = n_2.a_5;
      n_2 boxModifier = r3_2.f(modifier, 0.0F, 1, null);
      a2.e_2.a_2 alignment = a2.e_2.a;
      p0_2 boxPolicy = c0.q_2.i(alignment.o(), false);
      int boxKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
      d0_2 boxLocals = composer.I();
      n_2 boxMaterialized = l_2.e(composer, boxModifier);
      z2.g_2.a_2 node = z2.g_2.l;
      a_2 boxFactory = node.b();
      if (composer.x() == null) {
        g1.m_2.d();
      }
      composer.t();
      if (composer.o()) {
        composer.c(boxFactory);
      } else {
        composer.K();
      }
      q_2 boxUpdater = i6_2.b(composer);
      i6_2.f(boxUpdater, boxPolicy, node.d());
      i6_2.f(boxUpdater, boxLocals, node.f());
      i6_2.c(boxUpdater, boxKeyHash, node.c());
      i6_2.d(boxUpdater, node.a());
      i6_2.f(boxUpdater, boxMaterialized, node.e());
      c0.w_2 boxScope = c0.w_2.a;

      n_2 columnModifier = z2_2.p(r3_2.f(modifier, 0.0F, 1, null), layoutSpec.getDividerSpace(), 0.0F, 2, null);
      a2.e_2.b_2 columnAlignment = alignment.k();
      h_2 arrangement = h_2.a;
      p0_2 columnPolicy = c0.d0_2.a(arrangement.h(), columnAlignment, composer, 48);
      int columnKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
      d0_2 columnLocals = composer.I();
      n_2 columnMaterialized = l_2.e(composer, columnModifier);
      a_2 columnFactory = node.b();
      if (composer.x() == null) {
        g1.m_2.d();
      }
      composer.t();
      if (composer.o()) {
        composer.c(columnFactory);
      } else {
        composer.K();
      }
      q_2 columnUpdater = i6_2.b(composer);
      i6_2.f(columnUpdater, columnPolicy, node.d());
      i6_2.f(columnUpdater, columnLocals, node.f());
      i6_2.c(columnUpdater, columnKeyHash, node.c());
      i6_2.d(columnUpdater, node.a());
      i6_2.f(columnUpdater, columnMaterialized, node.e());
      h0_2 columnScope = h0_2.a;

      // getIconSize(isLoading) is the only input that changes this element's size.
      u3_2.a(r3_2.c(modifier, layoutSpec.getIconSize(isLoading)), composer, 0);

      // Unlike the claim variant, this row is always created; only its text depends on
      // shouldShowProgress.
      n_2 rowModifier = z4_2.o(r3_2.h(modifier, 0.0F, 1, null));
      a2.e_2.c_2 rowAlignment = alignment.l();
      p0_2 rowPolicy = l3_2.b(arrangement.g(), rowAlignment, composer, 48);
      int rowKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
      d0_2 rowLocals = composer.I();
      n_2 rowMaterialized = l_2.e(composer, rowModifier);
      a_2 rowFactory = node.b();
      if (composer.x() == null) {
        g1.m_2.d();
      }
      composer.t();
      if (composer.o()) {
        composer.c(rowFactory);
      } else {
        composer.K();
      }
      q_2 rowUpdater = i6_2.b(composer);
      i6_2.f(rowUpdater, rowPolicy, node.d());
      i6_2.f(rowUpdater, rowLocals, node.f());
      i6_2.c(rowUpdater, rowKeyHash, node.c());
      i6_2.d(rowUpdater, node.a());
      i6_2.f(rowUpdater, rowMaterialized, node.e());
      p3_2 rowScope = p3_2.a;

      if (layoutSpec.shouldShowProgress(isLoading)) {
        composer.X(1667318535);

        // The title is appName in the splashTitle colour with getTitleTextStyle. $dirty & 0xe
        // forwards appName's slot, and $dirty >> 15 & 0xe moves the layoutSpec slot from bits
        // 16–18 to bits 1–3; for example, 131072 becomes 4.
        TextKt.j(appName,
            null,
            theme.colors().splashTitle(),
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
            layoutSpec.getTitleTextStyle(composer, $dirty >> 15 & 0xe),
            composer,
            $dirty & 0xe,
            0,
            131066);
      } else {
        composer.X(1664630990);
      }

      composer.L();

      composer.T();

      // This filler, with factor 1.0F, separates the title row from the bottom section.
      u3_2.a(g0_2.c(columnScope, modifier, 1.0F, false, 2, null), composer, 0);

      // When isLoading is true, LoginControls is shown and the non-Expanded symbol row is not.
      if (isLoading) {
        composer.X(-913276964);

        // Mask 7 treats only the fourth float, layoutSpec.getBottomSpace(), as given.
        n_2 controlsModifier = z2_2.r(r3_2.h(z4_2.C(modifier), 0.0F, 1, null),
            0.0F,
            0.0F,
            0.0F,
            layoutSpec.getBottomSpace(),
            7,
            null);
        a2.e_2.b_2 controlsAlignment = alignment.g();
        p0_2 controlsPolicy = c0.d0_2.a(arrangement.h(), controlsAlignment, composer, 48);
        int controlsKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
        d0_2 controlsLocals = composer.I();
        n_2 controlsMaterialized = l_2.e(composer, controlsModifier);
        a_2 controlsFactory = node.b();
        if (composer.x() == null) {
          g1.m_2.d();
        }
        composer.t();
        if (composer.o()) {
          composer.c(controlsFactory);
        } else {
          composer.K();
        }
        q_2 controlsUpdater = i6_2.b(composer);
        i6_2.f(controlsUpdater, controlsPolicy, node.d());
        i6_2.f(controlsUpdater, controlsLocals, node.f());
        i6_2.c(controlsUpdater, controlsKeyHash, node.c());
        i6_2.d(controlsUpdater, node.a());
        i6_2.f(controlsUpdater, controlsMaterialized, node.e());

        // The first LoginControls argument is 56 here, against 3 in the claim variant.
        float elevation = v3.h_2.g(56);
        // Shifting by 3 moves each callback slot down one parameter position: onClickLogin's 256
        // becomes 32 within 0x70, and 6 fills the slot of the constant first argument.
        int shiftedDirty = $dirty >> 3;
        LoginControlsKt.LoginControls(elevation,
            onClickLogin,
            onClickRegister,
            onClickInfoLegal,
            composer,
            shiftedDirty & 0x70
                | 6
                | shiftedDirty & 0x380
                | shiftedDirty & 0x1c00);

        composer.T();

        composer.L();
      } else {
        // Only non-Expanded layouts draw the symbol in this row; Expanded layouts draw it in the
        // box after the column, so with isLoading false it is drawn in exactly one place.
        if (!p_2.c(layoutSpec.getLayoutType(), LayoutType.Expanded.INSTANCE)) {
          composer.X(-912437112);

          // Mask 7 treats only the fourth float, 44, as given.
          n_2 logoRowModifier = z2_2.r(r3_2.h(modifier, 0.0F, 1, null),
              0.0F,
              0.0F,
              0.0F,
              v3.h_2.g(44),
              7,
              null);
          p0_2 logoRowPolicy = l3_2.b(arrangement.e(), alignment.l(), composer, 6);
          int logoRowKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
          d0_2 logoRowLocals = composer.I();
          n_2 logoRowMaterialized = l_2.e(composer, logoRowModifier);
          a_2 logoRowFactory = node.b();
          if (composer.x() == null) {
            g1.m_2.d();
          }
          composer.t();
          if (composer.o()) {
            composer.c(logoRowFactory);
          } else {
            composer.K();
          }
          q_2 logoRowUpdater = i6_2.b(composer);
          i6_2.f(logoRowUpdater, logoRowPolicy, node.d());
          i6_2.f(logoRowUpdater, logoRowLocals, node.f());
          i6_2.c(logoRowUpdater, logoRowKeyHash, node.c());
          i6_2.d(logoRowUpdater, node.a());
          i6_2.f(logoRowUpdater, logoRowMaterialized, node.e());

          // The size is 104 here, against 110 in the Expanded box below.
          n_2 logoModifier = r3_2.r(modifier, v3.h_2.g(104));
          r1_2.c(d_2.c(R.drawable.symbol_mini,
              composer,
              6),
              null,
              logoModifier,
              null,
              null,
              0.0F,
              null,
              composer,
              l2.c_2.t | 0x1b0,
              120);

          composer.T();
        } else {
          composer.X(-916313166);
        }

        composer.L();
      }

      composer.T();

      // Expanded layouts show the logo anchored at the bottom of the box.
      if (p_2.c(layoutSpec.getLayoutType(), LayoutType.Expanded.INSTANCE)) {
        composer.X(1434989149);

        // The inner mask 11 (0b1011) treats only the third float, 50, as given; the outer mask 7
        // treats only the fourth, 12.
        n_2 logoBoxModifier = z2_2.r(z4_2.C(z2_2.r(r3_2.f(modifier, 0.0F, 1, null),
            0.0F,
            0.0F,
            v3.h_2.g(50),
            0.0F,
            11,
            null)),
            0.0F,
            0.0F,
            0.0F,
            v3.h_2.g(12),
            7,
            null);
        p0_2 logoBoxPolicy = c0.q_2.i(alignment.c(), false);
        int logoBoxKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
        d0_2 logoBoxLocals = composer.I();
        n_2 logoBoxMaterialized = l_2.e(composer, logoBoxModifier);
        a_2 logoBoxFactory = node.b();
        if (composer.x() == null) {
          g1.m_2.d();
        }
        composer.t();
        if (composer.o()) {
          composer.c(logoBoxFactory);
        } else {
          composer.K();
        }
        q_2 logoBoxUpdater = i6_2.b(composer);
        i6_2.f(logoBoxUpdater, logoBoxPolicy, node.d());
        i6_2.f(logoBoxUpdater, logoBoxLocals, node.f());
        i6_2.c(logoBoxUpdater, logoBoxKeyHash, node.c());
        i6_2.d(logoBoxUpdater, node.a());
        i6_2.f(logoBoxUpdater, logoBoxMaterialized, node.e());

        // This box is drawn for Expanded layouts whether or not isLoading is true, so there it
        // sits alongside the login controls.
        n_2 expandedLogoModifier = r3_2.r(modifier, v3.h_2.g(110));
        r1_2.c(d_2.c(R.drawable.symbol_mini,
            composer,
            6),
            null,
            expandedLogoModifier,
            null,
            null,
            0.0F,
            null,
            composer,
            l2.c_2.t | 0x1b0,
            120);

        composer.T();
      } else {
        composer.X(1430424616);
      }

      composer.L();

      composer.T();

      if (g1.s_2.k()) {
        g1.s_2.n();
      }
    } else {
      composer.C();
    }

    g1.z4_2 endRestartGroup = composer.z();

    if (endRestartGroup != null) {
      // layoutSpec can be reassigned above, so the restart lambda captures this effectively final
      // copy, which carries any window-based default into later runs.
      SplashLayoutSpec restartSpec = layoutSpec;
      endRestartGroup.a((restartComposer, restartChanged) -> renderWithChanged$lambda$0(appName,
          isLoading,
          onClickLogin,
          onClickRegister,
          onClickInfoLegal,
          restartSpec,
          $changed,
          $default,
          (q_2) restartComposer,
          (Integer) restartChanged));
    }
  }

  /**
   * Re-invokes renderWithChanged with the captured arguments, with $changed given bit 0 through
   * e4_2.a($changed | 1) and $default unchanged, then returns x_2.a.
   */
  private static final x_2 renderWithChanged$lambda$0(String $appName,
      boolean $isLoading,
      a_2 $onClickLogin,
      a_2 $onClickRegister,
      a_2 $onClickInfoLegal,
      SplashLayoutSpec $layoutSpec,
      int $changed,
      int $default,
      q_2 $composer,
      int $changed$1) {
    renderWithChanged($appName,
        $isLoading,
        $onClickLogin,
        $onClickRegister,
        $onClickInfoLegal,
        $layoutSpec,
        $composer,
        e4_2.a($changed | 1),
        $default);
    return x_2.a;
  }
}
