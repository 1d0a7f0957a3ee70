/*
 * Renders an info screen. MainScreen resolves its defaulted parameters, then hands pi_2.l a
 * top-bar lambda (topAppBar, then topAppBarNavigation, then topAppBarNavigationIcon) and a body
 * lambda (ScreenBody). ScreenBody nests a column inside a box and fills it through
 * InfoItems.infoItemsScreen. It adds NoEmailApplicationDialog when
 * getShowNoEmailApplicationDialog() is true. The top-level composables fold their parameters into
 * a dirty bitmask, run or skip their body from that mask, and register a Recompose function that
 * calls them again with the original changed and defaults. getPreviewState supplies a fixed sample
 * state.
 */
package app.info;

import a1.e8_2;
import a1.i8_2;
import a1.oo;
import a1.pi_2;
import a1.r_2;
import a1.ro;
import a1.uo;
import a1.x1_2;

import app.compose.support.e_2;

import app.brand.BrandStringsKt;
import id.ModifierExtensions;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.c3_2;
import c0.h0_2;
import c0.i4_2;
import c0.l3_2;
import c0.l4_2;
import c0.p3_2;
import c0.r3_2;
import c0.w_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;

import j0.i_2;

import java.util.List;

import l2.c_2;

import th.x_2;

import uh.u_2;

import v3.h_2;

import w.j_2;

import x2.p0_2;

import z2.g_2;

public abstract class InfoMainScreen {

    /**
     * State, onEvent and both email callbacks must be non-null, checked by ii.p_2.h. modifier,
     * supportEmailLauncher, navigationClick and otherClick can be replaced by defaults chosen
     * through bits 1, 16, 128 and 256 of defaults.
     */
    public static final void MainScreen(a2.n_2 modifier, InfoMainScreenState imprintMainScreenState,
                                        boolean isCNBuild, l_2 onEvent, SupportEmailLauncher supportEmailLauncher,
                                        a_2 noEmailApplication, a_2 noEmailApplicationDialogDismiss,
                                        a_2 navigationClick, a_2 otherClick,
                                        g1.q_2 composer, int changed, int defaults) {
        int dirty = changed;
        ii.p_2.h(imprintMainScreenState, "imprintMainScreenState");
        ii.p_2.h(onEvent, "onEvent");
        ii.p_2.h(noEmailApplication, "noEmailApplication");
        ii.p_2.h(noEmailApplicationDialogDismiss, "noEmailApplicationDialogDismiss");
        // Key 682450154 opens this function's restart group and is reused in the s_2.o trace call
        // below.
        g1.q_2 startRestartGroup = composer.r(682450154);

        // Each parameter owns a three-bit slot in changed and dirty. When the caller left the
        // upper two bits of a slot clear, the check writes the higher bit (32 for the state) or
        // the lower one (16), and the skip test reads those bits. Slot 0, the modifier, is never
        // checked.
        if ((changed & 48) == 0) {
            dirty = (startRestartGroup.m(imprintMainScreenState) ? 32 : 16) | changed;
        }

        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.d(isCNBuild) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.m(onEvent) ? 2048 : 1024;
        }

        // When defaults bit 16 is set, the launcher slot is forced to 24576 (both bits), so no
        // check runs and its low bit 8192 counts as unchanged. A remembered instance replaces the
        // argument further down.
        int launcherDefault = defaults & 16;
        SupportEmailLauncher supportEmailLauncher2;
        if (launcherDefault != 0) {
            dirty |= 24576;
            supportEmailLauncher2 = supportEmailLauncher;
        } else if ((changed & 24576) == 0) {
            supportEmailLauncher2 = supportEmailLauncher;
            dirty |= startRestartGroup.W(supportEmailLauncher) ? 16384 : 8192;
        } else {
            supportEmailLauncher2 = supportEmailLauncher;
        }

        if ((changed & 196608) == 0) {
            dirty |= startRestartGroup.m(noEmailApplication) ? 131072 : 65536;
        }

        if ((changed & 1572864) == 0) {
            dirty |= startRestartGroup.m(noEmailApplicationDialogDismiss) ? 1048576 : 524288;
        }

