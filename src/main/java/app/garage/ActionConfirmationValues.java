/*
 * Holds the title, message, confirm-button label and the confirm and cancel callbacks of one
 * confirmation prompt as an immutable value, with field-by-field equals, hashCode and toString.
 * The title may be null; the constructor passes each of the other four arguments to Intrinsics.h
 * before it assigns any field.
 */
package app.garage;

import kotlin.jvm.internal.Intrinsics;

public final class ActionConfirmationValues {
    private final String confirmButtonText;
    private final String message;
    private final kotlin.jvm.functions.Function0 onCancelAction;
    private final kotlin.jvm.functions.Function0 onConfirmAction;
    private final String title;

    /**
     * Title is the only argument not handed to Intrinsics.h, and hashCode is the only member that
     * tests a field for null, which it does for title.
     */
    public ActionConfirmationValues(String title, String message, String confirmButtonText, kotlin.jvm.functions.Function0 onConfirmAction, kotlin.jvm.functions.Function0 onCancelAction) {
        Intrinsics.h(message, "message");
        Intrinsics.h(confirmButtonText, "confirmButtonText");
        Intrinsics.h(onConfirmAction, "onConfirmAction");
        Intrinsics.h(onCancelAction, "onCancelAction");
        this.title = title;
        this.message = message;
        this.confirmButtonText = confirmButtonText;
        this.onConfirmAction = onConfirmAction;
        this.onCancelAction = onCancelAction;
    }

    public final String getMessage() {
        return this.message;
    }

    public final kotlin.jvm.functions.Function0 getOnCancelAction() {
        return this.onCancelAction;
    }

    public final kotlin.jvm.functions.Function0 getOnConfirmAction() {
        return this.onConfirmAction;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        String titleValue = this.title;
        // Folds the fields in constructor order with multiplier 31: a null title starts the total
        // at 0, then for each later field the running total is multiplied by 31 and that field's
        // hash is added.
        return ((((((((titleValue == null ? 0 : titleValue.hashCode()) * 31) + this.message.hashCode()) * 31) + this.confirmButtonText.hashCode()) * 31) + this.onConfirmAction.hashCode()) * 31) + this.onCancelAction.hashCode();
    }

    @Override
    public String toString() {
        String titleValue = this.title;
        String messageValue = this.message;
        String confirmButtonTextValue = this.confirmButtonText;
        kotlin.jvm.functions.Function0 confirmAction = this.onConfirmAction;
        kotlin.jvm.functions.Function0 cancelAction = this.onCancelAction;
        // The two callbacks appear through their own string form, so the output shows whatever the
        // Function0 implementations print.
        return "ActionConfirmationValues(title=" + titleValue + ", message=" + messageValue + ", confirmButtonText=" + confirmButtonTextValue + ", onConfirmAction=" + confirmAction + ", onCancelAction=" + cancelAction + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The identity check comes first, then the type check, and only then are the five fields
        // compared in constructor order with Intrinsics.c, stopping at the first mismatch.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionConfirmationValues)) {
            return false;
        }
        ActionConfirmationValues actionConfirmationValues = (ActionConfirmationValues) other;
        return Intrinsics.c(this.title, actionConfirmationValues.title) && Intrinsics.c(this.message, actionConfirmationValues.message) && Intrinsics.c(this.confirmButtonText, actionConfirmationValues.confirmButtonText) && Intrinsics.c(this.onConfirmAction, actionConfirmationValues.onConfirmAction) && Intrinsics.c(this.onCancelAction, actionConfirmationValues.onCancelAction);
    }
}
