/*
 * Keeps a Compose snapshot state of whether analytics tracking is allowed, and turns a user's
 * choice into a stored opt-out flag that also goes to the shared Countly instance. refreshConsent
 * reads the stored flag through shouldShowPrompt. updateConsent changes the cached state only when
 * the choice differs, then runs consentApplier. getDisclaimerText builds the usage disclaimer from
 * the brand names and the customer-service address.
 */
package app.consent;

import android.content.Context;

import com.mini.driversguide.china.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.brands.BrandStrings;
import app.brand.BrandStringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ly.count.android.sdk.Countly;

import analytics.AnalyticsUtils;
import analytics.CountlyTracker;

import kotlin.Unit;

public final class AnalyticsConsentManager {
    private final MutableState consentState;
    private final Function2<Boolean, Context, Unit> consentApplier;
    private final Function1<Context, Boolean> shouldShowPrompt;

// Business logic:
// 1) caches whether analytics tracking is allowed (not opted out)
// 2) applies the user's choice to the stored opt-out flag and the Countly instance
// 3) refreshes the cached consent state and builds the disclaimer text

    public AnalyticsConsentManager() {
        // Starts at false, so isConsentGiven reports no consent until refreshConsent or
        // updateConsent has run.
        this.consentState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
        // Kept as a function so refreshConsent goes through it; it yields true when the stored
        // flag says tracking is not opted out.
        this.shouldShowPrompt = context -> isConsentNeeded(context);
        this.consentApplier = AnalyticsConsentManager::applyConsent;
    }

    private void setConsentState(boolean consented) { this.consentState.setValue(Boolean.valueOf(consented)); }
    private static boolean isConsentNeeded(Context context) { Intrinsics.checkNotNullParameter(context, "context"); return !CountlyTracker.isOptedOut(context); }
    private static Unit applyConsent(boolean consented, Context context) {
        // Stores the opt-out flag and passes it on to the shared Countly instance
        Intrinsics.checkNotNullParameter(context, "context");
        // Consent and opt-out are inverses: consenting (true) stores optedOut false, and that same
        // optedOut value is handed to AnalyticsUtils for the Countly instance.
        boolean optedOut = !consented;
        CountlyTracker.setOptedOut(context, optedOut);
        Countly countly = Countly.sharedInstance();
        Intrinsics.checkNotNullExpressionValue(countly, "sharedInstance(...)");
        AnalyticsUtils.setRemoteConfigEnabled(countly, optedOut);
        return Unit.INSTANCE;
    }

    public final boolean isConsentGiven() {
        return ((Boolean) this.consentState.getValue()).booleanValue();
    }

    public final String getDisclaimerText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Fills the disclaimer resource's three format arguments in order: the short brand name,
        // then the full brand name, then the customer-service email.
        String string = context.getString(R.string.main_info_disclaimer_usage_content,
               BrandStrings.getBrandShortName$default(context, null, 2, null), 
               BrandStrings.getBrandName$default(context, null, null, 6, null), 
               BrandStringsKt.customerServiceEmail$default(context, null, null, 6, null));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final void refreshConsent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        setConsentState((Boolean) shouldShowPrompt.invoke(context));
    }

    public final void updateConsent(Context context, boolean consented) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returning early when the cached value already matches keeps a repeated choice from
        // rewriting the flag and touching Countly again; the cache is updated before the applier
        // runs.
        if (isConsentGiven() == consented) return;
        setConsentState(consented);
        consentApplier.invoke(consented, context);
    }
}
