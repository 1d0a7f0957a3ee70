/*
 * Renders one FAQ entry. FaqDetailsScreen passes two lambdas to pi_2.l: one calls
 * ImprintFaqDetailTopBar, and the other draws a card holding the question and answer strings
 * resolved from the item's resource ids. The top bar puts the empty singleton title beside a
 * back-arrow button whose click runs onBackClick. Both public functions share one flow: fold
 * argument-change bits into dirty, swap in a remembered no-op callback when defaultMask has bit 4,
 * skip the body when nothing changed, and register a restart lambda that calls them again. Colors
 * and text styles come from the BrandTheme read from the theme local.
 */
package app.faq;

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

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import c0.a5_2;
import c0.b5_2;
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

import s1.m_2;

import th.x_2;

import v3.h_2;

import x2.p0_2;

import z2.g_2;

public abstract class InfoFaqDetailsScreenKt {

    /**
     * Requires a non-null scrollBehavior. In defaultMask, bit 1 means modifier was omitted and bit
     * 4 means onBackClick was omitted.
     */
    public static final void ImprintFaqDetailTopBar(n_2 modifier, uo scrollBehavior, a_2 onBackClick, q_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        p_2.h(scrollBehavior, "scrollBehavior");
        q_2 restartComposer = composer.r(784407543);
        // Mark which arguments changed since the last composition.
        if ((changed & 48) == 0) {
            // Done only when the caller left the scrollBehavior bits (16|32) unset: 32 if the
            // value changed, 16 if not. Example: changed 0 with an unchanged value gives dirty 16.
            dirty = (restartComposer.W(scrollBehavior) ? 32 : 16) | changed;
        }
        int defaultBackClick = defaultMask & 4;
        a_2 actionCallback;
        if (defaultBackClick != 0) {
            // A defaulted callback gets both of its bits (128|256), which the skip test below
            // treats as unchanged.
            dirty |= 384;
            actionCallback = onBackClick;
        } else if ((changed & 384) == 0) {
            actionCallback = onBackClick;
            // Compared with m rather than W, giving 256 if the callback changed and 128 if not.
            dirty |= restartComposer.m(onBackClick) ? 256 : 128;
        } else {
            actionCallback = onBackClick;
        }
        n_2 usedModifier;
        // The body may skip only when dirty & 145 equals 144: scrollBehavior unchanged (16),
        // callback unchanged (128) and bit 1 clear. Example: dirty 16 | 384 = 400, and 400 & 145 =
        // 144, so skipping is allowed; a changed scrollBehavior (32) makes the body run.
        if (restartComposer.E((dirty & 145) != 144, dirty & 1)) {
            usedModifier = (defaultMask & 1) != 0 ? n_2.a_5 : modifier;
            if (defaultBackClick != 0) {
                // Remember a no-op callback when none was passed.
                Object cached = restartComposer.g();
                // q_2.a.a() marks an empty slot, so the lambda is built and stored only on first
                // composition and the same instance is reused afterwards.
                if (cached == q_2.a.a()) {
                    cached = (a_2) () -> emptyImprintCallback$lambda$0();
                    restartComposer.M(cached);
                }
                actionCallback = (a_2) cached;
            }
            if (s_2.k()) {
                s_2.o(784407543, dirty, -1, "com.sysalio.driversguide.ui.home.info.faq.ImprintFAQDetailTopBar (InfoFaqDetailsScreen.kt:97)");
            }
            BrandTheme value = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            // The container color is f0(), the same value FaqDetailsScreen uses as the screen
            // background.
            oo colors = ro.a.n(value.getMaterial().f0(), 0L, 0L, 0L, 0L, 0L, restartComposer, ro.l << 18, 62);
            // Only the first inset is given, at 0 dp; the remaining three are left to the default
            // mask 14.
            i4_2 windowInsets = l4_2.e(h_2.g(0), 0.0F, 0.0F, 0.0F, 14, null);
            hi.p_2 titleContent = FaqComposableSingletons.INSTANCE.getFaqDetailsLambda();
            // actionCallback is reassigned above, so the lambda needs this single-assignment copy
            // in order to capture it.
            a_2 clickAction = actionCallback;
            // dirty << 18 & 0x1c00000 shifts this call's scrollBehavior bits (0x70) into
            // 0x1C00000, forwarding their changed state to t0_2.S alongside the fixed bits 0x186.
            t0_2.S(titleContent, null,
                    m_2.d(495361853, true,
                    (hi.p_2) (given0, given1) -> renderImprintTopBarContent(clickAction, value, (q_2) given0, (Integer) given1), restartComposer, 54), null,
                    0.0F, windowInsets, colors, scrollBehavior, null, restartComposer, dirty << 18 & 0x1c00000 | 0x186, 282);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
            usedModifier = modifier;
        }
        // When z() returns a scope, it receives a lambda that re-enters this function through
        // renderImprintFaqDetailTopBar with the captured, possibly defaulted, arguments.
        z4_2 updateScope = restartComposer.z();
        if (updateScope != null) {
            n_2 restartModifier = usedModifier;
            a_2 restartAction = actionCallback;
            updateScope.a((given2, given3) -> renderImprintFaqDetailTopBar(restartModifier, scrollBehavior, restartAction, changed, defaultMask, (q_2) given2, (Integer) given3));
        }
    }

