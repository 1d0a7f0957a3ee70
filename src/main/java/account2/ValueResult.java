package account2;

import ii.DefaultConstructorMarker;
import ii.Intrinsics;

/**
 * Holds a value or an error; neither factory sets both.
 */
public class ValueResult extends Result {
    public static final Companion Companion2 = new Companion(null);
    private final Object value;

    public ValueResult(Object value, Throwable error) {
        super(error);
        this.value = value;
    }

    @Override
    public boolean isFailure() {
        return getError() != null;
    }

    @Override
    public boolean isSuccess() {
        // Success is judged by value, not by error, so success(null) gives a result where
        // isSuccess and isFailure are both false.
        return this.value != null;
    }

    public final Object getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ValueResult success(Object value) {
            return new ValueResult(value, null);
        }

        public final ValueResult failure(Throwable error) {
            Intrinsics.h(error, "error");
            return new ValueResult(null, error);
        }
    }
}
