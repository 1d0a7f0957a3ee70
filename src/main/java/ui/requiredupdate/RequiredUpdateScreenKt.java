/*
 * Draws the full-screen required-update message: an optional icon, a headline, a description and
 * one full-width button that calls the caller's onClickUpdate. The brand comes from the caller, or
 * from BrandConstants.CURRENT_BRAND when the defaults flag asks for it. Two private switches turn
 * that brand into the button's spacing and into whether its title is uppercased. After drawing,
 * the function registers a lambda that calls it again with the same brand and callback.
 */
package ui.requiredupdate;

import a1.in;

import app.brands.TextUtils2;
import app.di2.BrandConstants;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;

import app.compose.support.l_2;
import app.compose.support.n_2;

import androidx.compose.ui.platform.j1_2;

import c0.d0_2;
import c0.g0_2;
import c0.h0_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;
import c0.z4_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.q_2;
import g1.s_2;

import h2.i0_2;
import h2.j0_2;

import id.WindowSizeUtils;

import ii.p_2;

import j3.a4_2;

import java.util.Locale;

import k0.n3_2;

import kotlin.NoWhenBranchMatchedException;

import l2.c_2;

import melbevia.LayoutType;

import th.x_2;

import v3.h_2;
import v3.w_2;

import w.j_2;
import w.r1_2;

import x2.i_2;
import x2.p0_2;

import z2.g_2;

public abstract class RequiredUpdateScreenKt {

