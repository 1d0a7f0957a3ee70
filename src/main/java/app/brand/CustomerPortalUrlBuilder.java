/*
 * Builds a customer portal video URL for a vehicle from a locale, a brand and a VIN, and logs each
 * decision. The single shared instance runs a chain of guards in order: a demo VIN, an unsupported
 * brand, no Country whose code matches the locale's country, no hostnames for that country, and no
 * hostname for the brand. It returns null at the first guard that fails, so callers must handle
 * null. Only when every guard passes is the URL formatted from the hostname, the country's locale
 * tag for the brand, the brand's portal app name and the VIN.
 */
package app.brand;

import android.content.Context;

import java.util.Arrays;
import java.util.Locale;

import app.brands.BrandStrings;
import com.sysalio.driversguidecore.model.data.Brand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.Logger;

public final class CustomerPortalUrlBuilder {
    public static final CustomerPortalUrlBuilder instance = new CustomerPortalUrlBuilder();

    private CustomerPortalUrlBuilder() {
    }

    public final String buildCustomerPortalUrl(Locale locale, Brand brand, String vin, Context context) {
        Country match;
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(context, "context");
        Logger.AppLogger appLogger = Logger.instance;
        appLogger.log(StringsKt.trimIndent("\n            [CustomerPortal] Attempting to generate Customer Portal URL.\n            Locale: " + locale.getDisplayName() + "\n            Brand: " + brand + "\n        "));
        // A VIN that BrandStrings.isKnownVehicleName recognises is logged as a demo VIN and gets
        // null before the brand or locale is even looked at.
        if (BrandStrings.isKnownVehicleName(context, vin)) {
            appLogger.log("[CustomerPortal] Customer portal not available for demo VIN: " + vin);
            return null;
        } else if (!BrandHostnamesKt.isSupportedBrand(brand)) {
            appLogger.log("[CustomerPortal] Customer portal not available for brand: " + brand);
            return null;
        } else {
            // Linear search over Country.values() for the first entry whose code equals the
            // locale's country, ignoring case by lowercasing both sides; for example, code "DE"
            // matches a locale whose country is "de". Locale.ROOT keeps the lowercasing
            // independent of the device language. When the loop runs off the end, match is null,
            // which leads to the unsupported-locale return below.
            Country[] values = Country.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    match = null;
                    break;
                }
                match = values[i];
                String code = match.getCode();
                Locale rootLocale = Locale.ROOT;
                String lowerCode = code.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerCode, "toLowerCase(...)");
                String country = locale.getCountry();
                Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
                String lowerCountry = country.toLowerCase(rootLocale);
                Intrinsics.checkNotNullExpressionValue(lowerCountry, "toLowerCase(...)");
                if (Intrinsics.areEqual(lowerCode, lowerCountry)) {
                    break;
                }
                i++;
            }
            Country portalCountry = match;
            if (portalCountry == null) {
                Logger.instance.log("[CustomerPortal] Customer Portal not supported in Locale: " + locale.getDisplayName());
                return null;
            }
            CustomerPortalHostnames hostnames = portalCountry.getCustomerPortalHostnames();
            if (hostnames == null) {
                Logger.instance.log("[CustomerPortal] No hostnames found for: " + portalCountry);
                return null;
            }
            String hostnameForBrand = BrandHostnamesKt.getHostnameForBrand(hostnames, brand);
            if (hostnameForBrand == null) {
                Logger.instance.log("[CustomerPortal] Hostname not found for current environment and brand: " + hostnames);
                return null;
            }
            // Fills the four %s slots in order with the hostname, the locale tag, the portal app
            // name and the VIN. The tl query parameter is always the literal text TRACKING_ID.
            String format = String.format("https://%s/%s/%s/public/videos/%s?tl=TRACKING_ID", Arrays.copyOf(new Object[]{hostnameForBrand, portalCountry.toLocaleTag(locale, brand), BrandHostnamesKt.getPortalAppName(brand), vin}, 4));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            Logger.instance.log("[CustomerPortal] Generated Customer Portal URL: " + format);
            return format;
        }
    }
}
