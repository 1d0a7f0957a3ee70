/*
 * Immutable state for the feedback screen: a rating, a comment, the current FeedbackScreenState,
 * and the confirmation message and action title. Equality, hashing and toString cover all five
 * fields. Changes are made through copy, which builds a new instance instead of mutating this one.
 * A mask-taking constructor and copy$default supply defaults for omitted arguments.
 */
package app.feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerFeedbackUiState {
    private final String comment;
    private final String confirmationActionTitle;
    private final String confirmationMessage;
    private final int rating;
    private final FeedbackScreenState screenState;

    /**
     * Every reference field is null-checked; rating is a plain int with no range check here.
     */
    public CustomerFeedbackUiState(int rating, String comment, FeedbackScreenState screenState, String confirmationMessage, String confirmationActionTitle) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        Intrinsics.checkNotNullParameter(confirmationMessage, "confirmationMessage");
        Intrinsics.checkNotNullParameter(confirmationActionTitle, "confirmationActionTitle");
        this.rating = rating;
        this.comment = comment;
        this.screenState = screenState;
        this.confirmationMessage = confirmationMessage;
        this.confirmationActionTitle = confirmationActionTitle;
    }

    public final int getRating() {
        return this.rating;
    }

    public final String getComment() {
        return this.comment;
    }

    public final FeedbackScreenState getScreenState() {
        return this.screenState;
    }

    public final String getConfirmationMessage() {
        return this.confirmationMessage;
    }

    public final String getConfirmationActionTitle() {
        return this.confirmationActionTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CustomerFeedbackUiState) {
            // Rating is compared by value and the four reference fields with equals; screen states
            // match by subtype because their equals tests instanceof.
            if (this.rating == ((CustomerFeedbackUiState) other).rating && Intrinsics.areEqual(this.comment, ((CustomerFeedbackUiState) other).comment) && Intrinsics.areEqual(this.screenState, ((CustomerFeedbackUiState) other).screenState) && Intrinsics.areEqual(this.confirmationMessage, ((CustomerFeedbackUiState) other).confirmationMessage)) {
                return Intrinsics.areEqual(this.confirmationActionTitle, ((CustomerFeedbackUiState) other).confirmationActionTitle);
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Standard 31-multiplier fold over rating, comment, screenState, message and title in
        // field order, consistent with equals.
        int result = Integer.hashCode(this.rating);
        int iHashCode = result * 31;
        return ((((((iHashCode + this.comment.hashCode()) * 31) + this.screenState.hashCode()) * 31) + this.confirmationMessage.hashCode()) * 31) + this.confirmationActionTitle.hashCode();
    }

    public String toString() {
        return "CustomerFeedbackUiState(rating=" + this.rating + ", comment=" + this.comment + ", screenState=" + this.screenState + ", confirmationMessage=" + this.confirmationMessage + ", confirmationActionTitle=" + this.confirmationActionTitle + ")";
    }

    /**
     * Each set mask bit replaces one argument with its default: bit 1 gives rating 10, bit 2 an
     * empty comment, bit 4 Input, and bits 8 and 16 empty confirmation strings. For example, mask
     * 5 yields rating 10 and Input, while the other three fields come from the arguments.
     */
    public CustomerFeedbackUiState(int rating, String comment, FeedbackScreenState screenState, String confirmationMessage, String confirmationActionTitle, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? 10 : rating, (mask & 2) != 0 ? "" : comment, (mask & 4) != 0 ? FeedbackScreenState.Input.INSTANCE : screenState, (mask & 8) != 0 ? "" : confirmationMessage, (mask & 16) != 0 ? "" : confirmationActionTitle);
    }

    /**
     * Each set bit in i2 keeps the current instance's field instead of the argument, using the
     * constructor's bit order. For example, mask 6 copies comment and screenState and takes the
     * rest from the arguments.
     */
    public static CustomerFeedbackUiState copy$default(CustomerFeedbackUiState customerFeedbackUiState, int i, String str, FeedbackScreenState feedbackScreenState, String str2, String str3, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = customerFeedbackUiState.rating;
        }
        if ((i2 & 2) != 0) {
            str = customerFeedbackUiState.comment;
        }
        String str4 = str;
        if ((i2 & 4) != 0) {
            feedbackScreenState = customerFeedbackUiState.screenState;
        }
        FeedbackScreenState feedbackScreenState2 = feedbackScreenState;
        if ((i2 & 8) != 0) {
            str2 = customerFeedbackUiState.confirmationMessage;
        }
        String str5 = str2;
        if ((i2 & 16) != 0) {
            str3 = customerFeedbackUiState.confirmationActionTitle;
        }
        return customerFeedbackUiState.copy(i, str4, feedbackScreenState2, str5, str3);
    }

    /**
     * Returns a new instance and leaves the receiver unchanged.
     */
    public final CustomerFeedbackUiState copy(int rating, String comment, FeedbackScreenState screenState, String confirmationMessage, String confirmationActionTitle) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(screenState, "screenState");
        Intrinsics.checkNotNullParameter(confirmationMessage, "confirmationMessage");
        Intrinsics.checkNotNullParameter(confirmationActionTitle, "confirmationActionTitle");
        return new CustomerFeedbackUiState(rating, comment, screenState, confirmationMessage, confirmationActionTitle);
    }
}
