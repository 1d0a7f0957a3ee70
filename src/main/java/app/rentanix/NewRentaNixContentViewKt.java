/*
 * Lays out the demo download screen as composable functions: a full-size box over the theme
 * background, holding a vertically scrolling column of cards, followed by any overlays. The first
 * card always shows VinEntryView, and a second card listing demoVehicles appears only when that
 * list is non-empty. After the box, uiState decides separately whether to add the blocking
 * progress view, an informational dialog and a confirmation dialog. contentCardView wraps every
 * card body, and the recompose helpers re-enter the two top-level functions with the arguments
 * captured on the first pass.
 */
package app.rentanix;

import a1.d2_2;
import a1.y1_2;
import a1.z1_2;

import app.compose.support.e_2;
import app.compose.support.n_2;

import app.garage.ActionConfirmationValues;
import app.garage.GarageDialogsKt;
import app.garage.InformationalMessageValues;
import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;
import app.ui.progress.BlockingProgressViewKt;
import app.vin.VinEntryUiState;

import c0.c3_2;
import c0.g0_2;
import c0.h0_2;
import c0.r3_2;
import c0.w_2;
import c0.z2_2;

import g1.e4_2;
import g1.i6_2;
import g1.q_2;
import g1.s_2;
import g1.z4_2;

import hi.a_2;
import hi.l_2;

import ii.p_2;

import j0.i_2;

import java.util.List;

import s1.m_2;

import th.x_2;

import v3.h_2;

import w.j_2;

import x2.p0_2;

import z2.g_2;

public abstract class NewRentaNixContentViewKt {

