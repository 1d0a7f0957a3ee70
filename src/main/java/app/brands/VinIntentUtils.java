/*
 * Reads a VIN passed to the app in an Intent, either as a "VIN" extra or as a query parameter of a
 * URI whose host is "open".
 */
package app.brands;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public abstract class VinIntentUtils {
    /**
     * A true result does not guarantee that getVinFromIntent returns a value: an "open" URI
     * without a "vin" query parameter yields null.
     */
    public static final boolean hasVinIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        if (intent.hasExtra("VIN")) {
            return true;
        }
        Uri data = intent.getData();
        return Intrinsics.areEqual(data != null ? data.getHost() : null, "open");
    }

    // The extra wins over the "vin" query parameter of the intent's URI.
    public static final String getVinFromIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        String stringExtra = intent.getStringExtra("VIN");
        if (stringExtra == null) {
            Uri data = intent.getData();
            if (data != null) {
                return data.getQueryParameter("vin");
            }
            return null;
        }
        return stringExtra;
    }
}
