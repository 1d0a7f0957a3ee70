/*
 * Immutable holder for an informational message: a required text and one required no-argument
 * callback for confirming. Both values are checked against null at construction, and equality,
 * hashing and the string form use both. GarageScreenState stores one of these, or null when no
 * such message is set.
 */
package app.garage;

public final class InformationalMessageValues {

    private final java.lang.String message;
    private final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmAction;

    public InformationalMessageValues(
            final java.lang.String message,
            final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirmAction
    ) {
        super();
        // Throws before any field is set if either argument is null, which is why hashCode calls
        // both fields' hashCode without a null test.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onConfirmAction, "onConfirmAction");
        this.message = message;
        this.onConfirmAction = onConfirmAction;
    }

    public final java.lang.String getMessage() {
        return this.message;
    }

    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnConfirmAction() {
        return this.onConfirmAction;
    }

    public java.lang.String toString() {
        return "InformationalMessageValues(message=" + this.message + ", onConfirmAction=" + this.onConfirmAction + ")";
    }

    public int hashCode() {
        // For the two fields this is message.hashCode() * 31 + onConfirmAction.hashCode(), with
        // int overflow wrapping.
        return this.message.hashCode() * 31 + this.onConfirmAction.hashCode();
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.garage.InformationalMessageValues)) {
            return false;
        }
        final app.garage.InformationalMessageValues object = (app.garage.InformationalMessageValues) other;
        // Equal messages are not enough: the callback objects must also report equal, so two
        // separately created lambdas usually make otherwise matching holders differ.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, object.message)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.onConfirmAction, object.onConfirmAction)) {
            return false;
        }
        return true;
    }
}
