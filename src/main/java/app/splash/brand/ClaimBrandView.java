/*
 * Renders a splash screen body: a full-size box holds a column with an element sized by
 * layoutSpec.getIconSize(isLoading), an optional row with a splash symbol and the app name, a
 * filler, and a bottom section. The bottom section is LoginControls when isLoading is true and a
 * single claim text line when it is false. layoutSpec.shouldShowProgress(isLoading) separately
 * decides whether the symbol row appears. Content records per-argument state in a $dirty bitmask
 * and passes slices of it to the title and LoginControls calls. At the end it registers a lambda
 * that calls Content again with the same arguments.
 */
package app.splash.brand;

import androidx.compose.material3.TextKt;

import app.compose.support.l_2;
import app.compose.support.n_2;

import app.manuals.SplashLayoutSpec;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.ui.SpacingKt;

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

import th.x_2;

import w.r1_2;

import x2.p0_2;

/**
 * Declares only static members and is abstract, so it is used without instances.
 */
public abstract class ClaimBrandView {

  /**
   * $changed carries three bits per parameter from bit 1 upward: appName 0x6, isLoading 0x30,
   * onClickLogin 0x180, onClickRegister 0xc00, onClickInfoLegal 0x6000 and layoutSpec 0x30000. Bit
   * 32 of $default marks layoutSpec as omitted, in which case it is taken from
   * SplashLayoutSpec.Companion.fromCurrentWindow.
   */
  public static final void Content(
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
    q_2 composer = $c.r(-927490914);
    // A slot is filled only when the caller left it at zero; for example $changed = 0 with a true
    // result here gives $dirty = 4, and with false gives $dirty = 2.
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

    // When layoutSpec is omitted this slot always gets 65536 and the value is not compared,
    // because it is replaced below.
    if (($changed & 196608) == 0) {
      $dirty |= ($default & 32) == 0 && composer.W(layoutSpec)
          ? 131072
          : 65536;
    }

    // Skips the body when no parameter changed since the last composition.
    if (composer.E((0x12493 & $dirty) != 74898, $dirty & 1)) {
      // The test above is false only when $dirty & 0x12493 equals 74898 (0x12492), which needs
      // every slot to hold its lower flag (2, 16, 128, 1024, 8192, 65536) and bit 0 to be clear.
      composer.q();
      // Bit 0 of $changed is set by the restart lambda. On that path, unless composer.J() is true,
      // the default is not recomputed and the layoutSpec captured on the earlier run is kept.
      if (($changed & 1) != 0 && !composer.J()) {
        composer.C();

        if (($default & 32) != 0) {
          // Clearing bits 16–18 zeroes the layoutSpec slot, so $dirty >> 15 & 0xe later passes 0
          // for it to getTitleTextStyle.
          $dirty &= ~0x70000;
        }
      } else if (($default & 32) != 0) {
        // In the default case the spec comes from the current window, and then its slot is cleared
        // as in the branch above.
        layoutSpec = SplashLayoutSpec.Companion
            .fromCurrentWindow(composer, 6);
        $dirty &= ~0x70000;
      }

      composer.U();

      if (g1.s_2.k()) {
        g1.s_2.o(
            -927490914,
            $dirty,
            -1,
            "com.example.driversguide.ui.splash.childScreens.ClaimBrandView (ClaimBrandView.kt:45)");
      }

      // The theme supplies the splashText colour for both texts and the claim text style used in
      // the non-loading branch.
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

      // layoutSpec.getDividerSpace() is the first float passed here; mask 2 leaves the second
      // float at its default.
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

      // This is the only use of getIconSize, and isLoading is passed straight through, so any size
      // difference between the two states is decided inside SplashLayoutSpec.
      u3_2.a(r3_2.c(modifier, layoutSpec.getIconSize(isLoading)), composer, 0);
      // When shouldShowProgress returns false, nothing is drawn between this element and the
      // filler; the symbol and the title appear together or not at all.
      if (layoutSpec.shouldShowProgress(isLoading)) {
        composer.X(762132024);

        n_2 rowModifier = z4_2.o(modifier);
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

        // Kotlin default mask 13 (0b1101) treats only the second float,
        // layoutSpec.getLogoTopSpace(), as given. The other floats take their defaults.
        n_2 logoModifier = r3_2.r(z2_2.r(modifier, 0.0F, layoutSpec.getLogoTopSpace(), 0.0F, 0.0F, 13, null),
            layoutSpec.getLogoSize());

        // The splash symbol drawable takes the modifier built above, which is sized by
        // layoutSpec.getLogoSize().
        r1_2.c(d_2.c(R.drawable.symbol_splash_bmw, composer, 6),
            null,
            logoModifier,
            null,
            null,
            0.0F,
            null,
            composer,
            l2.c_2.t | 0x30,
            120);

        u3_2.a(r3_2.w(modifier, v3.h_2.g(20)), composer, 6);

        // The title shows appName in the splashText colour with getTitleTextStyle. $dirty & 0xe
        // forwards appName's own slot, which holds 4 or 2 as set above.
        TextKt.j(appName,
            null,
            theme.colors().splashText(),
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

        composer.T();
      } else {
        composer.X(759469992);
      }

      composer.L();

      // Built from the column scope with factor 1.0F, and placed after the top block and before
      // the bottom section.
      u3_2.a(g0_2.c(columnScope, modifier, 1.0F, false, 2, null), composer, 0);

      // The login controls appear only while isLoading is true; when it is false the claim line is
      // shown instead.
      if (isLoading) {
        composer.X(763180103);

        // Mask 7 (0b0111) treats only the fourth float, layoutSpec.getBottomSpace(), as given.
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

        float spacing = v3.h_2.g(3);
        // Shifting by 3 moves each callback slot down one parameter position, because
        // LoginControls takes the float first. onClickLogin's 256 becomes 32 inside 0x70,
        // onClickRegister's 2048 becomes 256 inside 0x380, and onClickInfoLegal's 16384 becomes
        // 2048 inside 0x1c00. The 6 fills the slot of the constant spacing.
        int shiftedDirty = $dirty >> 3;
        LoginControlsKt.LoginControls(spacing,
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
        composer.X(763883400);

        // The claim row gets its bottom padding through SpacingKt.safeBottomPadding, with 44 as
        // the first value.
        n_2 claimModifier = SpacingKt.safeBottomPadding(r3_2.h(modifier, 0.0F, 1, null),
            v3.h_2.g(44),
            0.0F,
            composer,
            54,
            2);
        p0_2 claimPolicy = l3_2.b(arrangement.e(), alignment.l(), composer, 6);
        int claimKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
        d0_2 claimLocals = composer.I();
        n_2 claimMaterialized = l_2.e(composer, claimModifier);
        a_2 claimFactory = node.b();
        if (composer.x() == null) {
          g1.m_2.d();
        }
        composer.t();
        if (composer.o()) {
          composer.c(claimFactory);
        } else {
          composer.K();
        }
        q_2 claimUpdater = i6_2.b(composer);
        i6_2.f(claimUpdater, claimPolicy, node.d());
        i6_2.f(claimUpdater, claimLocals, node.f());
        i6_2.c(claimUpdater, claimKeyHash, node.c());
        i6_2.d(claimUpdater, node.a());
        i6_2.f(claimUpdater, claimMaterialized, node.e());
        p3_2 claimRowScope = p3_2.a;

        // The claim text comes from a string resource, coloured splashText and styled by
        // theme.textStyles().claim(). Unlike the title, it does not depend on appName.
        TextKt.k(j3.p_2.d(j3.e_2.r,
            e3.g_2.a(R.string.brand_claim_bmw_android,
                composer,
                6),
            null,
            null,
            6,
            null),
            null,
            theme.colors().splashText(),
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
            null,
            theme.textStyles().claim(),
            composer,
            0,
            0,
            262138);

        composer.T();

        composer.L();
      }

      composer.T();

      composer.T();

      if (g1.s_2.k()) {
        g1.s_2.n();
      }
    } else {
      composer.C();
    }

    // A non-null result here lets the code register a lambda that runs Content again; this happens
    // both after the body and after the skip.
    g1.z4_2 endRestartGroup = composer.z();

    if (endRestartGroup != null) {
      // layoutSpec may be reassigned above, so it is copied to an effectively final local before
      // the lambda captures it. The copy also carries the window-based default into later runs.
      SplashLayoutSpec restartSpec = layoutSpec;
      endRestartGroup.a((restartComposer, restartChanged) -> Content$lambda$0(appName,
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
   * Calls Content with the captured arguments, with $changed given bit 0 through e4_2.a($changed |
   * 1) and $default unchanged, then returns x_2.a.
   */
  private static final x_2 Content$lambda$0(String $appName,
      boolean $isLoading,
      a_2 $onClickLogin,
      a_2 $onClickRegister,
      a_2 $onClickInfoLegal,
      SplashLayoutSpec $layoutSpec,
      int $changed,
      int $default,
      q_2 $composer,
      int $changed$1) {
    Content($appName,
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