        // 12582912 is both bits of the navigationClick slot (8388608 | 4194304), used the same way
        // as the launcher default.
        int navigationClickDefault = defaults & 128;
        a_2 onNavigationClick;
        if (navigationClickDefault != 0) {
            dirty |= 12582912;
            onNavigationClick = navigationClick;
        } else if ((changed & 12582912) == 0) {
            onNavigationClick = navigationClick;
            dirty |= startRestartGroup.m(navigationClick) ? 8388608 : 4194304;
        } else {
            onNavigationClick = navigationClick;
        }

        a_2 onOtherClick;
        a2.n_2 modifier2;
        // 4793488 is the sum of the lower bit of the seven checked slots
        // (16+128+1024+8192+65536+524288+4194304), and the mask 4793489 adds bit 1. E gets false
        // only when every one of those slots holds its lower bit and bit 1 is clear. A single 32
        // in place of 16, or bit 1 set, makes it true.
        if (startRestartGroup.E((4793489 & dirty) != 4793488, dirty & 1)) {
            // Defaults bit 1 swaps in a2.n_2.a_5 for a missing modifier.
            modifier2 = (defaults & 1) != 0 ? a2.n_2.a_5 : modifier;
            if (launcherDefault != 0) {
                // The slot is read, and only when it returns the g1.q_2.a.a() marker is a new
                // SupportEmailLauncher built and handed to M(). Otherwise the object already in
                // the slot is used, so the launcher is not rebuilt on each pass.
                Object rememberedValue = startRestartGroup.g();
                if (rememberedValue == g1.q_2.a.a()) {
                    rememberedValue = new SupportEmailLauncher();
                    startRestartGroup.M(rememberedValue);
                }
                supportEmailLauncher2 = (SupportEmailLauncher) rememberedValue;
            }
            // Default navigation and other clicks are the no-op ignoreClick and ignoreOtherClick
            // lambdas, stored in slots the same way as the launcher.
            if (navigationClickDefault != 0) {
                Object rememberedValue2 = startRestartGroup.g();
                if (rememberedValue2 == g1.q_2.a.a()) {
                    rememberedValue2 = (a_2) () -> ignoreClick();
                    startRestartGroup.M(rememberedValue2);
                }
                onNavigationClick = (a_2) rememberedValue2;
            }
            // otherClick has no changed check and is outside the skip mask. Defaults bit 256 alone
            // decides whether the no-op replaces it.
            if ((defaults & 256) != 0) {
                Object rememberedValue3 = startRestartGroup.g();
                if (rememberedValue3 == g1.q_2.a.a()) {
                    rememberedValue3 = (a_2) () -> ignoreOtherClick();
                    startRestartGroup.M(rememberedValue3);
                }
                onOtherClick = (a_2) rememberedValue3;
            } else {
                onOtherClick = otherClick;
            }
            // The s_2 trace calls are guarded by k(). o opens with the same key and dirty, and n
            // closes at the end of the branch.
            if (s_2.k()) {
                s_2.o(682450154, dirty, -1,
                        "com.example.driversguide.ui.home.info.main.InfoMainScreen (InfoMainScreen.kt:54)");
            }
            // BrandTheme is read once through DriversGuideThemeKt.getThemeLocal() and passed into
            // both lambdas, so bar and body take colors from the same instance.
            BrandTheme brandTheme = (BrandTheme) startRestartGroup.V(DriversGuideThemeKt.getThemeLocal());
            uo pinnedScrollBehavior = ro.a.k(null, null, startRestartGroup, ro.l << 6, 3);
            a2.n_2 fillMaxWidth = r3_2.h(a2.n_2.a_5, 0.0f, 1, null);
            // Java lambdas may capture only effectively final locals. onNavigationClick and
            // supportEmailLauncher2 are reassigned above, so they are copied into
            // navigationClickAction and supportEmailLauncher4 before capture.
            a_2 navigationClickAction = onNavigationClick;
            // The top-bar lambda uses key -337515858, matching topAppBar's trace key. The body
            // lambda below uses 143372857, matching ScreenBody's.
            s1.f_2 rememberComposableLambda = s1.m_2.d(-337515858, true,
                    (hi.p_2) (composer2, integer) -> topAppBar(brandTheme,
                            pinnedScrollBehavior, navigationClickAction, (g1.q_2) composer2, (Integer) integer),
                    startRestartGroup, 54);
            SupportEmailLauncher supportEmailLauncher4 = supportEmailLauncher2;
            // pi_2.l receives fillMaxWidth, the top-bar lambda and the body lambda. The body
            // lambda gets a value cast to c3_2, which ScreenBody reads with c().
            pi_2.l(fillMaxWidth, rememberComposableLambda, null, null,
                    null, 0, 0L, 0L, null,
                    s1.m_2.d(143372857, true,
                            (hi.q_2) (paddingValues, composer3, integer) -> ScreenBody(brandTheme,
                                    imprintMainScreenState, noEmailApplicationDialogDismiss, onEvent,
                                    noEmailApplication, supportEmailLauncher4, isCNBuild,
                                    (c3_2) paddingValues, (g1.q_2) composer3, (Integer) integer),
                            startRestartGroup, 54),
                    startRestartGroup, 805306422, 508);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // On the skipped path C() is called and the raw modifier and otherClick are kept.
            // supportEmailLauncher2 and onNavigationClick still hold the incoming arguments here.
            startRestartGroup.C();
            modifier2 = modifier;
            onOtherClick = otherClick;
        }

