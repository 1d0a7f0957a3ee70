/*
 * Shows the feedback screen inside a Material 3 modal bottom sheet with a transparent container
 * and a light black scrim. The outer function reads the brand theme and the status bar inset,
 * computes a fixed content height, and passes onDismiss as the sheet's dismiss callback. The
 * sheet's content lambda builds a Column node by hand, with top-rounded corners on the brand
 * background, and renders customerFeedbackScreen inside it with the same prompt data and
 * onDismiss.
 */
package app.feedback;

import androidx.compose.ui.platform.i3_2;
import androidx.compose.ui.platform.j1_2;

import kotlin.Unit;

import androidx.compose.foundation.BackgroundKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import graphics.Color2;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;

import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;

import androidx.compose.material3.ModalBottomSheetKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.theme.BrandTheme;
import app.theme.DriversGuideThemeKt;

import app.compose.support.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import app.compose.support.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

public abstract class CustomerFeedbackModalBottomSheetKt {

    public static final void CustomerFeedbackModalBottomSheet(final FeedbackPromptData feedbackPromptData, final Function0 onDismiss, Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(feedbackPromptData, "feedbackPromptData");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer $composer2 = $composer.startRestartGroup(-2140446931);
        int i;
        // Bits 6 hold the change state of feedbackPromptData. When the caller left them at 0, the
        // composer compares the value itself, adding 4 if it differs and 2 if it is the same.
        if (($changed & 6) == 0) {
            i = $changed | ($composer2.changed(feedbackPromptData) ? 4 : 2);
        } else {
            i = $changed;
        }
        // Bits 48 do the same for onDismiss one slot higher: 32 means changed and 16 means
        // unchanged.
        if (($changed & 48) == 0) {
            i |= $composer2.changed(onDismiss) ? 32 : 16;
        }
        // Mask 19 covers the force bit and both "same" bits. i & 19 equals 18 only when both
        // arguments are unchanged and no force is requested (2 | 16 = 18), which lets the body be
        // skipped.
        if ($composer2.shouldExecute((i & 19) != 18, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2140446931, i, -1, "com.sysalio.driversguide.ui.feedback.CustomerFeedbackModalBottomSheet (CustomerFeedbackModalBottomSheet.kt:25)");
            }
            final BrandTheme brand = (BrandTheme) $composer2.consume(DriversGuideThemeKt.getThemeLocal());
            // Top padding of the status bar insets; the content height below subtracts it.
            float statusBarHeight = WindowInsetsKt.asPaddingValues(WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, $composer2, 6), $composer2, 0).calculateTopPadding();
            // This value is used as the Column's absolute height, not a fraction. It is the value
            // from v3.k_2.i, minus the status bar padding, minus a further 8 dp; for example 700 -
            // 24 - 8 gives 668.
            final float heightFraction = Dp.of(Dp.of(v3.k_2.i(((i3_2) $composer2.consume(j1_2.u())).b()) - statusBarHeight) - Dp.of((float) 8));
            Modifier modifierDrop0 = BackgroundKt.backgroundWithDefaults(Modifier.Companion, Color2.Companion.getTransparent(), null, 2, null);
            long containerColor = Color2.Companion.getTransparent();
            // Copy mask 14 keeps the red, green and blue of black and replaces only alpha, giving
            // black at 20 percent opacity.
            long scrimColor = Color2.copy(Color2.Companion.getBlack(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null);
            // Passing true to rememberModalBottomSheetState skips the partially expanded state, so
            // the sheet opens fully. (i >> 3) & 14 moves onDismiss's change bits from 16/32 down
            // to 2/4, the slot of the sheet's first parameter; for example 32 >> 3 = 4.
            ModalBottomSheetKt.ModalBottomSheet(onDismiss, modifierDrop0, ModalBottomSheetKt.rememberModalBottomSheetState(true, null, $composer2, 6, 2), 0.0f, false, null, containerColor, 0L, 0.0f, scrimColor, null, (composer, it) -> CustomerFeedbackModalBottomSheet$lambda$0$0((Composer) composer, (Integer) it), null, ComposableLambdas.rememberComposableLambda(985696651, true, (Function3) (scope, composer, it) -> CustomerFeedbackModalBottomSheet$lambda$0$1(heightFraction, brand, feedbackPromptData, onDismiss, (ColumnScope) scope, (Composer) composer, (Integer) it), $composer2, 54), $composer2, 0x30186030 | ((i >> 3) & 14), 3078, 4520);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, force) -> CustomerFeedbackModalBottomSheet$lambda$0(feedbackPromptData, onDismiss, $changed, (Composer) composer, (Integer) force));
        }
    }

    /**
     * Window insets for the sheet's content are zero on all four sides, so the sheet adds no inset
     * padding and the height computed in the outer function accounts for the status bar instead.
     */
    private static final WindowInsets CustomerFeedbackModalBottomSheet$lambda$0$0(Composer $composer, int it) {
        $composer.startReplaceGroup(-1371092649);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1371092649, it, -1, "com.sysalio.driversguide.ui.feedback.CustomerFeedbackModalBottomSheet.<anonymous> (CustomerFeedbackModalBottomSheet.kt:41)");
        }
        WindowInsets zeroInsets = WindowInsetsKt.windowInsets(0, 0, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceGroup();
        return zeroInsets;
    }

    private static final Unit CustomerFeedbackModalBottomSheet$lambda$0$1(float f, BrandTheme $brand, FeedbackPromptData $feedbackPromptData, Function0 $onDismiss, ColumnScope $this$ModalBottomSheet, Composer $composer, int it) {
        Modifier modifierI;
        Intrinsics.checkNotNullParameter($this$ModalBottomSheet, "$this$ModalBottomSheet");
        // 17 is the force bit plus the "same" bit for the ColumnScope receiver; 16 alone means
        // nothing changed, and the content may be skipped.
        if ($composer.shouldExecute((it & 17) != 16, it & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(985696651, it, -1, "com.sysalio.driversguide.ui.feedback.CustomerFeedbackModalBottomSheet.<anonymous> (CustomerFeedbackModalBottomSheet.kt:49)");
            }
            // Full width, plus the fixed height computed in the outer function and captured here
            // as f.
            modifierI = SizeKt.height(SizeKt.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), f);
            long jA = $brand.getMaterial().getBackground();
            // Only the top corners are rounded, 16 dp each; the bottom corners stay square.
            Modifier modifier = BackgroundKt.background(modifierI, jA, RoundedCornerShapeKt.roundedCornerShape(Dp.of((float) 16), Dp.of((float) 16), Dp.of((float) 0), Dp.of((float) 0)));
            Composer $composer2 = $composer;
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            // Inline expansion of Column: it resolves the measure policy, key hash, locals and
            // modifier, then creates or reuses one layout node.
            int compositeKeyHash$iv = Long.hashCode(ComposablesKt.currentCompositeKeyHash($composer2, 0));
            CompositionLocalMap compositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion $this$_init_u24lambda_u240$iv = ComposeUiNode.Companion;
            Function0 factory$iv = $this$_init_u24lambda_u240$iv.getConstructor();
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            // Updater writes each property onto the node only when it differs from the stored
            // value, while init runs only when the node is created.
            Composer $this$_init_u24lambda_u240$iv2 = Updater.of($composer2);
            Updater.set($this$_init_u24lambda_u240$iv2, measurePolicyA, $this$_init_u24lambda_u240$iv.getSetMeasurePolicy());
            Updater.set($this$_init_u24lambda_u240$iv2, compositionLocalMap$iv, $this$_init_u24lambda_u240$iv.getSetResolvedCompositionLocals());
            Updater.setKeyHash($this$_init_u24lambda_u240$iv2, compositeKeyHash$iv, $this$_init_u24lambda_u240$iv.getSetCompositeKeyHash());
            Updater.init($this$_init_u24lambda_u240$iv2, $this$_init_u24lambda_u240$iv.getApplyOnDeactivated());
            Updater.set($this$_init_u24lambda_u240$iv2, modifier2, $this$_init_u24lambda_u240$iv.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The screen is emitted between startReusableNode and endNode, so whatever it emits
            // becomes children of this column.
            CustomerFeedbackScreenKt.customerFeedbackScreen($feedbackPromptData, $onDismiss, $composer2, 0);
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry that re-invokes the sheet with its captured arguments and the force bit set.
     */
    private static final Unit CustomerFeedbackModalBottomSheet$lambda$0(FeedbackPromptData $feedbackPromptData, Function0 $onDismiss, int $changed, Composer $composer, int $force) {
        CustomerFeedbackModalBottomSheet($feedbackPromptData, $onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
