/*
 * Builds a vertical group of three buttons (login, register and legal info) that share
 * buttonWidth, each with its own click callback. LoginControls folds a change check for each
 * parameter into dirty and builds the column and buttons only when restartComposer.E accepts the
 * result. It then registers restartLoginControls to run it again with the same arguments. Six
 * private helpers read colors and styles from the BrandTheme local through the composer, so they
 * can only be called while composing.
 */
package app.splash.brand;

import a1.in;

import app.compose.support.l_2;
import app.compose.support.n_2;

import c0.d0_2;
import c0.h0_2;
import c0.r3_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import g1.a4_2;
import g1.c0_2;
import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.z4_2;

import h2.i0_2;

import hi.a_2;

import ii.p_2;

import th.x_2;

import app.theme.BrandPaletteKt;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;

import v3.h_2;

import x2.p0_2;

public abstract class LoginControlsKt {
    /**
     * dirty packs three bits per parameter from bit 1 up, so order matters: buttonWidth uses
     * values 2 and 4, onClickLogin 16 and 32, onClickRegister 128 and 256, and onClickInfoLegal
     * 1024 and 2048, while bit 0 comes from changed.
     */
    public static final void LoginControls(float buttonWidth, final a_2 onClickLogin, final a_2 onClickRegister, final a_2 onClickInfoLegal, q_2 composer, int changed) {
        int dirty = changed;
        p_2.h(onClickLogin, "onClickLogin");
        p_2.h(onClickRegister, "onClickRegister");
        p_2.h(onClickInfoLegal, "onClickInfoLegal");
        q_2 restartComposer = composer.r(1291241729);
        // A group is only tested when the caller left both its bits at zero; otherwise the
        // caller's bits in changed are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.h(buttonWidth) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.m(onClickLogin) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.m(onClickRegister) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.m(onClickInfoLegal) ? 2048 : 1024;
        }
        // 1171 masks bit 0 plus the low bit of each group, and 1170 is that mask without bit 0.
        // The first argument is false only when the groups hold 2, 16, 128 and 1024 and bit 0 is
        // clear: dirty 1170 gives false, while 1172 (buttonWidth at 4) masks to 1168 and gives
        // true.
        if (restartComposer.E((dirty & 1171) != 1170, dirty & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(1291241729, dirty, -1, "com.sysalio.driversguide.ui.splash.childScreens.LoginControlsView (LoginControlsView.kt:34)");
            }
            // buttonSpacing fills the fourth value of z2_2.r for the login and register buttons
            // only, so the info button has no such value after it.
            float buttonSpacing = h_2.g(14);
            c0_2.c(in.q().d(BrandPaletteKt.getPalette().getContentColor()), LoginControlsViewSingletons.INSTANCE.getEmptyPreview(), restartComposer, a4_2.i | 48);
            n_2.a_2 companion = n_2.a_5;
            // The column modifier passes 348 through h_2.g as its second value; mask 1 marks the
            // leading 0.0f as a placeholder.
            n_2 columnModifier = r3_2.y(companion, 0.0f, h_2.g(348), 1, null);
            p0_2 measurePolicy = d0_2.a(c0.h_2.a.c(), a2.e_2.a.g(), restartComposer, 54);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(restartComposer, 0));
            g1.d0_2 localMap = restartComposer.I();
            n_2 materializedModifier = l_2.e(restartComposer, columnModifier);
            z2.g_2.a_2 nodeCompanion = z2.g_2.l;
            a_2 nodeFactory = nodeCompanion.b();
            // When x() returns null, g1.m_2.d() runs first; o() then chooses between handing
            // nodeFactory to c() and calling K().
            if (restartComposer.x() == null) {
                g1.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(nodeFactory);
            } else {
                restartComposer.K();
            }
            // The i6_2 calls pair measurePolicy, localMap, compositeKeyHash and
            // materializedModifier each with its own nodeCompanion member, all computed above
            // before the node work starts.
            q_2 constructor = i6_2.b(restartComposer);
            i6_2.f(constructor, measurePolicy, nodeCompanion.d());
            i6_2.f(constructor, localMap, nodeCompanion.f());
            i6_2.c(constructor, compositeKeyHash, nodeCompanion.c());
            i6_2.d(constructor, nodeCompanion.a());
            i6_2.f(constructor, materializedModifier, nodeCompanion.e());
            h0_2 columnScope = h0_2.a;
            // (dirty << 21) & 29360128 moves buttonWidth's bits 1 to 3 to bits 22 to 24, the
            // eighth argument's slot, and (dirty << 24) & 1879048192 moves onClickLogin's bits 4
            // to 6 to bits 28 to 30, the slot of the tenth argument.
            BrandButtonKt.BrandButton(z2_2.r(r3_2.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, buttonSpacing, 7, null), false, e3.g_2.a(R.string.login, restartComposer, 6), null, loginButtonStyle(restartComposer, 0), i0_2.h(loginButtonTextColor(restartComposer, 0)), 0.0f, buttonWidth, false, onClickLogin, restartComposer, ((dirty << 21) & 29360128) | 6 | ((dirty << 24) & 1879048192), 330);
            // The shift is 21 here because onClickRegister's bits 7 to 9 must land in the same
            // bits 28 to 30.
            BrandButtonKt.BrandButton(z2_2.r(r3_2.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, buttonSpacing, 7, null), false, e3.g_2.a(R.string.register, restartComposer, 6), null, registerButtonStyle(restartComposer, 0), i0_2.h(registerButtonTextColor(restartComposer, 0)), 0.0f, buttonWidth, false, onClickRegister, restartComposer, ((dirty << 21) & 29360128) | 6 | ((dirty << 21) & 1879048192), 330);
            // onClickInfoLegal sits at bits 10 to 12, hence the shift of 18. 100663302 also sets 6
            // at bits 25 to 26 for the literal true. The last mask drops from 330 to 74 because
            // bit 8, which 330 sets for the placeholder false, is cleared once true is passed.
            BrandButtonKt.BrandButton(r3_2.h(companion, 0.0f, 1, null), false, e3.g_2.a(R.string.info_legal, restartComposer, 6), null, infoButtonStyle(restartComposer, 0), i0_2.h(infoButtonTextColor(restartComposer, 0)), 0.0f, buttonWidth, true, onClickInfoLegal, restartComposer, ((dirty << 21) & 29360128) | 100663302 | ((dirty << 18) & 1879048192), 74);
            restartComposer.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            // Runs in place of the whole body when E returns false, so no button call happens on
            // that pass.
            restartComposer.C();
        }
        z4_2 endRestartGroup = restartComposer.z();
        if (endRestartGroup != null) {
            // Recompose with the same arguments and the original change flags
            endRestartGroup.a((nextComposer, flags) -> restartLoginControls(buttonWidth, onClickLogin, onClickRegister, onClickInfoLegal, changed, (q_2) nextComposer, (Integer) flags));
        }
    }

    /**
     * The flags argument is ignored; the first call's changed value gets bit 0 set and goes
     * through e4_2.a before LoginControls runs again with the captured arguments.
     */
    private static final x_2 restartLoginControls(float buttonWidth, a_2 onClickLogin, a_2 onClickRegister, a_2 onClickInfoLegal, int changed, q_2 composer, int flags) {
        LoginControls(buttonWidth, onClickLogin, onClickRegister, onClickInfoLegal, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * Reads the info text color from the BrandTheme that composer.V returns for
     * DriversGuideThemeKt.getThemeLocal(). changed only reaches the trace call, and the trace
     * start and end run only when g1.s_2.k() is true.
     */
    private static final long infoButtonTextColor(q_2 composer, int changed) {
        if (g1.s_2.k()) {
            g1.s_2.o(1834336626, changed, -1, "com.sysalio.driversguide.ui.splash.childScreens.infoButtonTextColor (LoginControlsView.kt:104)");
        }
        long infoTextColor = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandColors().getInfoTextColor();
        if (g1.s_2.k()) {
            g1.s_2.n();
        }
        return infoTextColor;
    }

    /**
     * Same theme lookup as infoButtonTextColor, returning the login text color.
     */
    private static final long loginButtonTextColor(q_2 composer, int changed) {
        if (g1.s_2.k()) {
            g1.s_2.o(-2117676173, changed, -1, "com.sysalio.driversguide.ui.splash.childScreens.loginButtonTextColor (LoginControlsView.kt:88)");
        }
        long loginTextColor = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandColors().getLoginTextColor();
        if (g1.s_2.k()) {
            g1.s_2.n();
        }
        return loginTextColor;
    }

    /**
     * Same theme lookup, returning the register text color.
     */
    private static final long registerButtonTextColor(q_2 composer, int changed) {
        if (g1.s_2.k()) {
            g1.s_2.o(-411321443, changed, -1, "com.sysalio.driversguide.ui.splash.childScreens.registerButtonTextColor (LoginControlsView.kt:94)");
        }
        long registerTextColor = ((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandColors().getRegisterTextColor();
        if (g1.s_2.k()) {
            g1.s_2.n();
        }
        return registerTextColor;
    }

    /**
     * Invokes the default solid style supplier with the composer and flags 0, then casts the
     * result to BrandButtonStyle.Solid.
     */
    private static final BrandButtonStyle loginButtonStyle(q_2 composer, int changed) {
        if (g1.s_2.k()) {
            g1.s_2.o(1323621103, changed, -1, "com.sysalio.driversguide.ui.splash.childScreens.loginButtonStyle (LoginControlsView.kt:91)");
        }
        BrandButtonStyle.Solid solid = (BrandButtonStyle.Solid) BrandButtonStyle.Companion.getDefaultSolid().invoke(composer, 0);
        if (g1.s_2.k()) {
            g1.s_2.n();
        }
        return solid;
    }

    /**
     * Outline receives the theme's register color, 0L and 2 through h_2.g; mask 2 marks the 0L
     * second argument as a placeholder.
     */
    private static final BrandButtonStyle registerButtonStyle(q_2 composer, int changed) {
        if (g1.s_2.k()) {
            g1.s_2.o(-229879931, changed, -1, "com.sysalio.driversguide.ui.splash.childScreens.registerButtonStyle (LoginControlsView.kt:98)");
        }
        BrandButtonStyle.Outline outline = new BrandButtonStyle.Outline(((BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandColors().getRegisterColor(), 0L, h_2.g(2), 2, null);
        if (g1.s_2.k()) {
            g1.s_2.n();
        }
        return outline;
    }

    /**
     * Returns the shared Unstyled instance, so this style needs no theme lookup.
     */
    private static final BrandButtonStyle infoButtonStyle(q_2 composer, int changed) {
        if (g1.s_2.k()) {
            g1.s_2.o(-680722416, changed, -1, "com.sysalio.driversguide.ui.splash.childScreens.infoButtonStyle (LoginControlsView.kt:107)");
        }
        BrandButtonStyle.Unstyled instance = BrandButtonStyle.Unstyled.INSTANCE;
        if (g1.s_2.k()) {
            g1.s_2.n();
        }
        return instance;
    }
}
