/*
 * Builds a VIN entry form from a VinEntryUiState and two callbacks: a description text, a row with
 * a single text field, an optional error hint, a download BrandButton and a disclosure text. The
 * text field's placeholder and trailing content come from private lambdas that read the same state
 * and theme. The trailing content chooses between an error icon, a clear action that sends an
 * empty string to onVinTextChanged, and VinEntryHintButton. Clicking download runs
 * downloadClicked, which finishes with onClickDownload. When the scope returned at the end is
 * non-null, it re-enters VinEntryView through recompose.
 */
package app.rentanix;

import a1.e8_2;
import a1.i8_2;
import a1.im;
import a1.in;
import a1.nm;
import a1.tm;

import app.compose.support.e_2;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.j1_2;
import androidx.compose.ui.platform.r2_2;

import app.brands.BrandStrings;

import c0.l3_2;
import c0.o3_2;
import c0.p3_2;
import c0.r3_2;
import c0.u3_2;
import c0.z2_2;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.di2.BrandConstants;

import app.ui.drawable.g_2;

import f2.n_2;

import g1.e4_2;
import g1.i6_2;
import g1.m_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;

import ii.p_2;

import j3.a4_2;

import app.ui.progress.BrandButtonKt;
import app.ui.progress.BrandButtonStyle;

import th.x_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import v3.h_2;

import app.vin.VinEntryHintButton;
import app.vin.VinEntryUiState;

import x2.p0_2;

/**
 * Holds only static functions: VinEntryView is the public entry point, and every private function
 * is a lambda body or callback handed out by VinEntryView or VinTrailingIcon.
 */
