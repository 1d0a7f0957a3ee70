/*
 * Maps each FeedbackAction to text shown after the user acts, read from Android string resources.
 * acknowledgementMessage gives the general acknowledgement, passing the ContactSupport text
 * through the brand-variant formatter. appStoreAcknowledgementMessage gives the follow-up text.
 * Both match by equals, which works by subtype, and both throw NoWhenBranchMatchedException for
 * any other subtype.
 */
package app.feedback;

import android.content.Context;

import app.brand.BrandStringsKt;

import com.mini.driversguide.china.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class FeedbackStringsKt {
    public static final String acknowledgementMessage(FeedbackAction $this$acknowledgementMessage, Context context) {
        Intrinsics.checkNotNullParameter($this$acknowledgementMessage, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        if (Intrinsics.areEqual($this$acknowledgementMessage, FeedbackAction.Rating.INSTANCE)) {
            String string = context.getString(R.string.rating_acknowledgement_positive);
            // getString carries no nullability declaration, so the result is checked, and a null
            // result throws instead of being returned.
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (Intrinsics.areEqual($this$acknowledgementMessage, FeedbackAction.ContactSupport.INSTANCE)) {
            return BrandStringsKt.formatWithBrandVariant(context, R.string.rating_acknowledgement_negative);
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final String appStoreAcknowledgementMessage(FeedbackAction $this$appStoreAcknowledgementMessage, Context context) {
        Intrinsics.checkNotNullParameter($this$appStoreAcknowledgementMessage, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // The Rating case is the fall-through after this negated test; ContactSupport is handled
        // inside it.
        if (!Intrinsics.areEqual($this$appStoreAcknowledgementMessage, FeedbackAction.Rating.INSTANCE)) {
            if (Intrinsics.areEqual($this$appStoreAcknowledgementMessage, FeedbackAction.ContactSupport.INSTANCE)) {
                String string12 = context.getString(R.string.rating_acknowledgement_give_feedback);
                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                return string12;
            }
            throw new NoWhenBranchMatchedException();
        }
        String string3 = context.getString(R.string.rating_acknowledgement_appstore_Android);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        return string3;
    }
}