    /**
     * Emits one layout node whose measure policy comes from l3_2.b. The node holds a single
     * button: clicking it runs onBackClick, and its content draws the themed back arrow.
     */
    private static final x_2 renderImprintTopBarContent(a_2 onBackClick, BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(495361853, changed, -1, "com.sysalio.driversguide.ui.home.info.faq.ImprintFAQDetailTopBar.<anonymous> (InfoFaqDetailsScreen.kt:108)");
            }
            c0.h_2.e_2 arrangement = c0.h_2.a.g();
            n_2.a_2 modifierCompanion = n_2.a_5;
            p0_2 measurePolicy = l3_2.b(arrangement, e_2.a.l(), composer, 6);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            n_2 materializedModifier = l_2.e(composer, modifierCompanion);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 nodeConstructor = nodeCompanion.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            // When o() is true, a new node is created from nodeConstructor; otherwise K() keeps
            // the current one. The setters below run in both cases.
            if (composer.o()) {
                composer.c(nodeConstructor);
            } else {
                composer.K();
            }
            q_2 nodeUpdater = i6_2.b(composer);
            i6_2.f(nodeUpdater, measurePolicy, nodeCompanion.d());
            i6_2.f(nodeUpdater, localMap, nodeCompanion.f());
            i6_2.c(nodeUpdater, compositeKeyHash, nodeCompanion.c());
            i6_2.d(nodeUpdater, nodeCompanion.a());
            i6_2.f(nodeUpdater, materializedModifier, nodeCompanion.e());
            p3_2 rowScope = p3_2.a;
            n_2 buttonModifier = id.a_2.g(modifierCompanion);
            boolean callbackChanged = composer.W(onBackClick);
            Object cachedClick = composer.g();
            // The lambda is rebuilt whenever onBackClick changes, not only on first composition,
            // so the button never keeps calling an older callback.
            if (callbackChanged || cachedClick == q_2.a.a()) {
                cachedClick = (a_2) () -> renderImprintTopBarContent$lambda$2$lambda$1(onBackClick);
                composer.M(cachedClick);
            }
            e8_2.q((a_2) cachedClick, buttonModifier, false, null, null, null,
                    m_2.d(149494079, true,
                    (hi.p_2) (given0, given1) -> renderImprintTopBarContent$lambda$2$lambda$2(theme, (q_2) given0, (Integer) given1), composer, 54), composer,
                    1572864, 60);
            // Closes the node opened by t() above; the two calls must stay paired.
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 renderImprintTopBarContent$lambda$2$lambda$1(a_2 onBackClick) {
        onBackClick.a();
        return x_2.a;
    }

    /**
     * Draws icon_arrow_left tinted with material M(), the same color the card text uses.
     */
    private static final x_2 renderImprintTopBarContent$lambda$2$lambda$2(BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(149494079, changed, -1, "com.sysalio.driversguide.ui.home.info.faq.ImprintFAQDetailTopBar.<anonymous>.<anonymous>.<anonymous> (InfoFaqDetailsScreen.kt:117)");
            }
            i8_2.d(d_2.c(R.drawable.icon_arrow_left, composer, 6), null, null, theme.getMaterial().M(), composer, l2.c_2.t | 48, 4);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Restart entry: calls ImprintFaqDetailTopBar again with the captured arguments, the original
     * defaultMask, and changed with bit 1 set, passed through e4_2.a.
     */
    private static final x_2 renderImprintFaqDetailTopBar(n_2 modifier, uo scrollBehavior, a_2 onBackClick, int changed, int defaultMask, q_2 composer, int i) {
        ImprintFaqDetailTopBar(modifier, scrollBehavior, onBackClick, composer, e4_2.a(changed | 1), defaultMask);
        return x_2.a;
    }

