/*
 * Builds a privacy-policy screen from a caller's text and an optional navigation click.
 * InfoPrivacyPolicyScreen passes two lambdas to pi_2.l. The top-bar lambda calls
 * ImprintPrivacyPolicyTopBar with the R.string.privacy_policy title and a scroll behavior created
 * at screen level. The content lambda nests a column, a card and a scrollable column that draws
 * the text with RichText. Each public function computes a dirty mask from its changed and defaults
 * bitmasks, fills in omitted arguments, and registers a restart lambda with the caller's original
 * masks; BrandTheme colors are read once and captured by every nested lambda.
 */
package app.privacy;

import a1.d2_2;
import a1.e8_2;
import a1.i8_2;
import a1.in;
import a1.ja_2;
import a1.oo;
import a1.pi_2;
import a1.ro;
import a1.t0_2;
import a1.uo;
import a1.z1_2;

import app.compose.support.e_2;
import app.compose.support.l_2;
import app.compose.support.n_2;

import app.brands.TextUtils2;
import id.ModifierExtensions;
import components.RichTextKt;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.c3_2;
import c0.g0_2;
import c0.h0_2;
import c0.i4_2;
import c0.l3_2;
import c0.l4_2;
import c0.p3_2;
import c0.r3_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;

import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;

import ii.p_2;

import j3.a4_2;

import l2.c_2;

import s1.m_2;

import th.x_2;

import u3.v_2;

import v3.h_2;

import w.j_2;

import x2.p0_2;

import z2.g_2;

/**
 * Has only static functions and their lambda bodies, and being abstract it cannot be instantiated
 * directly.
 */
