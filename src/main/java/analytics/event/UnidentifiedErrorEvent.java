/*
 * Carries an arbitrary error event whose name, data and level come from the caller, always
 * reported under the UnidentifiedErrorLogging category.
 */
package analytics.event;

import java.util.HashMap;

import analytics.FeatureFlag;

public final class UnidentifiedErrorEvent implements AnalyticsEvent {
    private final String eventName;
    private final HashMap<String, String> data;
    private final LogLevel level;

    public UnidentifiedErrorEvent(String eventName, HashMap<String, String> data, LogLevel level) {
        this.eventName = eventName;
        // Keeps the caller's map itself, so later changes to that map show up in getData.
        this.data = data;
        this.level = level;
    }

    /**
     * Defaults the name to "Unidentified Error" and the level to ERROR.
     */
    public UnidentifiedErrorEvent(HashMap<String, String> data) {
        this("Unidentified Error", data, LogLevel.ERROR);
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public HashMap<String, String> getData() {
        return data;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.UnidentifiedErrorLogging;
    }
}
