/*
 * Two feedback outcomes, Rating and ContactSupport, each a singleton that the string helpers use
 * as a key.
 */
package app.feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackAction {
    /**
     * Takes an ignored marker and delegates to the private constructor, which lets the nested
     * subclasses call super.
     */
    public FeedbackAction(DefaultConstructorMarker marker) {
        this();
    }

    private FeedbackAction() {
    }

    public static final class Rating extends FeedbackAction {
        public static final Rating INSTANCE = new Rating();

        private Rating() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by subtype rather than identity, so any Rating instance matches
            // INSTANCE; the fixed constant hash stays consistent with that.
            return other instanceof FeedbackAction.Rating;
        }

        public int hashCode() {
            return -2058024920;
        }

        public String toString() {
            return "Rating";
        }
    }

    public static final class ContactSupport extends FeedbackAction {
        public static final ContactSupport INSTANCE = new ContactSupport();

        private ContactSupport() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof FeedbackAction.ContactSupport;
        }

        public int hashCode() {
            return 54176538;
        }

        public String toString() {
            return "ContactSupport";
        }
    }
}