public abstract class PrivacyPolicyScreenKt {
    /**
     * The defaults bits are 1 for modifier, 2 for title and 8 for navigationClick; scrollBehavior
     * has no default bit, so callers must always supply it.
     */
    public static final void ImprintPrivacyPolicyTopBar(n_2 modifier, String title, uo scrollBehavior, a_2 navigationClick,
            q_2 composer, int changed, int defaults) {
        // Each argument owns a two-bit slot in dirty: title 0x30, scrollBehavior 0x180 and
        // navigationClick 0xc00. For example, title sets 32 when W(title) returns true and 16
        // otherwise.
        int dirty = changed;
        p_2.h(scrollBehavior, "scrollBehavior");
        q_2 restartComposer = composer.r(2117661521);
        // When the title is omitted, both title bits (0x30) are set without calling W, and the
        // value is replaced further down.
        int titleDefault = defaults & 2;
        String titleValue;
        if (titleDefault != 0) {
            dirty = changed | 0x30;
            titleValue = title;
        } else if ((changed & 0x30) == 0) {
            titleValue = title;
            dirty = (restartComposer.W(title) ? 32 : 16) | changed;
        } else {
            titleValue = title;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.W(scrollBehavior) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        a_2 clickValue;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            clickValue = navigationClick;
        } else if ((changed & 0xc00) == 0) {
            clickValue = navigationClick;
            dirty |= restartComposer.m(navigationClick) ? 2048 : 1024;
        } else {
            clickValue = navigationClick;
        }
        n_2 modifierValue;
        // 0x491 keeps bits 1, 16, 128 and 1024, and 1168 is 16+128+1024. So the first argument is
        // false only when all three slots took their low values (16, 128, 1024) and bit 1 is
        // clear. The modifier slot is never tested here.
        if (restartComposer.E((dirty & 0x491) != 1168, dirty & 1)) {
            // Omitted arguments are filled only inside this branch: n_2.a_5 for the modifier, an
            // empty string for the title, and the stored no-op for the click.
            modifierValue = (defaults & 1) != 0 ? n_2.a_5 : modifier;
            if (titleDefault != 0) {
                titleValue = "";
            }
            if (clickDefault != 0) {
                // Remembered no-op used when no navigation click is given
                Object cached = restartComposer.g();
                // A new no-op is built and handed to M only when g() returns the q_2.a.a() value;
                // otherwise the object g() returned is cast and used as the click.
                if (cached == q_2.a.a()) {
                    cached = (a_2) () -> noOpAction$lambda$13();
                    restartComposer.M(cached);
                }
                clickValue = (a_2) cached;
            }
            // s_2.o here and s_2.n after the bar is built are each guarded by s_2.k(), and they
            // bracket the whole body.
            if (s_2.k()) {
                s_2.o(2117661521, dirty, -1,
                        "com.example.driversguide.ui.home.info.privacy.ImprintPrivacyPolicyTopBar (InfoPrivacyPolicyScreen.kt:109)");
            }
            // The theme is read once and captured by both slot lambdas, so the title text and the
            // arrow icon share theme.getMaterial().M().
            BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            // The bar colors start from f0(), the same color InfoPrivacyPolicyScreen gives its
            // container and content column. The five 0L arguments are passed unchanged.
            oo colors = ro.a.n(theme.getMaterial().f0(), 0L, 0L, 0L, 0L, 0L, restartComposer, ro.l << 18, 62);
            i4_2 windowInsets = l4_2.e(h_2.g(0), 0.0F, 0.0F, 0.0F, 14, null);
            // A copy is needed because Java lambdas may capture only effectively final locals, and
            // titleValue may be reassigned above.
            String titleText = titleValue;
            s1.f_2 titleContent = m_2.d(-1831567595, true,
                    (hi.p_2) (nestedComposer, nestedChanged) -> ImprintPrivacyPolicyTopBar$lambda$0(titleText, theme,
                    (q_2) nestedComposer, (Integer) nestedChanged), restartComposer, 54);
            a_2 onClick = clickValue;
            // The flag passes only the scrollBehavior slot on. 0x180 << 15 is 0xC00000, which lies
            // inside the 0x1c00000 mask. The title bits (0x30 << 15 = 0x180000) and click bits
            // (0xc00 << 15 = 0x6000000) fall outside it.
            t0_2.S(titleContent, null,
                    m_2.d(-1839566569, true,
                    (hi.p_2) (nestedComposer, nestedChanged) -> ImprintPrivacyPolicyTopBar$lambda$3(onClick, theme,
                    (q_2) nestedComposer, (Integer) nestedChanged), restartComposer, 54), null,
                    0.0F, windowInsets, colors, scrollBehavior, null, restartComposer, dirty << 15 & 0x1c00000 | 0x186, 282);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // On this path C() is called and no defaults are substituted, so the restart lambda
            // receives the caller's modifier, title and click as given.
            restartComposer.C();
            modifierValue = modifier;
        }
        // The restart lambda is registered only when z() returns non-null. It captures final
        // copies and the original changed and defaults, not the computed dirty mask.
        z4_2 restartScope = restartComposer.z();
        if (restartScope != null) {
            n_2 restartModifier = modifierValue;
            String restartTitle = titleValue;
            a_2 restartClick = clickValue;
            restartScope.a((nestedComposer, nestedChanged) -> ImprintPrivacyPolicyTopBar$lambda$12(restartModifier,
                    restartTitle, scrollBehavior, restartClick, changed, defaults, (q_2) nestedComposer,
                    (Integer) nestedChanged));
        }
    }