public abstract class VinEntryViewKt {
    public static final void VinEntryView(VinEntryUiState vinEntryUiState, l_2 onVinTextChanged, a_2 onClickDownload, q_2 composer, int changed) {
        int dirty = changed;
        p_2.h(vinEntryUiState, "vinEntryUiState");
        p_2.h(onVinTextChanged, "onVinTextChanged");
        p_2.h(onClickDownload, "onClickDownload");
        q_2 restartGroup = composer.r(-1825950112);
        // Bits 1–2 of changed belong to vinEntryUiState, 0x30 to onVinTextChanged and 0x180 to
        // onClickDownload. When the caller leaves a pair at zero, it is filled from the W/m check:
        // 4, 32 or 256 when the check returns true, and 2, 16 or 128 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.W(vinEntryUiState) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.m(onVinTextChanged) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.m(onClickDownload) ? 256 : 128;
        }
        // The 0x93 mask keeps bit 0 plus the low bit of each pair, and it equals 146 (2+16+128)
        // only when every pair holds its "false" value and bit 0 is clear. For example, dirty 0x92
        // runs only restartGroup.C(), while 0x94 or any odd dirty runs the body.
        if (restartGroup.E((dirty & 0x93) != 146, dirty & 1)) {
            if (s_2.k()) {
                s_2.o(-1825950112, dirty, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixVinEntryView (NewRentaNixVinEntryView.kt:41)");
            }
            // Theme, context, keyboard controller and focus manager are read once through
            // restartGroup.V, so the lambdas built below capture these instances.
            BrandTheme theme = (BrandTheme) restartGroup.V(DriversGuideThemeKt.getThemeLocal());
            Context context = (Context) restartGroup.V(h0_2.c());
            r2_2 keyboardController = (r2_2) restartGroup.V(j1_2.q());
            n_2 focusManager = (n_2) restartGroup.V(j1_2.f());
            // The description uses vindialog_box_description formatted with the brand short name
            // and brand title from BrandStrings, with the theme's M() color and typography a().
            in.j(g_2.b(R.string.vindialog_box_description, new Object[]{BrandStrings.getBrandShortName$default(context, null, 2, null), BrandStrings.getBrandTitle$default(context, null, null, 6, null)}, restartGroup, 6), null, theme.getMaterial().M(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography().a(), restartGroup, 0, 0, 131066);
            a2.n_2.a_2 companion = a2.n_2.a_5;
            // A gap of 24 separates the description from the row; later gaps are 8 (hint), 12
            // (button) and 18 (disclosure).
            u3_2.a(r3_2.i(companion, h_2.g(24)), restartGroup, 6);
            // Row holding the VIN text field
            a2.n_2 rowModifier = r3_2.h(companion, 0.0f, 1, null);
            c0.h_2 arrangement = c0.h_2.a;
            c0.h_2.e_2 rowArrangement = arrangement.g();
            e_2.a_2 alignment = e_2.a;
            p0_2 measurePolicy = l3_2.b(rowArrangement, alignment.l(), restartGroup, 0);
            // Long.hashCode folds the 64-bit value from m_2.b into an int as (int)(v ^ (v >>>
            // 32)).
            int compositeKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
            g1.d0_2 localMap = restartGroup.I();
            a2.n_2 materializedModifier = a2.l_2.e(restartGroup, rowModifier);
            z2.g_2.a_2 node = z2.g_2.l;
            a_2 factory = node.b();
            // m_2.d() is reached only when restartGroup.x() returns null. After t(), o() picks
            // between c(factory) and K(), and the five i6_2 calls then write the measure policy,
            // locals, key hash, node.a() and the materialized modifier in that order.
            if (restartGroup.x() == null) {
                m_2.d();
            }
            restartGroup.t();
            if (restartGroup.o()) {
                restartGroup.c(factory);
            } else {
                restartGroup.K();
            }
            q_2 updater = i6_2.b(restartGroup);
            i6_2.f(updater, measurePolicy, node.d());
            i6_2.f(updater, localMap, node.f());
            i6_2.c(updater, compositeKeyHash, node.c());
            i6_2.d(updater, node.a());
            i6_2.f(updater, materializedModifier, node.e());
            // o3_2.c needs rowScope and 1.0f to build textFieldModifier, so the field has to be
            // created inside this row.
            p3_2 rowScope = p3_2.a;
            String vin = vinEntryUiState.getVin();
            boolean isVinError = vinEntryUiState.isVinError();
            nm textFieldDefaults = nm.a;
            // Only a few slots get theme colors: h0() twice, N() four times and w() once; every
            // other color argument is 0L.
            im colors = textFieldDefaults.l(0L, 0L, 0L, 0L, theme.getMaterial().h0(), theme.getMaterial().h0(), 0L, 0L, 0L, 0L, null, theme.getMaterial().N(), theme.getMaterial().N(), 0L, theme.getMaterial().w(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, theme.getMaterial().N(), theme.getMaterial().N(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, restartGroup, 0, 0, 0, 0, 3072, 1744807887, 4095);
            // textStyle copies the brand's text-field style with only its color replaced by M().
            a4_2 textStyle = a4_2.c(theme.getCustomBrandTypography().getTextField(), theme.getMaterial().M(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            a2.n_2 textFieldModifier = o3_2.c(rowScope, companion, 1.0f, false, 2, null);
            // The ints 222382496 and 1853237181 match the keys that VinPlaceholder and
            // VinTrailingIcon pass to s_2.o, tying each lambda to its body.
            s1.f_2 placeholder = s1.m_2.d(222382496, true, (hi.p_2) (innerComposer, innerChanged) -> VinPlaceholder(vinEntryUiState, theme, (q_2) innerComposer, (Integer) innerChanged), restartGroup, 54);
            s1.f_2 trailingIcon = s1.m_2.d(1853237181, true, (hi.p_2) (innerComposer, innerChanged) -> VinTrailingIcon(vinEntryUiState, theme, onVinTextChanged, (q_2) innerComposer, (Integer) innerChanged), restartGroup, 54);
            // dirty & 0x70 forwards only onVinTextChanged's change bits to tm.f, ORed with
            // constant flags. vin, isVinError and the two lambdas are passed as plain arguments.
            tm.f(vin, onVinTextChanged, textFieldModifier, false, false, textStyle, placeholder, null, null, trailingIcon, null, null, null, isVinError, null, null, null, true, 0, 0, null, null, colors, restartGroup, dirty & 0x70 | 0x30186000, 12582912, 0, 4054408);
            // T() closes the row node opened by t(), so the hint and button below are emitted
            // after the row, not inside it.
            restartGroup.T();
            // Error hint shown below the input
            String errorHintText = vinEntryUiState.getErrorHintText();
            if (errorHintText == null) {
                restartGroup.X(-1115630039);
                restartGroup.L();
            } else {
                restartGroup.X(-1115630038);
                u3_2.a(r3_2.i(companion, h_2.g(8)), restartGroup, 6);
                e_2.c_2 verticalAlignment = alignment.l();
                a2.n_2 hintRowModifier = z2_2.p(companion, h_2.g(16), 0.0f, 2, null);
                p0_2 hintMeasurePolicy = l3_2.b(arrangement.g(), verticalAlignment, restartGroup, 48);
                int hintKeyHash = Long.hashCode(m_2.b(restartGroup, 0));
                g1.d0_2 hintLocalMap = restartGroup.I();
                a2.n_2 hintMaterializedModifier = a2.l_2.e(restartGroup, hintRowModifier);
                a_2 hintFactory = node.b();
                if (restartGroup.x() == null) {
                    m_2.d();
                }
                restartGroup.t();
                if (restartGroup.o()) {
                    restartGroup.c(hintFactory);
                } else {
                    restartGroup.K();
                }
                q_2 hintUpdater = i6_2.b(restartGroup);
                i6_2.f(hintUpdater, hintMeasurePolicy, node.d());
                i6_2.f(hintUpdater, hintLocalMap, node.f());
                i6_2.c(hintUpdater, hintKeyHash, node.c());
                i6_2.d(hintUpdater, node.a());
                i6_2.f(hintUpdater, hintMaterializedModifier, node.e());
                // The typography here is read again through V with getThemeLocal rather than from
                // the captured theme.
                in.j(errorHintText, null, theme.getMaterial().w(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((BrandTheme) restartGroup.V(DriversGuideThemeKt.getThemeLocal())).getTypography().e(), restartGroup, 0, 0, 131066);
                restartGroup.T();
                x_2 unit = x_2.a;
                restartGroup.L();
            }
            u3_2.a(r3_2.i(companion, h_2.g(12)), restartGroup, 6);
            a2.n_2 buttonModifier = r3_2.h(companion, 0.0f, 1, null);
            boolean isVinFullyPopulated = vinEntryUiState.isVinFullyPopulated();
            Brand brand = BrandConstants.brand;
            p_2.g(brand, "CURRENT_BRAND");
            // The button label is the download string passed through DemoVehicleHelper.formatTitle
            // with the current brand. The same brand sets the button height through getItemHeight.
            String formatTitle = DemoVehicleHelper.formatTitle(brand, g_2.a(R.string.download, restartGroup, 6));
            BrandButtonStyle brandButtonStyle = (BrandButtonStyle) BrandButtonStyle.Companion.getDefaultSolid().invoke(restartGroup, 0);
            p_2.g(brand, "CURRENT_BRAND");
            float itemHeight = DemoVehicleHelper.getItemHeight(brand);
            // The click lambda is rebuilt when the focusManager or keyboardController check
            // reports true, or when onClickDownload's bits equal 256. With 128 there and both
            // checks false, the value from g() is reused unless it equals the q_2.a.a() sentinel.
            boolean invalid = restartGroup.m(focusManager) | restartGroup.W(keyboardController) | (dirty & 0x380) == 256;
            Object onDownloadClick = restartGroup.g();
            if (invalid || onDownloadClick == q_2.a.a()) {
                onDownloadClick = (a_2) () -> downloadClicked(focusManager, keyboardController, onClickDownload);
                restartGroup.M(onDownloadClick);
            }
            // isVinFullyPopulated goes to BrandButton directly after the modifier, together with
            // the cached click lambda.
            BrandButtonKt.BrandButton(buttonModifier, isVinFullyPopulated, formatTitle, null, brandButtonStyle, null, 0.0f, itemHeight, false, (a_2) onDownloadClick, restartGroup, 6, 360);
            u3_2.a(r3_2.i(companion, h_2.g(18)), restartGroup, 6);
            // The disclosure text uses the N() color and typography u().
            in.j(g_2.a(R.string.vindialog_box_disclosure, restartGroup, 6), null, theme.getMaterial().N(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography().u(), restartGroup, 0, 0, 131066);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartGroup.C();
        }
        // When z() returns null, no re-entry lambda is registered. Otherwise the lambda captures
        // the original changed, not dirty.
        z4_2 scope = restartGroup.z();
        if (scope != null) {
            scope.a((innerComposer, innerChanged) -> recompose(vinEntryUiState, onVinTextChanged, onClickDownload, changed, (q_2) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Re-enters VinEntryView with bit 0 ORed into changed before e4_2.a; ignoredChanged is not
     * read.
     */
    private static final x_2 recompose(VinEntryUiState vinEntryUiState, l_2 onVinTextChanged, a_2 onClickDownload, int changed, q_2 composer, int ignoredChanged) {
        VinEntryView(vinEntryUiState, onVinTextChanged, onClickDownload, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * Uses the same E/C gating on two bits: changed & 3 equal to 2 with bit 0 clear runs only C().
     * The style is a() when the VIN is empty and e() otherwise, so "" gets a() and "W" gets e().
     */
    private static final x_2 VinPlaceholder(VinEntryUiState vinEntryUiState, BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(222382496, changed, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixVinEntryView.<anonymous>.<anonymous> (NewRentaNixVinEntryView.kt:84)");
            }
            a4_2 placeholderStyle = vinEntryUiState.getVin().length() == 0 ? brandTheme.getTypography().a() : brandTheme.getTypography().e();
            in.j(g_2.a(R.string.vindialog_input_placeholder, composer, 6), null, brandTheme.getMaterial().N(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, composer, 0, 0, 131066);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * The error check comes first, so isVinError true with "ABC" shows the exclamation icon, not
     * the clear action. A non-error, non-empty VIN gets the clear action, and a non-error empty
     * VIN gets VinEntryHintButton. Each branch brackets its content with its own X key and L().
     */
    private static final x_2 VinTrailingIcon(VinEntryUiState vinEntryUiState, BrandTheme brandTheme, l_2 onVinTextChanged, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1853237181, changed, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixVinEntryView.<anonymous>.<anonymous> (NewRentaNixVinEntryView.kt:97)");
            }
            if (vinEntryUiState.isVinError()) {
                composer.X(-2015672131);
                i8_2.d(e3.d_2.c(R.drawable.icon_exclamation_circle, composer, 6), null, null, brandTheme.getMaterial().w(), composer, l2.c_2.t | 48, 4);
                composer.L();
            } else if (vinEntryUiState.getVin().length() > 0) {
                composer.X(-2015329705);
                // The clear lambda is rebuilt only when W(onVinTextChanged) returns true or g()
                // returns the q_2.a.a() sentinel.
                boolean invalid = composer.W(onVinTextChanged);
                Object onClear = composer.g();
                if (invalid || onClear == q_2.a.a()) {
                    onClear = (a_2) () -> clearVin(onVinTextChanged);
                    composer.M(onClear);
                }
                e8_2.q((a_2) onClear, null, false, null, null, null, s1.m_2.d(739444827, true, (hi.p_2) (innerComposer, innerChanged) -> ClearIcon(brandTheme, (q_2) innerComposer, (Integer) innerChanged), composer, 54), composer, 1572864, 62);
                composer.L();
            } else {
                composer.X(-2014876826);
                VinEntryHintButton.VinEntryHintButton(composer, 0);
                composer.L();
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Clearing never touches vinEntryUiState itself; it only sends "" to onVinTextChanged, so the
     * owner of the state must apply it.
     */
    private static final x_2 clearVin(l_2 onVinTextChanged) {
        onVinTextChanged.c("");
        return x_2.a;
    }

    /**
     * Draws icon_cancel_circle in the N() color. Key 739444827 matches the one passed to s1.m_2.d
     * for this lambda.
     */
    private static final x_2 ClearIcon(BrandTheme brandTheme, q_2 composer, int changed) {
        if (composer.E((changed & 3) != 2, changed & 1)) {
            if (s_2.k()) {
                s_2.o(739444827, changed, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixVinEntryView.<anonymous>.<anonymous>.<anonymous> (NewRentaNixVinEntryView.kt:109)");
            }
            i8_2.d(e3.d_2.c(R.drawable.icon_cancel_circle, composer, 6), null, null, brandTheme.getMaterial().N(), composer, l2.c_2.t | 48, 4);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    // Clears focus and hides the keyboard before starting the download
    private static final x_2 downloadClicked(n_2 focusManager, r2_2 keyboardController, a_2 onClickDownload) {
        n_2.C(focusManager, false, 1, null);
        // A null keyboardController skips only this step; the focus call and onClickDownload still
        // run.
        if (keyboardController != null) {
            keyboardController.b();
        }
        // onClickDownload runs last, after the focus and keyboard steps.
        onClickDownload.a();
        return x_2.a;
    }
}
