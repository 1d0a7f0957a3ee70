/*
 * Contract each analytics event implements: a payload map, a FeatureFlag category, an event name
 * and overridable extra keys.
 */
package analytics.event;

import java.util.HashMap;
import java.util.List;

import analytics.FeatureFlag;
import uh.u_2;

public interface AnalyticsEvent {
    HashMap getData();

    FeatureFlag getCategory();

    default List getExtraKeys() {
        return u_2.n();
    }

    String getEventName();
}