    /**
     * Runs the body only when (changed & 3) != 2 or bit 1 is set in E's second argument. The title
     * goes through TextUtils2.formatText and is drawn with the brand title style and the M()
     * color.
     */
    private static final x_2 ImprintPrivacyPolicyTopBar$lambda$0(String title, BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1831567595, changed, -1,
                        "com.example.driversguide.ui.home.info.privacy.ImprintPrivacyPolicyTopBar.<anonymous> (InfoPrivacyPolicyScreen.kt:114)");
            }
            String text = TextUtils2.formatText(title);
            n_2 modifier = ModifierExtensions.titleModifier(n_2.a_5);
            long color = theme.getMaterial().M();
            a4_2 style = theme.getCustomBrandTypography().getTitle();
            in.j(text, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, v_2.a.b(), false, 1, 0, null, style,
                    composer, 0, 24960, 110584);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Builds a node for the navigation slot. It opens with t(), then calls c(constructor) or K()
     * depending on o(), writes the node properties, emits the icon button and closes with T(). The
     * t/T pair must stay balanced around everything emitted inside.
     */
    private static final x_2 ImprintPrivacyPolicyTopBar$lambda$3(a_2 navigationClick, BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1839566569, changed, -1,
                        "com.example.driversguide.ui.home.info.privacy.ImprintPrivacyPolicyTopBar.<anonymous> (InfoPrivacyPolicyScreen.kt:132)");
            }
            c0.h_2.e_2 arrangement = c0.h_2.a.g();
            n_2.a_2 modifierCompanion = n_2.a_5;
            // The measure policy comes from l3_2.b with a c0.h_2.a.g() arrangement and an
            // e_2.a.l() alignment.
            p0_2 measurePolicy = l3_2.b(arrangement, e_2.a.l(), composer, 6);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            n_2 materialized = l_2.e(composer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 constructor = nodeCompanion.b();
            // g1.m_2.d() is called only when x() returns null, before the node is started.
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor);
            } else {
                composer.K();
            }
            q_2 updater = i6_2.b(composer);
            // The five updater writes use keys d, f, c, a and e of g_2.l in this fixed order:
            // measure policy, local map, composite hash, the a() entry, then the materialized
            // modifier. The same sequence appears in both content lambdas.
            i6_2.f(updater, measurePolicy, nodeCompanion.d());
            i6_2.f(updater, localMap, nodeCompanion.f());
            i6_2.c(updater, compositeKeyHash, nodeCompanion.c());
            i6_2.d(updater, nodeCompanion.a());
            i6_2.f(updater, materialized, nodeCompanion.e());
            p3_2 rowScope = p3_2.a;
            n_2 buttonModifier = ModifierExtensions.iconButtonModifier(modifierCompanion);
            // This wrapper captures navigationClick. It is rebuilt when W(navigationClick) is true
            // or the slot holds the q_2.a.a() value, so reuse never keeps an earlier captured
            // click after W reports true.
            boolean clickChanged = composer.W(navigationClick);
            Object cached = composer.g();
            if (clickChanged || cached == q_2.a.a()) {
                cached = (a_2) () -> ImprintPrivacyPolicyTopBar$lambda$3$lambda$1(navigationClick);
                composer.M(cached);
            }
            // The button gets the wrapped click, iconButtonModifier and the arrow-icon lambda; the
            // remaining slots are passed as null or false.
            e8_2.q((a_2) cached, buttonModifier, false, null, null, null,
                    m_2.d(-148427111, true,
                    (hi.p_2) (nestedComposer, nestedChanged) -> ImprintPrivacyPolicyTopBar$lambda$3$lambda$2(theme,
                    (q_2) nestedComposer, (Integer) nestedChanged), composer, 54), composer,
                    1572864, 60);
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
     * Forwards a button press to the caller's click by calling a() on it.
     */
    private static final x_2 ImprintPrivacyPolicyTopBar$lambda$3$lambda$1(a_2 navigationClick) {
        navigationClick.a();
        return x_2.a;
    }

    /**
     * Draws the R.drawable.icon_arrow_left drawable tinted with theme.getMaterial().M().
     */
    private static final x_2 ImprintPrivacyPolicyTopBar$lambda$3$lambda$2(BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-148427111, changed, -1,
                        "com.example.driversguide.ui.home.info.privacy.ImprintPrivacyPolicyTopBar.<anonymous>.<anonymous>.<anonymous> (InfoPrivacyPolicyScreen.kt:141)");
            }
            i8_2.d(d_2.c(R.drawable.icon_arrow_left, composer, 6), null, null, theme.getMaterial().M(), composer,
                    c_2.t | 0x30, 4);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    // Recomposes the top bar with the same arguments
    private static final x_2 ImprintPrivacyPolicyTopBar$lambda$12(n_2 modifier, String title, uo scrollBehavior,
            a_2 navigationClick, int changed, int defaults, q_2 composer, int ignoredChanged) {
        // The lambda's own ignoredChanged is dropped. The call uses the originally captured
        // changed with bit 1 forced on, passed through e4_2.a, together with the original
        // defaults.
        ImprintPrivacyPolicyTopBar(modifier, title, scrollBehavior, navigationClick, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Body of the stored default click; it does nothing except return x_2.a.
     */
    private static final x_2 noOpAction$lambda$13() {
        return x_2.a;
    }

    /**
     * The defaults bits are 1 for modifier and 4 for navigationClick. The text has no default bit,
     * so callers must always provide it; its slot is 0x30 and the click slot is 0x180.
     */
    public static final void InfoPrivacyPolicyScreen(n_2 modifier, String text, a_2 navigationClick, q_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        p_2.h(text, "text");
        q_2 restartComposer = composer.r(-493313820);
        if ((changed & 0x30) == 0) {
            dirty = (restartComposer.W(text) ? 32 : 16) | changed;
        }
        int clickDefault = defaults & 4;
        a_2 clickValue;
        if (clickDefault != 0) {
            dirty |= 0x180;
            clickValue = navigationClick;
        } else if ((changed & 0x180) == 0) {
            clickValue = navigationClick;
            dirty |= restartComposer.m(navigationClick) ? 256 : 128;
        } else {
            clickValue = navigationClick;
        }
        n_2 modifierValue;
        // 0x91 is 1+16+128 and 144 is 16+128. So the first argument is false only when the text
        // and click slots took their low values (16 and 128) and bit 1 is clear.
        if (restartComposer.E((dirty & 0x91) != 144, dirty & 1)) {
            modifierValue = (defaults & 1) != 0 ? n_2.a_5 : modifier;
            // Same pattern as the top bar's default click, but with this function's own no-op
            // lambda, which is stored separately.
            if (clickDefault != 0) {
                Object cached = restartComposer.g();
                if (cached == q_2.a.a()) {
                    cached = (a_2) () -> InfoPrivacyPolicyScreen$lambda$3$lambda$2();
                    restartComposer.M(cached);
                }
                clickValue = (a_2) cached;
            }
            if (s_2.k()) {
                s_2.o(-493313820, dirty, -1,
                        "com.example.driversguide.ui.home.info.privacy.InfoPrivacyPolicyScreen (InfoPrivacyPolicyScreen.kt:47)");
            }
            BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            // The scroll behavior is created here and passed only to the top-bar slot; ro.l << 6
            // is its flag.
            uo scrollBehavior = ro.a.k(null, null, restartComposer, ro.l << 6, 3);
            a_2 onClick = clickValue;
            // pi_2.l receives the top-bar lambda, the f0() color and a content lambda that
            // receives padding. The content lambda captures theme and text, and the top-bar lambda
            // captures scrollBehavior and the resolved click.
            pi_2.l(null,
                    m_2.d(221638568, true,
                    (hi.p_2) (nestedComposer, nestedChanged) -> InfoPrivacyPolicyScreen$lambda$5(scrollBehavior, onClick,
                    (q_2) nestedComposer, (Integer) nestedChanged), restartComposer, 54),
                    null, null, null, 0, theme.getMaterial().f0(), 0L, null,
                    m_2.d(1414133235, true,
                    (hi.q_2) (innerPadding, nestedComposer, nestedChanged) -> InfoPrivacyPolicyScreen$lambda$6(theme, text,
                    (c3_2) innerPadding, (q_2) nestedComposer, (Integer) nestedChanged), restartComposer, 54),
                    restartComposer, 805306416, 445);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
            modifierValue = modifier;
        }
        z4_2 restartScope = restartComposer.z();
        if (restartScope != null) {
            n_2 restartModifier = modifierValue;
            a_2 restartClick = clickValue;
            // The text is captured directly because it is never reassigned.
            restartScope.a((nestedComposer, nestedChanged) -> InfoPrivacyPolicyScreen$lambda$7(restartModifier, text,
                    restartClick, changed, defaults, (q_2) nestedComposer, (Integer) nestedChanged));
        }
    }

    private static final x_2 InfoPrivacyPolicyScreen$lambda$3$lambda$2() {
        return x_2.a;
    }

    /**
     * The title comes from R.string.privacy_policy through e3.g_2.a. Passing changed 0 makes the
     * top bar compare each argument itself. Passing defaults 1 replaces the null modifier with
     * n_2.a_5, while the title and click are used as given.
     */
    private static final x_2 InfoPrivacyPolicyScreen$lambda$5(uo scrollBehavior, a_2 navigationClick, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(221638568, changed, -1,
                        "com.example.driversguide.ui.home.info.privacy.InfoPrivacyPolicyScreen.<anonymous> (InfoPrivacyPolicyScreen.kt:53)");
            }
            ImprintPrivacyPolicyTopBar(null, e3.g_2.a(R.string.privacy_policy, composer, 6), scrollBehavior, navigationClick,
                    composer, 0, 1);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * The innerPadding slot is bits 2 and 4: 4 when W(innerPadding) is true, otherwise 2. 0x13 is
     * 1+2+16 and 18 is 2+16, so the first argument of E is false only for slot value 2 with bit 16
     * set and bit 1 clear.
     */
    private static final x_2 InfoPrivacyPolicyScreen$lambda$6(BrandTheme theme, String text, c3_2 innerPadding, q_2 composer,
            int changed) {
        p_2.h(innerPadding, "innerPadding");
        if ((changed & 6) == 0) {
            changed |= composer.W(innerPadding) ? 4 : 2;
        }
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1414133235, changed, -1,
                        "com.example.driversguide.ui.home.info.privacy.InfoPrivacyPolicyScreen.<anonymous> (InfoPrivacyPolicyScreen.kt:61)");
            }
            n_2.a_2 modifierCompanion = n_2.a_5;
            // The modifiers are chained in order: innerPadding first, then z2_2.p with 16 as its
            // second value, then j_2.d with the f0() color, then r3_2.f. So the added spacing and
            // color sit inside the scaffold padding.
            n_2 paddedModifier = z2_2.l(modifierCompanion, innerPadding);
            // 16 is a plain float here and is turned into a size through h_2.g at each use.
            float spacing = 16;
            n_2 columnModifier = r3_2.f(j_2.d(z2_2.p(paddedModifier, 0.0F, h_2.g(spacing), 1, null),
                    theme.getMaterial().f0(), null, 2, null), 0.0F, 1, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            // The column uses a c0.h_2.a.h() arrangement and an e_2.a.g() horizontal alignment;
            // the flag 54 is passed as is.
            p0_2 measurePolicy = c0.d0_2.a(c0.h_2.a.h(), horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            n_2 materialized = l_2.e(composer, columnModifier);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 constructor = nodeCompanion.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor);
            } else {
                composer.K();
            }
            q_2 updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicy, nodeCompanion.d());
            i6_2.f(updater, localMap, nodeCompanion.f());
            i6_2.c(updater, compositeKeyHash, nodeCompanion.c());
            i6_2.d(updater, nodeCompanion.a());
            i6_2.f(updater, materialized, nodeCompanion.e());
            h0_2 columnScope = h0_2.a;
            // The card modifier uses z2_2.p with 16 as its first value, followed by r3_2.h.
            n_2 cardModifier = r3_2.h(z2_2.p(modifierCompanion, h_2.g(spacing), 0.0F, 2, null), 0.0F, 1, null);
            j0.a_2 shape = ja_2.a.d(composer, ja_2.b).f();
            z1_2 cardDefaults = z1_2.a;
            long containerColor = theme.getMaterial().j0();
            long contentColor = theme.getMaterial().M();
            int cardDefaultsStable = z1_2.b;
            // The card colors pair container j0() with content M(), and the four trailing colors
            // are 0L. The elevation-style values start at h_2.g(0), and the card body lambda
            // captures text and theme.
            d2_2.c(cardModifier, shape, cardDefaults.b(containerColor, contentColor, 0L, 0L, composer, cardDefaultsStable << 12, 12),
                    cardDefaults.c(h_2.g(0), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, cardDefaultsStable << 18 | 6, 62), null,
                    m_2.d(-344396533, true,
                    (hi.q_2) (cardScope, nestedComposer, nestedChanged) -> InfoPrivacyPolicyScreen$lambda$6$lambda$5$lambda$4(
                    text, theme, (g0_2) cardScope, (q_2) nestedComposer, (Integer) nestedChanged), composer, 54),
                    composer, 196614, 16);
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
     * Gives the text its own scrollable column inside the card. The column is padded with
     * z2_2.n(16) and uses a scroll state created here by w.c3_2.b(0, ...), so each card body owns
     * its scroll position.
     */
    private static final x_2 InfoPrivacyPolicyScreen$lambda$6$lambda$5$lambda$4(String text, BrandTheme theme, g0_2 $this$Card,
            q_2 composer, int changed) {
        p_2.h($this$Card, "$this$Card");
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-344396533, changed, -1,
                        "com.example.driversguide.ui.home.info.privacy.InfoPrivacyPolicyScreen.<anonymous>.<anonymous>.<anonymous> (InfoPrivacyPolicyScreen.kt:84)");
            }
            n_2.a_2 modifierCompanion = n_2.a_5;
            float spacing = 16;
            n_2 scrollModifier = w.c3_2.g(z2_2.n(modifierCompanion, h_2.g(spacing)), w.c3_2.b(0, composer, 0, 1), false, null,
                    false, 14, null);
            // Children are spaced with c0.h_2.a.o(16) and aligned with e_2.a.k(); RichText is the
            // only child.
            p0_2 measurePolicy = c0.d0_2.a(c0.h_2.a.o(h_2.g(spacing)), e_2.a.k(), composer, 6);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            n_2 materialized = l_2.e(composer, scrollModifier);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 constructor = nodeCompanion.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(constructor);
            } else {
                composer.K();
            }
            q_2 updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicy, nodeCompanion.d());
            i6_2.f(updater, localMap, nodeCompanion.f());
            i6_2.c(updater, compositeKeyHash, nodeCompanion.c());
            i6_2.d(updater, nodeCompanion.a());
            i6_2.f(updater, materialized, nodeCompanion.e());
            h0_2 columnScope = h0_2.a;
            // The text is drawn in the M() color with the c() style of theme.getTypography(); the
            // null first argument and the 0L and 0 values are passed unchanged.
            RichTextKt.RichText(null, text, theme.getMaterial().M(), 0L, theme.getTypography().c(), 0, composer, 0, 41);
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    // Recomposes the screen with the same arguments
    private static final x_2 InfoPrivacyPolicyScreen$lambda$7(n_2 modifier, String text, a_2 navigationClick, int changed,
            int defaults, q_2 composer, int ignoredChanged) {
        // As in the top bar, the lambda's own ignoredChanged is dropped, and the captured changed
        // with bit 1 forced on is passed through e4_2.a.
        InfoPrivacyPolicyScreen(modifier, text, navigationClick, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }
}
