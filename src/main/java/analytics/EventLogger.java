/*
 * Contract for objects that log an AnalyticsEvent with a list of values, with an optional setup
 * step and a static helper that picks default values through a bit mask.
 */
package analytics;

import android.content.Context;

import analytics.event.AnalyticsEvent;

import com.sysalio.driversguidecore.model.data.Manual;

import java.util.List;
import java.util.Map;

import uh.u_2;

public interface EventLogger {
    void log(AnalyticsEvent analyticsEvent, List eventValues);

    /**
     * The default implementation only rejects a null context and ignores the manual and the config
     * map.
     */
    default void initialize(Context context, Manual activeManual, Map remoteConfigValues) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    // Uses the default value list when bit 2 of the mask is set
    static void logWithDefaults(EventLogger logger, AnalyticsEvent analyticsEvent, List eventValues, int defaultsMask, Object superMarker) {
        // A non-null marker always throws before anything is logged.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: log");
        }
        // For a mask of 3 the value-2 bit is set, so eventValues is ignored and u_2.n() is passed
        // instead.
        List values = (defaultsMask & 2) != 0 ? u_2.n() : eventValues;
        logger.log(analyticsEvent, values);
    }
}
