/*
 * Builds a screen with a top bar and a card of text. The top bar shows a formatted headline and a
 * back-arrow button, and the card holds text with clickable links. InfoTextItemCommonScreen passes
 * two lambdas to pi_2.l. One is the top-bar slot, imprintTopBarSection, which leads to
 * imprintTopBar, whose title and navigation slots are imprintTitleText and imprintTopBarLayout.
 * The other is the body slot, infoTextContent, which leads to infoTextCardContent. The body embeds
 * a platform TextView: createFontTextView builds it once, and bindLinkedText refills it with
 * linkified text. The BrandTheme read in each entry point is captured by every lambda for colors
 * and typography. Each entry point registers a restart lambda with its original arguments.
 */
package info;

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

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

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

import com.sysalio.driversguidecore.model.data.Brand;

import com.mini.driversguide.china.R;

import app.di2.BrandConstants;

import app.ui.drawable.d_2;

import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import h2.k0_2;

import hi.a_2;
import hi.p_2;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import j3.a4_2;

import l2.c_2;

import id.ModifierExtensions;

import s1.m_2;

import app.brands.TextUtils2;

import th.x_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import u3.v_2;

import v3.h_2;

import w.j_2;

import x2.p0_2;

import z2.g_2;

public abstract class InfoTextItemCommonScreenKt {
    /**
     * Restart target handed to the update scope. It reruns InfoTextItemCommonScreen with the
     * captured modifier, strings, callback and defaults, passing the original changed mask with
     * bit 1 ORed in through e4_2.a.
     */
    private static final x_2 updateInfoTextItemCommonScreen(n_2 modifier, String headline, String contentText, a_2 onBack, int changed, int defaults, q_2 composer, int changed1) {
        InfoTextItemCommonScreen(modifier, headline, contentText, onBack, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * headline and contentText have no defaults. Bit 1 of defaults replaces the modifier with
     * n_2.a_5, and bit 8 replaces onBack with a stored no-op. In the changed mask, headline uses
     * the bit group 48, contentText uses 384 and onBack uses 3072.
     */
    public static final void InfoTextItemCommonScreen(n_2 modifier, String headline, String contentText, a_2 onBack, q_2 composer, int changed, int defaults) {
        int changed2 = changed;
        ii.p_2.h(headline, "headline");
        ii.p_2.h(contentText, "contentText");
        q_2 composer2 = composer.r(-1173247901);
        // The headline group is only filled here when the caller left both of its bits clear. It
        // then gets 32 or 16 depending on what composer2.W(headline) returns.
        if ((changed & 48) == 0) {
            changed2 |= composer2.W(headline) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer2.W(contentText) ? 256 : 128;
        }
        a_2 onBackCallback = onBack;
        // A defaulted onBack has no caller value to compare, so its group is set to 3072, both
        // bits. Otherwise composer2.m chooses between 2048 and 1024.
        if ((defaults & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 3072) == 0) {
            changed2 |= composer2.m(onBack) ? 2048 : 1024;
        }
        n_2 modifier2;
        // 1169 is 1+16+128+1024, and the body is skipped only when the masked value equals 1168.
        // That requires bit 1 clear and each of the three groups holding only its low bit. For
        // example, 16|128|1024 skips. A headline group of 32 instead gives 1152 and runs.
        if (composer2.E((changed2 & 1169) != 1168, changed2 & 1)) {
            modifier2 = (defaults & 1) != 0 ? n_2.a_5 : modifier;
            if ((defaults & 8) != 0) {
                // The default callback is created only when composer2.g() returns the q_2.a.a()
                // value. It is then stored with composer2.M, so later reruns read back the same
                // instance instead of building a new one.
                Object obj = composer2.g();
                if (obj == q_2.a.a()) {
                    obj = (a_2) () -> doNothing();
                    composer2.M(obj);
                }
                onBackCallback = (a_2) obj;
            }
            if (s_2.k()) {
                s_2.o(-1173247901, changed2, -1, "com.sysalio.driversguide.ui.home.info.InfoTextItemCommonScreen (InfoTextItemCommonScreen.kt:59)");
            }
            // Supplies the container background here. The body lambda also captures it for text,
            // link and card colors.
            BrandTheme theme = (BrandTheme) composer2.V(DriversGuideThemeKt.getThemeLocal());
            uo scrollBehavior = ro.a.k(null, null, composer2, ro.l << 6, 3);
            i4_2 contentWindowInsets = l4_2.i(b5_2.d(i4_2.a, composer2, 6), a5_2.a.i());
            long containerColor = theme.getColors().getBackground();
            // A second local is needed because onBackCallback is reassigned above, and a lambda
            // may only capture an effectively final variable.
            a_2 onBackCallback2 = onBackCallback;
            // The top-bar slot gets the headline, the scroll behavior built just above and the
            // resolved callback. The body slot gets the theme and contentText, plus the value its
            // caller passes as given0.
            pi_2.l(null,
                    m_2.d(-484560353, true, (p_2) (given0, given1) -> imprintTopBarSection(headline, scrollBehavior, onBackCallback2, (q_2) given0, (Integer) given1), composer2, 54),
                    null, null, null, 0, containerColor, 0L, contentWindowInsets,
                    m_2.d(2123035956, true, (hi.q_2) (given0, given1, given2) -> infoTextContent(theme, contentText, (c3_2) given0, (q_2) given1, (Integer) given2), composer2, 54),
                    composer2, 805306416, 189);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // Skip branch: nothing is drawn. The caller's modifier is kept so that the restart
            // lambda still has one.
            composer2.C();
            modifier2 = modifier;
        }
        // If an update scope is returned, it gets a lambda carrying the resolved modifier and
        // callback but the original changed and defaults. Because defaults still holds bit 8, a
        // defaulted onBack is resolved again on rerun.
        z4_2 updateScope = composer2.z();
        if (updateScope != null) {
            n_2 modifier3 = modifier2;
            a_2 onBack2 = onBackCallback;
            updateScope.a((given0, given1) -> updateInfoTextItemCommonScreen(modifier3, headline, contentText, onBack2, changed, defaults, (q_2) given0, (Integer) given1));
        }
    }

    /**
     * Top-bar slot. It calls imprintTopBar with defaults 1, so that function substitutes its own
     * modifier, while the title, scroll behavior and callback come from the screen. The work is
     * skipped when (changed & 3) equals 2.
     */
    private static final x_2 imprintTopBarSection(String title, uo scrollBehavior, a_2 onBack, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-484560353, changed, -1, "com.sysalio.driversguide.ui.home.info.InfoTextItemCommonScreen.<anonymous> (InfoTextItemCommonScreen.kt:66)");
            }
            imprintTopBar(null, title, scrollBehavior, onBack, composer, 0, 1);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * The no-op used as the screen's default onBack.
     */
    private static final x_2 doNothing() {
        return x_2.a;
    }

    /**
     * Title slot. It formats the title with TextUtils2.formatText and draws it with
     * ModifierExtensions.titleModifier, the theme's primary text color and the brand title style.
     * It skips under the same (changed & 3) == 2 rule.
     */
    private static final x_2 imprintTitleText(String title, BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1710231753, changed, -1, "com.sysalio.driversguide.ui.home.info.ImprintTextItemCommonTopBar.<anonymous> (InfoTextItemCommonScreen.kt:149)");
            }
            String titleText = TextUtils2.formatText(title);
            n_2 modifier = ModifierExtensions.titleModifier(n_2.a_5);
            long textColor = theme.getColors().getPrimaryText();
            a4_2 textStyle = theme.getCustomBrandTypography().getTitle();
            in.j(titleText, modifier, textColor, null, 0L, null, null, null, 0L, null, null, 0L, v_2.a.b(), false, 1, 0, null, textStyle, composer, 0, 24960, 110584);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Navigation slot. It builds a container node with a horizontal arrangement and alignment from
     * l3_2.b, then places one e8_2.q button inside it whose content is backArrowIcon.
     */
    private static final x_2 imprintTopBarLayout(a_2 onBack, BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1768688313, changed, -1, "com.sysalio.driversguide.ui.home.info.ImprintTextItemCommonTopBar.<anonymous> (InfoTextItemCommonScreen.kt:167)");
            }
            c0.h_2.e_2 horizontal = c0.h_2.a.g();
            n_2.a_2 modifier = n_2.a_5;
            p0_2 measurePolicy$iv = l3_2.b(horizontal, e_2.a.l(), composer, 6);
            int hashCode$iv = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap$iv = composer.I();
            n_2 modifier$iv = l_2.e(composer, modifier);
            g_2.a_2 factory$iv$iv = g_2.l;
            a_2 factory$iv$iv2 = factory$iv$iv.b();
            // When composer.x() returns null, g1.m_2.d() runs before the node is opened.
            if (composer.x() == null) {
                g1.m_2.d();
            }
            // Between composer.t() and composer.T(), the node is either created with the factory
            // (when composer.o() is true) or reused through composer.K(). Its values are written
            // through i6_2, and the button must be emitted before T() closes it, otherwise it
            // would land outside this container.
            composer.t();
            if (composer.o()) {
                composer.c(factory$iv$iv2);
            } else {
                composer.K();
            }
            q_2 nodeComposer = i6_2.b(composer);
            i6_2.f(nodeComposer, measurePolicy$iv, factory$iv$iv.d());
            i6_2.f(nodeComposer, localMap$iv, factory$iv$iv.f());
            i6_2.c(nodeComposer, hashCode$iv, factory$iv$iv.c());
            i6_2.d(nodeComposer, factory$iv$iv.a());
            i6_2.f(nodeComposer, modifier$iv, factory$iv$iv.e());
            p3_2 rowScope = p3_2.a;
            n_2 modifier2 = ModifierExtensions.iconButtonModifier(modifier);
            // The click lambda is rebuilt when composer.W(onBack) reports a change or when nothing
            // is stored yet. Without this check, a new onBack passed by the caller would never
            // reach the button.
            boolean onBackChanged = composer.W(onBack);
            Object cachedOnClick = composer.g();
            if (onBackChanged || cachedOnClick == q_2.a.a()) {
                cachedOnClick = (a_2) () -> invokeBackAction(onBack);
                composer.M(cachedOnClick);
            }
            e8_2.q((a_2) cachedOnClick, modifier2, false, null, null, null,
                    m_2.d(-1611820613, true, (p_2) (given0, given1) -> backArrowIcon(theme, (q_2) given0, (Integer) given1), composer, 54),
                    composer, 1572864, 60);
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
     * Click handler that simply calls onBack.a().
     */
    private static final x_2 invokeBackAction(a_2 onBack) {
        onBack.a();
        return x_2.a;
    }

    /**
     * Draws R.drawable.icon_arrow_left tinted with the theme's primary text color, so the arrow
     * matches the title text.
     */
    private static final x_2 backArrowIcon(BrandTheme theme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-1611820613, changed, -1, "com.sysalio.driversguide.ui.home.info.ImprintTextItemCommonTopBar.<anonymous>.<anonymous>.<anonymous> (InfoTextItemCommonScreen.kt:176)");
            }
            i8_2.d(d_2.c(R.drawable.icon_arrow_left, composer, 6), null, null, theme.getColors().getPrimaryText(), composer, c_2.t | 48, 4);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Restart target for imprintTopBar. It reruns with the captured arguments and the original
     * changed mask ORed with 1.
     */
    private static final x_2 imprintTopBarUpdate(n_2 modifier, String title, uo scrollBehavior, a_2 onBack, int changed, int defaults, q_2 composer, int changed1) {
        imprintTopBar(modifier, title, scrollBehavior, onBack, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Default bits are 1 for the modifier, 2 for the title and 8 for onBack; scrollBehavior has
     * none. Changed groups are 6 for the modifier, 48 for the title, 384 for scrollBehavior and
     * 3072 for onBack.
     */
    private static final void imprintTopBar(n_2 modifier, String title, uo scrollBehavior, a_2 onBack, q_2 composer, int changed, int defaults) {
        int changed2;
        a_2 onBackCallback = onBack;
        int changed4 = changed;
        q_2 composer2 = composer.r(905920627);
        int defaults2 = defaults;
        // With a defaulted modifier the group is set to 6, both bits. Otherwise, if the caller
        // left it empty, composer2.W decides between 4 and 2.
        if ((defaults2 & 1) != 0) {
            changed2 = changed4 | 6;
        } else if ((changed4 & 6) == 0) {
            changed2 = changed4 | (composer2.W(modifier) ? 4 : 2);
        } else {
            changed2 = changed4;
        }
        if ((defaults2 & 2) != 0) {
            changed2 |= 48;
        } else if ((changed4 & 48) == 0) {
            changed2 |= composer2.W(title) ? 32 : 16;
        }
        if ((changed4 & 384) == 0) {
            changed2 |= composer2.W(scrollBehavior) ? 256 : 128;
        }
        if ((defaults2 & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed4 & 3072) == 0) {
            changed2 |= composer2.m(onBack) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024, so the body is skipped only when the masked value is 1170. That
        // means bit 1 is clear and all four groups hold just their low bit.
        if (composer2.E((changed2 & 1171) != 1170, changed2 & 1)) {
            if ((defaults2 & 1) != 0) {
                modifier = n_2.a_5;
            }
            if ((defaults2 & 2) != 0) {
                title = "";
            }
            if ((defaults2 & 8) != 0) {
                Object obj = composer2.g();
                if (obj == q_2.a.a()) {
                    obj = (a_2) () -> doNothingAction();
                    composer2.M(obj);
                }
                onBackCallback = (a_2) obj;
            }
            if (s_2.k()) {
                s_2.o(905920627, changed2, -1, "com.sysalio.driversguide.ui.home.info.ImprintTextItemCommonTopBar (InfoTextItemCommonScreen.kt:143)");
            }
            BrandTheme theme = (BrandTheme) composer2.V(DriversGuideThemeKt.getThemeLocal());
            // Only the first of the six color arguments comes from the theme, namely its
            // background. The other five are passed as 0L.
            oo colors = ro.a.n(theme.getColors().getBackground(), 0L, 0L, 0L, 0L, 0L, composer2, ro.l << 18, 62);
            i4_2 contentPadding = l4_2.e(h_2.g(0), 0.0f, 0.0f, 0.0f, 14, null);
            String titleText = title;
            s1.f_2 titleLambda = m_2.d(-1710231753, true, (p_2) (given0, given1) -> imprintTitleText(titleText, theme, (q_2) given0, (Integer) given1), composer2, 54);
            a_2 onBackCallback2 = onBackCallback;
            s1.f_2 navigationLambda = m_2.d(1768688313, true, (p_2) (given0, given1) -> imprintTopBarLayout(onBackCallback2, theme, (q_2) given0, (Integer) given1), composer2, 54);
            // Shifting left by 3 and masking with 112 moves the modifier group's bits 2 and 4 to
            // 16 and 32. Shifting left by 15 moves scrollBehavior's 128 and 256 to 4194304 and
            // 8388608, both inside 29360128. 390 is then ORed in as a fixed value.
            int i = (changed2 << 3) & 112;
            t0_2.S(titleLambda, modifier, navigationLambda, null, 0.0f, contentPadding, colors, scrollBehavior, null, composer2, i | 390 | ((changed2 << 15) & 29360128), 280);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer2.C();
        }
        // The restart lambda keeps the resolved modifier, title and callback. Defaults are
        // re-applied on rerun because the original defaults mask is passed again.
        z4_2 updateScope = composer2.z();
        if (updateScope != null) {
            n_2 modifier2 = modifier;
            String title3 = title;
            a_2 onBack2 = onBackCallback;
            updateScope.a((given0, given1) -> imprintTopBarUpdate(modifier2, title3, scrollBehavior, onBack2, changed, defaults, (q_2) given0, (Integer) given1));
        }
    }

    /**
     * The no-op used as imprintTopBar's default onBack. It is kept apart from doNothing, so each
     * function stores its own instance.
     */
    private static final x_2 doNothingAction() {
        return x_2.a;
    }

    /**
     * Body slot. innerPadding arrives as given0 from pi_2.l and is recorded in the 6 group. The
     * skip test masks with 19, which is 1+2+16, and compares the result against 18.
     */
    private static final x_2 infoTextContent(BrandTheme theme, String infoText, c3_2 innerPadding, q_2 composer, int changed) {
        ii.p_2.h(innerPadding, "innerPadding");
        if ((changed & 6) == 0) {
            changed |= composer.W(innerPadding) ? 4 : 2;
        }
        if (composer.E((changed & 19) != 18, changed & 1)) {
            if (s_2.k()) {
                s_2.o(2123035956, changed, -1, "com.sysalio.driversguide.ui.home.info.InfoTextItemCommonScreen.<anonymous> (InfoTextItemCommonScreen.kt:74)");
            }
            n_2.a_2 modifier = n_2.a_5;
            n_2 modifier2 = z2_2.l(modifier, innerPadding);
            float f = 16;
            // The modifier chain applies innerPadding first, then a 16 value through z2_2.p, then
            // the theme background via j_2.d, then r3_2.f. Each call wraps the previous result, so
            // reordering them changes where the padding and background fall.
            n_2 contentModifier = r3_2.f(j_2.d(z2_2.p(modifier2, 0.0f, h_2.g(f), 1, null), theme.getColors().getBackground(), null, 2, null), 0.0f, 1, null);
            e_2.b_2 horizontal$iv = e_2.a.g();
            // Lays out the column using the arrangement from c0.h_2.a.h() and the alignment from
            // e_2.a.g(). The node steps follow the same open, write and close order as in
            // imprintTopBarLayout.
            p0_2 measurePolicy$iv = c0.d0_2.a(c0.h_2.a.h(), horizontal$iv, composer, 54);
            int hashCode$iv = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap$iv = composer.I();
            n_2 modifier$iv = l_2.e(composer, contentModifier);
            g_2.a_2 factory$iv$iv = g_2.l;
            a_2 factory$iv$iv2 = factory$iv$iv.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(factory$iv$iv2);
            } else {
                composer.K();
            }
            q_2 nodeComposer = i6_2.b(composer);
            i6_2.f(nodeComposer, measurePolicy$iv, factory$iv$iv.d());
            i6_2.f(nodeComposer, localMap$iv, factory$iv$iv.f());
            i6_2.c(nodeComposer, hashCode$iv, factory$iv$iv.c());
            i6_2.d(nodeComposer, factory$iv$iv.a());
            i6_2.f(nodeComposer, modifier$iv, factory$iv$iv.e());
            h0_2 columnScope = h0_2.a;
            // The card modifier starts again from n_2.a_5 rather than contentModifier. It gets a
            // 16 value as its first padding argument and is then passed to r3_2.h.
            n_2 modifier3 = r3_2.h(z2_2.p(modifier, h_2.g(f), 0.0f, 2, null), 0.0f, 1, null);
            j0.a_2 shape = ja_2.a.d(composer, ja_2.b).f();
            z1_2 cardDefaults = z1_2.a;
            long cardContainerColor = theme.getColors().getCardBackground();
            long cardContentColor = theme.getColors().getPrimaryText();
            int cardDefaultsFlags = z1_2.b;
            // The card takes its shape from ja_2, cardBackground as the container color,
            // primaryText as the content color and h_2.g(0) as the first value of cardDefaults.c.
            // Its content is infoTextCardContent.
            d2_2.c(modifier3, shape,
                    cardDefaults.b(cardContainerColor, cardContentColor, 0L, 0L, composer, cardDefaultsFlags << 12, 12),
                    cardDefaults.c(h_2.g(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, cardDefaultsFlags << 18 | 6, 62),
                    null,
                    m_2.d(-851779300, true, (hi.q_2) (given0, given1, given2) -> infoTextCardContent(infoText, theme, (g0_2) given0, (q_2) given1, (Integer) given2), composer, 54),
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
     * Card content. It stacks its children with 16 spacing inside a modifier padded by 16 and
     * passed through w.c3_2.g. The only child is the TextView hosted through
     * androidx.compose.ui.viewinterop.
     */
    private static final x_2 infoTextCardContent(String infoText, BrandTheme theme, g0_2 $this$Card, q_2 composer, int changed) {
        ii.p_2.h($this$Card, "$this$Card");
        if (composer.E((changed & 17) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-851779300, changed, -1, "com.sysalio.driversguide.ui.home.info.InfoTextItemCommonScreen.<anonymous>.<anonymous>.<anonymous> (InfoTextItemCommonScreen.kt:97)");
            }
            n_2.a_2 modifier = n_2.a_5;
            float f = 16;
            n_2 modifier$iv = w.c3_2.g(z2_2.n(modifier, h_2.g(f)), w.c3_2.b(0, composer, 0, 1), false, null, false, 14, null);
            p0_2 measurePolicy$iv = c0.d0_2.a(c0.h_2.a.o(h_2.g(f)), e_2.a.k(), composer, 6);
            int hashCode$iv = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap$iv = composer.I();
            n_2 modifier2 = l_2.e(composer, modifier$iv);
            g_2.a_2 factory$iv$iv = g_2.l;
            a_2 factory$iv$iv2 = factory$iv$iv.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(factory$iv$iv2);
            } else {
                composer.K();
            }
            q_2 nodeComposer = i6_2.b(composer);
            i6_2.f(nodeComposer, measurePolicy$iv, factory$iv$iv.d());
            i6_2.f(nodeComposer, localMap$iv, factory$iv$iv.f());
            i6_2.c(nodeComposer, hashCode$iv, factory$iv$iv.c());
            i6_2.d(nodeComposer, factory$iv$iv.a());
            i6_2.f(nodeComposer, modifier2, factory$iv$iv.e());
            h0_2 columnScope = h0_2.a;
            // The factory lambda is created only once and never replaced, so the same view factory
            // is reused on every rerun.
            Object cachedFactory = composer.g();
            q_2.a_2 companion = q_2.a;
            if (cachedFactory == companion.a()) {
                cachedFactory = (hi.l_2) given0 -> createFontTextView((Context) given0);
                composer.M(cachedFactory);
            }
            hi.l_2 factory = (hi.l_2) cachedFactory;
            // Uses the non-short-circuit | so that composer.W runs for both infoText and theme on
            // every pass. The update lambda is rebuilt when either one changes.
            boolean textChanged = composer.W(infoText) | composer.W(theme);
            Object cachedUpdate = composer.g();
            if (textChanged || cachedUpdate == companion.a()) {
                cachedUpdate = (hi.l_2) given0 -> bindLinkedText(infoText, theme, (TextView) given0);
                composer.M(cachedUpdate);
            }
            androidx.compose.ui.viewinterop.e_2.a(factory, null, (hi.l_2) cachedUpdate, composer, 6, 2);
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
     * Builds the TextView and applies the font named by R.string.font_regular through Calligraphy.
     * Its own context is used to resolve the string.
     */
    private static final TextView createFontTextView(Context context) {
        ii.p_2.h(context, "context");
        TextView view = new TextView(context);
        CalligraphyUtils.applyFontToTextView(view.getContext(), view, view.getContext().getString(R.string.font_regular));
        return view;
    }

    /**
     * Update step for the hosted TextView. When the text is empty, none of the text, colors or
     * line height are changed, so the view keeps whatever it showed before. The movement method is
     * still set in that case.
     */
    private static final x_2 bindLinkedText(String infoText, BrandTheme theme, TextView textView) {
        ii.p_2.h(textView, "textView");
        if (infoText.length() > 0) {
            SpannableString spannableText = SpannableString.valueOf(infoText);
            ii.p_2.g(spannableText, "valueOf(...)");
            // 7: web URLs, e-mail addresses and phone numbers
            Linkify.addLinks(spannableText, 7);
            // Both colors are converted to Android color ints with k0_2.j before being applied.
            // Links get the theme's link color, and the rest of the text gets primaryText.
            textView.setTextColor(k0_2.j(theme.getColors().getPrimaryText()));
            textView.setLinkTextColor(k0_2.j(theme.getColors().getLink()));
            // The line height follows the build-wide CURRENT_BRAND, not the theme. A brand missing
            // from brandLineHeightPx's switch throws NoWhenBranchMatchedException.
            Brand brand = BrandConstants.CURRENT_BRAND;
            ii.p_2.g(brand, "CURRENT_BRAND");
            Context context2 = textView.getContext();
            ii.p_2.g(context2, "getContext(...)");
            textView.setLineHeight(BrandLineHeightKt.brandLineHeightPx(brand, context2));
            textView.setText(spannableText);
        }
        // Without LinkMovementMethod, the spans added by Linkify would be drawn but taps on them
        // would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return x_2.a;
    }
}
