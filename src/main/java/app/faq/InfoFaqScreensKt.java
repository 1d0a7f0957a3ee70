/*
 * Draws the FAQ list screen and its top bar. InfoFaqList passes listTopBar, which calls
 * ImprintFAQTopBar, to pi_2.l as the top-bar slot, and passes listContent as the body. listContent
 * lays out one card per FaqItem, and each card's row comes from faqItemCard, whose click sends the
 * item's id to onClickItem through onFaqItemClick. Both public functions fold per-parameter change
 * bits into a dirty mask and take the else branch (composer.C()) when the mask shows nothing
 * changed. When z() returns a scope, they register a lambda that reruns them through
 * recomposeTopBar or recomposeList.
 */
package app.faq;

import a1.d2_2;
import a1.d6_2;
import a1.e8_2;
import a1.g6_2;
import a1.i8_2;
import a1.in;
import a1.oo;
import a1.pi_2;
import a1.ro;
import a1.t0_2;
import a1.uo;
import a1.z1_2;

import app.compose.support.e_2;

import app.brands.TextUtils2;

import c0.b5_2;
import c0.c3_2;
import c0.g0_2;
import c0.h0_2;
import c0.i4_2;
import c0.l3_2;
import c0.l4_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;
import app.ui.drawable.g_2;

import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;

import j0.i_2;

import java.util.Iterator;
import java.util.List;

import s1.m_2;

import th.x_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import uh.u_2;

import id.ModifierExtensions;

import v3.h_2;

import x2.p0_2;

public abstract class InfoFaqScreensKt {

