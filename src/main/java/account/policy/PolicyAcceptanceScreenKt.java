/*
 * Builds the policy acceptance screen as a set of restartable composable functions.
 * PolicyAcceptanceScreen checks its inputs, caches the reject action, and passes a top bar slot
 * and a content slot to pi_2.l on the theme background. The top bar slot reaches
 * PolicyAcceptanceTopBar through PolicyAcceptancePreview, and its close icon runs
 * onPolicyRejected, the same action bound to back navigation. The content slot,
 * PolicyAcceptanceContent, lays out a checkbox row holding the policy title, the rich policy text
 * and an info icon, then an OK button whose bottom spacing depends on the current brand. Each
 * restartable function packs per-parameter change bits, skips its body when nothing changed, and
 * registers a render method that re-enters it with the same arguments.
 */
package account.policy;

import a1.e8_2;
import a1.i8_2;
import a1.in;
import a1.j2_2;
import a1.oo;
import a1.pi_2;
import a1.r2_2;
import a1.ro;
import a1.t0_2;

import app.compose.support.n_2;

import c.h_2;

import c0.c3_2;
import c0.d0_2;
import c0.g0_2;
import c0.h0_2;
import c0.l3_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;
import components.RichTextKt;

import app.di2.BrandConstants;

import consent.text.PrivacyPolicy;

import app.ui.drawable.d_2;

import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import hi.l_2;

import ii.p_2;

import j3.a4_2;

import kotlin.NoWhenBranchMatchedException;

import l2.c_2;

import s1.m_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import w.r1_2;

import z2.g_2;

public abstract class PolicyAcceptanceScreenKt {

    /**
     * Wraps the callback in a lambda that returns th.x_2.a, so it fits the hi.a_2 slot that is
     * cached in the composer; the two helpers below do the same for the checkbox and details
     * callbacks.
     */
    private static final th.x_2 runRejectAction(hi.a_2 onPolicyRejected) {
        onPolicyRejected.a();
        return th.x_2.a;
    }

    private static final th.x_2 dispatchCheckboxToggled(l_2 onPolicyCheckboxToggled, boolean checked) {
        onPolicyCheckboxToggled.c(checked);
        return th.x_2.a;
    }

    private static final th.x_2 runDetailsAction(hi.a_2 onNavigateToPolicyDetailsScreen) {
        onNavigateToPolicyDetailsScreen.a();
        return th.x_2.a;
    }

