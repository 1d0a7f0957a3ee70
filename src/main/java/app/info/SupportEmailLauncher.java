/*
 * Builds and starts a chooser for a support mail. sendSupportEmail first asks LocaleContactCheck,
 * then createSupportIntent assembles a SENDTO mailto intent whose recipient, subject and HTML body
 * come from brand strings, device info and the given identifier. The chooser starts only when the
 * wrapped mail intent resolves to an activity; otherwise the supplied callback runs.
 */
package app.info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;

import com.mini.driversguide.china.R;

import app.brand.BrandStringsKt;
import app.brand.DeviceInfo;
import app.brand.LocaleContactCheck;
import app.brands.BrandStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SupportEmailLauncher {

    public static final Companion Companion = new Companion(null);

    /**
     * Gathers the brand names, the support address from brandRegionValue, and the formatted
     * subject and body, then wraps the mail intent in a chooser titled with the contact-support
     * caption.
     */
    private final Intent createSupportIntent(Context context, String id) {
        String brandShortName  = BrandStrings.getBrandShortName$default(context, null, 2, null);
        String brandName       = BrandStrings.getBrandName$default(context, null, null, 6, null);
        String supportEmail    = BrandStringsKt.brandRegionValue$default(null, null, 3, null);
        String emailSubject    = buildEmailSubject(context, brandShortName, brandName);
        String htmlEmailBody   = buildEmailBody(context, id, brandShortName, brandName);
        // Mode 0 is the legacy HTML mode; the body travels in EXTRA_TEXT as a Spanned so its
        // styling reaches the mail app.
        Spanned styledEmailBody = Html.fromHtml(htmlEmailBody, 0);
        Intrinsics.checkNotNullExpressionValue(styledEmailBody, "fromHtml(...)");

        Intent emailIntent = new Intent("android.intent.action.SENDTO");
        // A bare mailto: URI with SENDTO limits matching to mail apps; the recipient goes
        // separately in the EXTRA_EMAIL array.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{supportEmail});
        emailIntent.putExtra("android.intent.extra.SUBJECT", emailSubject);
        emailIntent.putExtra("android.intent.extra.TEXT", styledEmailBody);

        Intent chooserIntent = Intent.createChooser(
                emailIntent,
                context.getString(R.string.main_info_contact_support_link_caption)
        );
        Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooser(...)");
        return chooserIntent;
    }

    private final String buildEmailBody(Context context, String id, String brandShortName, String brandName) {
        // Format arguments are positional, so their order must match the body string's
        // placeholders; for names A and B the first argument is "A B".
        String brandAndApp    = brandShortName + " " + brandName;
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        Object[] args         = new Object[]{
                brandAndApp, deviceInfo.getAndroidVersionName(), "3.0.5", deviceInfo.getLocaleTag(), deviceInfo.getDeviceName(), id
        };
        String emailBody = context.getString(R.string.contact_support_email_body_html_android, args);
        Intrinsics.checkNotNullExpressionValue(emailBody, "getString(...)");
        return emailBody;
    }

    private final String buildEmailSubject(Context context, String brandShortName, String brandName) {
        // Fills the subject with the short brand name, the brand name and the word Android, in
        // that order.
        String emailSubject = context.getString(R.string.contact_support_email_subject, brandShortName, brandName, "Android");
        Intrinsics.checkNotNullExpressionValue(emailSubject, "getString(...)");
        return emailSubject;
    }

    public final void sendSupportEmail(Context context, String vin, Function0 noEmailApplication) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(noEmailApplication, "noEmailApplication");

        // When contact is not supported, returns without starting anything and without calling
        // noEmailApplication.
        if (!LocaleContactCheck.isContactSupported()) {
            return;
        }

        Intent chooserIntent = createSupportIntent(context, vin);
        // createChooser stores the mail intent under EXTRA_INTENT, so this reads it back for the
        // resolve check.
        Intent emailIntent = chooserIntent.getParcelableExtra(Intent.EXTRA_INTENT);

        // Checking the wrapped mail intent for a resolving activity first avoids opening a chooser
        // that nothing handles; noEmailApplication runs in that case instead.
        if (emailIntent != null && emailIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooserIntent);
        } else {
            noEmailApplication.invoke();
        }
    }

    /**
     * Has no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() { }

    }

}