    /**
     * No-op used as the remembered default back callback.
     */
    private static final x_2 emptyImprintCallback$lambda$0() {
        return x_2.a;
    }

    /**
     * Follows the same flow as ImprintFaqDetailTopBar, except that faqItem is required in place of
     * scrollBehavior and holds dirty bits 16|32.
     */
    public static final void FaqDetailsScreen(n_2 modifier, FaqItem faqItem, a_2 onBackClick, q_2 composer, int changed, int defaultMask) {
        int dirty = changed;
        p_2.h(faqItem, "faqItem");
        q_2 restartComposer = composer.r(-885093666);
        // Mark which arguments changed since the last composition.
        if ((changed & 48) == 0) {
            dirty = (restartComposer.W(faqItem) ? 32 : 16) | changed;
        }
        int defaultBackClick = defaultMask & 4;
        a_2 actionCallback;
        if (defaultBackClick != 0) {
            dirty |= 384;
            actionCallback = onBackClick;
        } else if ((changed & 384) == 0) {
            actionCallback = onBackClick;
            dirty |= restartComposer.m(onBackClick) ? 256 : 128;
        } else {
            actionCallback = onBackClick;
        }
        n_2 usedModifier;
        if (restartComposer.E((dirty & 145) != 144, dirty & 1)) {
            usedModifier = (defaultMask & 1) != 0 ? n_2.a_5 : modifier;
            if (defaultBackClick != 0) {
                // Remember a no-op callback when none was passed.
                Object cached = restartComposer.g();
                if (cached == q_2.a.a()) {
                    cached = (a_2) () -> emptyFaqCallback$lambda$3();
                    restartComposer.M(cached);
                }
                actionCallback = (a_2) cached;
            }
            if (s_2.k()) {
                s_2.o(-885093666, dirty, -1, "com.sysalio.driversguide.ui.home.info.faq.InfoFaqDetailsScreen (InfoFaqDetailsScreen.kt:39)");
            }
            BrandTheme value = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            // The scroll behavior is created here and handed only to the top bar.
            uo scrollBehavior = ro.a.k(null, null, restartComposer, ro.l << 6, 3);
            i4_2 windowInsets = l4_2.i(b5_2.d(i4_2.a, restartComposer, 6), a5_2.a.i());
            // Matches the top bar's container color, which also reads f0().
            long backgroundColor = value.getMaterial().f0();
            a_2 clickAction = actionCallback;
            // The second argument draws the top bar. The last lambda receives a c3_2 padding value
            // and draws the card.
            pi_2.l(null,
                    m_2.d(-1436758118, true,
                    (hi.p_2) (given0, given1) -> FaqDetailsScreen$lambda$5(scrollBehavior, clickAction, (q_2) given0, (Integer) given1), restartComposer, 54),
                    null, null, null, 0, backgroundColor, 0L, windowInsets,
                    m_2.d(1188657391, true,
                    (hi.q_2) (given0, given1, given2) -> FaqDetailsScreen$lambda$7(value, faqItem, (c3_2) given0, (q_2) given1,
                    (Integer) given2), restartComposer, 54), restartComposer, 805306416, 189);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
            usedModifier = modifier;
        }
        z4_2 updateScope = restartComposer.z();
        if (updateScope != null) {
            n_2 restartModifier = usedModifier;
            a_2 restartAction = actionCallback;
            updateScope.a((given2, given3) -> FaqDetailsScreen$lambda$8(restartModifier, faqItem, restartAction, changed, defaultMask, (q_2) given2, (Integer) given3));
        }
    }

    private static final x_2 emptyFaqCallback$lambda$3() {
        return x_2.a;
    }

