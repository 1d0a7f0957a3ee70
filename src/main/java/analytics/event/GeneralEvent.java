/*
 * Represents general app analytics events as nested subclasses of a base that only they can
 * extend. Only AppInitialized and DeeplinkOpened add payload entries. getEventName maps each
 * subclass to a "general."-prefixed name and throws NoWhenBranchMatchedException for anything
 * else.
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class GeneralEvent implements AnalyticsEvent {

    public static final class AppInitialized extends GeneralEvent {

        private final boolean loggedIn;

        public AppInitialized(boolean loggedIn) {
            super();
            this.loggedIn = loggedIn;
        }

        public final boolean isLoggedIn() {
            return this.loggedIn;
        }
    }


    public static final class DeeplinkOpened extends GeneralEvent {

        private final DeeplinkEventType eventType;

        public DeeplinkOpened(DeeplinkEventType eventType) {
            super();
            ii.p_2.h(eventType, "eventType");
            this.eventType = eventType;
        }

        public final DeeplinkEventType getEventType() {
            return this.eventType;
        }
    }

    /**
     * Unlike the singleton events elsewhere, this class and the other payload-free screen events
     * have public constructors, so each dispatch may use a new instance; the branches test them
     * with instanceof.
     */
    public static final class LegalInfoShown extends GeneralEvent {

        public LegalInfoShown() {
            super();
        }
    }


    public static final class LoginShown extends GeneralEvent {

        public LoginShown() {
            super();
        }
    }

    public static final class RegisterShown extends GeneralEvent {

        public RegisterShown() {
            super();
        }
    }

    private GeneralEvent() {
    }



    /**
     * Builds a new map per call. AppInitialized stores a boxed Boolean rather than a string, and
     * DeeplinkOpened stores the enum's string value. Any other subclass gets an empty map without
     * throwing.
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        String key;
        if (this instanceof AppInitialized) {
            key = EventKey.IsLoggedIn.getValue();
            map.put(key, ((AppInitialized)this).isLoggedIn());
        } else if (this instanceof DeeplinkOpened) {
            key = EventKey.DeeplinkEventType.getValue();
            // For example, DeeplinkEventType.SearchWithVin is stored as "searchWithVin".
            map.put(key, ((DeeplinkOpened)this).getEventType().getValue());
        }

        return map;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.GeneralLogging;
    }

    @Override
    public String getEventName() {
        if (this instanceof AppInitialized) {
            return "general.initial";
        } else if (this instanceof LoginShown) {
            return "general.login";
        } else if (this instanceof RegisterShown) {
            return "general.register";
        } else if (this instanceof LegalInfoShown) {
            return "general.legalInfo";
        } else {
            if (!(this instanceof DeeplinkOpened)) {
                throw new NoWhenBranchMatchedException();
            }

            return "general.deeplink";
        }
    }
}
