package app.analytics;

import analytics.EventLogger;
import analytics.event.AnalyticsEvent;
import android.content.Context;
import com.sysalio.driversguidecore.model.data.Manual;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import ly.count.android.sdk.Countly;

/** Analytics vendor that records tracking events in Countly and reports remote config downloads. */
public final class CountlyAnalytics implements EventLogger {
    /** Segmentation sent when no remote config values are at hand: none. */
    public static final Lazy<Map<String, Object>> DEFAULT = LazyKt.lazyOf(new HashMap<String, Object>());

    private final Function0 onRemoteConfigUpdated;

    public CountlyAnalytics(Function0 onRemoteConfigUpdated) {
        this.onRemoteConfigUpdated = onRemoteConfigUpdated;
    }

    /** Events are dropped while Countly is not initialized. */
    @Override
    public void log(AnalyticsEvent analyticsEvent, List eventValues) {
        Countly countly = Countly.sharedInstance();
        if (!countly.isInitialized()) {
            return;
        }
        countly.events().recordEvent(analyticsEvent.getEventName(), (Map<String, Object>) analyticsEvent.getData());
    }

    /** Downloads the remote config and calls back once the values are stored. */
    @Override
    public void initialize(Context context, Manual activeManual, Map remoteConfigValues) {
        Countly countly = Countly.sharedInstance();
        if (!countly.isInitialized()) {
            return;
        }
        countly.remoteConfig().downloadAllKeys((result, error, fullValueUpdate, downloadedValues) -> {
            if (error == null) {
                onRemoteConfigUpdated.invoke();
            }
        });
    }

    /** Builds the vendor around the callback the application hands in. */
    public static final class CountlyFactory {
        public CountlyAnalytics create(Function0 onRemoteConfigUpdated) {
            return new CountlyAnalytics(onRemoteConfigUpdated);
        }
    }
}
