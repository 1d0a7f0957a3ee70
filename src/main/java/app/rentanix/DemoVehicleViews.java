/*
 * Draws the demo vehicle section in Compose. renderVehicleList shows a description text and a
 * spacer, then a column with one renderVehicleItem row per vehicle in list order. Each row is a
 * box around a row holding an optional brand logo, the title from
 * DemoVehicleHelper.getDisplayTitle, a spacer and a download icon. A lambda handed to h0_2.r
 * passes the row's vehicle to onDownload. Both functions build a dirty mask from their parameters,
 * run their body only when composer1.E returns true and otherwise call composer1.C. Each then
 * registers a lambda with the ScopeUpdateScope that calls the same function again with the same
 * arguments.
 */
package app.rentanix;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

import app.compose.support.Alignment;
import app.compose.support.Modifier;

import c0.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import com.mini.driversguide.china.R;

import app.ui.drawable.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import g1.e4_2;
import g1.m_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import j0.i_2;

import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;

import s9.r_2;

import kotlin.Unit;

import v3.h_2;

import w.h0_2;
import w.p_2;

import androidx.compose.ui.layout.MeasurePolicy;

import z2.g_2;

public abstract class DemoVehicleViews {
    /**
     * Called by the lambda renderVehicleList registers. recomposeFlags is accepted, but only the
     * original flags reach renderVehicleListAt.
     */
    public static Unit lambda$made$0(List list, Function1 onDownload, int flags, Composer composer, int recomposeFlags) {
        return renderVehicleListAt(list, onDownload, flags, composer, recomposeFlags);
    }

    /**
     * Called by the lambda renderVehicleItem registers. As with the list, recomposeFlags is not
     * passed on.
     */
    public static Unit lambda$made$2(DemoVehicle vehicle, Function1 onDownload, int flags, Composer composer, int recomposeFlags) {
        return renderVehicleItemAt(vehicle, onDownload, flags, composer, recomposeFlags);
    }

