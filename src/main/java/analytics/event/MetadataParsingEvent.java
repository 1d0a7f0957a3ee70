/*
 * Models metadata-parsing outcomes as analytics events: two shared singletons for outcomes without
 * data and two value classes carrying a model string. Each instance reports a name under the
 * "parsing.metadata." prefix, a data map and the MetadataParsingLogging category, with both name
 * and data chosen by testing the instance's concrete type.
 */
package analytics.event;

import java.util.HashMap;

import analytics.EventKey;
import analytics.FeatureFlag;
import kotlin.NoWhenBranchMatchedException;

public abstract class MetadataParsingEvent implements AnalyticsEvent {

    /**
     * Private, so only the four nested classes can extend it, which keeps the type checks in
     * getEventName and getData complete.
     */
    private MetadataParsingEvent() {}

    public static final class InvalidVin extends MetadataParsingEvent {
        public static final InvalidVin INSTANCE = new InvalidVin();

        private InvalidVin() {}
    }

    public static final class ValidVin extends MetadataParsingEvent {
        private final String model;

        public ValidVin(String model) {
            this.model = model;
        }

        public final String getModel() {
            return model;
        }
    }

    public static final class ModelAvailable extends MetadataParsingEvent {
        private final String model;

        public ModelAvailable(String model) {
            this.model = model;
        }

        public final String getModel() {
            return model;
        }
    }

    public static final class DgUnavailable extends MetadataParsingEvent {
        public static final DgUnavailable INSTANCE = new DgUnavailable();

        private DgUnavailable() {}
    }

    @Override
    public String getEventName() {
        String name;
        if (this instanceof ModelAvailable) {
            name = "dgIsAvailableForVin";
        } else if (equals(DgUnavailable.INSTANCE)) {
            name = "dgIsUnavailableForVin";
        } else if (equals(InvalidVin.INSTANCE)) {
            name = "vinIsInvalid";
        } else {
            if (!(this instanceof ValidVin)) {
                throw new NoWhenBranchMatchedException();
            }
            name = "vinIsValid";
        }
        return "parsing.metadata." + name;
    }

    @Override
    public HashMap<String, String> getData() {
        // A new map is made on each call. ModelAvailable and ValidVin put their model under the
        // EventKey.Model key, while both singletons get the map empty.
        HashMap<String, String> data = new HashMap<>();

        if (this instanceof ModelAvailable) {
            data.put(EventKey.Model.getValue(), ((ModelAvailable) this).getModel());
            return data;
        }
        if (!equals(DgUnavailable.INSTANCE) && !equals(InvalidVin.INSTANCE)) {
            if (!(this instanceof ValidVin)) {
                throw new NoWhenBranchMatchedException();
            }
            data.put(EventKey.Model.getValue(), ((ValidVin) this).getModel());
            return data;
        }
        return data;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.MetadataParsingLogging;
    }
}
