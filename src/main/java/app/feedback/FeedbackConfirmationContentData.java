/*
 * Holds a confirmation message, the text of its action and the callback run for that action, as an
 * immutable value with field-wise equality.
 */
package app.feedback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Package-private, so only code in app.feedback can build it.
 */
final class FeedbackConfirmationContentData {
    private final String actionText;
    private final String message;
    private final Function0 onAction;

    /**
     * All three arguments are null-checked, so an instance never holds a null field.
     */
    public FeedbackConfirmationContentData(String message, String actionText, Function0 onAction) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(actionText, "actionText");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        this.message = message;
        this.actionText = actionText;
        this.onAction = onAction;
    }

    public final String getActionText() {
        return this.actionText;
    }

    public final String getMessage() {
        return this.message;
    }

    public final Function0 getOnAction() {
        return this.onAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FeedbackConfirmationContentData) {
            // onAction is compared with its own equals. Two instances with equal texts but
            // distinct function objects that keep default identity equality therefore compare
            // unequal.
            if (Intrinsics.areEqual(this.message, ((FeedbackConfirmationContentData) other).message) && Intrinsics.areEqual(this.actionText, ((FeedbackConfirmationContentData) other).actionText)) {
                return Intrinsics.areEqual(this.onAction, ((FeedbackConfirmationContentData) other).onAction);
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        int iHashCode = this.message.hashCode();
        // 31-multiplier fold over message, actionText and onAction, matching the fields that
        // equals compares.
        return (((iHashCode * 31) + this.actionText.hashCode()) * 31) + this.onAction.hashCode();
    }

    public String toString() {
        return "FeedbackConfirmationContentData(message=" + this.message + ", actionText=" + this.actionText + ", onAction=" + this.onAction + ")";
    }
}