    private static final x_2 FaqDetailsScreen$lambda$5(uo scrollBehavior, a_2 onBackClick, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1436758118, changed, -1, "com.sysalio.driversguide.ui.home.info.faq.InfoFaqDetailsScreen.<anonymous> (InfoFaqDetailsScreen.kt:46)");
            }
            // defaultMask 1 lets the top bar use its default modifier while keeping the given
            // callback. changed 0 makes the top bar compute its own dirty bits.
            ImprintFaqDetailTopBar(null, scrollBehavior, onBackClick, composer, 0, 1);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 FaqDetailsScreen$lambda$7(BrandTheme theme, FaqItem faqItem, c3_2 innerPadding, q_2 composer, int changed) {
        p_2.h(innerPadding, "innerPadding");
        // Adds padding bits in the same way as the top level: 4 if innerPadding changed, 2 if not.
        if ((changed & 6) == 0) {
            changed |= composer.W(innerPadding) ? 4 : 2;
        }
        // The body skips only when changed & 19 equals 18: padding unchanged (2), bit 16 set and
        // bit 1 clear. A changed padding (4) forces the body to run.
        if (composer.E((changed & 19) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1188657391, changed, -1, "com.sysalio.driversguide.ui.home.info.faq.InfoFaqDetailsScreen.<anonymous> (InfoFaqDetailsScreen.kt:53)");
            }
            // Starts from innerPadding, adds 16 dp through z2_2.p, then applies r3_2.h.
            n_2 cardModifier = r3_2.h(z2_2.p(z2_2.l(n_2.a_5, innerPadding), h_2.g(16), 0.0F, 2, null), 0.0F, 1, null);
            j0.a_2 cardShape = ja_2.a.d(composer, ja_2.b).f();
            z1_2 cardDefaults = z1_2.a;
            // The container uses j0() and the content uses M(); M() is also the color of the
            // question, the answer and the icon.
            long containerColor = theme.getMaterial().j0();
            long contentColor = theme.getMaterial().M();
            int cardDefaultsFlags = z1_2.b;
            // The second cardDefaults call gets 0 dp as its first value, with the rest left to the
            // default mask 62.
            d2_2.c(cardModifier, cardShape, cardDefaults.b(containerColor, contentColor, 0L, 0L, composer, cardDefaultsFlags << 12, 12),
                    cardDefaults.c(h_2.g(0), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, cardDefaultsFlags << 18 | 6, 62), null,
                    m_2.d(-439492639, true,
                    (hi.q_2) (given0, given1, given2) -> FaqDetailsScreen$lambda$7$lambda$6(faqItem, theme, (g0_2) given0, (q_2) given1,
                    (Integer) given2), composer, 54), composer, 196608, 16);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 FaqDetailsScreen$lambda$7$lambda$6(FaqItem faqItem, BrandTheme theme, g0_2 card, q_2 composer, int changed) {
        p_2.h(card, "$this$Card");
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-439492639, changed, -1, "com.sysalio.driversguide.ui.home.info.faq.InfoFaqDetailsScreen.<anonymous>.<anonymous> (InfoFaqDetailsScreen.kt:67)");
            }
            n_2.a_2 modifierCompanion = n_2.a_5;
            // One spacing value serves both as the padding around the column and as the gap
            // between question and answer.
            float spacing = 16;
            n_2 scrollModifier = w.c3_2.g(z2_2.n(modifierCompanion, h_2.g(spacing)), w.c3_2.b(0, composer, 0, 1), false, null, false, 14, null);
            p0_2 measurePolicy = c0.d0_2.a(c0.h_2.a.o(h_2.g(spacing)), e_2.a.k(), composer, 6);
            int compositeKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            n_2 materializedModifier = l_2.e(composer, scrollModifier);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 nodeConstructor = nodeCompanion.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(nodeConstructor);
            } else {
                composer.K();
            }
            q_2 nodeUpdater = i6_2.b(composer);
            i6_2.f(nodeUpdater, measurePolicy, nodeCompanion.d());
            i6_2.f(nodeUpdater, localMap, nodeCompanion.f());
            i6_2.c(nodeUpdater, compositeKeyHash, nodeCompanion.c());
            i6_2.d(nodeUpdater, nodeCompanion.a());
            i6_2.f(nodeUpdater, materializedModifier, nodeCompanion.e());
            h0_2 columnScope = h0_2.a;
            // Question text is resolved from questionId and styled with typography y().
            in.j(e3.g_2.a(faqItem.getQuestionId(), composer, 0), null, theme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography().y(), composer, 0, 0, 131066);
            // Answer text is resolved from answerId and styled with typography a().
            in.j(e3.g_2.a(faqItem.getAnswerId(), composer, 0), null, theme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography().a(), composer, 0, 0, 131066);
            // Closes the column node opened by t() above.
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    private static final x_2 FaqDetailsScreen$lambda$8(n_2 modifier, FaqItem faqItem, a_2 onBackClick, int changed, int defaultMask, q_2 composer, int i) {
        // Restart entry for FaqDetailsScreen, following the same pattern as
        // renderImprintFaqDetailTopBar.
        FaqDetailsScreen(modifier, faqItem, onBackClick, composer, e4_2.a(changed | 1), defaultMask);
        return x_2.a;
    }
}
