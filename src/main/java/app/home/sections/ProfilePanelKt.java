/*
 * Emits a column showing the first and last name and the email held in imprintMainScreenState,
 * then a button whose click sends ImprintEvent.OpenMyProfile through onEvent. Text styles and
 * button colors come from the BrandTheme read at the start, and one button argument from the
 * current brand. The button body is a separate keyed lambda that shows the account string. As in
 * the group panel, recompose re-enters showProfile through the update scope.
 */
package app.home.sections;

import androidx.compose.material3.TextKt;
import a1.q1_2;
import a1.x1_2;

import app.compose.support.e_2;
import app.compose.support.n_2;

import c0.d0_2;
import c0.h0_2;
import c0.o3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;

import app.info.InfoGroupItem;
import app.info.InfoItems;
import app.info.InfoMainScreenState;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.di2.BrandConstants;

import app.imprint.navigation.ImprintEvent;

import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import hi.a_2;
import hi.l_2;

import ii.p_2;

import j0.i_2;

import j3.a4_2;

import th.x_2;

import w.j_2;

import x2.p0_2;

import z2.g_2;

public abstract class ProfilePanelKt {
    /**
     * Called by the button-content lambda after it casts its arguments; returns
     * accountButtonContent's result.
     */
    public static x_2 accountButtonLambda(BrandTheme theme, o3_2 scope, q_2 composer, int changed) {
        return accountButtonContent(theme, scope, composer, changed);
    }

    public static x_2 recomposeLambda(n_2 modifier, InfoGroupItem.GroupItem item,
            InfoMainScreenState imprintMainScreenState, l_2 onEvent, int changed, int defaults, q_2 composer,
            int force) {
        return recompose(modifier, item, imprintMainScreenState, onEvent, changed, defaults, composer, force);
    }

