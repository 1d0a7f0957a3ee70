/*
 * Undoes the prompt's increment: when Compose disposes the effect, dispose calls decrement on the
 * captured view model.
 */
package app.feedback;

import androidx.compose.runtime.DisposableEffectResult;

public final class FeedbackPromptDisposer implements DisposableEffectResult {
    final FeedbackPromptViewModel viewModel;

    public FeedbackPromptDisposer(FeedbackPromptViewModel p0) {
        this.viewModel = p0;
    }

    @Override
    public void dispose() {
        this.viewModel.decrement();
    }
}