    /**
     * Wraps content in one d2_2.c card whose body is contentCardBody, with colors taken from the
     * theme's j0 and M values.
     */
    private static final void contentCardView(final hi.q_2 content, q_2 composer, final int changed) {
        int dirty = changed;
        q_2 restartComposer = composer.r(-1579371803);
        // dirty uses bits 1-2 for content. When the caller left them clear (changed & 6 is 0), 4
        // is ORed in if m reports a change, and 2 otherwise. Both calls in newRentaNixContentView
        // pass 6, so dirty stays 6 and dirty & 3 is 2, which makes E's first argument false.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.m(content) ? 4 : 2) | changed;
        }
        if (restartComposer.E((dirty & 3) != 2, dirty & 1)) {
            if (s_2.k()) {
                s_2.o(-1579371803, dirty, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixContentCardView (NewRentaNixContentView.kt:106)");
            }
            BrandTheme brandTheme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            n_2 modifier = r3_2.h(n_2.a_5, 0.0f, 1, null);
            y1_2 colors = z1_2.a.b(brandTheme.getMaterial().j0(), brandTheme.getMaterial().M(), 0L, 0L, restartComposer, z1_2.b << 12, 12);
            d2_2.c(modifier, i_2.d(h_2.g(12)), colors, null, null,
                    m_2.d(251837655, true,
                            (hi.q_2) (scope, cardComposer, cardChanged) -> contentCardBody(content, (g0_2) scope, (q_2) cardComposer, (Integer) cardChanged),
                            restartComposer, 54),
                    restartComposer, 196614, 24);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
        }
        // The lambda given to updateScope.a calls recomposeContentCardView with the original
        // changed value, not with dirty.
        z4_2 updateScope = restartComposer.z();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> recomposeContentCardView(content, changed, (q_2) nextComposer, (Integer) nextChanged));
        }
    }

    private static final x_2 contentCardBody(hi.q_2 content, g0_2 Card, q_2 composer, int changed) {
        p_2.h(Card, "$this$Card");
        // 0x11 tests bits 0 and 4, so E's first argument is false only when bit 4 is set and bit 0
        // is clear. For example, changed 16 gives false, while 17 or 0 give true.
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(251837655, changed, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixContentCardView.<anonymous> (NewRentaNixContentView.kt:121)");
            }
            n_2 modifier = r3_2.h(z2_2.n(n_2.a_5, h_2.g(16)), 0.0f, 1, null);
            p0_2 measurePolicy = c0.d0_2.a(c0.h_2.a.h(), e_2.a.k(), composer, 0);
            int keyHash = Long.hashCode(g1.m_2.b(composer, 0));
            g1.d0_2 localMap = composer.I();
            n_2 materializedModifier = a2.l_2.e(composer, modifier);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 factory = nodeCompanion.b();
            if (composer.x() == null) {
                g1.m_2.d();
            }
            // This t call is matched by the T call after content. The steps in between follow the
            // same order as the box and column nodes in newRentaNixContentView.
            composer.t();
            if (composer.o()) {
                composer.c(factory);
            } else {
                composer.K();
            }
            // The five i6_2 calls apply the measure policy, the local map, the key hash, the
            // nodeCompanion.a() entry and the materialized modifier, in that order. The same
            // sequence repeats for the box and for the column in newRentaNixContentView.
            q_2 updater = i6_2.b(composer);
            i6_2.f(updater, measurePolicy, nodeCompanion.d());
            i6_2.f(updater, localMap, nodeCompanion.f());
            i6_2.c(updater, keyHash, nodeCompanion.c());
            i6_2.d(updater, nodeCompanion.a());
            i6_2.f(updater, materializedModifier, nodeCompanion.e());
            // content receives the scope h0_2.a and 6 as its changed value, between the t and T
            // pair of this column.
            content.e(h0_2.a, composer, 6);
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
     * Restart entry that ignores nextChanged and passes changed | 1 through e4_2.a; for example, 6
     * becomes 7 before e4_2.a.
     */
    private static final x_2 recomposeContentCardView(hi.q_2 content, int changed, q_2 composer, int nextChanged) {
        contentCardView(content, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    public static final void newRentaNixContentView(final c3_2 innerPadding, final NewRentaNixUiState uiState, final VinEntryUiState vinEntryUiState, final List<DemoVehicle> demoVehicles, final l_2 onDownloadDemoVehicle, final a_2 onClickDownload, final l_2 onVinTextChanged, final a_2 onNavigateBack, q_2 composer, final int changed) {
        int dirty = changed;
        p_2.h(innerPadding, "innerPadding");
        p_2.h(uiState, "uiState");
        p_2.h(vinEntryUiState, "vinEntryUiState");
        p_2.h(demoVehicles, "demoVehicles");
        p_2.h(onDownloadDemoVehicle, "onDownloadDemoVehicle");
        p_2.h(onClickDownload, "onClickDownload");
        p_2.h(onVinTextChanged, "onVinTextChanged");
        p_2.h(onNavigateBack, "onNavigateBack");
        q_2 restartComposer = composer.r(-844874289);
        // Each of the first seven parameters gets a slot in dirty starting at bit 1: innerPadding
        // uses 2/4, uiState 16/32, and so on up to onVinTextChanged at 524288/1048576. A slot the
        // caller left at zero gets its higher value when W or m reports a change, and its lower
        // value otherwise.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.W(innerPadding) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.m(uiState) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.W(vinEntryUiState) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.m(demoVehicles) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.m(onDownloadDemoVehicle) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.m(onClickDownload) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.m(onVinTextChanged) ? 1048576 : 524288;
        }
        // 599186 is the sum of the seven lower slot values (2+16+128+1024+8192+65536+524288), and
        // the mask 599187 adds bit 0. E's first argument is false only when bit 0 is clear and all
        // seven lower bits are set, for example with changed 0 and every check reporting no
        // change.
        if (restartComposer.E((599187 & dirty) != 599186, dirty & 1)) {
            if (s_2.k()) {
                s_2.o(-844874289, dirty, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixContentView (NewRentaNixContentView.kt:41)");
            }
            BrandTheme brandTheme = (BrandTheme) restartComposer.V(DriversGuideThemeKt.getThemeLocal());
            n_2.a_2 modifierCompanion = n_2.a_5;
            // Full-size box on the theme background, holding a scrollable column of cards
            n_2 boxModifier = r3_2.f(z2_2.l(j_2.d(modifierCompanion, brandTheme.getMaterial().f0(), null, 2, null), innerPadding), 0.0f, 1, null);
            e_2.a_2 alignment = e_2.a;
            p0_2 boxMeasurePolicy = c0.q_2.i(alignment.o(), false);
            int boxKeyHash = Long.hashCode(g1.m_2.b(restartComposer, 0));
            g1.d0_2 boxLocalMap = restartComposer.I();
            n_2 boxMaterializedModifier = a2.l_2.e(restartComposer, boxModifier);
            g_2.a_2 nodeCompanion = g_2.l;
            a_2 boxFactory = nodeCompanion.b();
            if (restartComposer.x() == null) {
                g1.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(boxFactory);
            } else {
                restartComposer.K();
            }
            q_2 boxUpdater = i6_2.b(restartComposer);
            i6_2.f(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
            i6_2.f(boxUpdater, boxLocalMap, nodeCompanion.f());
            i6_2.c(boxUpdater, boxKeyHash, nodeCompanion.c());
            i6_2.d(boxUpdater, nodeCompanion.a());
            i6_2.f(boxUpdater, boxMaterializedModifier, nodeCompanion.e());
            w_2 boxScope = w_2.a;
            n_2 scrollModifier = r3_2.h(w.c3_2.g(modifierCompanion, w.c3_2.b(0, restartComposer, 0, 1), false, null, false, 14, null), 0.0f, 1, null);
            // padding feeds both size arguments of z2_2.o, once directly and once through
            // verticalPadding, so both are h_2.g(16).
            float padding = 16;
            float verticalPadding = h_2.g(padding);
            n_2 columnModifier = z2_2.o(scrollModifier, h_2.g(padding), verticalPadding);
            p0_2 columnMeasurePolicy = c0.d0_2.a(c0.h_2.a.o(h_2.g(34)), alignment.k(), restartComposer, 6);
            int columnKeyHash = Long.hashCode(g1.m_2.b(restartComposer, 0));
            g1.d0_2 columnLocalMap = restartComposer.I();
            n_2 columnMaterializedModifier = a2.l_2.e(restartComposer, columnModifier);
            a_2 columnFactory = nodeCompanion.b();
            if (restartComposer.x() == null) {
                g1.m_2.d();
            }
            restartComposer.t();
            if (restartComposer.o()) {
                restartComposer.c(columnFactory);
            } else {
                restartComposer.K();
            }
            q_2 columnUpdater = i6_2.b(restartComposer);
            i6_2.f(columnUpdater, columnMeasurePolicy, nodeCompanion.d());
            i6_2.f(columnUpdater, columnLocalMap, nodeCompanion.f());
            i6_2.c(columnUpdater, columnKeyHash, nodeCompanion.c());
            i6_2.d(columnUpdater, nodeCompanion.a());
            i6_2.f(columnUpdater, columnMaterializedModifier, nodeCompanion.e());
            h0_2 columnScope = h0_2.a;
            // The VIN entry card is always added. Its lambda captures vinEntryUiState,
            // onVinTextChanged and onClickDownload for vinEntryCardContent.
            contentCardView(m_2.d(1358267696, true,
                    (hi.q_2) (scope, cardComposer, cardChanged) -> vinEntryCardContent(vinEntryUiState, onVinTextChanged, onClickDownload, (g0_2) scope, (q_2) cardComposer, (Integer) cardChanged),
                    restartComposer, 54), restartComposer, 6);
            // Each branch calls X with its own key before the shared L below, so the X and L calls
            // stay paired whether or not the demo card is added. An empty demoVehicles list adds
            // no second card.
            if (!demoVehicles.isEmpty()) {
                restartComposer.X(-2070876544);
                contentCardView(m_2.d(-649727221, true,
                        (hi.q_2) (scope, cardComposer, cardChanged) -> demoVehiclesCardContent(demoVehicles, onDownloadDemoVehicle, (g0_2) scope, (q_2) cardComposer, (Integer) cardChanged),
                        restartComposer, 54), restartComposer, 6);
            } else {
                restartComposer.X(-2073596329);
            }
            // L closes the X from whichever demo-card branch ran. The two T calls then close the
            // column and then the box, matching the two t calls above, so the overlays that follow
            // are emitted after the box and not inside it.
            restartComposer.L();
            restartComposer.T();
            restartComposer.T();
            // The progress view, the informational dialog and the confirmation dialog are each
            // checked on their own, so more than one can be added in the same pass.
            if (uiState.isDownloadingMetadata()) {
                restartComposer.X(-1140055219);
                BlockingProgressViewKt.BlockingProgressView(null, restartComposer, 0, 1);
            } else {
                restartComposer.X(-1143100845);
            }
            restartComposer.L();
            // A non-null informationalValues hands its message and onConfirmAction directly to
            // informationalDialog.
            InformationalMessageValues informationalValues = uiState.getInformationalValues();
            if (informationalValues != null) {
                restartComposer.X(-1139980044);
                GarageDialogsKt.informationalDialog(informationalValues.getMessage(), informationalValues.getOnConfirmAction(), restartComposer, 0);
                x_2 unit = x_2.a;
            } else {
                restartComposer.X(-1139980045);
            }
            restartComposer.L();
            final ActionConfirmationValues confirmationValues = uiState.getConfirmationValues();
            if (confirmationValues != null) {
                restartComposer.X(-1139815186);
                String title = confirmationValues.getTitle();
                String message = confirmationValues.getMessage();
                // Each callback is rebuilt only when W reports confirmationValues as changed or g
                // returns the q_2.a.a() marker, and it is then stored with M; otherwise the stored
                // lambda is reused. W and g run once per callback, confirm first and then cancel.
                boolean confirmChanged = restartComposer.W(confirmationValues);
                Object rememberedConfirm = restartComposer.g();
                if (confirmChanged || rememberedConfirm == q_2.a.a()) {
                    rememberedConfirm = (a_2) () -> confirmAction(confirmationValues);
                    restartComposer.M(rememberedConfirm);
                }
                a_2 onConfirm = (a_2) rememberedConfirm;
                boolean cancelChanged = restartComposer.W(confirmationValues);
                Object rememberedCancel = restartComposer.g();
                if (cancelChanged || rememberedCancel == q_2.a.a()) {
                    rememberedCancel = (a_2) () -> cancelAction(confirmationValues);
                    restartComposer.M(rememberedCancel);
                }
                GarageDialogsKt.confirmationDialog(title, message, null, null, onConfirm, (a_2) rememberedCancel, restartComposer, 0, 12);
                x_2 unit = x_2.a;
                // Unlike the two checks above, this one calls L inside each arm, so exactly one L
                // follows whichever X ran.
                restartComposer.L();
            } else {
                restartComposer.X(-1139815187);
                restartComposer.L();
            }
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            restartComposer.C();
        }
        z4_2 updateScope = restartComposer.z();
        if (updateScope != null) {
            updateScope.a((nextComposer, nextChanged) -> recomposeNewRentaNixContentView(innerPadding, uiState, vinEntryUiState, demoVehicles, onDownloadDemoVehicle, onClickDownload, onVinTextChanged, onNavigateBack, changed, (q_2) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart entry for newRentaNixContentView. It reruns it with every captured argument and with
     * changed | 1 passed through e4_2.a, and it ignores nextChanged.
     */
    private static final x_2 recomposeNewRentaNixContentView(c3_2 innerPadding, NewRentaNixUiState uiState, VinEntryUiState vinEntryUiState, List<DemoVehicle> demoVehicles, l_2 onDownloadDemoVehicle, a_2 onClickDownload, l_2 onVinTextChanged, a_2 onNavigateBack, int changed, q_2 composer, int nextChanged) {
        newRentaNixContentView(innerPadding, uiState, vinEntryUiState, demoVehicles, onDownloadDemoVehicle, onClickDownload, onVinTextChanged, onNavigateBack, composer, e4_2.a(changed | 1));
        return x_2.a;
    }

    /**
     * Card body for VIN entry. Under the same 0x11 test as contentCardBody, it hands the three
     * captured values to VinEntryView with changed 0.
     */
    private static final x_2 vinEntryCardContent(VinEntryUiState vinEntryUiState, l_2 onVinTextChanged, a_2 onClickDownload, g0_2 NewRentaNixContentCardView, q_2 composer, int changed) {
        p_2.h(NewRentaNixContentCardView, "$this$NewRentaNixContentCardView");
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(1358267696, changed, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixContentView.<anonymous>.<anonymous>.<anonymous> (NewRentaNixContentView.kt:61)");
            }
            VinEntryViewKt.VinEntryView(vinEntryUiState, onVinTextChanged, onClickDownload, composer, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Reached only through the non-empty branch in newRentaNixContentView.
     */
    private static final x_2 demoVehiclesCardContent(List<DemoVehicle> demoVehicles, l_2 onDownloadDemoVehicle, g0_2 NewRentaNixContentCardView, q_2 composer, int changed) {
        p_2.h(NewRentaNixContentCardView, "$this$NewRentaNixContentCardView");
        if (composer.E((changed & 0x11) != 16, changed & 1)) {
            if (s_2.k()) {
                s_2.o(-649727221, changed, -1, "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixContentView.<anonymous>.<anonymous>.<anonymous> (NewRentaNixContentView.kt:69)");
            }
            // The list and the download callback go unchanged to
            // DemoVehicleViews.renderVehicleList, with changed 0.
            DemoVehicleViews.renderVehicleList(demoVehicles, onDownloadDemoVehicle, composer, 0);
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            composer.C();
        }
        return x_2.a;
    }

    /**
     * Runs onConfirmAction from the ActionConfirmationValues captured when the remembered confirm
     * lambda was built.
     */
    private static final x_2 confirmAction(ActionConfirmationValues confirmationValues) {
        confirmationValues.getOnConfirmAction().a();
        return x_2.a;
    }

    /**
     * Runs onCancelAction from the ActionConfirmationValues captured when the remembered cancel
     * lambda was built.
     */
    private static final x_2 cancelAction(ActionConfirmationValues confirmationValues) {
        confirmationValues.getOnCancelAction().a();
        return x_2.a;
    }
}