    /**
     * Bits under mask 6 in flags belong to vehicle and bits under 0x30 belong to onDownload. Each
     * group that arrives as zero is filled in here. Unlike renderVehicleList, neither argument is
     * checked with Intrinsics.h.
     */
    private static final void renderVehicleItem(DemoVehicle vehicle, Function1 onDownload, Composer composer, int flags) {
        int dirty = flags;
        Composer composer1 = composer.r(114064142);
        // Only when both bits of mask 6 are clear, 4 or 2 is merged in depending on
        // composer1.W(vehicle). Otherwise the caller's bits stand.
        if ((flags & 6) == 0) {
            dirty = (composer1.W(vehicle) ? 4 : 2) | flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer1.m(onDownload) ? 32 : 16;
        }
        int one = 1;
        // With flags 0, W true and m false, dirty is 4|16=20, and 20&0x13=16, not 18, so E gets
        // true. With W and m both false, dirty is 2|16=18, so E gets false and dirty&1 is 0.
        if (composer1.E((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(114064142, dirty, -1,
                        "com.sysalio.driversguide.ui.newownersmanual.DemoVehicleItemView (NewRentaNixDemoVehicleView.kt:66)");
            }
            // The theme is read once for the border, title colour and icon tint. The title
            // typography comes from a second composer1.V lookup.
            BrandTheme theme = (BrandTheme) composer1.V(DriversGuideThemeKt.getThemeLocal());
            Modifier.Companion companion = Modifier.a_5;
            // The border gets width h_2.g(2), the theme's border colour and i_2.d of
            // getItemHeight, so RR, MINI and JCW rows pass 56 and BMW, BMWi, BMWM and ALPINA rows
            // pass 3.
            Modifier modifier = SizeKt.h(p_2.h(companion, h_2.g(2), theme.getColors().getBorder(), i_2.d(DemoVehicleHelper.getItemHeight(vehicle.getBrand()))), 0.0F, 1, null);
            // Set when onDownload's group equals 32 or vehicle's group equals 4. For example,
            // dirty 20 gives (16==32 is false) | (4==4 is true), so changed is 1.
            int changed = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : one);
            Object lambda = composer1.g();
            // The lambda is kept in the composer slot via composer1.M and reused across passes. It
            // is rebuilt only when changed is set or the slot holds Composer.a.a(), so a new
            // vehicle or onDownload gives a lambda that captures it.
            if (changed != 0 || lambda == Composer.a.a()) {
                lambda = (Function0) () -> invokeDownload(onDownload, vehicle);
                composer1.M(lambda);
            }
            Modifier modifier1 = h0_2.r(modifier, false, null, null, null, (Function0) lambda, 15, null);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy policy = BoxKt.i(alignment.o(), false);
            // hashCode, localMap and modifier3 are written into the node through Updater with
            // uiNode's members. The same sequence repeats below for the inner row.
            int hashCode = Long.hashCode(m_2.b(composer1, 0));
            g1.d0_2 localMap = composer1.I();
            Modifier modifier3 = a2.l_2.e(composer1, modifier1);
            g_2.a_2 uiNode = g_2.l;
            Function0 applier = uiNode.b();
            if (composer1.x() == null) {
                m_2.d();
            }
            composer1.t();
            if (composer1.o()) {
                composer1.c(applier);
            } else {
                composer1.K();
            }
            Composer composer3 = Updater.b(composer1);
            Updater.f(composer3, policy, uiNode.d());
            Updater.f(composer3, localMap, uiNode.f());
            Updater.c(composer3, hashCode, uiNode.c());
            Updater.d(composer3, uiNode.a());
            Updater.f(composer3, modifier3, uiNode.e());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Alignment.c_2 verticalAlignment = alignment.i();
            // The inner row gets 56 through SizeKt.k and padding values 16 and 12. padding is
            // reused for the gap after the logo, so that gap matches the side padding.
            Modifier modifier4 = SizeKt.k(companion, h_2.g(56), 0.0F, 2, null);
            float padding = 16;
            Modifier modifier5 = PaddingKt.o(modifier4, h_2.g(padding), h_2.g(12));
            MeasurePolicy policy1 = RowKt.b(Arrangement.a.g(), verticalAlignment, composer1, 48);
            int hashCode1 = Long.hashCode(m_2.b(composer1, 0));
            g1.d0_2 localMap1 = composer1.I();
            Modifier modifier6 = a2.l_2.e(composer1, modifier5);
            Function0 applier1 = uiNode.b();
            if (composer1.x() == null) {
                m_2.d();
            }
            composer1.t();
            if (composer1.o()) {
                composer1.c(applier1);
            } else {
                composer1.K();
            }
            Composer composer4 = Updater.b(composer1);
            Updater.f(composer4, policy1, uiNode.d());
            Updater.f(composer4, localMap1, uiNode.f());
            Updater.c(composer4, hashCode1, uiNode.c());
            Updater.d(composer4, uiNode.a());
            Updater.f(composer4, modifier6, uiNode.e());
            RowScopeInstance rowScope = RowScopeInstance.a;
            // With a logo, the icon at size 36 is followed by a spacer of width padding. Without
            // one, a spacer of 4 is drawn instead, so the title starts at a different offset in
            // the two cases. The second group opened by composer1.X is closed once, after both
            // branches.
            if (vehicle.getLogoId() == null) {
                composer1.X(1348772939);
                composer1.L();
            } else {
                composer1.X(1348772940);
                r_2.a(vehicle.getLogoId(), "Demo Vehicle Icon", SizeKt.r(companion, h_2.g(36)), null, null, null, null, 0.0F, null, 0, false,
                        composer1, 432, 0, 2040);
                SpacerKt.a(SizeKt.w(companion, h_2.g(padding)), composer1, 6);
                Unit unit = Unit.a;
                composer1.L();
            }
            if (vehicle.getLogoId() == null) {
                composer1.X(1349145591);
                SpacerKt.a(SizeKt.w(companion, h_2.g(4)), composer1, 6);
            } else {
                composer1.X(1345560286);
            }
            composer1.L();
            TextKt.j(DemoVehicleHelper.getDisplayTitle(vehicle), null, theme.getColors().getTitle(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((BrandTheme) composer1.V(DriversGuideThemeKt.getThemeLocal())).getCustomBrandTypography().getTitle(), composer1, 0, 0, 131066);
            // The spacer from RowScope.c with 1.0F sits between the title and the download icon.
            SpacerKt.a(RowScope.c(rowScope, companion, 1.0F, false, 2, null), composer1, 0);
            IconKt.d(d_2.c(R.drawable.icon_download, composer1, 6), "Download Icon", null, theme.getColors().getIcon(), composer1, l2.c_2.t | 0x30, 4);
            // Each T closes one node started by composer1.t above, the row first and then the box.
            composer1.T();
            composer1.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer1.C();
        }
        // z() can return null, in which case nothing is registered. Otherwise the lambda replays
        // this call with the original flags.
        ScopeUpdateScope scope = composer1.z();
        if (scope != null) {
            scope.a((scopeComposer, changedFlags) -> lambda$made$2(vehicle, onDownload, flags, (Composer) scopeComposer, (Integer) changedFlags));
        }
    }

    /**
     * Passes the vehicle to onDownload.c and returns Unit.a, so it fits the Function0 given to
     * h0_2.r.
     */
    private static final Unit invokeDownload(Function1 onDownload, DemoVehicle vehicle) {
        onDownload.c(vehicle);
        return Unit.a;
    }

    /**
     * Forwards flags with bit 1 set, passed through e4_2.a. recomposeFlags is ignored.
     */
    private static final Unit renderVehicleItemAt(DemoVehicle vehicle, Function1 onDownload, int flags, Composer composer, int recomposeFlags) {
        renderVehicleItem(vehicle, onDownload, composer, e4_2.a(flags | 1));
        return Unit.a;
    }

    /**
     * Unlike renderVehicleItem, this checks both arguments with Intrinsics.h before composing.
     */
    public static final void renderVehicleList(List demoVehicles, Function1 onDownloadDemoVehicle, Composer composer, int flags) {
        Intrinsics.h(demoVehicles, "demoVehicles");
        Intrinsics.h(onDownloadDemoVehicle, "onDownloadDemoVehicle");
        Composer composer1 = composer.r(406868562);
        int dirty;
        // The list group is decided with composer1.m rather than W. For example, flags 0 with m
        // true for both arguments gives dirty 4|32=36.
        if ((flags & 6) == 0) {
            dirty = flags | (composer1.m(demoVehicles) ? 4 : 2);
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer1.m(onDownloadDemoVehicle) ? 32 : 16;
        }
        if (composer1.E((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(406868562, dirty, -1,
                        "com.sysalio.driversguide.ui.newownersmanual.NewRentaNixDemoVehicleView (NewRentaNixDemoVehicleView.kt:37)");
            }
            BrandTheme theme = (BrandTheme) composer1.V(DriversGuideThemeKt.getThemeLocal());
            // The description string and its secondary colour and description style are shown
            // above the list, with top padding h_2.g(4).
            String noVinText = e3.g_2.a(R.string.vindialog_box_description_without_vin, composer1, 6);
            long color = theme.getTextColors().getTextSecondary();
            TextStyle textStyle = ((BrandTheme) composer1.V(DriversGuideThemeKt.getThemeLocal())).getTextStyles().getDescription();
            Modifier.Companion companion = Modifier.a_5;
            TextKt.j(noVinText, PaddingKt.r(companion, 0.0F, h_2.g(4), 0.0F, 0.0F, 13, null), color, null, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer1, 48, 0, 131064);
            SpacerKt.a(SizeKt.i(companion, h_2.g(18)), composer1, 6);
            // Rows are spaced by h_2.g(14), and the column gets bottom padding h_2.g(6).
            Arrangement.f_2 spacing = Arrangement.a.o(h_2.g(14));
            Modifier listModifier = PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, h_2.g(6), 7, null);
            MeasurePolicy policy = ColumnKt.a(spacing, Alignment.a.k(), composer1, 6);
            int hashCode = Long.hashCode(m_2.b(composer1, 0));
            g1.d0_2 localMap = composer1.I();
            Modifier modifier = a2.l_2.e(composer1, listModifier);
            g_2.a_2 uiNode = g_2.l;
            Function0 applier = uiNode.b();
            if (composer1.x() == null) {
                m_2.d();
            }
            composer1.t();
            if (composer1.o()) {
                composer1.c(applier);
            } else {
                composer1.K();
            }
            Composer composer3 = Updater.b(composer1);
            Updater.f(composer3, policy, uiNode.d());
            Updater.f(composer3, localMap, uiNode.f());
            Updater.c(composer3, hashCode, uiNode.c());
            Updater.d(composer3, uiNode.a());
            Updater.f(composer3, modifier, uiNode.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            // The loop runs between composer1.X and composer1.L. An empty list draws the column
            // with no rows.
            composer1.X(1565233974);
            Iterator iterator = demoVehicles.iterator();
            while (iterator.hasNext()) {
                // Only onDownload's bits pass through dirty & 0x70. Dirty 36 gives 32, so each
                // item skips its m check for onDownload and, with mask 6 clear, works out
                // vehicle's bits itself.
                renderVehicleItem((DemoVehicle) iterator.next(), onDownloadDemoVehicle, composer1, dirty & 0x70);
            }
            composer1.L();
            composer1.T();
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer1.C();
        }
        // Same replay registration as in renderVehicleItem, carrying the original flags.
        ScopeUpdateScope scope = composer1.z();
        if (scope != null) {
            scope.a((scopeComposer, changedFlags) -> lambda$made$0(demoVehicles, onDownloadDemoVehicle, flags, (Composer) scopeComposer,
                    (Integer) changedFlags));
        }
    }

    /**
     * Merges bit 1 into flags through e4_2.a before calling renderVehicleList again.
     * recomposeFlags is not used.
     */
    private static final Unit renderVehicleListAt(List list, Function1 onDownload, int flags, Composer composer, int recomposeFlags) {
        renderVehicleList(list, onDownload, composer, e4_2.a(flags | 1));
        return Unit.a;
    }
}
