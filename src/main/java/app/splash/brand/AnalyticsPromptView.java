/*
 * Shows a privacy acceptance prompt: a themed full-size box, an inner box offset by a top padding,
 * and a card holding a scrollable column of title, subtitle and body text above a row with decline
 * and accept buttons. AnalyticsPrompt works out change bits for its two handlers and fills in
 * default actions. It then loads the texts, with the brand name and short name inserted, and the
 * margins from resources. It hands them through contentLambda to analyticsPromptContent, which
 * builds the card's inside. Afterwards it hands restartLambda to the restart scope so the same
 * handlers and defaultsMask are used again on re-entry.
 */
package app.splash.brand;

import a1.d2_2;
import a1.in;
import a1.z1_2;

import app.compose.support.l_2;
import app.compose.support.n_2;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;

import app.brands.BrandStrings;

import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;

import c0.g0_2;
import c0.h_2;
import c0.l3_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;

import com.mini.driversguide.china.R;

import g1.d0_2;
import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.z4_2;

import hi.a_2;

import ii.p_2;

import j3.a4_2;

import java.util.Locale;

import th.x_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import w.c3_2;
import w.j_2;

import x2.p0_2;

public abstract class AnalyticsPromptView {
    /**
     * Entry point for the restart scope; forwards every argument unchanged to
     * renderAnalyticsPrompt, which re-enters AnalyticsPrompt.
     */
    public static x_2 restartLambda(a_2 declineAction, a_2 acceptAction, int changed, int defaultsMask, q_2 composer,
            int ignoredChanged) {
        return renderAnalyticsPrompt(declineAction, acceptAction, changed, defaultsMask, composer, ignoredChanged);
    }

    /**
     * Bridges the card content lambda to analyticsPromptContent, keeping the texts, margins, theme
     * and handlers captured when the card was built.
     */
    public static x_2 contentLambda(float horizontalMargin, float verticalMargin, String title, BrandTheme theme,
            String subtitle, String body, String declineText, a_2 declineAction, String acceptText,
            a_2 acceptAction, g0_2 cardScope, q_2 composer, int changed) {
        return analyticsPromptContent(horizontalMargin, verticalMargin, title, theme, subtitle, body, declineText,
                declineAction, acceptText, acceptAction, cardScope, composer, changed);
    }

