/*
 * Singleton that sends segmentation maps through s_2.r().u() and keeps an opt-out flag in a
 * private "COUNTLY PREFS" SharedPreferences file. Each report method returns early when
 * s_2.r().e() is false, then passes the map to b() and calls a(), always in that order. Vehicle
 * reports are suppressed while the seven-digit VIN count matches the last value sent, held in a
 * static field shared across the process.
 */
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysalio.driversguidecore.model.data.Manual;

import app.brands.ValueStorage;
import app.brands.SharedPreferencesStorage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import ly.count.android.sdk.s_2;

import platform.VehicleBrandProvider;

import th.l_2;

import uh.p0_2;

public final class CountlyTracker {

    public static final CountlyTracker INSTANCE = new CountlyTracker();

    private static ValueStorage preferences;
    /**
     * Last count sent by reportVehicleCount; it is null until the first report, so the first call
     * always sends.
     */
    private static Integer cachedVehicleCount;


    private CountlyTracker() {
    }


    /**
     * Returns false when the key has never been written.
     */
    public static final boolean isOptedOut(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return INSTANCE.getPreferences(context).getBoolean("OPTED OUT", false);
    }


    /**
     * Returns the stored instance when one is set; otherwise it wraps the SharedPreferences file
     * opened in mode 0, private to the app.
     */
    private ValueStorage getPreferences(Context context) {
        ValueStorage localPreferences = preferences;
        if (localPreferences != null) {
            return localPreferences;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("COUNTLY PREFS", 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return new SharedPreferencesStorage(sharedPreferences);
    }


    public static final void reportMigrationFlag(boolean value) {
        if (!s_2.r().e()) {
            return;
        }

        // One-entry map, so a true value is sent as hasMigratedCosy360ImageMetadata = "true".
        Map segmentation = p0_2.f(
                new l_2(EventParam.HasMigratedCosy360ImageMetadata.getValue(), String.valueOf(value))
        );

        s_2.r().u().b(segmentation);
        s_2.r().u().a();
    }

    
    public static final void setOptedOut(Context context, boolean value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Writes the same "OPTED OUT" key that isOptedOut reads.
        INSTANCE.getPreferences(context).putBoolean("OPTED OUT", value);
    }


    public static final void reportManualEvent(Context context, Manual manual, Map segmentation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

        if (!s_2.r().e()) {
            return;
        }

        String str;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(EventParam.Brand.getValue(), VehicleBrandProvider.getCurrentBrand().getKey());
        EventParam eventParam = EventParam.ActiveModel;
        // Both a null manual and a null model name send activeModel as an empty string.
        if (manual == null || (str = manual.getModelName()) == null) {
            str = "";
        }
        linkedHashMap.put(eventParam.getValue(), str);
        // Caller entries are copied last, so a caller key equal to "brand" or "activeModel"
        // replaces the value set above; keys and values must be Strings or the casts throw.
        if (segmentation != null) {
            for (Map.Entry entry : (Set<Map.Entry>) segmentation.entrySet()) {
                linkedHashMap.put((String) entry.getKey(), (String) entry.getValue());
            }
        }
        s_2.r().u().b(linkedHashMap);
        s_2.r().u().a();
    }


    public final void reportVehicleCount(Collection vehicles) {
        Intrinsics.checkNotNullParameter(vehicles, "vehicles");
        // Returning here leaves the cache untouched, so a disabled state never hides a later
        // change.
        if (!s_2.r().e()) {
            return;
        }

        int sevenDigitCount = AnalyticsUtils.countSevenDigitVins(vehicles);
        Integer cached = cachedVehicleCount;
        // Only report when the count changed since the last report
        if (cached == null || sevenDigitCount != cached.intValue()) {
            // The cache is updated before sending; for counts 2, 2, 3 only the first and third
            // calls report.
            cachedVehicleCount = sevenDigitCount;

            LinkedHashMap properties = new LinkedHashMap();
            properties.put(EventParam.SevenDigitVINCount.getValue(), String.valueOf(sevenDigitCount));

            s_2.r().u().b(properties);
            s_2.r().u().a();
        }
    }
}
