/*
 * Carries per-request settings as a call-context element: connect and read timeouts in
 * milliseconds, a retry count and a header list. Every instance returns the same static key object
 * from getKey.
 */
package app.network;

import context.CallContext;

import ii.h_2;
import ii.p_2;

import java.util.List;

public final class RequestContext implements CallContext.Element {
    /**
     * One key object exists for the whole class, built once when the class loads.
     */
    public static final RequestContextKey key = new RequestContextKey(null);
    private final long connectTimeoutMillis;
    private final long readTimeoutMillis;
    private final int retryCount;
    private final List headers;

    public RequestContext(long connectTimeoutMillis, long readTimeoutMillis, int retryCount, List headers) {
        p_2.h(headers, "headers");
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.retryCount = retryCount;
        this.headers = headers;
    }

    @Override
    public CallContext.Key getKey() {
        return key;
    }

    public static final class RequestContextKey implements CallContext.Key {
        private RequestContextKey() {
        }

        /**
         * The marker argument is unused; this constructor only delegates to the private
         * no-argument one.
         */
        public RequestContextKey(h_2 marker) {
            this();
        }
    }
}
