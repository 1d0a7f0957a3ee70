/*
 * Immutable value holder for a delete confirmation: a title, a message and two no-argument
 * callbacks, one for confirming and one for cancelling. All four values are required at
 * construction and are only read back through getters. Equality, hashing and the string form each
 * cover all four fields in declaration order. GarageScreenState keeps one of these, or null when
 * no delete prompt is set.
 */
package app.garage;

public final class DeleteConfirmationValues {

    private final java.lang.String title;
    private final java.lang.String message;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmAction;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onCancelAction;

    public DeleteConfirmationValues(
            final java.lang.String title,
            final java.lang.String message,
            final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmAction,
            final kotlin.jvm.functions.Function0<kotlin.Unit> onCancelAction
    ) {
        super();
        // Each check throws before any field is assigned, so an instance never holds a null;
        // hashCode below relies on this and calls hashCode on every field without a null test.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmAction, "onConfirmAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCancelAction, "onCancelAction");
        this.title = title;
        this.message = message;
        this.onConfirmAction = onConfirmAction;
        this.onCancelAction = onCancelAction;
    }

    public final java.lang.String getTitle() {
        return this.title;
    }

    public final java.lang.String getMessage() {
        return this.message;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnConfirmAction() {
        return this.onConfirmAction;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnCancelAction() {
        return this.onCancelAction;
    }

    public java.lang.String toString() {
        return "DeleteConfirmationValues(title=" + this.title + ", message=" + this.message + ", onConfirmAction=" + this.onConfirmAction + ", onCancelAction=" + this.onCancelAction + ")";
    }

    public int hashCode() {
        // Folds the four field hashes with the usual multiplier 31, letting int overflow wrap; the
        // callbacks add their own hashCode, so two holders with equal texts can still hash apart.
        return (((this.title.hashCode() * 31 + this.message.hashCode()) * 31 + this.onConfirmAction.hashCode()) * 31 + this.onCancelAction.hashCode());
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.garage.DeleteConfirmationValues)) {
            return false;
        }
        final app.garage.DeleteConfirmationValues object = (app.garage.DeleteConfirmationValues) other;
        // Intrinsics.areEqual is a null-tolerant equals, and the two callbacks are compared with
        // their own equals, so equal texts with separately created lambdas match only if those
        // lambdas report equality.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, object.title)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, object.message)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onConfirmAction, object.onConfirmAction)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onCancelAction, object.onCancelAction)) {
            return false;
        }
        return true;
    }
}
