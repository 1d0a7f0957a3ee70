/*
 * Builds the localized imprint disclaimer text for a locale. The resource id comes from
 * imprintDisclaimerContent; only the row-format resource gets the brand name, short brand name and
 * region name as format arguments.
 */
package info.imprint;

import android.content.Context;

import com.mini.driversguide.china.R;

import app.brands.BrandStrings;

import app.brand.BrandStringsKt;

import java.util.Locale;

public final class ImprintTextResolver {
    public final String resolveText(Context context, Locale locale) {
        int contentRes = BrandStringsKt.imprintDisclaimerContent$default(null, locale, 1, null);
        String string;
        // Any other resource id is read as a plain string with no format arguments.
        if (contentRes == R.string.main_info_disclaimer_imprint_content_row) {
            string = context.getString(contentRes, BrandStrings.getBrandName$default(context, null, null, 6, null), BrandStrings.getBrandShortName$default(context, null, 2, null), BrandStrings.getRegionName$default(context, null, 2, null));
        } else {
            string = context.getString(contentRes);
        }
        return string;
    }
}
