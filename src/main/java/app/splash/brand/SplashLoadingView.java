/*
 * Shows a centered card with a small loading indicator in the brand accent color while the splash
 * screen loads. SplashLoadingView reads the theme, builds a full-size box node and places the card
 * in its center. The card's content lambda calls loadingContentLambda, which forwards to
 * loadingIndicator. A restart callback re-enters SplashLoadingView through updateSplashLoading.
 */
package app.splash.brand;

import a1.d2_2;
import a1.uh_2;
import a1.y1_2;

import app.compose.support.l_2;
import app.compose.support.n_2;

import c0.g0_2;
import c0.r3_2;
import c0.v_2;
import c0.z2_2;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.z4_2;

import h2.i0_2;
import h2.s1_2;
import h2.z1_2;

import hi.a_2;

import ii.p_2;

import th.x_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import v3.h_2;

import x2.p0_2;

public abstract class SplashLoadingView {
    /**
     * Entry point for the restart scope; forwards to updateSplashLoading.
     */
    public static x_2 restartLambda(int changed, q_2 composer, int ignoredChanged) {
        return updateSplashLoading(changed, composer, ignoredChanged);
    }

    /**
     * Connects the card content lambda to loadingIndicator, passing along the theme captured when
     * the card was built.
     */
    public static x_2 loadingContentLambda(BrandTheme theme, g0_2 cardScope, q_2 composer, int changed) {
        return loadingIndicator(theme, cardScope, composer, changed);
    }

    public static final void SplashLoadingView(q_2 composer, int changed) {
        q_2 group = composer.r(-1182223995);
        // There are no parameters, so any non-zero changed value runs the body. Zero leads to
        // group.C() in the else branch.
        if (group.E(changed != 0, changed & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(-1182223995, changed, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.SplashLoadingView (SplashLoadingView.kt:21)");
            }
            // The theme is read once here and captured by the card lambda. The indicator therefore
            // uses this theme's accent color.
            BrandTheme theme = (BrandTheme) group.V(DriversGuideThemeKt.getThemeLocal());
            n_2.a_2 modifierCompanion = n_2.a_5;
            n_2 fillModifier = r3_2.f(modifierCompanion, 0.0F, 1, null);
            a2.e_2.a_2 alignments = a2.e_2.a;
            // Box layout node centering its content
            p0_2 measurePolicy = c0.q_2.i(alignments.e(), false);
            int keyHash = Long.hashCode(g1.m_2.b(group, 0));
            d0_2 localMap = group.I();
            n_2 materialized = l_2.e(group, fillModifier);
            z2.g_2.a_2 nodeOps = z2.g_2.l;
            a_2 constructor = nodeOps.b();
            if (group.x() == null) {
                g1.m_2.d();
            }
            group.t();
            if (group.o()) {
                group.c(constructor);
            } else {
                group.K();
            }
            q_2 updater = i6_2.b(group);
            i6_2.f(updater, measurePolicy, nodeOps.d());
            i6_2.f(updater, localMap, nodeOps.f());
            i6_2.c(updater, keyHash, nodeOps.c());
            i6_2.d(updater, nodeOps.a());
            i6_2.f(updater, materialized, nodeOps.e());
            v_2 boxScope = c0.w_2.a;
            z1_2 shape = s1_2.a();
            // The card colors come from i0_2.b.e() with the remaining color slots left as 0L
            // defaults.
            y1_2 cardColors = a1.z1_2.a.b(i0_2.b.e(), 0L, 0L, 0L, group, a1.z1_2.b << 12 | 6, 14);
            // The card is aligned with alignments.e(), the same value used for the box policy, and
            // its content key -2051004531 matches loadingIndicator's trace key.
            d2_2.c(boxScope.b(modifierCompanion, alignments.e()), shape, cardColors, null, null,
                    s1.m_2.d(-2051004531, true,
                    (hi.q_2) (cardScope, cardComposer, cardChanged) -> loadingContentLambda(theme, (g0_2) cardScope,
                    (q_2) cardComposer, (Integer) cardChanged), group, 54), group, 196656, 24);
            // One T() matches the single t() opened for the box.
            group.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            group.C();
        }
        z4_2 restartScope = group.z();
        if (restartScope != null) {
            restartScope.a((restartComposer, restartChanged) -> restartLambda(changed, (q_2) restartComposer,
                    (Integer) restartChanged));
        }
    }

    /**
     * Mask 0x11 keeps bit 0 and the card scope slot's low bit. A result of 16 skips drawing the
     * indicator.
     */
    private static final x_2 loadingIndicator(BrandTheme theme, g0_2 $this$Card, q_2 composer, int changed) {
        p_2.h($this$Card, "$this$Card");
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(-2051004531, changed, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.SplashLoadingView.<anonymous>.<anonymous> (SplashLoadingView.kt:38)");
            }
            long indicatorColor = theme.getBrandColors().getAccent();
            // The indicator's size is h_2.g(16). Other arguments stay at defaults per the trailing
            // mask 60.
            uh_2.i(z2_2.n(n_2.a_5, h_2.g(16)), indicatorColor, 0.0F, 0L, 0, 0.0F, composer, 6, 60);
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Sets bit 0 of the original changed, passes it through e4_2.a and re-runs SplashLoadingView.
     * The last parameter is not read.
     */
    private static final x_2 updateSplashLoading(int changed, q_2 composer, int ignoredChanged) {
        SplashLoadingView(composer, e4_2.a(changed | 1));
        return x_2.a;
    }
}
