/*
 * Shared state for feedback prompts: a nullable FeedbackPromptData published through a read-only
 * StateFlow, a count of active prompts, and a plain widget field. Composed prompts call increment
 * on entry and decrement on disposal, and isIdle reports whether the count is zero.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ly.count.android.sdk.r1_2;

import kotlin.ranges.RangesKt;

public final class FeedbackPromptViewModel extends ViewModel {
    private final MutableStateFlow<Integer> activeCount;
    private final StateFlow<Integer> activeCountState;
    private final MutableStateFlow<FeedbackPromptData> mutablePromptData;
    private final StateFlow<FeedbackPromptData> promptData;
    /**
     * A plain field, not a flow, so setting it notifies no collectors.
     */
    private r1_2.d_2 widget;

    public FeedbackPromptViewModel() {
        int i = 0;
        this.mutablePromptData = StateFlowKt.mutableStateFlow(null);
        this.promptData = FlowKt.asStateFlow(this.mutablePromptData);
        this.activeCount = StateFlowKt.mutableStateFlow(Integer.valueOf(i));
        this.activeCountState = FlowKt.asStateFlow(this.activeCount);
    }

    public final r1_2.d_2 getWidget() {
        return this.widget;
    }

    public final StateFlow<FeedbackPromptData> getPromptData() {
        return this.promptData;
    }

    public final StateFlow<Integer> getActiveCount() {
        return this.activeCountState;
    }

    public final boolean isIdle() {
        return this.activeCount.getValue().intValue() == 0;
    }

    public final void setWidget(r1_2.d_2 widget) {
        this.widget = widget;
    }

    /**
     * StateFlow conflates by equality, so setting a value equal to the current one does not emit;
     * null means there is no prompt.
     */
    public final void setPromptData(FeedbackPromptData promptData) {
        this.mutablePromptData.setValue(promptData);
    }

    public final void increment() {
        MutableStateFlow<Integer> mutableStateFlow = this.activeCount;
        mutableStateFlow.setValue(Integer.valueOf(mutableStateFlow.getValue().intValue() + 1));
    }

    public final void decrement() {
        MutableStateFlow<Integer> mutableStateFlow = this.activeCount;
        // The count is clamped at zero: a decrement at 0 computes -1, is coerced back to 0, and
        // emits nothing because the value is unchanged.
        mutableStateFlow.setValue(Integer.valueOf(RangesKt.coerceAtLeast(mutableStateFlow.getValue().intValue() - 1, 0)));
    }

    public final void clearPromptData() {
        this.mutablePromptData.setValue(null);
    }
}
