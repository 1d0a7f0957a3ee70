/*
 * Shows a screen whose card holds caller-supplied content above a don't-show-again toggle with its
 * label and a row with an accept button and an optional reject button. LegalDisclaimerView applies
 * defaults for the modifier, the reject flag and the reject callback, emits an outer node holding
 * the card, and passes the card body to cardContent through a lambda. restartLegalDisclaimerView
 * lets that same call run again with the values it last resolved. The toggle value is not stored
 * here: doNotShowAgain comes in as an argument and changes leave through onDoNotShowChanged, as do
 * accept and reject clicks. acceptButtonText and brandButtonHeight take the button text and button
 * height from BrandConstants.brand.
 */
package app.splash.brand;

import a1.d2_2;
import a1.in;
import a1.j2_2;
import a1.r2_2;
import a1.y1_2;
import a1.z1_2;

import app.compose.support.n_2;

import app.brands.TextUtils2;
import app.di2.BrandConstants;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;

import androidx.compose.ui.platform.TestTagKt;

import c0.g0_2;
import c0.h0_2;
import c0.l3_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;
import c0.z4_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.q_2;

import hi.l_2;
import hi.p_2;

import kotlin.NoWhenBranchMatchedException;

import th.x_2;

import v3.h_2;

import w.c3_2;
import w.j_2;

import x2.p0_2;

/**
 * Contains only static functions and, being abstract, cannot be instantiated.
 */
public abstract class LegalDisclaimerViewKt {