    /**
     * changed packs three bits per parameter, starting at bit 1. The masks are 6 for modifier, 48
     * for privacyPolicy, 384 for viewState, and so on up to 1572864 for onPolicyRejected. Bit 0 of
     * defaults marks the modifier as omitted.
     */
    public static final void PolicyAcceptanceScreen(n_2 modifier, PrivacyPolicy privacyPolicy, PolicyAcceptanceViewState viewState, l_2 onPolicyCheckboxToggled, hi.a_2 onNavigateToPolicyDetailsScreen, hi.a_2 onPolicyAccepted, hi.a_2 onPolicyRejected, q_2 composer, int changed, int defaults) {
        int dirty = changed;
        Object rejectAction;
        p_2.h(privacyPolicy, "privacyPolicy");
        p_2.h(viewState, "viewState");
        p_2.h(onPolicyCheckboxToggled, "onPolicyCheckboxToggled");
        p_2.h(onNavigateToPolicyDetailsScreen, "onNavigateToPolicyDetailsScreen");
        p_2.h(onPolicyAccepted, "onPolicyAccepted");
        p_2.h(onPolicyRejected, "onPolicyRejected");
        // The key -407442697 is also passed to the s_2.o trace call below, which ties both calls
        // to this function.
        q_2 screenComposer = composer.r(-407442697);
        int defaultModifier = defaults & 1;
        n_2 currentModifier;
        // An omitted modifier is marked as settled with 6 and is replaced by n_2.a_5 once the body
        // runs.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (screenComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The other six parameters repeat that test, each three bits higher: 32, 256, 2048, 16384,
        // 131072 and 1048576 mean changed, and half of each means the same.
        if ((changed & 48) == 0) {
            dirty |= screenComposer.m(privacyPolicy) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= screenComposer.W(viewState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= screenComposer.m(onPolicyCheckboxToggled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= screenComposer.m(onNavigateToPolicyDetailsScreen) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= screenComposer.m(onPolicyAccepted) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= screenComposer.m(onPolicyRejected) ? 1048576 : 524288;
        }
        // 599186 is the sum of every lower code (2+16+128+1024+8192+65536+524288). The masked
        // value equals it only when all seven parameters report the same and bit 0 is clear, and
        // in that case the body is skipped.
        if (screenComposer.E((599187 & dirty) != 599186, dirty & 1)) {
            currentModifier = defaultModifier != 0 ? n_2.a_5 : currentModifier;
            if (s_2.k()) {
                s_2.o(-407442697, dirty, -1, "com.sysalio.driversguide.ui.account.policy.PolicyAcceptanceScreen (PolicyAcceptanceScreen.kt:50)");
            }
            BrandTheme brandTheme = (BrandTheme) screenComposer.V(DriversGuideThemeKt.getThemeLocal());
            // 3670016 isolates the onPolicyRejected slot, so the cached reject action is rebuilt
            // only when that slot holds 1048576 or when the cache holds the q_2.a.a() sentinel.
            boolean invalid = (3670016 & dirty) == 1048576;
            Object cachedRejectAction = screenComposer.g();
            if (!invalid && cachedRejectAction != q_2.a.a()) {
                rejectAction = cachedRejectAction;
            } else {
                rejectAction = (hi.a_2) () -> runRejectAction(onPolicyRejected);
                screenComposer.M(rejectAction);
            }
            // Back navigation rejects the policy.
            h_2.g(false, (hi.a_2) rejectAction, screenComposer, 0, 1);
            // currentModifier is assigned more than once, so Java cannot capture it in a lambda;
            // this single-assignment copy can be captured by the content slot.
            n_2 contentModifier = currentModifier;
            // The first lambda fills the top bar slot with the close-to-reject bar. The second
            // receives innerPadding from pi_2.l and forwards it, together with every callback and
            // the theme, into PolicyAcceptanceContent.
            pi_2.l(null, m_2.d(1403485371, true, (hi.p_2) (topBarComposer, topBarChanged) -> PolicyAcceptancePreview(onPolicyRejected, (q_2) topBarComposer, (Integer) topBarChanged), screenComposer, 54), null, null, null, 0, brandTheme.getColors().getBackground(), 0L, null, m_2.d(30080838, true, (hi.q_2) (innerPadding, contentComposer, contentChanged) -> PolicyAcceptanceContent(contentModifier, viewState, brandTheme, onPolicyAccepted, onPolicyCheckboxToggled, onNavigateToPolicyDetailsScreen, privacyPolicy, (c3_2) innerPadding, (q_2) contentComposer, (Integer) contentChanged), screenComposer, 54), screenComposer, 805306416, 445);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // This path is reached only by the skip test above. It leaves the earlier content in
            // place.
            screenComposer.C();
        }
        // The restart lambda calls renderPolicyAcceptanceScreen with the original changed and
        // defaults values, so the slot decisions above are made again on re-entry.
        z4_2 updateScope = screenComposer.z();
        if (updateScope != null) {
            n_2 restartModifier = currentModifier;
            updateScope.a((restartComposer, force) -> renderPolicyAcceptanceScreen(restartModifier, privacyPolicy, viewState, onPolicyCheckboxToggled, onNavigateToPolicyDetailsScreen, onPolicyAccepted, onPolicyRejected, changed, defaults, (q_2) restartComposer, (Integer) force));
        }
    }

    /**
     * Builds a nested tree of column, then row, then text column. Each node is opened with t() and
     * closed with T() in reverse order of opening. Only innerPadding takes part in the skip test
     * here, and the other arguments come from the enclosing capture.
     */
    private static final th.x_2 PolicyAcceptanceContent(n_2 modifier, PolicyAcceptanceViewState viewState, BrandTheme brandTheme, hi.a_2 onPolicyAccepted, l_2 onPolicyCheckboxToggled, hi.a_2 onNavigateToPolicyDetailsScreen, PrivacyPolicy privacyPolicy, c3_2 innerPadding, q_2 composer, int changed) {
        int dirty;
        p_2.h(innerPadding, "innerPadding");
        // Only slot 1 (mask 6) is tested. With 18 in the skip test, the body is skipped when
        // innerPadding reports the same code 2, which sets bit 1 under mask 19, and bit 0 is
        // clear.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(innerPadding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.E((dirty & 19) != 18, dirty & 1)) {
            if (s_2.k()) {
                s_2.o(30080838, dirty, -1, "com.sysalio.driversguide.ui.account.policy.PolicyAcceptanceScreen.<anonymous> (PolicyAcceptanceScreen.kt:69)");
            }
            // padded chains the caller's modifier with innerPadding, followed by a value of 24
            // passed with mask 2.
            n_2 padded = z2_2.p(z2_2.l(r3_2.h(modifier, 0.0f, 1, null), innerPadding), v3.h_2.g(24), 0.0f, 2, null);
            c0.h_2 arrangement = c0.h_2.a;
            c0.h_2.m_2 verticalArrangement = arrangement.h();
            a2.e_2.a_2 alignment = a2.e_2.a;
            x2.p0_2 columnPolicy = d0_2.a(verticalArrangement, alignment.k(), composer, 0);
            int columnKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 columnLocals = composer.I();
            n_2 columnModifier = a2.l_2.e(composer, padded);
            g_2.a_2 columnNode = g_2.l;
            hi.a_2 columnFactory = columnNode.b();
            // The same node-building sequence repeats for each container. x() is checked first.
            // Then c(factory) runs when o() is true, and K() runs otherwise. After that the
            // updater writes the measure policy, locals, key hash and modifier in a fixed order.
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
            i6_2.f(columnUpdater, columnPolicy, columnNode.d());
            i6_2.f(columnUpdater, columnLocals, columnNode.f());
            i6_2.c(columnUpdater, columnKeyHash, columnNode.c());
            i6_2.d(columnUpdater, columnNode.a());
            i6_2.f(columnUpdater, columnModifier, columnNode.e());
            h0_2 columnScopeInstance = h0_2.a;
            // depictToggleButton passes 36 in the second position, with mask 13 marking the other
            // three values as defaults.
            n_2 depictToggleButton = z2_2.r(r3_2.h(n_2.a_5, 0.0f, 1, null), 0.0f, v3.h_2.g(36), 0.0f, 0.0f, 13, null);
            x2.p0_2 rowPolicy = l3_2.b(arrangement.d(), alignment.i(), composer, 54);
            int rowKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 rowLocals = composer.I();
            n_2 rowModifier = a2.l_2.e(composer, depictToggleButton);
            g_2.a_2 rowNode = g_2.l;
            hi.a_2 rowFactory = rowNode.b();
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
            i6_2.f(rowUpdater, rowPolicy, rowNode.d());
            i6_2.f(rowUpdater, rowLocals, rowNode.f());
            i6_2.c(rowUpdater, rowKeyHash, rowNode.c());
            i6_2.d(rowUpdater, rowNode.a());
            i6_2.f(rowUpdater, rowModifier, rowNode.e());
            p3_2 rowScope = p3_2.a;
            // The checkbox state comes straight from viewState. Toggling does not change it here;
            // it only reports the new value through onPolicyCheckboxToggled.
            boolean checked = viewState.getCheckboxChecked();
            boolean toggleChanged = composer.W(onPolicyCheckboxToggled);
            Object toggleAction = composer.g();
            // The toggle lambda is rebuilt only when the callback reports a change or the cache
            // holds the sentinel, so an unchanged callback keeps the same lambda instance.
            if (toggleChanged || toggleAction == q_2.a.a()) {
                toggleAction = (l_2) value -> dispatchCheckboxToggled(onPolicyCheckboxToggled, (Boolean) value);
                composer.M(toggleAction);
            }
            // The checkbox gets the cached toggleAction and colors built from the brand's checked,
            // unchecked and checkmark colors.
            r2_2.h(checked, (l_2) toggleAction, null, false, j2_2.a.b(brandTheme.getBrandColors().getCheckboxChecked(), brandTheme.getBrandColors().getCheckboxUnchecked(), brandTheme.getBrandColors().getCheckmark(), 0L, 0L, 0L, composer, j2_2.c << 18, 56), null, composer, 0, 44);
            // weighted gives the text column a weight of 1.0 in the row, which places it between
            // the checkbox and the info icon.
            n_2 weighted = o3_2.c(rowScope, n_2.a_5, 1.0f, false, 2, null);
            x2.p0_2 textColumnPolicy = d0_2.a(arrangement.h(), alignment.k(), composer, 0);
            int textColumnKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 textColumnLocals = composer.I();
            n_2 textColumnModifier = a2.l_2.e(composer, weighted);
            g_2.a_2 textColumnNode = g_2.l;
            hi.a_2 textColumnFactory = textColumnNode.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(textColumnFactory);
            } else {
                composer.K();
            }
            q_2 textColumnUpdater = i6_2.b(composer);
            i6_2.f(textColumnUpdater, textColumnPolicy, textColumnNode.d());
            i6_2.f(textColumnUpdater, textColumnLocals, textColumnNode.f());
            i6_2.c(textColumnUpdater, textColumnKeyHash, textColumnNode.c());
            i6_2.d(textColumnUpdater, textColumnNode.a());
            i6_2.f(textColumnUpdater, textColumnModifier, textColumnNode.e());
            // The title uses the privacy_policy string resource, the primary text color and the
            // brand title typography.
            in.j(e3.g_2.a(R.string.privacy_policy, composer, 6), null, brandTheme.getColors().getTextPrimary(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, brandTheme.getCustomBrandTypography().getTitle(), composer, 0, 0, 131066);
            long policyTextColor = brandTheme.getColors().getTextSecondary();
            a4_2 policyTextStyle = brandTheme.getCustomBrandTypography().getBody();
            // The policy body is rendered from privacyPolicy.getText() with the secondary text
            // color and the body typography.
            RichTextKt.RichText(null, privacyPolicy.getText(), policyTextColor, 0L, policyTextStyle, 0, composer, 0, 41);
            // This T() closes the text column, so the info icon that follows becomes a sibling in
            // the row and is not placed under the text.
            composer.T();
            // iconModifier fixes the info icon at 44, and the click handler plus a 12 value are
            // chained onto it below.
            n_2 iconModifier = r3_2.r(n_2.a_5, v3.h_2.g(44));
            boolean detailsChanged = composer.W(onNavigateToPolicyDetailsScreen);
            Object detailsAction = composer.g();
            // The details lambda is cached the same way as the toggle lambda and is rebuilt only
            // when onNavigateToPolicyDetailsScreen reports a change.
            if (detailsChanged || detailsAction == q_2.a.a()) {
                detailsAction = (hi.a_2) () -> runDetailsAction(onNavigateToPolicyDetailsScreen);
                composer.M(detailsAction);
            }
            r1_2.c(d_2.c(R.drawable.icon_info, composer, 6), null, z2_2.n(w.h0_2.r(iconModifier, false, null, null, null, (hi.a_2) detailsAction, 15, null), v3.h_2.g(12)), null, null, 0.0f, h2.j0_2.a_2.b(h2.j0_2.b, brandTheme.getColors().getTextPrimary(), 0, 2, null), composer, c_2.t | 48, 56);
            // The second T() closes the row and the third closes the outer column, matching the
            // three t() calls in reverse order.
            composer.T();
            // This element gets a weight of 1.0 in the column scope, so it takes the column's
            // remaining space ahead of the button.
            u3_2.a(g0_2.c(columnScopeInstance, n_2.a_5, 1.0f, false, 2, null), composer, 0);
            // btnModifier passes 28 in the fourth position, with mask 7 marking the first three
            // values as defaults.
            n_2 btnModifier = z2_2.r(r3_2.h(n_2.a_5, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, v3.h_2.g(28), 7, null);
            boolean okEnabled = viewState.getOkButtonEnabled();
            String okLabel = e3.g_2.a(R.string.btn_label_ok, composer, 6);
            BrandButtonStyle.Solid solid = (BrandButtonStyle.Solid) BrandButtonStyle.Companion.getDefaultSolid().invoke(composer, 0);
            // CURRENT_BRAND is checked for null by p_2.g before brandBottomSpacing switches on it.
            Brand currentBrand = BrandConstants.CURRENT_BRAND;
            p_2.g(currentBrand, "CURRENT_BRAND");
            // onPolicyAccepted is passed through without wrapping. Whether the button can be
            // pressed depends only on viewState.getOkButtonEnabled().
            BrandButtonKt.BrandButton(btnModifier, okEnabled, okLabel, null, solid, h2.i0_2.h(brandTheme.getBrandColors().getButtonContainer()), 0.0f, brandBottomSpacing(currentBrand), false, onPolicyAccepted, composer, 6, 328);
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return th.x_2.a;
    }

    private static final th.x_2 renderPolicyAcceptanceScreen(n_2 modifier, PrivacyPolicy privacyPolicy, PolicyAcceptanceViewState viewState, l_2 onPolicyCheckboxToggled, hi.a_2 onNavigateToPolicyDetailsScreen, hi.a_2 onPolicyAccepted, hi.a_2 onPolicyRejected, int changed, int defaults, q_2 composer, int force) {
        // Setting bit 0 of changed before e4_2.a changes the second argument of the E() skip test
        // when the function re-enters.
        PolicyAcceptanceScreen(modifier, privacyPolicy, viewState, onPolicyCheckboxToggled, onNavigateToPolicyDetailsScreen, onPolicyAccepted, onPolicyRejected, composer, e4_2.a(changed | 1), defaults);
        return th.x_2.a;
    }

    /**
     * Fills the top bar slot. Passing defaults of 1 lets PolicyAcceptanceTopBar replace the
     * modifier, while onPolicyRejected is still used as the close action.
     */
    private static final th.x_2 PolicyAcceptancePreview(hi.a_2 onPolicyRejected, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1403485371, changed, -1, "com.sysalio.driversguide.ui.account.policy.PolicyAcceptanceScreen.<anonymous> (PolicyAcceptanceScreen.kt:63)");
            }
            PolicyAcceptanceTopBar(null, onPolicyRejected, composer, 0, 1);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return th.x_2.a;
    }

    /**
     * Bit 0 of defaults selects n_2.a_5 for the modifier, and bit 1 replaces onNavigateBack with a
     * cached no-op. With defaults 1, as in the call from PolicyAcceptancePreview, only the
     * modifier is replaced.
     */
    private static final void PolicyAcceptanceTopBar(n_2 modifier, hi.a_2 onNavigateBack, q_2 composer, int changed, int defaults) {
        q_2 barComposer = composer.r(-1041686469);
        int defaultNavigateBack = defaults & 2;
        int dirty;
        hi.a_2 navigateBack;
        if (defaultNavigateBack != 0) {
            dirty = changed | 48;
            navigateBack = onNavigateBack;
        } else if ((changed & 48) == 0) {
            navigateBack = onNavigateBack;
            dirty = changed | (barComposer.m(onNavigateBack) ? 32 : 16);
        } else {
            navigateBack = onNavigateBack;
            dirty = changed;
        }
        n_2 currentModifier;
        // 17 covers bit 0 and the slot-1 codes. The body is skipped when onNavigateBack reports
        // the same code 16 and bit 0 is clear.
        if (barComposer.E((dirty & 17) != 16, dirty & 1)) {
            currentModifier = (defaults & 1) != 0 ? n_2.a_5 : modifier;
            if (defaultNavigateBack != 0) {
                // The no-op lambda is stored once and reused, so a bar with no close action keeps
                // the same lambda across recompositions.
                Object noOpAction = barComposer.g();
                if (noOpAction == q_2.a.a()) {
                    noOpAction = (hi.a_2) () -> doNothing();
                    barComposer.M(noOpAction);
                }
                navigateBack = (hi.a_2) noOpAction;
            }
            if (s_2.k()) {
                s_2.o(-1041686469, dirty, -1, "com.sysalio.driversguide.ui.account.policy.PolicyAcceptanceTopBar (PolicyAcceptanceScreen.kt:162)");
            }
            BrandTheme brandTheme = (BrandTheme) barComposer.V(DriversGuideThemeKt.getThemeLocal());
            hi.a_2 closeAction = navigateBack;
            // The bar colors take the theme background, and every other color argument is left at
            // its default through mask 62.
            oo topBarColors = ro.a.n(brandTheme.getColors().getBackground(), 0L, 0L, 0L, 0L, 0L, barComposer, ro.l << 18, 62);
            // The title comes from PolicyAcceptanceComposables.INSTANCE.getPlaceholderContent(),
            // and the close row is passed as the third slot, capturing closeAction and the theme.
            t0_2.S(PolicyAcceptanceComposables.INSTANCE.getPlaceholderContent(), null, m_2.d(595156277, true, (hi.p_2) (contentComposer, contentChanged) -> PolicyAcceptanceTopBarContent(closeAction, brandTheme, (q_2) contentComposer, (Integer) contentChanged), barComposer, 54), null, 0.0f, null, topBarColors, null, null, barComposer, 390, 442);
            if (s_2.k()) {
                s_2.n();
            }
            // navigateBack is written back so that the restart lambda below captures the no-op
            // when the defaults put it in place.
            navigateBack = closeAction;
        } else {
            barComposer.C();
            currentModifier = modifier;
        }
        z4_2 updateScope = barComposer.z();
        if (updateScope != null) {
            n_2 restartModifier = currentModifier;
            hi.a_2 restartNavigateBack = navigateBack;
            // The restart lambda captures the resolved modifier and close action but passes the
            // original changed and defaults values.
            updateScope.a((restartComposer, force) -> renderPolicyAcceptanceTopBar(restartModifier, restartNavigateBack, changed, defaults, (q_2) restartComposer, (Integer) force));
        }
    }

    private static final th.x_2 doNothing() {
        return th.x_2.a;
    }

    private static final th.x_2 PolicyAcceptanceTopBarContent(hi.a_2 onNavigateBack, BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(595156277, changed, -1, "com.sysalio.driversguide.ui.account.policy.PolicyAcceptanceTopBar.<anonymous> (PolicyAcceptanceScreen.kt:172)");
            }
            p3_2 rowScope = p3_2.a;
            c0.h_2 arrangement = c0.h_2.a;
            x2.p0_2 rowPolicy = l3_2.b(arrangement.g(), a2.e_2.a.l(), composer, 6);
            int rowKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 rowLocals = composer.I();
            n_2 rowModifier = a2.l_2.e(composer, n_2.a_5);
            g_2.a_2 rowNode = g_2.l;
            hi.a_2 rowFactory = rowNode.b();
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
            i6_2.f(rowUpdater, rowPolicy, rowNode.d());
            i6_2.f(rowUpdater, rowLocals, rowNode.f());
            i6_2.c(rowUpdater, rowKeyHash, rowNode.c());
            i6_2.d(rowUpdater, rowNode.a());
            i6_2.f(rowUpdater, rowModifier, rowNode.e());
            // e8_2.q receives onNavigateBack as its action. Its content is the close icon, built
            // as a separate restartable lambda with its own key.
            e8_2.q(onNavigateBack, id.a_2.g(n_2.a_5), false, null, null, null, m_2.d(1191994867, true, (hi.p_2) (iconComposer, iconChanged) -> TopBarCloseIcon(brandTheme, (q_2) iconComposer, (Integer) iconChanged), composer, 54), composer, 1572864, 60);
            composer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return th.x_2.a;
    }

