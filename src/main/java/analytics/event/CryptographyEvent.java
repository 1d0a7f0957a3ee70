/*
 * Represents cryptography analytics events; AccessTokenKeyNotCreated carries an algorithm scheme
 * and a reason, either of which may be null. getData turns them into AlgorithmScheme and Reason
 * entries and getEventName yields a fixed name. Any other subclass makes either method throw
 * NoWhenBranchMatchedException.
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class CryptographyEvent implements AnalyticsEvent {

    public static final class AccessTokenKeyNotCreated extends CryptographyEvent {

        private final String algorithmScheme;

        private final String reason;

        public AccessTokenKeyNotCreated(String algorithmScheme, String reason) {
            super();

            this.algorithmScheme = algorithmScheme;
            this.reason = reason;
        }

        public final String getAlgorithmScheme() {
            return this.algorithmScheme;
        }

        public final String getReason() {
            return this.reason;
        }
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.CryptographyLogging;
    }

    /**
     * A null scheme or reason is stored as an empty string, so both keys are always present in the
     * map for AccessTokenKeyNotCreated.
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        String key;
        String value;
        if (this instanceof AccessTokenKeyNotCreated) {
            key = EventKey.AlgorithmScheme.getValue();
            if (((AccessTokenKeyNotCreated)this).getAlgorithmScheme() != null) {
                value = ((AccessTokenKeyNotCreated)this).getAlgorithmScheme();
            } else {
                value = "";
            }

            map.put(key, value);
            key = EventKey.Reason.getValue();
            if (((AccessTokenKeyNotCreated)this).getReason() != null) {
                value = ((AccessTokenKeyNotCreated)this).getReason();
            } else {
                value = "";
            }

            map.put(key, value);
            return map;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String getEventName() {
        if (this instanceof AccessTokenKeyNotCreated) {
            // Produces "Cryptography.AccessTokenStoreKeyNotCreated"; receivers see this exact
            // string, with its capitalised prefix and "Store" in it, not the class name.
            return new StringBuilder().append("Cryptography.").append("AccessTokenStoreKeyNotCreated").toString();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Private, so only the nested classes in this file can extend the base.
     */
    private CryptographyEvent() {
    }
}