    /**
     * In $default, bit 1 marks modifier, bit 16 marks showRejectButton and bit 32 marks onReject
     * as not supplied, and the body then ignores the passed value. The other four parameters have
     * no default bit and must always be given.
     */
    public static final void LegalDisclaimerView(
            n_2 modifier,
            boolean doNotShowAgain,
            l_2 onDoNotShowChanged,
            hi.a_2 onAccept,
            boolean showRejectButton,
            hi.a_2 onReject,
            p_2 legalContent,
            q_2 $composer,
            int $changed,
            int $default
    ) {
        int $dirty = $changed;
        ii.p_2.h(onDoNotShowChanged, "onDoNotShowChanged");
        ii.p_2.h(onAccept, "onAccept");
        ii.p_2.h(legalContent, "legalContent");
        q_2 $composer2 = $composer.r(-492984806);
        // Each parameter owns a group of bits in $dirty2 (6, 48, 384, 3072, 24576, 196608, 1572864
        // in parameter order). A group the caller left at zero is filled from a composer query:
        // the higher flag (4, 32, 256 and so on) when it returns true, the lower flag (2, 16, 128
        // and so on) otherwise.
        int $dirty2 = $dirty;
        int i = $default & 1;
        n_2 modif = modifier;
        // A defaulted modifier sets both bits of its group at once, so the composer is never
        // queried about the placeholder argument.
        if (i != 0) {
            $dirty2 |= 6;
        } else if ((6 & $changed) == 0) {
            $dirty2 |= $composer2.W(modifier) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty2 |= $composer2.d(doNotShowAgain) ? 32 : 16;
        }
        if ((384 & $changed) == 0) {
            $dirty2 |= $composer2.m(onDoNotShowChanged) ? 256 : 128;
        }
        if ((3072 & $changed) == 0) {
            $dirty2 |= $composer2.m(onAccept) ? 2048 : 1024;
        }
        int i2 = $default & 16;
        // showRejectButton and onReject follow the modifier's pattern: when defaulted, the whole
        // group (24576 or 196608) is set.
        if (i2 != 0) {
            $dirty2 |= 24576;
        } else if ((24576 & $changed) == 0) {
            $dirty2 |= $composer2.d(showRejectButton) ? 16384 : 8192;
        }
        int i3 = $default & 32;
        if (i3 != 0) {
            $dirty2 |= 196608;
        } else if ((196608 & $changed) == 0) {
            $dirty2 |= $composer2.m(onReject) ? 131072 : 65536;
        }
        if ((1572864 & $changed) == 0) {
            $dirty2 |= $composer2.m(legalContent) ? 1048576 : 524288;
        }

        // reject and modif may be overwritten by defaults below, so they are reassignable locals,
        // not the parameters themselves.
        boolean reject = showRejectButton;
        hi.a_2 onReject2;
        // 599187 covers bit 1 plus the lower flag of each of the seven groups, and 599186 is the
        // same value without bit 1. Example: every group at its lower flag
        // (2+16+128+1024+8192+65536+524288) with bit 1 clear masks to 599186, so E gets false. If
        // E returns false, the else branch runs and modif, reject and onReject keep the passed
        // values.
        if ($composer2.E((599187 & $dirty2) != 599186, $dirty2 & 1)) {
            // Defaults are applied only inside this branch, so every pass that enters it applies
            // them again.
            if (i != 0) {
                modif = n_2.a_5;
            }
            if (i2 != 0) {
                reject = false;
            }
            if (i3 != 0) {
                // Without a reject callback, a remembered no-op is used
                Object rememberedValue = $composer2.g();
                if (rememberedValue == q_2.a.a()) {
                    rememberedValue = (hi.a_2) () -> doNothing();
                    $composer2.M(rememberedValue);
                }
                onReject2 = (hi.a_2) rememberedValue;
            } else {
                onReject2 = onReject;
            }
            // -492984806 is the same key given to r(...) above. The trace section opens only when
            // g1.s_2.k() is true and closes with g1.s_2.n() after T().
            if (g1.s_2.k()) {
                g1.s_2.o(-492984806, $dirty2, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.LegalDisclaimerView (LegalDisclaimerView.kt:50)");
            }

            // All three sizes come from dimension resources, so they can vary by resource
            // configuration. The last two are used only inside cardContent.
            float paddingHorizontal = e3.e_2.a(R.dimen.activity_splash_padding_horizontal, $composer2, 6);
            float cardMinHeight = e3.e_2.a(R.dimen.view_legal_disclaimer_accept_card_min_height, $composer2, 6);
            float dontShowAgainCheckboxPaddingStart = e3.e_2.a(R.dimen.view_legal_disclaimer_do_not_show_checkbox_padding_start, $composer2, 6);
            // The theme is read once here and then handed to cardContent for its colors and
            // typography. The cast throws if the value found is not a BrandTheme.
            BrandTheme theme = (BrandTheme) $composer2.V(DriversGuideThemeKt.getThemeLocal());
            // The caller's modifier, or its default, is extended with the Y() color from the
            // theme's material palette.
            n_2 modifier2 = j_2.d(r3_2.f(modif, 0.0F, 1, null), theme.getMaterial().Y(), null, 2, null);
            p0_2 measurePolicy = c0.q_2.i(a2.e_2.a.e(), false);
            int compositeKeyHash = Long.hashCode(g1.m_2.b($composer2, 0));
            d0_2 compositionContext = $composer2.I();
            n_2 combinedModifier = a2.l_2.e($composer2, modifier2);
            z2.g_2.a_2 composeUiNode = z2.g_2.l;
            hi.a_2 constructor = composeUiNode.b();
            // Every node here and in cardContent is emitted in the same order: a check on x(),
            // then t(), then c(constructor) when o() is true or K() otherwise, then five updater
            // writes, the node's content, and finally a T() that closes it. Adding or removing a
            // node means keeping t() and T() balanced.
            if ($composer2.x() == null) {
                g1.m_2.d();
            }
            $composer2.t();
            if ($composer2.o()) {
                $composer2.c(constructor);
            } else {
                $composer2.K();
            }

            // The five writes store the measure policy, the composition context, the key hash, one
            // entry with no value, and the combined modifier, each paired with its slot from
            // composeUiNode.
            q_2 updater = i6_2.b($composer2);
            i6_2.f(updater, measurePolicy, composeUiNode.d());
            i6_2.f(updater, compositionContext, composeUiNode.f());
            i6_2.c(updater, compositeKeyHash, composeUiNode.c());
            i6_2.d(updater, composeUiNode.a());
            i6_2.f(updater, combinedModifier, composeUiNode.e());
            c0.w_2 boxScope = c0.w_2.a;
            // The card's chain starts from n_2.a_5 rather than from modif, so the caller's
            // modifier affects only the outer node. paddingHorizontal and two 8-unit values are
            // added to it.
            n_2 modifier4 = z2_2.p(r3_2.A(r3_2.h(z4_2.x(n_2.a_5), 0.0F, 1, null), null, false, 3, null), paddingHorizontal, 0.0F, 2, null);
            modifier4 = z2_2.r(modifier4, 0.0F, h_2.g(8), 0.0F, h_2.g(8), 5, null);
            // Only the first color comes from the theme (material j0()); the three 0L arguments
            // travel with mask 14.
            y1_2 colors = z1_2.a.b(theme.getMaterial().j0(), 0L, 0L, 0L, $composer2, z1_2.b << 12, 14);
            // reject and modif are assigned more than once and so cannot be captured by a Java
            // lambda. These single-assignment copies give the card lambda fixed values.
            boolean showReject = reject;
            hi.a_2 rejectAction = onReject2;
            // The card body is a lambda keyed 1545973282. It forwards its scope, composer and
            // changed arguments to cardContent along with the nine values captured here. The same
            // key appears in cardContent's trace call.
            d2_2.c(modifier4, null, colors, null, null,
                    s1.m_2.d(1545973282, true,
                            (hi.q_2) (scope, composer, changed) -> cardContent(cardMinHeight, theme, legalContent,
                                    dontShowAgainCheckboxPaddingStart, doNotShowAgain, onDoNotShowChanged, showReject,
                                    rejectAction, onAccept, (g0_2) scope, (q_2) composer, (Integer) changed),
                            $composer2, 54),
                    $composer2, 196608, 26);
            // Closes the node opened by t() above. It must follow the card so that the card
            // remains that node's child.
            $composer2.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            $composer2.C();
            onReject2 = onReject;
        }

        // When z() returns a non-null updater, a restart lambda is registered. It captures the
        // resolved modif, reject and onReject2 together with the original $changed and $default.
        g1.z4_2 scopeUpdater = $composer2.z();
        if (scopeUpdater != null) {
            n_2 restartModifier = modif;
            boolean restartReject = reject;
            hi.a_2 restartOnReject = onReject2;
            scopeUpdater.a((composer, changed) -> restartLegalDisclaimerView(restartModifier, doNotShowAgain,
                    onDoNotShowChanged, onAccept, restartReject, restartOnReject, legalContent, $changed, $default,
                    (q_2) composer, (Integer) changed));
        }

    }

    /**
     * Body of the default reject callback: it does nothing and returns x_2.a.
     */
    private static final x_2 doNothing() {
        return x_2.a;
    }

    /**
     * Builds the card body from seven nodes opened in this order. Node 0 holds node 1 and node 3.
     * Node 1 holds node 2, whose only content is legalContent. Node 3 holds node 4, and node 4
     * holds node 5 (toggle and label) followed by node 6 (buttons). Every path returns x_2.a.
     */
    private static final x_2 cardContent(float cardMinHeight, BrandTheme theme, p_2 legalContent,
            float dontShowAgainCheckboxPaddingStart, boolean doNotShowAgain, l_2 onDoNotShowChanged,
            boolean showRejectButton, hi.a_2 onReject, hi.a_2 onAccept, g0_2 $this$Card, q_2 $composer,
            int $changed) {
        // A single boxed zero serves as the changed argument for legalContent and for both
        // getDefaultSolid() calls.
        Integer zero = 0;
        ii.p_2.h($this$Card, "$this$Card");
        // 19 is 16+2+1. E gets false only when changed has bit 16 set and bits 2 and 1 clear; in
        // that case only C() runs before the return.
        if ($composer.E((19 & $changed) != 16, $changed & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(1545973282, $changed, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.LegalDisclaimerView.<anonymous>.<anonymous> (LegalDisclaimerView.kt:79)");
            }

            n_2.a_2 companion = n_2.a_5;
            n_2 modif = r3_2.h(companion, 0.0F, 1, null);
            c0.h_2 arrangement = c0.h_2.a;
            c0.h_2.m_2 top = arrangement.h();
            a2.e_2.a_2 alignment = a2.e_2.a;
            // Node 0 is built from arrangement.h() and alignment.k(). Nodes 2 and 4 reuse that
            // same pair.
            p0_2 measurePolicy = c0.d0_2.a(top, alignment.k(), $composer, 0);
            int compositeKeyHash = Long.hashCode(g1.m_2.b($composer, 0));
            d0_2 compositionContext = $composer.I();
            n_2 combinedModifier = a2.l_2.e($composer, modif);
            z2.g_2.a_2 composeUiNode = z2.g_2.l;
            hi.a_2 constructor = composeUiNode.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor);
            } else {
                $composer.K();
            }

            q_2 updater = i6_2.b($composer);
            i6_2.f(updater, measurePolicy, composeUiNode.d());
            i6_2.f(updater, compositionContext, composeUiNode.f());
            i6_2.c(updater, compositeKeyHash, composeUiNode.c());
            i6_2.d(updater, composeUiNode.a());
            i6_2.f(updater, combinedModifier, composeUiNode.e());
            // Node 1's chain passes 1.0F and false to h0_2.a.a. It is closed, together with node
            // 2, by the two T() calls after legalContent.
            n_2 modifier1 = h0_2.a.a(r3_2.h(companion, 0.0F, 1, null), 1.0F, false);
            p0_2 measurePolicy1 = c0.q_2.i(alignment.o(), false);
            int compositeKeyHash1 = Long.hashCode(g1.m_2.b($composer, 0));
            d0_2 compositionContext1 = $composer.I();
            n_2 combinedModifier1 = a2.l_2.e($composer, modifier1);
            hi.a_2 constructor1 = composeUiNode.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor1);
            } else {
                $composer.K();
            }

