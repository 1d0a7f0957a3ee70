/*
 * Success or failure holder in which a null error means success. The static success and failure
 * methods delegate to Companion, which builds both cases.
 */
package account2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class Result {
    public static final Companion Companion = new Companion(null);
    private final Throwable error;

    public Result(Throwable error) {
        this.error = error;
    }

    public final Throwable getError() {
        return this.error;
    }

    /**
     * isFailure and isSuccess are exact opposites, both read from error alone.
     */
    public boolean isFailure() {
        return this.error != null;
    }

    public boolean isSuccess() {
        return this.error == null;
    }

    public static Result success() {
        return Companion.success();
    }

    public static Result failure(Throwable error) {
        return Companion.failure(error);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final Result success() {
            return new Result(null);
        }

        /**
         * failure insists on an error because passing null would produce a success.
         */
        public final Result failure(Throwable error) {
            Intrinsics.h(error, "error");
            return new Result(error);
        }
    }
}