    private static final th.x_2 TopBarCloseIcon(BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1191994867, changed, -1, "com.sysalio.driversguide.ui.account.policy.PolicyAcceptanceTopBar.<anonymous>.<anonymous>.<anonymous> (PolicyAcceptanceScreen.kt:179)");
            }
            // Draws icon_close tinted with the theme's secondary text color.
            i8_2.d(d_2.c(R.drawable.icon_close, composer, 6), null, null, brandTheme.getColors().getTextSecondary(), composer, c_2.t | 48, 4);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return th.x_2.a;
    }

    private static final th.x_2 renderPolicyAcceptanceTopBar(n_2 modifier, hi.a_2 onNavigateBack, int changed, int defaults, q_2 composer, int force) {
        PolicyAcceptanceTopBar(modifier, onNavigateBack, composer, e4_2.a(changed | 1), defaults);
        return th.x_2.a;
    }

    /**
     * Returns a spacing value for each brand: 3 for BMW, BMWM, BMWi and ALPINA, and 56 for MINI,
     * JCW and RR. Any other constant throws NoWhenBranchMatchedException. A null brand throws
     * NullPointerException when the switch runs.
     */
    private static final float brandBottomSpacing(Brand brand) {
        switch (brand) {
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                return v3.h_2.g(3);
            case MINI:
            case JCW:
                return v3.h_2.g(56);
            case RR:
                return v3.h_2.g(56);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
