/*
 * Four singleton screen phases: Input, Submitting, Submitted and Finished. They serve as the
 * screenState of CustomerFeedbackUiState, where Input is the default. Each subtype compares equal
 * to any instance of its own class and hashes to a fixed constant, so equality checks and
 * branching work by type.
 */
package app.feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackScreenState {
    /**
     * The marker is ignored; it exists so the nested subclasses can reach the private constructor.
     */
    public FeedbackScreenState(DefaultConstructorMarker marker) {
        this();
    }

    private FeedbackScreenState() {
    }

    public static final class Finished extends FeedbackScreenState {
        public static final Finished INSTANCE = new Finished();

        private Finished() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Uses instanceof rather than identity, so equality holds even for a second Finished
            // instance; the constant hash keeps that consistent.
            return other instanceof FeedbackScreenState.Finished;
        }

        public int hashCode() {
            return 577647260;
        }

        public String toString() {
            return "Finished";
        }
    }

    public static final class Submitted extends FeedbackScreenState {
        public static final Submitted INSTANCE = new Submitted();

        private Submitted() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof FeedbackScreenState.Submitted;
        }

        public int hashCode() {
            return 484523025;
        }

        public String toString() {
            return "Submitted";
        }
    }

    public static final class Submitting extends FeedbackScreenState {
        public static final Submitting INSTANCE = new Submitting();

        private Submitting() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof FeedbackScreenState.Submitting;
        }

        public int hashCode() {
            return 2135316144;
        }

        public String toString() {
            return "Submitting";
        }
    }

    /**
     * The UI state's defaulting constructor uses this state when bit 4 of its mask is set.
     */
    public static final class Input extends FeedbackScreenState {
        public static final Input INSTANCE = new Input();

        private Input() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof FeedbackScreenState.Input;
        }

        public int hashCode() {
            return -1703598624;
        }

        public String toString() {
            return "Input";
        }
    }
}