        // When z() returns a scope, it receives a lambda that calls MainScreenRecompose with the
        // resolved values plus the original changed and defaults, not dirty.
        z4_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            // The same capture rule applies here, so the reassigned locals are copied to final
            // ones before the lambda uses them.
            a2.n_2 modifier3 = modifier2;
            SupportEmailLauncher supportEmailLauncher3 = supportEmailLauncher2;
            a_2 navigationClick3 = onNavigationClick;
            a_2 otherClick3 = onOtherClick;
            hi.p_2 recompose = (hi.p_2) (composer5, integer) -> MainScreenRecompose(modifier3,
                    imprintMainScreenState, isCNBuild, onEvent, supportEmailLauncher3, noEmailApplication,
                    noEmailApplicationDialogDismiss, navigationClick3, otherClick3, changed, defaults,
                    (g1.q_2) composer5, (Integer) integer);
            endRestartGroup.a(recompose);
        }
    }

    /**
     * Body content. innerPadding is the only parameter with its own changed check; the rest reach
     * it as values captured in MainScreen's lambda.
     */
    private static final x_2 ScreenBody(BrandTheme brandTheme, InfoMainScreenState mainScreenState,
                                        a_2 noEmailApplicationDialogDismiss, l_2 onEvent, a_2 noEmailApplication,
                                        SupportEmailLauncher launcher, boolean isCNBuild, c3_2 innerPadding,
                                        g1.q_2 composer, int changed) {
        ii.p_2.h(innerPadding, "innerPadding");
        // Slot 0 of changed becomes 4 when W returns true for the padding, and 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.W(innerPadding) ? 4 : 2;
        }
        // 19 is bits 16, 2 and 1, and 18 is 16|2. E gets false only when the padding slot holds 2,
        // bit 16 is set and bit 1 is clear. So changed = 18 skips the body and changed = 20 runs
        // it.
        if (composer.E((changed & 19) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(143372857, changed, -1,
                        "com.example.driversguide.ui.home.info.main.InfoMainScreen.<anonymous> (InfoMainScreen.kt:99)");
            }
            a2.n_2.a_2 companion = a2.n_2.a_5;
            a2.n_2 fillMaxSize = r3_2.f(companion, 0.0f, 1, null);
            e_2.a_2 companion2 = e_2.a;

            // For the outer node, the measure policy (from companion2.o()), the composite key
            // hash, the current local map and the materialized fillMaxSize are gathered before the
            // node is opened.
            p0_2 rememberBoxMeasurePolicy = c0.q_2.i(companion2.o(), false);
            int rememberCompositeKey = Long.hashCode(g1.m_2.b(composer, 0));
            d0_2 currentCompositionLocalMap = composer.I();
            a2.n_2 materialize = a2.l_2.e(composer, fillMaxSize);
            g_2.a_2 instance = g_2.l;
            a_2 getCurrentState = instance.b();
            // The x() null test, t(), the o() choice between c(factory) and K(), and the five i6_2
            // calls form the open sequence for a node. Each later T() closes the most recently
            // opened node, so this order must be kept.
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();

            if (composer.o()) {
                composer.c(getCurrentState);
            } else {
                composer.K();
            }

            g1.q_2 constructor = i6_2.b(composer);
            i6_2.f(constructor, rememberBoxMeasurePolicy, instance.d());
            i6_2.f(constructor, currentCompositionLocalMap, instance.f());
            i6_2.c(constructor, rememberCompositeKey, instance.c());
            i6_2.d(constructor, instance.a());
            i6_2.f(constructor, materialize, instance.e());
            w_2 boxScopeInstance = w_2.a;

            // The background uses getMaterial().f0(), the same color topAppBar passes to ro.a.n,
            // so bar and body match.
            a2.n_2 background = j_2.d(companion, brandTheme.getMaterial().f0(), null, 2, null);
            // innerPadding.c() goes between the two 16 values in the z2_2.r call, and the result
            // is then passed to r3_2.f.
            float padding = innerPadding.c();
            float horizontalPadding = 16;
            a2.n_2 fillMaxSize2 = r3_2.f(z2_2.r(background, h_2.g(horizontalPadding), padding,
                    h_2.g(horizontalPadding), 0.0f, 8, null), 0.0f, 1, null);
            e_2.b_2 start = companion2.g();

            // The inner node is opened inside the outer one with the same sequence. Its policy
            // uses c0.h_2.a.h() and the alignment from companion2.g().
            p0_2 rememberColumnMeasurePolicy = c0.d0_2.a(c0.h_2.a.h(), start, composer, 54);
            int rememberCompositeKey2 = Long.hashCode(g1.m_2.b(composer, 0));
            d0_2 currentCompositionLocalMap2 = composer.I();
            a2.n_2 materialize2 = a2.l_2.e(composer, fillMaxSize2);
            a_2 getCurrentState2 = instance.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }

            composer.t();

            if (composer.o()) {
                composer.c(getCurrentState2);
            } else {
                composer.K();
            }

            g1.q_2 constructor2 = i6_2.b(composer);
            i6_2.f(constructor2, rememberColumnMeasurePolicy, instance.d());
            i6_2.f(constructor2, currentCompositionLocalMap2, instance.f());
            i6_2.c(constructor2, rememberCompositeKey2, instance.c());
            i6_2.d(constructor2, instance.a());
            i6_2.f(constructor2, materialize2, instance.e());
            h0_2 columnScope = h0_2.a;

            // The item list comes from InfoItems.infoItemsScreen with the state, onEvent,
            // noEmailApplication, launcher and isCNBuild.
            InfoItems.infoItemsScreen(null, mainScreenState,
                    onEvent, noEmailApplication, launcher, isCNBuild, composer, 0, 1);

            // This T() closes the inner node, so the dialog below is emitted inside the outer box
            // rather than the column. The second T() closes the box.
            composer.T();
            // Each branch opens a group under its own key (1616593902 or 1611447375) before the
            // shared L(), so showing and hiding the dialog switch between two distinct groups.
            if (mainScreenState.getShowNoEmailApplicationDialog()) {
                composer.X(1616593902);
                // Defaults value 1 makes NoEmailApplicationDialog use a2.n_2.a_5 in place of the
                // null modifier.
                NoEmailApplicationDialog(null, noEmailApplicationDialogDismiss,
                        composer, 0, 1);
            } else {
                composer.X(1611447375);
            }
            composer.L();
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }


    /**
     * Re-runs MainScreen for its restart scope. changed | 1 sets bit 1 before e4_2.a, and bit 1
     * lies inside MainScreen's 4793489 mask, so a value that keeps it gives E true.
     */
    private static final x_2 MainScreenRecompose(a2.n_2 modifier, InfoMainScreenState infoMainScreenState, boolean isCNBuild, l_2 onEvent, SupportEmailLauncher supportEmailLauncher, a_2 noEmailApplication, a_2 onNoEmailApplicationDialogDismiss, a_2 onNavigationClick, a_2 onOtherClick, int changed, int defaults, g1.q_2 composer, int recomposeChanged) {
        MainScreen(modifier, infoMainScreenState, isCNBuild, onEvent, supportEmailLauncher, noEmailApplication, onNoEmailApplicationDialogDismiss, onNavigationClick, onOtherClick, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * No-op default for navigationClick. ignoreOtherClick below plays the same role for
     * otherClick.
     */
    private static final x_2 ignoreClick() {
        return x_2.a;
    }

    private static final x_2 ignoreOtherClick() {
        return x_2.a;
    }

    /**
     * Builds colors from f0 and a windowInsets value from a zero first argument. It passes them to
     * a1.t0_2.S with getEmptyContentLambda() first, a navigation lambda third, and the
     * scrollBehavior made in MainScreen.
     */
    private static final x_2 topAppBar(BrandTheme brandTheme, uo scrollBehavior, a_2 onNavigationClick, g1.q_2 composer, int changed) {
        // (changed & 3) != 2, so the body is skipped only when the low two bits are exactly 2:
        // changed = 2 skips, changed = 3 runs.
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-337515858, changed, -1, "com.example.driversguide.ui.home.info.main.InfoMainScreen.<anonymous> (InfoMainScreen.kt:63)");
            }
            // f0 from the theme is the only color supplied; the other five color arguments are 0L.
            oo topAppBarColors = ro.a.n(
                    brandTheme.getMaterial().f0(), 0L,
                    0L, 0L,
                    0L, 0L, composer,
                    (ro.l << 18), 62);

            i4_2 windowInsets = l4_2.e(h_2.g(0), 0.0f, 0.0f, 0.0f, 14, null);
            a1.t0_2.S(InfoMainComposables.INSTANCE.getEmptyContentLambda(), null, s1.m_2.d(-1008066136, true, (hi.p_2) (composer2, integer) -> {
                return topAppBarNavigation(onNavigationClick, brandTheme, (g1.q_2) composer2, (Integer) integer);
            }, composer, 54), null, 0.0f, windowInsets, topAppBarColors, scrollBehavior, null, composer, 390, 282);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Builds a row around one e8_2.q call that receives onNavigationClick, a styled modifier and
     * topAppBarNavigationIcon as its content lambda.
     */
    private static final x_2 topAppBarNavigation(a_2 onNavigationClick, BrandTheme brandTheme, g1.q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1008066136, changed, -1, "com.example.driversguide.ui.home.info.main.InfoMainScreen.<anonymous>.<anonymous> (InfoMainScreen.kt:71)");
            }
            c0.h_2.e_2 start = c0.h_2.a.g();
            a2.n_2.a_2 companion = a2.n_2.a_5;
            p0_2 rowMeasurePolicy = l3_2.b(start, e_2.a.l(), composer, 6);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            d0_2 currentCompositionLocalMap = composer.I();
            a2.n_2 materialize = a2.l_2.e(composer, companion);
            g_2.a_2 companion2 = g_2.l;
            a_2 getCurrentState = companion2.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(getCurrentState);
            } else {
                composer.K();
            }
            g1.q_2 constructor = i6_2.b(composer);

            i6_2.f(constructor, rowMeasurePolicy, companion2.d());
            i6_2.f(constructor, currentCompositionLocalMap, companion2.f());
            i6_2.c(constructor, compositeKeyHash, companion2.c());
            i6_2.d(constructor, companion2.a());
            i6_2.f(constructor, materialize, companion2.e());
            p3_2 rowScope = p3_2.a;
            // The modifier chain, inner to outer: ModifierExtensions.iconButtonModifier, then
            // e2.f_2.a with i_2.g(), then r3_2.r with 40, then j_2.d with getMaterial().h0().
            e8_2.q(onNavigationClick, j_2.d(r3_2.r(e2.f_2.a(ModifierExtensions.iconButtonModifier(companion), i_2.g()), h_2.g(40)), brandTheme.getMaterial().h0(), null, 2, null), false, null, null, null, s1.m_2.d(571402342, true, (hi.p_2) (composer2, integer) -> {
                return topAppBarNavigationIcon(brandTheme, (g1.q_2) composer2, (Integer) integer);
            }, composer, 54), composer, 1572864, 60);
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Draws R.drawable.icon_close at size 24, tinted with getMaterial().M() from the same theme as
     * the bar.
     */
    private static final x_2 topAppBarNavigationIcon(BrandTheme brandTheme, g1.q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(571402342, changed, -1, "com.example.driversguide.ui.home.info.main.InfoMainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InfoMainScreen.kt:83)");
            }
            c_2 painter = d_2.c(R.drawable.icon_close, composer, 6);
            long tint = brandTheme.getMaterial().M();
            i8_2.d(painter, null, r3_2.r(a2.n_2.a_5, h_2.g(24)), tint, composer, c_2.t | 432, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Both the dismiss request and the confirm content of this dialog end in
     * onNoEmailApplicationDialogDismiss. Only that callback has a changed check, in slot 1 (bits
     * 16 and 32).
     */
    public static final void NoEmailApplicationDialog(a2.n_2 modifier, a_2 onNoEmailApplicationDialogDismiss, g1.q_2 composer, int changed, int defaults) {
        int dirty = changed;
        a2.n_2 modifier2;
        ii.p_2.h(onNoEmailApplicationDialogDismiss, "noEmailApplicationDialogDismiss");
        g1.q_2 startRestartGroup = composer.r(-1483233712);
        if ((changed & 48) == 0) {
            dirty = (startRestartGroup.m(onNoEmailApplicationDialogDismiss) ? 32 : 16) | changed;
        }
        // (dirty & 17) != 16, so the dialog is skipped only when the callback slot holds 16 and
        // bit 1 is clear.
        if (startRestartGroup.E((dirty & 17) != 16, dirty & 1)) {
            modifier2 = (defaults & 1) != 0 ? a2.n_2.a_5 : modifier;
            if (s_2.k()) {
                s_2.o(-1483233712, dirty, -1, "com.example.driversguide.ui.home.info.main.NoEmailApplicationDialog (InfoMainScreen.kt:138)");
            }
            a2.n_2 padding = z2_2.n(a2.n_2.a_5, h_2.g(16));
            // This is true only when bits 16, 32 and 64 (mask 112) hold exactly 32. In that case
            // the dismiss lambda is rebuilt even though the slot already holds one, so it does not
            // keep calling an older callback.
            boolean dismissChanged = (dirty & 112) == 32;
            Object rememberedValue = startRestartGroup.g();

            if (dismissChanged || rememberedValue == g1.q_2.a.a()) {
                rememberedValue = (a_2) () -> {
                    return dismissDialog(onNoEmailApplicationDialogDismiss);
                };
                startRestartGroup.M(rememberedValue);
            }
            a_2 onDismissRequest = (a_2) rememberedValue;

            s1.f_2 composableLambda = s1.m_2.d(35810568, true,
                    (hi.p_2) (composer2, integer) -> {
                        return NoEmailApplicationDialogContent(onNoEmailApplicationDialogDismiss,
                                (g1.q_2) composer2, (Integer) integer);
                    },
                    startRestartGroup, 54);
            InfoMainComposables infoMainComposables = InfoMainComposables.INSTANCE;
            // r_2.b receives the dismiss lambda, the content lambda, the 16-padded modifier, and
            // the title and message lambdas from InfoMainComposables.
            r_2.b(onDismissRequest, composableLambda, padding, null, null, infoMainComposables.getNoEmailTitleLambda(), infoMainComposables.getNoEmailMessageLambda(), null, 0L,
                    0L, 0L,
                    0L,
                    0.0f, null, startRestartGroup, 1769904, 0, 16280);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            startRestartGroup.C();
            modifier2 = modifier;
        }


        // Same restart pattern as MainScreen: the scope gets a lambda calling
        // NoEmailApplicationDialogRecompose with the original changed and defaults.
        z4_2 endRestartGroup = startRestartGroup.z();
        if (endRestartGroup != null) {
            a2.n_2 modifier3 = modifier2;
            hi.p_2 recompose = (hi.p_2) (composer2, integer) -> {
                return NoEmailApplicationDialogRecompose(modifier3, onNoEmailApplicationDialogDismiss, changed, defaults, (g1.q_2) composer2, (Integer) integer);
            };
            endRestartGroup.a(recompose);
        }
    }

    private static final x_2 dismissDialog(a_2 onNoEmailApplicationDialogDismiss) {
        onNoEmailApplicationDialogDismiss.a();
        return x_2.a;
    }

    /**
     * This content lambda has no bit for the callback, so it calls W on the captured callback
     * itself. W decides whether to rebuild the click lambda passed to x1_2.k together with
     * getOkButtonLambda().
     */
    private static final x_2 NoEmailApplicationDialogContent(a_2 onNoEmailApplicationDialogDismiss, g1.q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(35810568, changed, -1, "com.example.driversguide.ui.home.info.main.NoEmailApplicationDialog.<anonymous> (InfoMainScreen.kt:163)");
            }
            boolean changedInstance = composer.W(onNoEmailApplicationDialogDismiss);
            Object rememberedValue = composer.g();
            if (changedInstance || rememberedValue == g1.q_2.a.a()) {
                rememberedValue = (a_2) () -> {
                    return dismissDialogAction(onNoEmailApplicationDialogDismiss);
                };
                composer.M(rememberedValue);
            }
            x1_2.k((a_2) rememberedValue, null, false, null, null, null, null, null, null, InfoMainComposables.INSTANCE.getOkButtonLambda(), composer, 805306368, 510);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }

        return x_2.a;
    }

    private static final x_2 dismissDialogAction(a_2 onNoEmailApplicationDialogDismiss) {
        onNoEmailApplicationDialogDismiss.a();
        return x_2.a;
    }

    /**
     * Re-entry for the dialog's restart scope, with bit 1 forced as in MainScreenRecompose; for
     * changed = 16 it passes e4_2.a(17).
     */
    private static final x_2 NoEmailApplicationDialogRecompose(a2.n_2 modifier, a_2 onNoEmailApplicationDialogDismiss, int changed, int defaults, g1.q_2 composer, int recomposeChanged) {
        NoEmailApplicationDialog(modifier, onNoEmailApplicationDialogDismiss, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Each call builds a new sample state through buildPreviewState.
     */
    public static final InfoMainScreenState getPreviewState() {
        return buildPreviewState();
    }

    // Sample state with fixed user data for previews.
    private static final InfoMainScreenState buildPreviewState() {
        // PROFILE_GROUP uses mask 14 (2|4|8), so its header item, headerResId and list all come
        // from GroupItem's defaults. APP_INFO_GROUP uses 4, defaulting only headerResId.
        // SUPPORT_GROUP and FINAL_GROUP use 2, defaulting only headerOrSingleItem. The four groups
        // are passed to u_2.q in that order.
        List groups = u_2.q(
                new InfoGroupItem.GroupItem(InfoGroup.PROFILE_GROUP, null, null, null, 14, null),
                new InfoGroupItem.GroupItem(InfoGroup.APP_INFO_GROUP,
                        new AboutSectionItem.AppVersionItem(InfoItemType.APP_VERSION,
                                "1.0.0 (123)", R.string.main_info_version),
                        null,
                        u_2.e(new AboutSectionItem.AboutItem(InfoItemType.ABOUT,
                                R.string.main_info_disclaimer_link, null, R.drawable.icon_chevron_right,
                                4, null)),
                        4, null),
                new InfoGroupItem.GroupItem(InfoGroup.SUPPORT_GROUP,
                        null, R.string.main_info_support_headline,
                        u_2.q(
                                new AboutSectionItem.Faq(InfoItemType.FAQ,
                                        R.string.main_info_faq_link_caption,
                                        R.drawable.icon_chevron_right),
                                new AboutSectionItem.ContactSupport(InfoItemType.CONTACT_SUPPORT,
                                        R.string.main_info_contact_support_link_caption,

                                        R.drawable.icon_chevron_right)), 2, null),
                new InfoGroupItem.GroupItem(InfoGroup.FINAL_GROUP,
                        null, null,
                        u_2.q(
                                new AboutSectionItem.Imprint(InfoItemType.IMPRINT,
                                        BrandStringsKt.imprintHeadlineRes$default(null, 1, null),
                                        R.drawable.icon_chevron_right),
                                new AboutSectionItem.Data(InfoItemType.DATA,
                                        R.string.main_info_disclaimer_data_headline,
                                        R.drawable.icon_chevron_right),
                                new AboutSectionItem.License(InfoItemType.LICENSE,
                                        R.string.main_info_disclaimer_license_headline,
                                        R.drawable.icon_chevron_right)
                        ), 2, null));


        // The groups list is the sixth argument, after three fixed strings, a null and false.
        return new InfoMainScreenState(
                "John",
                "Doe",
                "john.doe@example.com",
                null,
                false,
                groups,
                false, 88, null);
    }
}