    /**
     * Creates a screen to display a mandatory in-app update message.
     */
    public static final void RequiredUpdateScreen(Brand brand, hi.a_2 onClickUpdate, q_2 composer, int changed, int defaults) {
        // dirty collects per-parameter flags. The brand takes 2 or 4 depending on
        // startedComposer.i, and onClickUpdate takes 16 or 32 depending on startedComposer.m. For
        // example, with changed = 0 and both checks false, dirty = 2 | 16 = 18, so (dirty & 19) !=
        // 18 is false when passed to startedComposer.E.
        int dirty;
        p_2.h(onClickUpdate, "onClickUpdate");
        q_2 startedComposer = composer.r(1823008894);
        if ((changed & 6) == 0) {
            if ((defaults & 1) == 0 && startedComposer.i(brand == null ? -1 : brand.ordinal())) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(onClickUpdate) ? 32 : 16;
        }
        Brand currentBrand;
        if (startedComposer.E((dirty & 19) != 18, dirty & 1)) {
            startedComposer.q();
            // Fall back to the app's brand unless the caller supplied one
            if ((changed & 1) == 0 || startedComposer.J()) {
                if ((defaults & 1) != 0) {
                    currentBrand = BrandConstants.CURRENT_BRAND;
                    p_2.g(currentBrand, "CURRENT_BRAND");
                    dirty &= -15;
                } else {
                    currentBrand = brand;
                }
            } else {
                startedComposer.C();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
                currentBrand = brand;
            }
            startedComposer.U();
            if (s_2.k()) {
                s_2.o(1823008894, dirty, -1, "com.sysalio.driversguide.ui.requiredupdate.RequiredUpdateScreen (RequiredUpdateScreen.kt:43)");
            }
            BrandTheme brandTheme = (BrandTheme) startedComposer.V(DriversGuideThemeKt.getThemeLocal());
            boolean isCompactWidth = WindowSizeUtils.isCompactWidth((v3.d_2) startedComposer.V(j1_2.e()));
            LayoutType layoutType = LayoutType.Companion.fromCurrentWindow(startedComposer, 6);
            // Compact-width windows get 46 between icon and headline, other windows get 112.
            float iconSpacing = h_2.g(isCompactWidth ? 46 : 112);
            float titleSpacing = h_2.g(20);
            float buttonSpacing = h_2.g(46);
            n_2.a_2 companion = n_2.a_5;
            n_2 columnModifier = z4_2.v(j_2.d(r3_2.f(companion, 0.0f, 1, null), brandTheme.getMaterial().f0(), null, 2, null));
            p0_2 measurePolicy = d0_2.a(c0.h_2.a.d(), a2.e_2.a.g(), startedComposer, 54);
            int compositeKeyHash = Long.hashCode(m_2.b(startedComposer, 0));
            g1.d0_2 localMap = startedComposer.I();
            n_2 materializedModifier = l_2.e(startedComposer, columnModifier);
            g_2.a_2 node = g_2.l;
            hi.a_2 constructor = node.b();
            if (startedComposer.x() == null) {
                m_2.d();
            }
            startedComposer.t();
            if (startedComposer.o()) {
                startedComposer.c(constructor);
            } else {
                startedComposer.K();
            }
            q_2 updater = i6_2.b(startedComposer);
            i6_2.f(updater, measurePolicy, node.d());
            i6_2.f(updater, localMap, node.f());
            i6_2.c(updater, compositeKeyHash, node.c());
            i6_2.d(updater, node.a());
            i6_2.f(updater, materializedModifier, node.e());
            h0_2 columnScope = h0_2.a;
            u3_2.a(g0_2.c(columnScope, companion, 1.0f, false, 2, null), startedComposer, 0);
            // Small layouts only mark the group and draw no icon or icon spacer. Every other
            // LayoutType gets the update icon followed by iconSpacing.
            if (p_2.c(layoutType, LayoutType.Small.INSTANCE)) {
                startedComposer.X(-807860678);
            } else {
                startedComposer.X(-805191888);
                r1_2.c(e3.d_2.c(R.drawable.icon_update, startedComposer, 6), null, null, null, i_2.a.c(), 0.0f, j0_2.a_2.b(j0_2.b, brandTheme.getMaterial().T(), 0, 2, null), startedComposer, c_2.t | 24624, 44);
                u3_2.a(r3_2.i(companion, iconSpacing), startedComposer, 0);
            }
            startedComposer.L();
            a4_2 titleStyle = brandTheme.getCustomBrandTypography().getHeadline();
            n3_2.a_2 textCompanion = n3_2.a;
            // The headline string passes through TextUtils2.normalizeBrandName before display. The
            // description string below is shown as loaded.
            in.j(TextUtils2.normalizeBrandName(e3.g_2.a(R.string.app_update_title, startedComposer, 6)), z2_2.p(companion, h_2.g(24), 0.0f, 2, null), brandTheme.getMaterial().M(), n3_2.a_2.b(textCompanion, w_2.i(6), titleStyle.l(), 0L, 4, null), 0L, null, null, null, 0L, null, u3.j_2.h(u3.j_2.b.a()), 0L, 0, false, 0, 0, null, titleStyle, startedComposer, 48, 0, 130032
            );
            u3_2.a(r3_2.i(companion, titleSpacing), startedComposer, 6);
            a4_2 descriptionStyle = brandTheme.getTypography().a();
            in.j(e3.g_2.a(R.string.app_update_description, startedComposer, 6), z2_2.p(companion, h_2.g(24), 0.0f, 2, null), brandTheme.getMaterial().M(), n3_2.a_2.b(textCompanion, w_2.i(6), descriptionStyle.l(), 0L, 4, null), 0L, null, null, null, 0L, null, u3.j_2.h(u3.j_2.b.a()), 0L, 0, false, 0, 0, null, descriptionStyle, startedComposer, 48, 0, 130032
            );
            u3_2.a(r3_2.i(companion, buttonSpacing), startedComposer, 6);
            n_2 buttonModifier = r3_2.h(r3_2.y(companion, 0.0f, h_2.g(310), 1, null), 0.0f, 1, null);
            float buttonHeight = h_2.g(56);
            float brandSpacing = getBrandSpacing(currentBrand);
            String buttonTitle = e3.g_2.a(R.string.update_now_button_title, startedComposer, 6);
            // Locale.ROOT keeps the uppercasing independent of the device locale, so letters such
            // as i map the same way on every device.
            if (isRollsRoyce(currentBrand)) {
                buttonTitle = buttonTitle.toUpperCase(Locale.ROOT);
                p_2.g(buttonTitle, "toUpperCase(...)");
            }
            // Shifting dirty left by 24 and masking with 1879048192 (0x70000000) moves the
            // onClickUpdate flag bits 16–64 into the top flag bits passed to BrandButton.
            // brandSpacing is 3 or 56, from getBrandSpacing.
            BrandButtonKt.BrandButton(buttonModifier, false, buttonTitle, null, (BrandButtonStyle.Solid) BrandButtonStyle.Companion.getDefaultSolid().invoke(startedComposer, 0), i0_2.h(brandTheme.getCustomBrandColors().getButton()), buttonHeight, brandSpacing, false, onClickUpdate, startedComposer, ((dirty << 24) & 1879048192) | 1572870, 266);
            u3_2.a(g0_2.c(columnScope, companion, 1.0f, false, 2, null), startedComposer, 0);
            startedComposer.T();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            // When the composer allows skipping, nothing is drawn and the brand argument is kept
            // as given.
            startedComposer.C();
            currentBrand = brand;
        }
        // The lambda captures the resolved brand, so a later call gets CURRENT_BRAND again if the
        // default was used.
        g1.z4_2 scope = startedComposer.z();
        if (scope != null) {
            Brand capturedBrand = currentBrand;
            scope.a((innerComposer, innerChanged) -> RequiredUpdateScreen$lambda$0(capturedBrand, onClickUpdate, changed, defaults, (q_2) innerComposer, (Integer) innerChanged));
        }
    }

    private static final x_2 RequiredUpdateScreen$lambda$0(Brand brand, hi.a_2 onClickUpdate, int changed, int defaults, q_2 composer, int changedFlags) {
        // Bit 1 is added to changed, so the re-invocation takes the else branch of the brand
        // default check unless J() is true.
        RequiredUpdateScreen(brand, onClickUpdate, composer, e4_2.a(changed | 1), defaults);
        return x_2.a;
    }

    /**
     * Only RR returns true. Any constant not listed reaches the default branch and throws
     * NoWhenBranchMatchedException.
     */
    private static final boolean isRollsRoyce(Brand brand) {
        switch (brand) {
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
            case MINI:
            case JCW:
                return false;
            case RR:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The first four constants get 3 and MINI, JCW and RR get 56. An unlisted constant throws just
     * as in isRollsRoyce.
     */
    private static final float getBrandSpacing(Brand brand) {
        switch (brand) {
            case BMW:
            case BMWM:
            case BMWi:
            case ALPINA:
                return h_2.g(3);
            case MINI:
            case JCW:
            case RR:
                return h_2.g(56);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
