/*
 * Describes migration analytics events with a single variant, Cosy360Migration, which reports the
 * name "migration.cosy360ImageMetadata", an empty data map and the ManualLogging category.
 */
package analytics.event;

import java.util.HashMap;

import analytics.FeatureFlag;
import kotlin.NoWhenBranchMatchedException;

public abstract class MigrationEvent implements AnalyticsEvent {

    private MigrationEvent() {}

    public static final class Cosy360Migration extends MigrationEvent {
        public Cosy360Migration() {}
    }

    @Override
    public String getEventName() {
        // Any subtype other than Cosy360Migration raises NoWhenBranchMatchedException, and getData
        // applies the same check before returning its fresh empty map.
        if (!(this instanceof Cosy360Migration)) {
            throw new NoWhenBranchMatchedException();
        }
        return "migration." + "cosy360ImageMetadata";
    }

    @Override
    public HashMap<String, String> getData() {
        HashMap<String, String> data = new HashMap<>();
        if (!(this instanceof Cosy360Migration)) {
            throw new NoWhenBranchMatchedException();
        }
        return data;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.ManualLogging;
    }
}
