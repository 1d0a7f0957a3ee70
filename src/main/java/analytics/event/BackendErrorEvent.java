/*
 * Represents backend error analytics events; ServerError is the only subclass, and getData and
 * getEventName throw NoWhenBranchMatchedException for any other runtime type.
 */
package analytics.event;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import analytics.EventKey;
import analytics.FeatureFlag;

public abstract class BackendErrorEvent implements AnalyticsEvent {

    public static final class ServerError extends BackendErrorEvent {

        private final int statusCode;

        public ServerError(int statusCode) {
            super();
            this.statusCode = statusCode;
        }

        public final int getStatusCode() {
            return this.statusCode;
        }
    }

    private BackendErrorEvent() {
    }



    /**
     * Stores the status code as a decimal string under the HttpStatusCode key, e.g. 503 becomes
     * "503".
     */
    @Override
    public HashMap getData() {
        HashMap map = new HashMap<>();
        String key;
        if (this instanceof ServerError) {
            key = EventKey.HttpStatusCode.getValue();
            map.put(key, String.valueOf(((ServerError)this).getStatusCode()));

            return map;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public FeatureFlag getCategory() {
        return FeatureFlag.BackendErrorLogging;
    }

    /**
     * Returns "serverError" with no dotted prefix.
     */
    @Override
    public String getEventName() {
        if (this instanceof ServerError) {
            return "serverError";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
