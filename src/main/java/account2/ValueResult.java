/*
 * Result that also carries a value. Companion2 builds a success with any value, including null,
 * and a failure with a null value and a required error. The inherited static Result.success and
 * Result.failure still return a plain Result.
 */
package account2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ValueResult extends Result {
    public static final Companion Companion2 = new Companion(null);
    private final Object value;

    public ValueResult(Object value, Throwable error) {
        super(error);
        this.value = value;
    }

    /**
     * Same rule as in Result, read through getError because error is private there.
     */
    @Override
    public boolean isFailure() {
        return getError() != null;
    }

    @Override
    public boolean isSuccess() {
        // Success is judged by error, not by value, so success(null) is still a success.
        return getError() == null;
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

        /**
         * No error is passed, so the result is a success whatever value holds.
         */
        public final ValueResult success(Object value) {
            return new ValueResult(value, null);
        }

        public final ValueResult failure(Throwable error) {
            Intrinsics.h(error, "error");
            return new ValueResult(null, error);
        }
    }
}
