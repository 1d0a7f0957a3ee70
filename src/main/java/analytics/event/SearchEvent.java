/*
 * Represents content search analytics events: picture and text searches carrying a name or an
 * entry, plus four payload-free smart scan singletons. getData puts the name under Name or the
 * entry under Entry, and leaves the singletons with an empty map. getEventName prefixes a per-kind
 * name with "search.". Both methods throw NoWhenBranchMatchedException for a subclass they do not
 * handle.
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class SearchEvent implements AnalyticsEvent {

    public static final class SearchByPicture extends SearchEvent {

        private final String name;

        public SearchByPicture(String name) {
            super();
            this.name = name;
        }

        public final String getName() {
            return this.name;
        }
    }

    public static final class SearchByText extends SearchEvent {

        private final String entry;

        public SearchByText(String entry) {
            super();
            this.entry = entry;
        }

        public final String getEntry() {
            return this.entry;
        }
    }

    /**
     * Each smart scan class has a private constructor, so its INSTANCE is the only object, and the
     * methods below test it with ii.p_2.c rather than instanceof.
     */
    public static final class SmartScanStarted extends SearchEvent {
        public static final SmartScanStarted INSTANCE = new SmartScanStarted();

        private SmartScanStarted() {
        }
    }

    public static final class SmartScanPopupClicked extends SearchEvent {
        public static final SmartScanPopupClicked INSTANCE = new SmartScanPopupClicked();

        private SmartScanPopupClicked() {
        }
    }

    public static final class SmartScanHistoryClicked extends SearchEvent {
        public static final SmartScanHistoryClicked INSTANCE = new SmartScanHistoryClicked();

        private SmartScanHistoryClicked() {
        }
    }

    public static final class SmartScanHelpClicked extends SearchEvent {
        public static final SmartScanHelpClicked INSTANCE = new SmartScanHelpClicked();

        private SmartScanHelpClicked() {
        }
    }

    private SearchEvent() {
    }

    /**
     * Builds a new map per call; a null name or entry is stored as an empty string, so the single
     * key is always present for the two search kinds.
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        String key;
        String value;
        if (this instanceof SearchByPicture) {
            key = EventKey.Name.getValue();
            if (((SearchByPicture)this).getName() != null) {
                value = ((SearchByPicture)this).getName();
            } else {
                value = "";
            }

            map.put(key, value);
            return map;
        } else if (this instanceof SearchByText) {
            key = EventKey.Entry.getValue();
            if (((SearchByText)this).getEntry() != null) {
                value = ((SearchByText)this).getEntry();
            } else {
                value = "";
            }

            map.put(key, value);
            return map;
        } else if (!ii.p_2.c(this, SmartScanStarted.INSTANCE)
                && !ii.p_2.c(this, SmartScanHelpClicked.INSTANCE)
                && !ii.p_2.c(this, SmartScanHistoryClicked.INSTANCE)
                && !ii.p_2.c(this, SmartScanPopupClicked.INSTANCE)) {
            // Reached only when all four ii.p_2.c checks fail; if any check passes, the else
            // branch returns the empty map.
            throw new NoWhenBranchMatchedException();
        } else {
            return map;
        }
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.ContentSearchLogging;
    }

    /**
     * The smart scan names carry an "Event" suffix; for example, SmartScanHelpClicked gives
     * "search.smartScanUserClickOnHelpEvent", while the two search kinds give
     * "search.searchByPicture" and "search.searchByText".
     */
    @Override
    public String getEventName() {
        String name;
        if (this instanceof SearchByPicture) {
            name = "searchByPicture";
        } else if (this instanceof SearchByText) {
            name = "searchByText";
        } else if (ii.p_2.c(this, SmartScanStarted.INSTANCE)) {
            name = "smartScanStartEvent";
        } else if (ii.p_2.c(this, SmartScanHelpClicked.INSTANCE)) {
            name = "smartScanUserClickOnHelpEvent";
        } else if (ii.p_2.c(this, SmartScanHistoryClicked.INSTANCE)) {
            name = "smartScanUserClickedOnHistoryEvent";
        } else {
            // Last check: anything that matched no branch above and fails this one throws before a
            // name is built.
            if (!ii.p_2.c(this, SmartScanPopupClicked.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            name = "smartScanUserClickedOnPopupEvent";
        }

        return "search." + name;
    }
}