    /**
     * Only the imprintMainScreenState pair (mask 0x180, filled with 256 or 128) and the onEvent
     * pair (mask 0xc00, 2048 or 1024) are completed from restartComposer.m, and only when the
     * caller left that pair at zero.
     */
    public static final void showProfile(n_2 modifier, InfoGroupItem.GroupItem item,
            InfoMainScreenState imprintMainScreenState, l_2 onEvent, q_2 composer, int changed, int defaults) {
        int dirty = changed;
        p_2.h(item, "item");
        p_2.h(imprintMainScreenState, "imprintMainScreenState");
        p_2.h(onEvent, "onEvent");
        q_2 restartComposer = composer.r(158068743);
        if ((changed & 0x180) == 0) {
            dirty = (restartComposer.m(imprintMainScreenState) ? 256 : 128) | changed;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.m(onEvent) ? 2048 : 1024;
        }
        n_2 currentModifier;
        // 0x481 is 1153 and 1152 is 1024 + 128, so E's first argument is false only when both
        // pairs hold their low value and bit 0 is clear; changed 0 with both m calls false gives
        // dirty 1152.
        if (restartComposer.E((dirty & 0x481) != 1152, dirty & 1)) {
            // defaults bit 0 picks n_2.a_5; on the skipped branch currentModifier stays the
            // caller's modifier, and whichever value results is what the update-scope lambda
            // captures.
            currentModifier = (defaults & 1) != 0 ? n_2.a_5 : modifier;
            if (s_2.k()) {
                s_2.o(158068743, dirty, -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.Profile (ProfilePanel.kt:34)");
            }
            BrandTheme theme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            n_2.a_2 modifierCompanion = n_2.a_5;
            // Built from the bare companion rather than the modifier parameter, with
            // theme.getMaterial().f0() as its second argument; the column node is materialized
            // from this value.
            n_2 backgroundModifier = j_2.d(r3_2.h(modifierCompanion, 0.0F, 1, null), theme.getMaterial().f0(), null,
                    2, null);
            e_2.b_2 horizontalAlignment = e_2.a.g();
            // Column layout node, emitted inline
            p0_2 measurePolicy = d0_2.a(c0.h_2.a.d(), horizontalAlignment, restartComposer, 54);
            int compositeKeyHash = Long.hashCode(m_2.b(restartComposer, 0));
            g1.d0_2 localMap = restartComposer.I();
            n_2 materializedModifier = a2.l_2.e(restartComposer, backgroundModifier);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 factory = nodeCompanion.b();
            if (restartComposer.x() == null) {
                m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(factory);
            } else {
                restartComposer.K();
            }
            q_2 updater = i6_2.b(restartComposer);
            i6_2.f(updater, measurePolicy, nodeCompanion.d());
            i6_2.f(updater, localMap, nodeCompanion.f());
            i6_2.c(updater, compositeKeyHash, nodeCompanion.c());
            i6_2.d(updater, nodeCompanion.a());
            i6_2.f(updater, materializedModifier, nodeCompanion.e());
            h0_2 columnScope = h0_2.a;
            // Joined with one space: first name A and last name B give A B; Java string
            // concatenation turns a null part into the text null.
            String fullName = imprintMainScreenState.getFirstName() + " " + imprintMainScreenState.getLastName();
            a4_2 nameStyle = theme.getTypography().j();
            TextKt.j(fullName, null, theme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, nameStyle, restartComposer, 0, 0, 131066);
            u3_2.a(z2_2.n(modifierCompanion, v3.h_2.g(4)), restartComposer, 6);
            String email = imprintMainScreenState.getEmail();
            a4_2 emailStyle = theme.getTypography().s();
            TextKt.j(email, null, theme.getMaterial().N(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, emailStyle, restartComposer, 0, 0, 131066);
            u3_2.a(r3_2.i(modifierCompanion, v3.h_2.g(34)), restartComposer, 6);
            // 0x1c00 covers the onEvent pair and the next bit up; the flag is 1 only when that
            // field is exactly 2048, from m(onEvent) returning true or from the caller. Caller
            // bits of 1024 give 0, so the stored lambda is kept unless composer.g() returns the
            // q_2.a.a() object.
            int onEventChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedClick = restartComposer.g();
            if (onEventChanged != 0 || rememberedClick == q_2.a.a()) {
                rememberedClick = (a_2) () -> openAccount(onEvent);
                restartComposer.M(rememberedClick);
            }
            a_2 onAccountClick = (a_2) rememberedClick;
            Brand currentBrand = BrandConstants.CURRENT_BRAND;
            p_2.g(currentBrand, "CURRENT_BRAND");
            // The click is the remembered onAccountClick; the i_2.d argument comes from
            // InfoItems.spacingForBrand(currentBrand), colors are the brand's button and
            // on-primary entries through q1_2.a.b, and the content lambda uses key 88875245, the
            // one accountButtonContent passes to s_2.o.
            x1_2.f(onAccountClick, null, false, i_2.d(InfoItems.spacingForBrand(currentBrand)),
                    q1_2.a.b(theme.getCustomBrandColors().getButton(), theme.getCustomBrandColors().getOnPrimary(), 0L, 0L, restartComposer,
                    q1_2.E << 12, 12),
                    null, null, null, null,
                    s1.m_2.d(88875245, true,
                    (hi.q_2) (scope, buttonComposer, buttonChanged) -> accountButtonLambda(theme, (o3_2) scope,
                    (q_2) buttonComposer, (Integer) buttonChanged), restartComposer, 54), restartComposer,
                    805306368, 486);
            u3_2.a(r3_2.i(modifierCompanion, v3.h_2.g(30)), restartComposer, 6);
            // Every child above is emitted between restartComposer.t() and this T(); the u3_2.a
            // call below comes after it, with padding 8 given to both z2_2.p and z2_2.r.
            restartComposer.T();
            float padding = 8;
            u3_2.a(z2_2.r(z2_2.p(modifierCompanion, v3.h_2.g(padding), 0.0F, 2, null), 0.0F, v3.h_2.g(padding), 0.0F,
                    0.0F, 13, null), restartComposer, 6);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
            currentModifier = modifier;
        }
        z4_2 scopeUpdate = restartComposer.z();
        if (scopeUpdate != null) {
            n_2 finalModifier = currentModifier;
            // Re-runs this composable when the scope is invalidated
            scopeUpdate.a((nextComposer, force) -> recomposeLambda(finalModifier, item, imprintMainScreenState,
                    onEvent, changed, defaults, (q_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Sends the single ImprintEvent.OpenMyProfile value; only the remembered click lambda calls
     * it.
     */
    private static final x_2 openAccount(l_2 onEvent) {
        onEvent.c(ImprintEvent.OpenMyProfile.INSTANCE);
        return x_2.a;
    }

    /**
     * (changed & 0x11) != 16 is false only with bit 0x10 set and bit 0 clear, as for 16, and then
     * only composer.C() runs. Otherwise the text is the string e3.g_2.a returns for
     * R.string.account, styled with the brand's button typography.
     */
    private static final x_2 accountButtonContent(BrandTheme theme, o3_2 $this$Button, q_2 composer, int changed) {
        p_2.h($this$Button, "$this$Button");
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(88875245, changed, -1,
                        "com.sysalio.driversguide.ui.home.info.main.sections.Profile.<anonymous>.<anonymous> (ProfilePanel.kt:72)");
            }
            TextKt.j(e3.g_2.a(R.string.account, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, theme.getCustomBrandTypography().getButton(), composer, 0, 0, 131070);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Sets bit 0 of the original changed before e4_2.a, then calls showProfile again with the
     * captured modifier, item, state, onEvent and defaults.
     */
    private static final x_2 recompose(n_2 modifier, InfoGroupItem.GroupItem item,
            InfoMainScreenState imprintMainScreenState, l_2 onEvent, int changed, int defaults, q_2 composer,
            int force) {
        showProfile(modifier, item, imprintMainScreenState, onEvent, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }
}
