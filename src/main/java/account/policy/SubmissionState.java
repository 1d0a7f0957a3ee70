/*
 * Models the three outcomes of a policy submission. Acceptance and decline are stateless
 * singletons, and a failed submission is a value class that carries its Throwable.
 * PolicyOutcomeHandler branches on these subclasses.
 */
package account.policy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SubmissionState {
    /**
     * Has no equals override, so outcomes compare by identity. The private constructor leaves
     * INSTANCE as the only value of this subclass.
     */
    public final static class Accepted extends SubmissionState {
        public static final Accepted INSTANCE = new Accepted();

        private Accepted() {
            // super(null) selects the marker constructor, which simply runs the private
            // no-argument one.
            super(null);
        }
    }

    public final static class Declined extends SubmissionState {
        public static final Declined INSTANCE = new Declined();

        private Declined() {
            super(null);
        }
    }

    public final static class SubmissionFailed extends SubmissionState {
        public SubmissionFailed(Throwable error) {
            super(null);
            Intrinsics.h(error, "error");
            this.error = error;
        }

        private final Throwable error;

        /**
         * Equality delegates to the wrapped Throwable, which keeps Object's identity equality. Two
         * failures are therefore equal only when they wrap the same exception object; two separate
         * IOExceptions with the same message are not equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubmissionFailed)) {
                return false;
            }
            SubmissionFailed that = (SubmissionFailed) other;
            if (!Intrinsics.areEqual(this.error, that.error)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            // The text form embeds the error's own toString.
            return "SubmissionFailed(error=" + error + ")";
        }
    }

    private SubmissionState() {
    }

    /**
     * The nested subclasses call this with super(null). The marker is ignored and the private
     * constructor runs.
     */
    public SubmissionState(DefaultConstructorMarker defaultconstructormarker) {
        this();
    }
}
