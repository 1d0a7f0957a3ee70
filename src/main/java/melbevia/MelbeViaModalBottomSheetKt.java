/*
 * Shows melbeViaView inside a modal bottom sheet whose width and content height follow the current
 * window. The entry composable checks its arguments and records in $dirty which of them changed;
 * it then either skips, or reads the theme and window info and computes a sheet width and a
 * maximum content height. With those it calls mc_2.C, passing onCancel, colours from the theme, a
 * zero-insets lambda and a content lambda. The content lambda emits one layout node through the
 * Updater calls and puts melbeViaView inside it with the same values and callback. A restart scope
 * re-invokes the composable with the original arguments.
 */
package melbevia;

import a1.mc_2;

import app.compose.support.e_2;
import app.compose.support.n_2;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import androidx.compose.ui.platform.i3_2;
import androidx.compose.ui.platform.j1_2;

import c0.b5_2;
import c0.d0_2;
import c0.g0_2;
import c0.h0_2;
import c0.i4_2;
import c0.l4_2;
import c0.r3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import g1.e4_2;

import h2.i0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import j0.i_2;

import kotlin.Unit;

import v3.k_2;

import w.j_2;

import x2.p0_2;

public abstract class MelbeViaModalBottomSheetKt {
    /**
     * Both arguments must be non-null; Intrinsics.h throws on null before any composition work
     * starts.
     */
    public static final void MelbeViaModalBottomSheet(MelbeViaValues melbeViaValues, Function0 onCancel, Composer $composer, int $changed) {
        Intrinsics.h(melbeViaValues, "melbeViaValues");
        Intrinsics.h(onCancel, "onCancel");
        var $dirty = $changed;
        Composer composer = $composer.r(967932176);
        // A parameter is compared only when the caller left its bits clear; bits the caller
        // already set are carried over unchanged from $changed.
        if (($changed & 6) == 0) {
            // melbeViaValues is recorded as 4 or 2, and onCancel as 32 or 16, in $dirty.
            $dirty |= composer.m(melbeViaValues) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.m(onCancel) ? 32 : 16;
        }
        // The body runs unless ($dirty & 19) equals 18 and E then lets the group be skipped; in
        // that case C() is called instead.
        if (composer.E(($dirty & 19) != 18, $dirty & 1)) {
            if (ComposerKt.k()) {
                ComposerKt.o(967932176, $dirty, -1, "com.sysalio.driversguide.ui.common.MelbeViaModalBottomSheet (MelbeViaModalBottomSheet.kt:26)");
            }
            BrandTheme brandTheme = (BrandTheme) composer.V(DriversGuideThemeKt.getThemeLocal());
            i3_2 windowInfo = (i3_2) composer.V(j1_2.u());
            float windowWidth = k_2.j(windowInfo.b());
            float breakpointMedium = 600;
            // Worked cases for the sheet width below: a window width of 500 is under 600, so the
            // width is the unspecified value from v3.h_2.o.c(). A width of 700 is under 800 but
            // not under 600, giving 520. A width of 900 gives 600.
            float breakpointExpanded = 800;
            // Narrow windows leave the sheet width unspecified; wider ones cap it.
            float sheetWidth = v3.h_2.f(windowWidth, v3.h_2.g(breakpointMedium)) < 0 ? v3.h_2.o.c()
                    : v3.h_2.f(windowWidth, v3.h_2.g(breakpointExpanded)) < 0 ? v3.h_2.g(520) : v3.h_2.g(breakpointMedium);
            // appBarHeight comes from the inset value built by b5_2.e and read through l4_2.f; it
            // is subtracted from the window height below.
            float appBarHeight = l4_2.f(b5_2.e(i4_2.a, composer, 6), composer, 0).c();
            // Example: a window height of 800 with appBarHeight 56 gives maxHeight 800 - 56 - 8 =
            // 736. The content lambda captures this value and uses it as its height cap.
            float maxHeight = v3.h_2.g(v3.h_2.g(k_2.i(windowInfo.b()) - appBarHeight) - v3.h_2.g(8));
            var modifier = n_2.a_5;
            var colorCompanion = i0_2.b;
            // onCancel is passed to the sheet here and also reaches melbeViaView inside the
            // content. The insets lambda supplies zero insets. The trailing integers are the
            // changed masks for this call.
            mc_2.C(
	            onCancel,
	            j_2.d(modifier, colorCompanion.e(), null, 2, null),
	            mc_2.j0(true, null, composer, 6, 2),
	            sheetWidth, false, null,
	            brandTheme.getMaterial().f0(), 0L, 0.0f,
	            i0_2.l(colorCompanion.a(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), null,
	            (insetsComposer, insetsChanged) -> MelbeViaModalBottomSheet$lambda$1$3((Composer) insetsComposer, (Integer) insetsChanged),
	            null,
	            s1.m_2.d(1761512178, true, (Function3) (scope, contentComposer, contentChanged) -> {
	                g0_2 $this$ModalBottomSheet = (g0_2) scope;
	                Composer $composer_0 = (Composer) contentComposer;
	                int $changed_0 = (Integer) contentChanged;
	                Intrinsics.h($this$ModalBottomSheet, "$this$ModalBottomSheet");
	                // The content skips when ($changed_0 & 17) equals 16 and E allows it.
	                if ($composer_0.E(($changed_0 & 17) != 16, $changed_0 & 1)) {
	                    if (ComposerKt.k()) {
	                        ComposerKt.o(1761512178, $changed_0, -1, "com.sysalio.driversguide.ui.common.MelbeViaModalBottomSheet.<anonymous> (MelbeViaModalBottomSheet.kt:60)");
	                    }
	                    var modifier2 = n_2.a_5;
	                    // The content fills the available width and is limited to maxHeight.
	                    n_2 modifier3 = r3_2.i(r3_2.h(modifier2, 0.0f, 1, null), maxHeight);
	                    long containerColor = brandTheme.getMaterial().f0();
	                    float padding = 16;
	                    float padding21 = v3.h_2.g(padding);
	                    float topEndCorner = v3.h_2.g(padding);
	                    float zero = 0;
	                    float bottomStartCorner = v3.h_2.g(zero);
	                    // The background uses the theme's container colour, the same one given to
	                    // the sheet. The shape's first two corner sizes are 16 and its last two
	                    // are 0.
	                    n_2 modifier4 = j_2.c(modifier3, containerColor, i_2.e(padding21, topEndCorner, v3.h_2.g(zero), bottomStartCorner));
	                    var style = c0.h_2.a.h();
	                    var start2 = e_2.a.k();
	                    // The measure policy, composition context, key hash and materialized
	                    // modifier computed here are all written into the node by the Updater
	                    // calls below.
	                    p0_2 measurePolicy = d0_2.a(style, start2, $composer_0, 0);
	                    int currentCompositeKeyHash = Long.hashCode(g1.m_2.b($composer_0, 0));
	                    g1.d0_2 compositionContext = $composer_0.I();
	                    n_2 materialized = a2.l_2.e($composer_0, modifier4);
	                    z2.g_2.a_2 nodeCompanion = z2.g_2.l;
	                    Function0 constructor = nodeCompanion.b();
	                    // x() is checked before the node is emitted; when it is null, g1.m_2.d()
	                    // is called first.
	                    if ($composer_0.x() == null) {
	                        g1.m_2.d();
	                    }
	                    // t() is matched by T() after the child content; keep the two paired
	                    // around melbeViaView.
	                    $composer_0.t();
	                    // o() chooses between building a new node with the constructor when
	                    // inserting and reusing the existing node with K().
	                    if ($composer_0.o()) {
	                        $composer_0.c(constructor);
	                    } else {
	                        $composer_0.K();
	                    }
	                    Composer nodeComposer = Updater.b($composer_0);
	                    Updater.f(nodeComposer, measurePolicy, nodeCompanion.d());
	                    Updater.f(nodeComposer, compositionContext, nodeCompanion.f());
	                    Updater.c(nodeComposer, currentCompositeKeyHash, nodeCompanion.c());
	                    Updater.d(nodeComposer, nodeCompanion.a());
	                    Updater.f(nodeComposer, materialized, nodeCompanion.e());
	                    h0_2 this_$iv = h0_2.a;
	                    MelbeViaViewKt.melbeViaView(melbeViaValues, onCancel, $composer_0, 0);
	                    $composer_0.T();
	                    if (ComposerKt.k()) {
	                        ComposerKt.n();
	                    }
	                } else {
	                    $composer_0.C();
	                }
	                return Unit.a;
	            }, composer, 54),
	            composer, $dirty >> 3 & 0xe | 0x30006030, 3078, 4512
            );
            if (ComposerKt.k()) {
                ComposerKt.n();
            }
        } else {
            composer.C();
        }
        // z() closes the restart group. When it returns a scope, the lambda registered on it
        // re-runs this composable with the same arguments and $changed | 1 passed through e4_2.a.
        ScopeUpdateScope endRestartGroup = composer.z();
        if (endRestartGroup != null) {
            endRestartGroup.a((restartComposer, force) -> MelbeViaModalBottomSheet$lambda$5(melbeViaValues, onCancel, $changed, (Composer) restartComposer, (Integer) force));
        }
    }
    
    /**
     * Insets lambda for the sheet: it returns inset values of zero on all four sides, bracketed by
     * X() and L().
     */
    private static final i4_2 MelbeViaModalBottomSheet$lambda$1$3(Composer $composer, int $changed) {
        $composer.X(-1224007258);
        if (ComposerKt.k()) {
            ComposerKt.o(-1224007258, $changed, -1, "com.sysalio.driversguide.ui.common.MelbeViaModalBottomSheet.<anonymous> (MelbeViaModalBottomSheet.kt:58)");
        }
        i4_2 zeroInsets = l4_2.d(v3.h_2.g(0), v3.h_2.g(0), v3.h_2.g(0), v3.h_2.g(0));
        if (ComposerKt.k()) {
            ComposerKt.n();
        }
        $composer.L();
        return zeroInsets;
    }
    
    /**
     * Restart entry: calls the composable again with its captured arguments.
     */
    private static final Unit MelbeViaModalBottomSheet$lambda$5(MelbeViaValues $melbeViaValues, Function0 $onCancel, int $changed, Composer $composer, int $force) {
        MelbeViaModalBottomSheet($melbeViaValues, $onCancel, $composer, e4_2.a($changed | 1));
        return Unit.a;
    }
}
