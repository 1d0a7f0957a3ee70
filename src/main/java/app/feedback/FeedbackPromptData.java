/*
 * Pairs a widget object with the JSON data retrieved for it; the prompt view model publishes this
 * value through its promptData flow.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import ly.count.android.sdk.r1_2;

import org.json.JSONObject;

public final class FeedbackPromptData {
    private final JSONObject retrievedWidgetData;
    private final r1_2.d_2 widget;

    /**
     * Both fields are null-checked and final, so an instance always carries both.
     */
    public FeedbackPromptData(r1_2.d_2 widget, JSONObject retrievedWidgetData) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(retrievedWidgetData, "retrievedWidgetData");
        this.widget = widget;
        this.retrievedWidgetData = retrievedWidgetData;
    }

    public final r1_2.d_2 getWidget() {
        return this.widget;
    }

    public final JSONObject getRetrievedWidgetData() {
        return this.retrievedWidgetData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FeedbackPromptData) {
            // Equality requires both the widget and the JSON object to be equal by their own
            // equals. The view model's StateFlow drops values equal to the current one, so setting
            // an equal instance again does not emit.
            if (Intrinsics.areEqual(this.widget, ((FeedbackPromptData) other).widget)) {
                return Intrinsics.areEqual(this.retrievedWidgetData, ((FeedbackPromptData) other).retrievedWidgetData);
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        return (this.widget.hashCode() * 31) + this.retrievedWidgetData.hashCode();
    }

    public String toString() {
        r1_2.d_2 widget = this.widget;
        JSONObject jSONObject = this.retrievedWidgetData;
        return "FeedbackPromptData(widget=" + widget + ", retrievedWidgetData=" + jSONObject + ")";
    }
}
