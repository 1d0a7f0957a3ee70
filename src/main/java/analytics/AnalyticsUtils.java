/*
 * Helpers that gate analytics on the state of the s_2 object passed in, and count vehicles for
 * reporting. Each s_2 method first checks countly.e() and does nothing, or returns false, when it
 * is false. The VIN count here is what CountlyTracker.reportVehicleCount compares against its
 * cached value.
 */
package analytics;

import com.sysalio.driversguidecore.model.api.account.Vehicle;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import ly.count.android.sdk.s_2;

public abstract class AnalyticsUtils {


    // Reads the remote config value for the key, falling back to the key's default
    public static final boolean isFeatureEnabled(s_2 countly, FeatureFlag configKey) {
        Object obj;
        Boolean bool;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countly, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configKey, "configKey");
        // When e() is false the result is false even for flags that are enabled by default.
        if (!countly.e()) {
            return false;
        }
        obj = countly.o().c(configKey.getKey()).a;
        Boolean bool2 = (Boolean) null;
        // A stored value that is absent or of another type, such as the string "true", is not read
        // as a Boolean and falls through to the flag's default.
        if (obj instanceof Boolean) {
            bool = (Boolean) obj;
        } else {
            bool = bool2;
        }
        if (bool != null) {
            return bool.booleanValue();
        }
        return configKey.isEnabledByDefault();
    }


    /**
     * Builds a list of vehicles whose VIN is exactly 7 characters and returns its size; for VINs
     * "1234567", null and "12345678" the result is 1. A null VIN counts as empty, and any element
     * that is not a Vehicle throws ClassCastException.
     */
    public static final int countSevenDigitVins(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Iterable iterable = (Iterable) collection;
        Collection matching = new ArrayList();
        for (Object element : iterable) {
            Vehicle vehicle = (Vehicle) element;
            CharSequence vin = vehicle.getVin();
            if (vin == null) {
                vin = "";
            }
            if (vin.length() == 7) {
                matching.add(element);
            }
        }

        return matching.size();
    }


    public static final void setRemoteConfigEnabled(s_2 countly, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(countly, "<this>");
        if (!countly.e()) {
            return;
        }
        // Enabling calls c() and then a() with the single name "remote-config"; disabling only
        // calls b().
        if (isEnabled) {
            countly.a().c();
            countly.a().a(new String[]{"remote-config"});
        } else {
            countly.a().b();
        }
    }
}
