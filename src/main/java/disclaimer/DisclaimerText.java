/*
 * Produces the texts and actions of a start disclaimer screen from string resources and brand
 * helpers. Headlines go through one of two formatting paths, chosen by BrandConstants.brand.
 * termsAndPrivacyText first checks AppEnvironment.Companion.isChina(). hasFtcContent and
 * hasPolicyUrl let a caller decide whether to show the FTC text and link before calling
 * ftcDisclaimerText or openPrivacyPolicy.
 */
package disclaimer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.brands.TextUtils2;
import app.brands.BrandStrings;

import ii.p_2;

import app.di2.BrandConstants;
import app.brand.AppEnvironment;
import app.brand.BrandStringsKt;

import qi.n_2;

public final class DisclaimerText {
    public final String ftcDisclaimerText(Context context) {
        p_2.h(context, "context");
        // The brand name fills the format argument of the FTC resource.
        String string = context.getString(R.string.start_disclaimer_FTC_content, BrandStrings.getBrandName$default(context, null, null, 6, null));
        p_2.g(string, "getString(...)");
        return string;
    }

    public final String supportedCarHeadline(Context context) {
        p_2.h(context, "context");
        String text = BrandStrings.getFormattedBrandString$default(context, R.string.start_disclaimer_supported_car_headline, null, 4, null);
        // One brand constant gets normalizeBrandName. Every other brand gets title case, and a
        // null result becomes an empty string, so that branch never returns null.
        if (BrandConstants.brand == Brand.MINI) {
            return TextUtils2.normalizeBrandName(text);
        }
        String titleCase = TextUtils2.instance.toTitleCase(text);
        return titleCase == null ? "" : titleCase;
    }

    public final String termsOfUseText(Context context) {
        p_2.h(context, "context");
        return BrandStringsKt.startDisclaimerContent$default(context, null, null, 6, null);
    }

    public final String termsAndPrivacyText(Context context) {
        p_2.h(context, "context");
        // When isChina() is true, the combined terms-and-privacy resource is returned as is,
        // without brand formatting or title casing.
        if (AppEnvironment.Companion.isChina()) {
            String string = context.getString(R.string.china_info_label_terms_of_use_and_privacy_policy);
            p_2.g(string, "getString(...)");
            return string;
        }
        String text = BrandStrings.getFormattedBrandString$default(context, R.string.start_disclaimer_headline, null, 4, null);
        if (BrandConstants.brand == Brand.MINI) {
            return TextUtils2.normalizeBrandName(text);
        }
        String titleCase = TextUtils2.instance.toTitleCase(text);
        return titleCase == null ? "" : titleCase;
    }

    public final boolean isChina() {
        return AppEnvironment.Companion.isChina();
    }

    public final boolean isRentaNixEnabled() {
        return app.rentanix.DemoFlags.isEnabled();
    }

    public final void openPrivacyPolicy(Context context) {
        p_2.h(context, "context");
        Uri parse = Uri.parse(BrandStringsKt.disclaimerFtcLink$default(context, null, null, 6, null));
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // Starts the viewer only when some activity can handle the VIEW intent, which avoids
        // ActivityNotFoundException; otherwise nothing happens. An empty link still builds an
        // intent, and hasPolicyUrl lets callers check for that first.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public final boolean hasFtcContent(Context context) {
        p_2.h(context, "context");
        // Reads the FTC resource without the brand argument, unlike ftcDisclaimerText, and tests
        // it against the marker "IRRELEVANT".
        String string = context.getString(R.string.start_disclaimer_FTC_content);
        p_2.g(string, "getString(...)");
        return !n_2.Q(string, "IRRELEVANT", false, 2, null);
    }

    public final boolean hasPolicyUrl(Context context) {
        p_2.h(context, "context");
        // Resolves the same link that openPrivacyPolicy opens. An empty string gives false.
        return (BrandStringsKt.disclaimerFtcLink$default(context, null, null, 6, null).length() > 0);
    }
}
