/*
 * Represents GCDM analytics events; FallbackLanguageUsed is the only subclass and is reached
 * through its INSTANCE singleton. Its payload is always an empty map, and its category is
 * GcdmLogging.
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.FeatureFlag;

public abstract class GcdmEvent implements AnalyticsEvent {
    public final static class FallbackLanguageUsed extends GcdmEvent {

        public static final FallbackLanguageUsed INSTANCE = new FallbackLanguageUsed();

        private FallbackLanguageUsed() {
            super();
        }
    }

    private LogLevel logLevel;

    private GcdmEvent() {
        this.logLevel = LogLevel.INFO;
    }



    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();

        return map;
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.GcdmLogging;
    }

    @Override
    public String getEventName() {
        // Yields "GCDM.fallbackLanguageUsed" when the ii.p_2.c check against the singleton passes,
        // and otherwise throws NoWhenBranchMatchedException.
        if (ii.p_2.c(this, FallbackLanguageUsed.INSTANCE)) {
            return new StringBuilder().append("GCDM.").append("fallbackLanguageUsed").toString();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