    /**
     * Bit 1 of defaultsMask means the decline handler was not supplied and bit 2 the accept
     * handler. The changed value carries two bits per handler: the 6 slot for decline and the 0x30
     * slot for accept.
     */
    public static final void AnalyticsPrompt(a_2 declineAction, a_2 acceptAction, q_2 composer, int changed,
            int defaultsMask) {
        int dirty = changed;
        q_2 group = composer.r(-1658344207);
        int declineDefault = defaultsMask & 1;
        a_2 onDecline;
        if (declineDefault != 0) {
            dirty = changed | 6;
            onDecline = declineAction;
        } else if ((changed & 6) == 0) {
            onDecline = declineAction;
            dirty = (group.m(declineAction) ? 4 : 2) | changed;
        } else {
            onDecline = declineAction;
        }
        int acceptDefault = defaultsMask & 2;
        a_2 onAccept;
        if (acceptDefault != 0) {
            // A defaulted accept handler marks its slot fully (0x30), like 6 for decline, so no
            // group.m check is made for it.
            dirty |= 0x30;
            onAccept = acceptAction;
        } else if ((changed & 0x30) == 0) {
            onAccept = acceptAction;
            dirty |= group.m(acceptAction) ? 32 : 16;
        } else {
            onAccept = acceptAction;
        }
        // Mask 0x13 keeps bit 1 and the low bit of each handler slot. The expression is false only
        // when that gives 18 (2 | 16), for example changed 0 with both m calls false. In that
        // case, with E returning false, only group.C() runs in the else branch.
        if (group.E((dirty & 0x13) != 18, dirty & 1)) {
            // Missing handlers fall back to remembered no-op actions
            if (declineDefault != 0) {
                // The value read by group.g() is compared to the q_2.a.a() sentinel. Only on a
                // match is a new lambda created and stored with group.M; otherwise the stored one
                // is reused. The accept block repeats this right after, so the two reads happen in
                // a fixed order.
                Object remembered = group.g();
                if (remembered == q_2.a.a()) {
                    remembered = (a_2) () -> defaultDeclineAction();
                    group.M(remembered);
                }
                onDecline = (a_2) remembered;
            }
            if (acceptDefault != 0) {
                Object remembered = group.g();
                if (remembered == q_2.a.a()) {
                    remembered = (a_2) () -> defaultAcceptAction();
                    group.M(remembered);
                }
                onAccept = (a_2) remembered;
            }
            // Trace start and end calls only run when g1.s_2.k() is true, and both use the same
            // key -1658344207 as group.r.
            if (g1.s_2.k()) {
                g1.s_2.o(-1658344207, dirty, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.AnalyticsPromptView (AnalyticsPromptView.kt:40)");
            }
            // The subtitle format gets one argument (brand name); the body format gets two (brand
            // name, then short name), in the order the resource placeholders expect.
            Object[] bodyArgs = new Object[2];
            Object[] subtitleArgs = new Object[1];
            Context context = (Context) group.V(h0_2.c());
            BrandTheme theme = (BrandTheme) group.V(DriversGuideThemeKt.getThemeLocal());
            String title = e3.g_2.a(R.string.privacy_acceptance_title, group, 6);
            // Both brand lookups pass the context read from h0_2.c() with their default-mask
            // arguments (6 and 2), so no explicit brand is given.
            subtitleArgs[0] = BrandStrings.getBrandName$default(context, null, null, 6, null);
            String subtitle = e3.g_2.b(R.string.privacy_acceptance_subtitle, subtitleArgs, group, 6);
            bodyArgs[0] = BrandStrings.getBrandName$default(context, null, null, 6, null);
            bodyArgs[1] = BrandStrings.getBrandShortName$default(context, null, 2, null);
            String body = e3.g_2.b(R.string.privacy_acceptance_body, bodyArgs, group, 6);
            String declineText = e3.g_2.a(R.string.privacy_acceptance_declineButton, group, 6);
            String acceptText = e3.g_2.a(R.string.privacy_acceptance_acceptButton, group, 6);
            // All three margins come from the video migration dimension resources, shared with
            // that screen rather than defined for this prompt.
            float horizontalMargin = e3.e_2.a(R.dimen.video_migration_horizontal_margin, group, 6);
            float verticalMargin = e3.e_2.a(R.dimen.video_migration_vertical_margin, group, 6);
            float topPadding = e3.e_2.a(R.dimen.video_migration_top_padding, group, 6);
            n_2.a_2 modifierCompanion = n_2.a_5;
            // The background uses the theme's background color. The card further down uses the
            // theme's surface color.
            n_2 backgroundModifier = j_2.d(r3_2.f(modifierCompanion, 0.0F, 1, null), theme.getColors().getBackground(),
                    null, 2, null);
            a2.e_2.a_2 alignments = a2.e_2.a;
            // Outer box with the themed background
            p0_2 outerPolicy = c0.q_2.i(alignments.e(), false);
            int outerKeyHash = Long.hashCode(g1.m_2.b(group, 0));
            d0_2 outerLocalMap = group.I();
            n_2 outerMaterialized = l_2.e(group, backgroundModifier);
            z2.g_2.a_2 nodeOps = z2.g_2.l;
            a_2 outerConstructor = nodeOps.b();
            if (group.x() == null) {
                g1.m_2.d();
            }
            // Each group.t() here is balanced by a later group.T(). Whether the constructor runs
            // or group.K() is called depends on group.o().
            group.t();
            if (group.o()) {
                group.c(outerConstructor);
            } else {
                group.K();
            }
            q_2 outerUpdater = i6_2.b(group);
            i6_2.f(outerUpdater, outerPolicy, nodeOps.d());
            i6_2.f(outerUpdater, outerLocalMap, nodeOps.f());
            i6_2.c(outerUpdater, outerKeyHash, nodeOps.c());
            i6_2.d(outerUpdater, nodeOps.a());
            i6_2.f(outerUpdater, outerMaterialized, nodeOps.e());
            c0.w_2 boxScope = c0.w_2.a;
            // Inner box below the top padding that holds the card
            n_2 innerModifier = z2_2.r(r3_2.A(r3_2.h(modifierCompanion, 0.0F, 1, null), null, false, 3, null), 0.0F,
                    topPadding, 0.0F, 0.0F, 13, null);
            p0_2 innerPolicy = c0.q_2.i(alignments.e(), false);
            int innerKeyHash = Long.hashCode(g1.m_2.b(group, 0));
            d0_2 innerLocalMap = group.I();
            n_2 innerMaterialized = l_2.e(group, innerModifier);
            a_2 innerConstructor = nodeOps.b();
            if (group.x() == null) {
                g1.m_2.d();
            }
            group.t();
            if (group.o()) {
                group.c(innerConstructor);
            } else {
                group.K();
            }
            q_2 innerUpdater = i6_2.b(group);
            i6_2.f(innerUpdater, innerPolicy, nodeOps.d());
            i6_2.f(innerUpdater, innerLocalMap, nodeOps.f());
            i6_2.c(innerUpdater, innerKeyHash, nodeOps.c());
            i6_2.d(innerUpdater, nodeOps.a());
            i6_2.f(innerUpdater, innerMaterialized, nodeOps.e());
            // Copies the handlers into locals that are not reassigned, because the card lambda
            // captures them and Java requires effectively final captures.
            a_2 declineHandler = onDecline;
            a_2 acceptHandler = onAccept;
            // The card gets horizontal and then vertical padding and surface-colored card colors.
            // Its content lambda uses key 1677425391, the same key analyticsPromptContent traces
            // with.
            d2_2.c(z2_2.p(z2_2.p(modifierCompanion, horizontalMargin, 0.0F, 2, null), 0.0F, verticalMargin, 1, null),
                    null, z1_2.a.b(theme.getColors().getSurface(), 0L, 0L, 0L, group, z1_2.b << 12, 14), null, null,
                    s1.m_2.d(1677425391, true,
                    (hi.q_2) (cardScope, cardComposer, cardChanged) -> contentLambda(horizontalMargin, verticalMargin,
                    title, theme, subtitle, body, declineText, declineHandler, acceptText, acceptHandler,
                    (g0_2) cardScope, (q_2) cardComposer, (Integer) cardChanged), group, 54), group, 196608, 26);
            // Two T() calls close the inner box first, then the outer one, matching the two t()
            // calls above.
            group.T();
            group.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            group.C();
        }
        // The restart lambda captures the original changed and defaultsMask, not dirty. That way
        // default handling and slot checks run again from the caller's values.
        z4_2 restartScope = group.z();
        if (restartScope != null) {
            a_2 restartDecline = onDecline;
            a_2 restartAccept = onAccept;
            // The locals again satisfy Java's capture rule, since onDecline and onAccept are
            // reassigned above.
            restartScope.a((restartComposer, restartChanged) -> restartLambda(restartDecline, restartAccept, changed,
                    defaultsMask, (q_2) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * Default decline handler; does nothing and returns x_2.a.
     */
    private static final x_2 defaultDeclineAction() {
        return x_2.a;
    }

    /**
     * Sets bit 0 of the original changed, passes it through e4_2.a and re-runs AnalyticsPrompt.
     * The last parameter is not read.
     */
    private static final x_2 renderAnalyticsPrompt(a_2 declineAction, a_2 acceptAction, int changed,
            int defaultsMask, q_2 composer, int ignoredChanged) {
        AnalyticsPrompt(declineAction, acceptAction, composer, e4_2.a(changed | 1), defaultsMask);
        return x_2.a;
    }

    private static final x_2 defaultAcceptAction() {
        return x_2.a;
    }

    /**
     * Builds the card inside. An outer column holds a scrollable column (title, subtitle, body)
     * and then the button row. Nodes are opened with t() and closed with T() in nested order.
     */
    private static final x_2 analyticsPromptContent(float horizontalMargin, float verticalMargin, String title,
            BrandTheme theme, String subtitle, String body, String declineText, a_2 declineAction, String acceptText,
            a_2 acceptAction, g0_2 $this$Card, q_2 composer, int changed) {
        Integer noChanges = 0;
        p_2.h($this$Card, "$this$Card");
        // Mask 0x11 keeps bit 0 and the low bit of the card scope slot. The body is skipped only
        // when the result equals 16.
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (g1.s_2.k()) {
                g1.s_2.o(1677425391, changed, -1,
                        "com.sysalio.driversguide.ui.splash.childScreens.AnalyticsPromptView.<anonymous>.<anonymous>.<anonymous> (AnalyticsPromptView.kt:89)");
            }
            n_2.a_2 modifierCompanion = n_2.a_5;
            // The outer column fills the width and is inset horizontally by horizontalMargin.
            n_2 columnModifier = z2_2.p(r3_2.h(modifierCompanion, 0.0F, 1, null), horizontalMargin, 0.0F, 2, null);
            a2.e_2.a_2 alignments = a2.e_2.a;
            a2.e_2.b_2 columnAlignment = alignments.g();
            h_2 arrangements = h_2.a;
            // Outer column holding the texts and the button row
            p0_2 columnPolicy = c0.d0_2.a(arrangements.h(), columnAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            d0_2 columnLocalMap = composer.I();
            n_2 columnMaterialized = l_2.e(composer, columnModifier);
            z2.g_2.a_2 nodeOps = z2.g_2.l;
            a_2 columnConstructor = nodeOps.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(columnConstructor);
            } else {
                composer.K();
            }
            q_2 columnUpdater = i6_2.b(composer);
            i6_2.f(columnUpdater, columnPolicy, nodeOps.d());
            i6_2.f(columnUpdater, columnLocalMap, nodeOps.f());
            i6_2.c(columnUpdater, columnKeyHash, nodeOps.c());
            i6_2.d(columnUpdater, nodeOps.a());
            i6_2.f(columnUpdater, columnMaterialized, nodeOps.e());
            c0.h0_2 columnScope = c0.h0_2.a;
            // Vertically scrollable column for the texts
            n_2 scrollModifier = c3_2.g(r3_2.h(modifierCompanion, 0.0F, 1, null), c3_2.b(0, composer, 0, 1), false,
                    null, false, 14, null);
            a2.e_2.b_2 scrollAlignment = alignments.g();
            p0_2 scrollPolicy = c0.d0_2.a(arrangements.h(), scrollAlignment, composer, 48);
            int scrollKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            d0_2 scrollLocalMap = composer.I();
            n_2 scrollMaterialized = l_2.e(composer, scrollModifier);
            a_2 scrollConstructor = nodeOps.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(scrollConstructor);
            } else {
                composer.K();
            }
            q_2 scrollUpdater = i6_2.b(composer);
            i6_2.f(scrollUpdater, scrollPolicy, nodeOps.d());
            i6_2.f(scrollUpdater, scrollLocalMap, nodeOps.f());
            i6_2.c(scrollUpdater, scrollKeyHash, nodeOps.c());
            i6_2.d(scrollUpdater, nodeOps.a());
            i6_2.f(scrollUpdater, scrollMaterialized, nodeOps.e());
            // Locale.ROOT keeps the upper-casing independent of the device locale, for example
            // avoiding locale-specific letter mappings.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            p_2.g(upperTitle, "toUpperCase(...)");
            a4_2 titleStyle = theme.getCustomBrandTypography().getHeadline();
            long titleColor = theme.getColors().getOnSurface();
            in.j(upperTitle, z2_2.r(r3_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, horizontalMargin, 0.0F, 0.0F, 13,
                    null), titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 0, 0, 131064);
            long subtitleColor = theme.getColors().getOnSurface();
            a4_2 subtitleStyle = theme.getBodyTypography().getBodyLarge();
            in.j(subtitle, z2_2.r(modifierCompanion, 0.0F, verticalMargin, 0.0F, 0.0F, 13, null), subtitleColor, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0,
                    131064);
            long bodyColor = theme.getColors().getOnSurface();
            a4_2 bodyStyle = theme.getBodyTypography().getBodyLarge();
            in.j(body, z2_2.r(modifierCompanion, 0.0F, verticalMargin, 0.0F, 0.0F, 13, null), bodyColor, null, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131064);
            // Closes the scrollable text column before the button row is opened, so the row stays
            // outside the scrolling area.
            composer.T();
            // Row with the decline and accept buttons
            n_2 rowModifier = z2_2.r(r3_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, verticalMargin, 0.0F,
                    horizontalMargin, 5, null);
            // The same spacing value of 8 goes both into the row's arrangement and into the spacer
            // between the buttons.
            float buttonSpacing = 8;
            p0_2 rowPolicy = l3_2.b(arrangements.o(v3.h_2.g(buttonSpacing)), alignments.l(), composer, 6);
            int rowKeyHash = Long.hashCode(g1.m_2.b(composer, 0));
            d0_2 rowLocalMap = composer.I();
            n_2 rowMaterialized = l_2.e(composer, rowModifier);
            a_2 rowConstructor = nodeOps.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            composer.t();
            if (composer.o()) {
                composer.c(rowConstructor);
            } else {
                composer.K();
            }
            q_2 rowUpdater = i6_2.b(composer);
            i6_2.f(rowUpdater, rowPolicy, nodeOps.d());
            i6_2.f(rowUpdater, rowLocalMap, nodeOps.f());
            i6_2.c(rowUpdater, rowKeyHash, nodeOps.c());
            i6_2.d(rowUpdater, nodeOps.a());
            i6_2.f(rowUpdater, rowMaterialized, nodeOps.e());
            p3_2 rowScope = p3_2.a;
            // Both buttons get the same o3_2.c modifier with 1.0F, so they are built identically
            // apart from their text and handler.
            n_2 declineModifier = o3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            float buttonHeight = 34;
            float declineHeight = v3.h_2.g(buttonHeight);
            BrandButtonStyle.Companion buttonStyles = BrandButtonStyle.Companion;
            // Decline comes first in the row, and both buttons share height 34 and the default
            // solid style, invoked with a zero changed value.
            BrandButtonKt.BrandButton(declineModifier, false, declineText, null,
                    (BrandButtonStyle.Solid) buttonStyles.getDefaultSolid().invoke(composer, noChanges), null,
                    declineHeight, 0.0F, false, declineAction, composer, 1572864, 426);
            // Spacer placed between the two buttons, sized from buttonSpacing.
            u3_2.a(r3_2.r(modifierCompanion, v3.h_2.g(buttonSpacing)), composer, 6);
            n_2 acceptModifier = o3_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
            float acceptHeight = v3.h_2.g(buttonHeight);
            BrandButtonKt.BrandButton(acceptModifier, false, acceptText, null,
                    (BrandButtonStyle.Solid) buttonStyles.getDefaultSolid().invoke(composer, noChanges), null,
                    acceptHeight, 0.0F, false, acceptAction, composer, 1572864, 426);
            // Closes the row first and then the outer column. This leaves the t()/T() calls in
            // this method balanced at three each.
            composer.T();
            composer.T();
            if (g1.s_2.k()) {
                g1.s_2.n();
            }
        } else {
            composer.C();
        }
        // Returns x_2.a whether the body ran or was skipped.
        return x_2.a;
    }
}
