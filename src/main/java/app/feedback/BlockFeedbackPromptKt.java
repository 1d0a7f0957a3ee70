/*
 * Composes nothing visible. It finds the hosting activity, and only when that activity is an
 * NpsSurveyActivity does it obtain the activity-scoped FeedbackPromptViewModel and register a
 * disposable effect. The effect calls increment when the prompt enters composition and returns a
 * FeedbackPromptDisposer whose dispose calls decrement, so the view model's active count stays
 * above zero while any such prompt is composed under that activity. The restart lambdas re-run the
 * function with the force bit set when Compose invalidates it.
 */
package app.feedback;

import androidx.activity.compose.LocalActivityKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.di2.NpsSurveyActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public abstract class BlockFeedbackPromptKt {

    public static final void BlockFeedbackPrompt(Composer composer, int changed) {
        Composer $composer = composer.startRestartGroup(253542000);
        ScopeUpdateScope scope;
        // There are no parameters, so any nonzero changed value forces execution; bit 1 is the
        // force bit that the restart lambdas set.
        if ($composer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(253542000, changed, -1, "com.sysalio.driversguide.ui.feedback.BlockFeedbackPrompt (BlockFeedbackPrompt.kt:19)");
            }
            Object current = $composer.consume(LocalActivityKt.getLocalActivity());
            NpsSurveyActivity activity = current instanceof NpsSurveyActivity ? (NpsSurveyActivity) current : null;
            // Outside an NpsSurveyActivity the prompt does nothing, but the trace and the restart
            // group are still closed before returning, because every startRestartGroup must be
            // matched by an endRestartGroup.
            if (activity == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                scope = $composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope((composer2, force) -> BlockFeedbackPrompt$lambda$0(changed, (Composer) composer2, (Integer) force));
                    return;
                }
                return;
            }
            CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            // The activity is passed as the store owner, so every prompt under one activity
            // receives the same view model instance and shares its counter.
            FeedbackPromptViewModel viewModel = (FeedbackPromptViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FeedbackPromptViewModel.class), activity, null, null, extras, $composer, 0, 0);
            Unit key = Unit.INSTANCE;
            boolean viewModelChanged = $composer.changed(viewModel);
            Object effect = $composer.rememberedValue();
            // The effect lambda is remembered and rebuilt only when a different view model
            // instance arrives.
            if (viewModelChanged || effect == Composer.Companion.getEmpty()) {
                // Counts this prompt as active while it stays in composition.
                effect = (Function1) effectScope -> BlockFeedbackPrompt$lambda$1(viewModel, (DisposableEffectScope) effectScope);
                $composer.updateRememberedValue(effect);
            }
            // The key is the constant Unit, so the effect starts once when the prompt enters
            // composition and disposes once when it leaves.
            EffectsKt.DisposableEffect(key, (Function1) effect, $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        scope = $composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope((composer2, force) -> BlockFeedbackPrompt$lambda$2(changed, (Composer) composer2, (Integer) force));
    }

    /**
     * Restart entry used by the early-return path; ORing in 1 sets the force bit so the recomposed
     * call does not skip.
     */
    private static final Unit BlockFeedbackPrompt$lambda$0(int $changed, Composer $composer, int $force) {
        BlockFeedbackPrompt($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final DisposableEffectResult BlockFeedbackPrompt$lambda$1(FeedbackPromptViewModel $viewModel, DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        $viewModel.increment();
        return new FeedbackPromptDisposer($viewModel);
    }

    private static final Unit BlockFeedbackPrompt$lambda$2(int $changed, Composer $composer, int $force) {
        BlockFeedbackPrompt($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