    /**
     * Renders the top bar: the normalized faq_info_title string as the title, a back icon button
     * as navigation, background-based colours from ro.a.n, and scrollBehavior passed through to
     * t0_2.S. In defaults, bit 1 marks an omitted modifier, replaced by a2.n_2.a_5, and bit 4
     * marks an omitted onBackClick, replaced by a remembered no-op.
     */
    public static final void ImprintFAQTopBar(a2.n_2 modifier, uo scrollBehavior, a_2 onBackClick, q_2 composer,
            int changed, int defaults) {
        int dirty = changed;
        q_2 restartComposer = composer.r(720031312);
        // Bits 0x30 describe scrollBehavior. When the caller left them 0, this sets 32 or 16 from
        // restartComposer.W(scrollBehavior); 16 counts as unchanged in the test below.
        if ((changed & 0x30) == 0) {
            dirty = (restartComposer.W(scrollBehavior) ? 32 : 16) | changed;
        }
        // Bits 0x180 belong to onBackClick, where 128 means unchanged and 256 changed. A defaulted
        // handler forces 0x180, which includes 0x80, so it never stops the body from being
        // skipped.
        int backClickDefault = defaults & 4;
        a_2 backClick;
        if (backClickDefault != 0) {
            dirty |= 0x180;
            backClick = onBackClick;
        } else if ((changed & 0x180) == 0) {
            backClick = onBackClick;
            dirty |= restartComposer.m(onBackClick) ? 256 : 128;
        } else {
            backClick = onBackClick;
        }
        // Worked example for the test below: 0x91 keeps bits 0x80, 0x10 and 0x1, and 144 is
        // 0x80|0x10. With scrollBehavior at 16, onBackClick at 128 and bit 1 of changed clear,
        // dirty & 0x91 is 144, so the first argument to E is false. A 32 or a 256 in either field
        // makes it true.
        a2.n_2 topBarModifier;
        // Skips the body when none of the inputs changed
        if (restartComposer.E((dirty & 0x91) != 144, dirty & 1)) {
            topBarModifier = (defaults & 1) != 0 ? a2.n_2.a_5 : modifier;
            if (backClickDefault != 0) {
                // The default handler is created only while the slot still holds the q_2.a.a()
                // marker, so later passes reuse the same lambda object.
                Object remembered = restartComposer.g();
                if (remembered == q_2.a.a()) {
                    remembered = (a_2) () -> defaultTopBarBackClick();
                    restartComposer.M(remembered);
                }
                backClick = (a_2) remembered;
            }
            if (s_2.k()) {
                s_2.o(720031312, dirty, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.ImprintFAQTopBar (InfoFaqListScreen.kt:143)");
            }
            // Every colour and typography value below comes from this BrandTheme read.
            BrandTheme brandTheme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            oo colors = ro.a.n(brandTheme.getMaterial().getBackground(), 0L, 0L, 0L, 0L, 0L, restartComposer,
                    ro.l << 18, 62);
            i4_2 windowInsets = l4_2.e(h_2.g(0), 0.0F, 0.0F, 0.0F, 14, null);
            s1.f_2 title = m_2.d(-657593076, true,
                    (hi.p_2) (titleComposer, titleChanged) -> topBarTitle(brandTheme, (q_2) titleComposer,
                    (Integer) titleChanged), restartComposer, 54);
            // Copied into a final local because lambdas may only capture effectively final
            // variables, and backClick is reassigned above.
            a_2 navigationClick = backClick;
            // dirty << 18 & 0x1c00000 lifts dirty bits 0x70, which hold scrollBehavior's 16/32
            // flag, to 0x400000/0x800000 in the flags passed to t0_2.S.
            t0_2.S(title, null,
                    m_2.d(1442145354, true,
                    (hi.p_2) (iconComposer, iconChanged) -> topBarNavigationIcon(navigationClick, brandTheme,
                    (q_2) iconComposer, (Integer) iconChanged), restartComposer, 54), null,
                    0.0F, windowInsets, colors, scrollBehavior, null, restartComposer, dirty << 18 & 0x1c00000 | 0x186, 282);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // The passed modifier is kept unchanged so the restart lambda below still receives it.
            restartComposer.C();
            topBarModifier = modifier;
        }
        // The stored lambda captures the resolved modifier and back handler plus the original
        // changed and defaults values.
        z4_2 scope = restartComposer.z();
        if (scope != null) {
            a2.n_2 finalModifier = topBarModifier;
            a_2 finalBackClick = backClick;
            scope.a((scopeComposer, scopeChanged) -> recomposeTopBar(finalModifier, scrollBehavior, finalBackClick,
                    changed, defaults, (q_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Back handler used when the caller omits one; it only returns x_2.a.
     */
    private static final x_2 defaultTopBarBackClick() {
        return x_2.a;
    }

    /**
     * Title slot content. It resolves R.string.faq_info_title, passes it through
     * TextUtils2.normalizeBrandName, and shows it in the theme's onBackground colour with
     * brand-main typography. The (changed & 3) != 2 test allows skipping when the slot's change
     * bits are 2 and bit 1 is clear.
     */
    private static final x_2 topBarTitle(BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-657593076, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.ImprintFAQTopBar.<anonymous> (InfoFaqListScreen.kt:148)");
            }
            in.j(TextUtils2.normalizeBrandName(g_2.a(R.string.faq_info_title, composer, 6)),
                    ModifierExtensions.titleModifier(a2.n_2.a_5), brandTheme.getMaterial().getOnBackground(), null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    brandTheme.getCustomBrandTypography().getBrandMain(), composer, 0, 0, 131064);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Navigation slot content: a row, built by hand through the composer and the updater calls,
     * that holds one e8_2.q button. The button's click runs onBackClick, and its content is
     * backIcon.
     */
    private static final x_2 topBarNavigationIcon(a_2 onBackClick, BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1442145354, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.ImprintFAQTopBar.<anonymous> (InfoFaqListScreen.kt:163)");
            }
            c0.h_2.e_2 arrangement = c0.h_2.a.g();
            a2.n_2.a_2 companion = a2.n_2.a_5;
            p0_2 measurePolicy = l3_2.b(arrangement, e_2.a.l(), composer, 6);
            int keyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            a2.n_2 materialized = a2.l_2.e(composer, companion);
            z2.g_2.a_2 node = z2.g_2.l;
            a_2 factory = node.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(factory);
            } else {
                composer.K();
            }
            q_2 updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicy, node.d());
            i6_2.f(updater, localMap, node.f());
            i6_2.c(updater, keyHash, node.c());
            i6_2.d(updater, node.a());
            i6_2.f(updater, materialized, node.e());
            p3_2 rowScope = p3_2.a;
            a2.n_2 iconButtonModifier = ModifierExtensions.iconButtonModifier(companion);
            // The click lambda is rebuilt whenever W reports onBackClick as changed, not only on
            // first use; otherwise a stale handler could stay in the slot.
            boolean backClickChanged = composer.W(onBackClick);
            Object remembered = composer.g();
            if (backClickChanged || remembered == q_2.a.a()) {
                remembered = (a_2) () -> invokeBackClick(onBackClick);
                composer.M(remembered);
            }
            e8_2.q((a_2) remembered, iconButtonModifier, false, null, null, null,
                    m_2.d(-763674616, true,
                    (hi.p_2) (iconComposer, iconChanged) -> backIcon(brandTheme, (q_2) iconComposer,
                    (Integer) iconChanged), composer, 54), composer,
                    1572864, 60);
            // Runs in the same branch as composer.t() above, after the button is emitted, so both
            // calls occur together on every pass through this branch.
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
     * Click body for the back button; it calls a() on the handler captured when the lambda was
     * last rebuilt.
     */
    private static final x_2 invokeBackClick(a_2 onBackClick) {
        onBackClick.a();
        return x_2.a;
    }

    /**
     * Draws R.drawable.icon_arrow_left in the theme's onBackground colour, with null as the second
     * argument.
     */
    private static final x_2 backIcon(BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-763674616, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.ImprintFAQTopBar.<anonymous>.<anonymous>.<anonymous> (InfoFaqListScreen.kt:172)");
            }
            i8_2.d(d_2.c(R.drawable.icon_arrow_left, composer, 6), null, null,
                    brandTheme.getMaterial().getOnBackground(), composer, l2.c_2.t | 0x30, 4);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Restart entry: it ignores its own int argument and reruns ImprintFAQTopBar with changed | 1
     * passed through e4_2.a, keeping defaults unchanged.
     */
    private static final x_2 recomposeTopBar(a2.n_2 modifier, uo scrollBehavior, a_2 onBackClick, int changed,
            int defaults, q_2 composer, int ignored) {
        ImprintFAQTopBar(modifier, scrollBehavior, onBackClick, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Screen entry point. pi_2.l receives listTopBar for the top bar, the theme background colour,
     * and listContent as the body, which is given the inner padding. In defaults, bit 1 marks an
     * omitted modifier and bit 8 an omitted onBackClick.
     */
    public static final void InfoFaqList(a2.n_2 modifier, List faqItems, l_2 onClickItem, a_2 onBackClick,
            q_2 composer, int changed, int defaults) {
        int dirty = changed;
        q_2 restartComposer = composer.r(484245004);
        // Change fields: 0x30 for faqItems, 0x180 for onClickItem and 0xc00 for onBackClick. In
        // each field the lower value (16, 128, 1024) means unchanged and the higher (32, 256,
        // 2048) means changed.
        if ((changed & 0x30) == 0) {
            dirty = (restartComposer.m(faqItems) ? 32 : 16) | changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.m(onClickItem) ? 256 : 128;
        }
        int backClickDefault = defaults & 8;
        a_2 backClick;
        if (backClickDefault != 0) {
            dirty |= 0xc00;
            backClick = onBackClick;
        } else if ((changed & 0xc00) == 0) {
            backClick = onBackClick;
            dirty |= restartComposer.m(onBackClick) ? 2048 : 1024;
        } else {
            backClick = onBackClick;
        }
        // 0x491 keeps bits 0x400, 0x80, 0x10 and 0x1, and 1168 is 0x400|0x80|0x10. All three
        // parameters must sit at their lower value, with bit 1 of changed clear, before the first
        // argument to E is false. A defaulted onBackClick forces 0xc00, whose 0x400 bit counts as
        // unchanged.
        a2.n_2 screenModifier;
        // Skips the body when none of the inputs changed
        if (restartComposer.E((dirty & 0x491) != 1168, dirty & 1)) {
            screenModifier = (defaults & 1) != 0 ? a2.n_2.a_5 : modifier;
            if (backClickDefault != 0) {
                Object remembered = restartComposer.g();
                if (remembered == q_2.a.a()) {
                    remembered = (a_2) () -> defaultListBackClick();
                    restartComposer.M(remembered);
                }
                backClick = (a_2) remembered;
            }
            if (s_2.k()) {
                s_2.o(484245004, dirty, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.InfoFaqListScreen (InfoFaqListScreen.kt:47)");
            }
            BrandTheme brandTheme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            // Built here by ro.a.k and handed to ImprintFAQTopBar through listTopBar, so the
            // screen and its bar use the same object.
            uo scrollBehavior = ro.a.k(null, null, restartComposer, ro.l << 6, 3);
            a_2 topBarBackClick = backClick;
            pi_2.l(null,
                    m_2.d(562516176, true,
                    (hi.p_2) (topBarComposer, topBarChanged) -> listTopBar(scrollBehavior, topBarBackClick,
                    (q_2) topBarComposer, (Integer) topBarChanged), restartComposer, 54),
                    null, null, null, 0, brandTheme.getMaterial().getBackground(), 0L, null,
                    m_2.d(346018331, true,
                    (hi.q_2) (innerPadding, contentComposer, contentChanged) -> listContent(faqItems, brandTheme,
                    onClickItem, (c3_2) innerPadding, (q_2) contentComposer, (Integer) contentChanged),
                    restartComposer, 54), restartComposer, 805306416, 445);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
            screenModifier = modifier;
        }
        // Same restart hookup as the top bar, but through recomposeList.
        z4_2 scope = restartComposer.z();
        if (scope != null) {
            a2.n_2 finalModifier = screenModifier;
            a_2 finalBackClick = backClick;
            scope.a((scopeComposer, scopeChanged) -> recomposeList(finalModifier, faqItems, onClickItem,
                    finalBackClick, changed, defaults, (q_2) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * No-op back handler used when defaults bit 8 is set.
     */
    private static final x_2 defaultListBackClick() {
        return x_2.a;
    }

    /**
     * Restart entry for InfoFaqList: it reruns the function with changed | 1 passed through e4_2.a
     * and the same defaults.
     */
    private static final x_2 recomposeList(a2.n_2 modifier, List faqItems, l_2 onClickItem, a_2 onBackClick,
            int changed, int defaults, q_2 composer, int ignored) {
        InfoFaqList(modifier, faqItems, onClickItem, onBackClick, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Top-bar slot. It calls ImprintFAQTopBar with defaults 1, so the null modifier becomes
     * a2.n_2.a_5, and with changed 0, so the bar works out its own change bits.
     */
    private static final x_2 listTopBar(uo scrollBehavior, a_2 onBackClick, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(562516176, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.InfoFaqListScreen.<anonymous> (InfoFaqListScreen.kt:53)");
            }
            ImprintFAQTopBar(null, scrollBehavior, onBackClick, composer, 0, 1);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Body slot: a column holding one card per FaqItem, with a g6_2.c call between cards.
     */
    private static final x_2 listContent(List faqItems, BrandTheme brandTheme, l_2 onClickItem, c3_2 innerPadding,
            q_2 composer, int changed) {
        // Bits 6 belong to innerPadding, and W sets 4 or 2 when the caller left them 0. The test
        // (changed & 0x13) != 18 is false only when 0x10 and 2 are set and bit 1 is clear.
        if ((changed & 6) == 0) {
            changed |= composer.W(innerPadding) ? 4 : 2;
        }
        if (composer.E((changed & 0x13) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(346018331, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.InfoFaqListScreen.<anonymous> (InfoFaqListScreen.kt:60)");
            }
            // Its a() value feeds the bottom padding of the column below.
            c3_2 floatingNavBarInsets = l4_2.f(b5_2.c(i4_2.a, composer, 6), composer, 0);
            float sixteen = 16;
            float cornerRadius = h_2.g(sixteen);
            // Only innerPadding.c() is used from the inner padding, as the second padding value.
            a2.n_2 paddedModifier = z2_2.r(r3_2.f(a2.n_2.a_5, 0.0F, 1, null), 0.0F, innerPadding.c(), 0.0F, 0.0F,
                    13, null);
            float startPadding = h_2.g(sixteen);
            float endPadding = h_2.g(sixteen);
            float twenty = 20;
            // Padding is 16 at start and end, 20 at top, and floatingNavBarInsets.a() plus 20 at
            // the bottom; with an inset of 24 the bottom padding is 44. The bottom value is
            // applied after the w.c3_2.g step, the others before it.
            a2.n_2 columnModifier = z2_2.r(w.c3_2.g(z2_2.r(paddedModifier, startPadding, h_2.g(twenty), endPadding,
                    0.0F, 8, null), w.c3_2.b(0, composer, 0, 1), false,
                    null, false, 14, null), 0.0F, 0.0F, 0.0F, h_2.g(floatingNavBarInsets.a() + h_2.g(twenty)), 7,
                    null);
            p0_2 measurePolicy = c0.d0_2.a(c0.h_2.a.h(), e_2.a.k(), composer, 0);
            int keyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            a2.n_2 materialized = a2.l_2.e(composer, columnModifier);
            z2.g_2.a_2 node = z2.g_2.l;
            a_2 factory = node.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(factory);
            } else {
                composer.K();
            }
            q_2 updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicy, node.d());
            i6_2.f(updater, localMap, node.f());
            i6_2.c(updater, keyHash, node.c());
            i6_2.d(updater, node.a());
            i6_2.f(updater, materialized, node.e());
            h0_2 columnScope = h0_2.a;
            composer.X(-1977304000);
            Iterator iterator = faqItems.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE; u_2.v() is
                // called in that case.
                if (index < 0) {
                    u_2.v();
                }
                FaqItem faqItem = (FaqItem) item;
                boolean isBeginning = index == 0;
                // With an empty list the loop body never runs, so the column stays empty.
                boolean isEnd = index == u_2.p(faqItems);
                // Only the first and the last card get rounded corners
                float cornerStart = isBeginning ? cornerRadius : h_2.g(0);
                float cornerTop = isBeginning ? cornerRadius : h_2.g(0);
                float cornerBottom = isEnd ? cornerRadius : h_2.g(0);
                // Worked example: a card flagged as both beginning and end, as in a one-item list,
                // gets 16 in all four arguments. A card with neither flag gets 0 in all four.
                j0.h_2 cornerShape = i_2.e(cornerStart, cornerTop, isEnd ? cornerRadius : h_2.g(0), cornerBottom);
                a2.n_2 cardModifier = r3_2.h(a2.n_2.a_5, 0.0F, 1, null);
                z1_2 cardDefaults = z1_2.a;
                long containerColor = brandTheme.getMaterial().getSurface();
                long contentColor = brandTheme.getMaterial().getOnBackground();
                int cardDefaultsFlags = z1_2.b;
                // Each card takes the surface colour as container and onBackground as content
                // colour, h_2.g(0) as the first value passed to cardDefaults.c, and faqItemCard as
                // its body.
                d2_2.c(cardModifier, cornerShape,
                        cardDefaults.b(containerColor, contentColor, 0L, 0L, composer, cardDefaultsFlags << 12, 12),
                        cardDefaults.c(h_2.g(0), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, cardDefaultsFlags << 18 | 6,
                        62), null,
                        m_2.d(-1953389831, true,
                        (hi.q_2) (cardScope, cardComposer, cardChanged) -> faqItemCard(onClickItem, faqItem,
                        brandTheme, (g0_2) cardScope, (q_2) cardComposer, (Integer) cardChanged), composer, 54),
                        composer, 196614, 16);
                // The two branches pass different keys to composer.X, and the composer.L() after
                // them runs in both cases.
                if (!isEnd) {
                    composer.X(-237227572);
                    g6_2.c(null, d6_2.a.b(), brandTheme.getMaterial().getBackground(), composer, 0, 1);
                } else {
                    composer.X(-242488613);
                }
                composer.L();
                index = nextIndex;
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
     * Card content: a row padded by 16 whose modifier from w.h0_2.r receives the remembered click
     * lambda. The row holds the question text, weighted 1.0F, and a chevron icon with 8 of start
     * padding.
     */
    private static final x_2 faqItemCard(l_2 onClickItem, FaqItem faqItem, BrandTheme brandTheme, g0_2 cardScope,
            q_2 composer, int changed) {
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1953389831, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.faq.InfoFaqListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (InfoFaqListScreen.kt:97)");
            }
            a2.n_2.a_2 companion = a2.n_2.a_5;
            a2.n_2 fillWidthModifier = r3_2.h(companion, 0.0F, 1, null);
            // The single | calls W for both values on every pass; the lambda is rebuilt if either
            // changed or the slot is still empty.
            boolean clickChanged = composer.W(onClickItem) | composer.W(faqItem);
            Object remembered = composer.g();
            if (clickChanged || remembered == q_2.a.a()) {
                remembered = (a_2) () -> onFaqItemClick(onClickItem, faqItem);
                composer.M(remembered);
            }
            a2.n_2 rowModifier = z2_2.n(w.h0_2.r(fillWidthModifier, false, null, null, null, (a_2) remembered, 15,
                    null), h_2.g(16));
            e_2.c_2 verticalAlignment = e_2.a.i();
            p0_2 measurePolicy = l3_2.b(c0.h_2.a.f(), verticalAlignment, composer, 54);
            int keyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            a2.n_2 materialized = a2.l_2.e(composer, rowModifier);
            z2.g_2.a_2 node = z2.g_2.l;
            a_2 factory = node.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(factory);
            } else {
                composer.K();
            }
            q_2 updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicy, node.d());
            i6_2.f(updater, localMap, node.f());
            i6_2.c(updater, keyHash, node.c());
            i6_2.d(updater, node.a());
            i6_2.f(updater, materialized, node.e());
            p3_2 rowScope = p3_2.a;
            // The visible text is the string resource with id faqItem.getQuestionId(); getId() is
            // used only for the click.
            String question = g_2.a(faqItem.getQuestionId(), composer, 0);
            long textColor = brandTheme.getMaterial().getOnBackground();
            in.j(question, o3_2.c(rowScope, companion, 1.0F, false, 2, null), textColor, null, 0L, null, null, null,
                    0L, null, null, 0L, 0, false,
                    0, 0, null, brandTheme.getCustomBrandTypography().getSubtitle(), composer, 0, 0, 131064);
            a2.n_2 iconModifier = z2_2.r(companion, h_2.g(8), 0.0F, 0.0F, 0.0F, 14, null);
            i8_2.d(d_2.c(R.drawable.icon_chevron_right, composer, 6), null, iconModifier,
                    brandTheme.getMaterial().getOnSurfaceVariant(), composer, l2.c_2.t | 0x1b0, 0);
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
     * Reports the clicked item to the caller by its getId() value, not by the FaqItem object
     * itself.
     */
    private static final x_2 onFaqItemClick(l_2 onClickItem, FaqItem faqItem) {
        onClickItem.c(faqItem.getId());
        return x_2.a;
    }
}