            q_2 updater1 = i6_2.b($composer);
            i6_2.f(updater1, measurePolicy1, composeUiNode.d());
            i6_2.f(updater1, compositionContext1, composeUiNode.f());
            i6_2.c(updater1, compositeKeyHash1, composeUiNode.c());
            i6_2.d(updater1, composeUiNode.a());
            i6_2.f(updater1, combinedModifier1, composeUiNode.e());
            c0.w_2 boxScope = c0.w_2.a;
            // Node 2's chain hands the result of c3_2.b(0, ...) to c3_2.g.
            n_2 modifier2 = c3_2.g(r3_2.h(companion, 0.0F, 1, null), c3_2.b(0, $composer, 0, 1), false, null, false, 14, null);
            p0_2 measurePolicy2 = c0.d0_2.a(arrangement.h(), alignment.k(), $composer, 0);
            int compositeKeyHash2 = Long.hashCode(g1.m_2.b($composer, 0));
            d0_2 compositionContext2 = $composer.I();
            n_2 combinedModifier2 = a2.l_2.e($composer, modifier2);
            hi.a_2 constructor2 = composeUiNode.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor2);
            } else {
                $composer.K();
            }

            q_2 updater2 = i6_2.b($composer);
            i6_2.f(updater2, measurePolicy2, composeUiNode.d());
            i6_2.f(updater2, compositionContext2, composeUiNode.f());
            i6_2.c(updater2, compositeKeyHash2, composeUiNode.c());
            i6_2.d(updater2, composeUiNode.a());
            i6_2.f(updater2, combinedModifier2, composeUiNode.e());

            // The caller's content is invoked with the boxed zero as its changed value and becomes
            // the only child of node 2.
            legalContent.invoke($composer, zero);

            // These two calls close node 2 and then node 1, so node 3 below becomes node 1's
            // sibling inside node 0.
            $composer.T();
            $composer.T();
            // Node 3 is built from cardMinHeight and the theme's material f0() color.
            n_2 modifier3 = j_2.d(r3_2.k(r3_2.h(companion, 0.0F, 1, null), cardMinHeight, 0.0F, 2, null), theme.getMaterial().f0(), null, 2, null);
            p0_2 measurePolicy3 = c0.q_2.i(alignment.o(), false);
            int compositeKeyHash3 = Long.hashCode(g1.m_2.b($composer, 0));
            d0_2 compositionContext3 = $composer.I();
            n_2 combinedModifier3 = a2.l_2.e($composer, modifier3);
            hi.a_2 constructor3 = composeUiNode.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor3);
            } else {
                $composer.K();
            }

            q_2 updater3 = i6_2.b($composer);
            i6_2.f(updater3, measurePolicy3, composeUiNode.d());
            i6_2.f(updater3, compositionContext3, composeUiNode.f());
            i6_2.c(updater3, compositeKeyHash3, composeUiNode.c());
            i6_2.d(updater3, composeUiNode.a());
            i6_2.f(updater3, combinedModifier3, composeUiNode.e());
            // Node 4 uses dontShowAgainCheckboxPaddingStart and contains nodes 5 and 6 in that
            // order.
            n_2 modif2 = z2_2.p(r3_2.h(companion, 0.0F, 1, null), dontShowAgainCheckboxPaddingStart, 0.0F, 2, null);
            p0_2 measurePolicy4 = c0.d0_2.a(arrangement.h(), alignment.k(), $composer, 0);
            int compositeKeyHash4 = Long.hashCode(g1.m_2.b($composer, 0));
            d0_2 compositionContext4 = $composer.I();
            n_2 combinedModifier4 = a2.l_2.e($composer, modif2);
            hi.a_2 constructor4 = composeUiNode.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor4);
            } else {
                $composer.K();
            }

            q_2 updater4 = i6_2.b($composer);
            i6_2.f(updater4, measurePolicy4, composeUiNode.d());
            i6_2.f(updater4, compositionContext4, composeUiNode.f());
            i6_2.c(updater4, compositeKeyHash4, composeUiNode.c());
            i6_2.d(updater4, composeUiNode.a());
            i6_2.f(updater4, combinedModifier4, composeUiNode.e());
            a2.e_2.c_2 centerVertically = alignment.i();
            // Node 5 uses arrangement.g() and alignment.i() with flag 48. Its children are the
            // toggle, a 2-unit u3_2 node and the label.
            p0_2 measurePolicy5 = l3_2.b(arrangement.g(), centerVertically, $composer, 48);
            int compositeKeyHash5 = Long.hashCode(g1.m_2.b($composer, 0));
            d0_2 compositionContext5 = $composer.I();
            n_2 combinedModifier5 = a2.l_2.e($composer, companion);
            hi.a_2 constructor5 = composeUiNode.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor5);
            } else {
                $composer.K();
            }

            q_2 updater5 = i6_2.b($composer);
            i6_2.f(updater5, measurePolicy5, composeUiNode.d());
            i6_2.f(updater5, compositionContext5, composeUiNode.f());
            i6_2.c(updater5, compositeKeyHash5, composeUiNode.c());
            i6_2.d(updater5, composeUiNode.a());
            i6_2.f(updater5, combinedModifier5, composeUiNode.e());
            p3_2 rowScope = p3_2.a;
            // No toggle state is kept here: the shown value is the doNotShowAgain argument and
            // changes go to onDoNotShowChanged, so the caller must store the new value and pass it
            // back. The colors come from the theme's custom brand colors. The tag
            // SplashDontShowCheckbox is the string a test-tag lookup must use.
            r2_2.h(doNotShowAgain, onDoNotShowChanged, TestTagKt.testTag(companion, "SplashDontShowCheckbox"), false,
                    j2_2.a.b(theme.getCustomBrandColors().getCheckedColor(), theme.getCustomBrandColors().getUncheckedColor(), theme.getCustomBrandColors().getDisabledColor(), 0L, 0L, 0L, $composer, j2_2.c << 18, 56), null, $composer, 384, 40);
            u3_2.a(r3_2.w(companion, h_2.g(2)), $composer, 6);
            // The label text comes from a string resource and uses the material M() color with
            // typography c().
            in.j(e3.g_2.a(R.string.start_disclaimer_box_dont_show_again, $composer, 6), null, theme.getMaterial().M(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography().c(), $composer, 0, 0, 131066);
            // Closes node 5, so node 6 is added after it inside node 4.
            $composer.T();
            // Node 6 reuses node 4's start value, adds 8 and 16 units, and gets the same
            // arrangement and alignment as node 5.
            n_2 modifier4 = z2_2.r(z2_2.p(r3_2.h(companion, 0.0F, 1, null), dontShowAgainCheckboxPaddingStart, 0.0F, 2, null), 0.0F, h_2.g(8), 0.0F, h_2.g(16), 5, null);
            a2.e_2.c_2 centerVertically2 = alignment.i();
            p0_2 measurePolicy6 = l3_2.b(arrangement.g(), centerVertically2, $composer, 48);
            int compositeKeyHash6 = Long.hashCode(g1.m_2.b($composer, 0));
            d0_2 compositionContext6 = $composer.I();
            n_2 combinedModifier6 = a2.l_2.e($composer, modifier4);
            hi.a_2 constructor6 = composeUiNode.b();
            if ($composer.x() == null) {
                g1.m_2.d();
            }
            $composer.t();
            if ($composer.o()) {
                $composer.c(constructor6);
            } else {
                $composer.K();
            }

            q_2 updater6 = i6_2.b($composer);
            i6_2.f(updater6, measurePolicy6, composeUiNode.d());
            i6_2.f(updater6, compositionContext6, composeUiNode.f());
            i6_2.c(updater6, compositeKeyHash6, composeUiNode.c());
            i6_2.d(updater6, composeUiNode.a());
            i6_2.f(updater6, combinedModifier6, composeUiNode.e());
            // Each branch sits inside its own X(key)/L() pair with a distinct key. Every X must
            // remain matched by exactly one L.
            if (showRejectButton) {
                $composer.X(-976871670);
                // Both buttons pass 39 units as size, plus a height chosen by brand. For MINI the
                // pair is 39 and 40; for RR it is 39 and 56.
                float buttonSize = h_2.g(39);
                String rejectText = e3.g_2.a(R.string.china_reject_terms_of_use, $composer, 6);
                BrandButtonStyle.Solid defaultStyle = (BrandButtonStyle.Solid) BrandButtonStyle.Companion.getDefaultSolid().invoke($composer, zero);
                Brand brand = BrandConstants.brand;
                // brandButtonHeight receives BrandConstants.brand, and any brand outside its cases
                // throws during this pass.
                ii.p_2.g(brand, "CURRENT_BRAND");
                float buttonHeight = brandButtonHeight(brand);
                BrandButtonKt.BrandButton(null, false, rejectText, null, defaultStyle, null, buttonSize, buttonHeight, false, onReject, $composer, 1572864, 299);
                // After the reject button a u3_2 node gets 0.3F through rowScope; without the
                // reject button the same node gets 1.0F. Either way the accept button is the last
                // child of node 6.
                u3_2.a(o3_2.c(rowScope, companion, 0.3F, false, 2, null), $composer, 0);
                $composer.L();
            } else {
                $composer.X(-976314724);
                u3_2.a(o3_2.c(rowScope, companion, 1.0F, false, 2, null), $composer, 0);
                $composer.L();
            }

            float acceptButtonSize = h_2.g(39);
            // Only the accept button gets a modifier, and it carries the SplashAcceptButton tag
            // for test-tag lookups.
            n_2 acceptModifier = TestTagKt.testTag(companion, "SplashAcceptButton");
            String acceptText = acceptButtonText($composer, 0);
            BrandButtonStyle.Solid defaultStyle = (BrandButtonStyle.Solid) BrandButtonStyle.Companion.getDefaultSolid().invoke($composer, zero);
            Brand brand = BrandConstants.brand;
            ii.p_2.g(brand, "CURRENT_BRAND");
            float buttonHeight = brandButtonHeight(brand);
            BrandButtonKt.BrandButton(acceptModifier, false, acceptText, null, defaultStyle, null, acceptButtonSize, buttonHeight, false, onAccept, $composer, 1572870, 298);
            // These close nodes 6, 4, 3 and 0 in that order. With the three earlier T() calls,
            // that makes seven closes for the seven t() calls.
            $composer.T();
            $composer.T();
            $composer.T();
            $composer.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            $composer.C();
        }
        return x_2.a;
    }

    /**
     * Re-entry point for the restart lambda. It ORs bit 1 into the original $changed, passes the
     * result through e4_2.a, and keeps $default, so defaulted parameters are resolved again. The
     * changed argument it receives is not used.
     */
    private static final x_2 restartLegalDisclaimerView(n_2 modifier, boolean doNotShowAgain,
            l_2 onDoNotShowChanged, hi.a_2 onAccept, boolean showRejectButton, hi.a_2 onReject, p_2 legalContent,
            int $changed, int $default, q_2 $composer, int changed) {
        LegalDisclaimerView(modifier, doNotShowAgain, onDoNotShowChanged, onAccept, showRejectButton, onReject, legalContent, $composer, e4_2.a($changed | 1), $default);
        return x_2.a;
    }

    /**
     * Runs inside its own trace section keyed -534324816. The resource string is returned
     * unchanged for every brand except RR.
     */
    private static final String acceptButtonText(q_2 $composer, int $changed) {
        if (g1.s_2.k()) {
            g1.s_2.o(-534324816, $changed, -1, "com.sysalio.driversguide.ui.splash.childScreens.acceptButtonText (LegalDisclaimerView.kt:174)");
        }

        String acceptBtn = e3.g_2.a(R.string.start_disclaimer_btn_accept, $composer, 6);
        Brand brand = BrandConstants.brand;
        // For Brand.RR the text goes through TextUtils2.normalizeBrandName before it is returned.
        if (brand == Brand.RR) {
            acceptBtn = TextUtils2.normalizeBrandName(acceptBtn);
        }

        if (g1.s_2.k()) {
            g1.s_2.n();
        }

        return acceptBtn;
    }

    /**
     * RR maps to 56; BMW, BMWM, BMWi and ALPINA map to 3; MINI and JCW map to 40; each is wrapped
     * by h_2.g. Any other value throws NoWhenBranchMatchedException, so a new Brand constant needs
     * a case here before that brand is shown. A null brand fails in the switch itself with
     * NullPointerException.
     */
    private static final float brandButtonHeight(Brand $this$brandButtonHeight) {
        switch ($this$brandButtonHeight) {
            case RR:
                return h_2.g(56);
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                return h_2.g(3);
            case MINI:
            case JCW:
                return h_2.g(40);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
