/*
 * Describes an HTTP request as method, URL, header list, optional body and Apollo
 * ExecutionContext, assembled through the nested Builder. build hands the builder's own header
 * list to the private constructor, reached through the public constructor that takes a
 * DefaultConstructorMarker. newBuilder and newBuilder$default start a new Builder from an existing
 * request, copying its body and headers so the copy can be changed without modifying the
 * original's header list.
 */
package http;

import com.apollographql.apollo.api.ExecutionContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Request {
    private final RequestBody body;
    private final ExecutionContext executionContext;
    private final List<Header> headers;
    private final HttpMethod method;
    private final String url;

    public static final class Builder {
        private RequestBody body;
        private ExecutionContext executionContext;
        private final List<Header> headers;
        private final HttpMethod method;
        private final String url;

        public Builder(HttpMethod method, String url) {
            Intrinsics.h(method, "method");
            Intrinsics.h(url, "url");
            this.method = method;
            this.url = url;
            // The Request built from this builder keeps this same list, so headers added after
            // build also show up in it.
            this.headers = new ArrayList();
            // Starting context; executionContext(...) replaces it with the result of calling b on
            // the stored context with the argument.
            this.executionContext = ExecutionContext.b;
        }

        public final Builder executionContext(ExecutionContext executionContext) {
            Intrinsics.h(executionContext, "executionContext");
            this.executionContext = this.executionContext.b(executionContext);
            return this;
        }

        public final Builder addHeader(String name, String value) {
            Intrinsics.h(name, "name");
            Intrinsics.h(value, "value");
            this.headers.add(new Header(name, value));
            return this;
        }

        public final Builder addHeaders(List<Header> headers) {
            Intrinsics.h(headers, "headers");
            this.headers.addAll(headers);
            return this;
        }

        public final Builder body(RequestBody body) {
            Intrinsics.h(body, "body");
            // Optional: build passes null when body was never set, and a later call overwrites an
            // earlier one.
            this.body = body;
            return this;
        }

        public final Request build() {
            return new Request(this.method, this.url, this.headers, this.body, this.executionContext, null);
        }
    }

    /**
     * Ignores the marker and forwards the other arguments to the private constructor; this is the
     * path Builder.build uses.
     */
    public Request(HttpMethod httpMethod, String str, List list, RequestBody requestBody, ExecutionContext executionContext, DefaultConstructorMarker defaultConstructorMarker) {
        this(httpMethod, str, list, requestBody, executionContext);
    }

    public final RequestBody getBody() {
        return this.body;
    }

    public final List<Header> getHeaders() {
        return this.headers;
    }

    public final HttpMethod getMethod() {
        return this.method;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Bit 1 of i keeps the request's own method and bit 2 keeps its own URL in place of the passed
     * values; e.g. i = 3 keeps both, i = 2 keeps only the URL.
     */
    public static Builder newBuilder$default(Request request, HttpMethod httpMethod, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            httpMethod = request.method;
        }
        if ((i & 2) != 0) {
            str = request.url;
        }
        return request.newBuilder(httpMethod, str);
    }

    private Request(HttpMethod httpMethod, String str, List<Header> list, RequestBody requestBody, ExecutionContext executionContext) {
        this.method = httpMethod;
        this.url = str;
        this.headers = list;
        this.body = requestBody;
        this.executionContext = executionContext;
    }

    public final Builder newBuilder(HttpMethod method, String url) {
        Intrinsics.h(method, "method");
        Intrinsics.h(url, "url");
        // The new builder starts from ExecutionContext.b, not this request's context; only the
        // body and headers are carried over.
        Builder builder = new Builder(method, url);
        RequestBody requestBody = this.body;
        if (requestBody != null) {
            builder.body(requestBody);
        }
        // Headers are copied into the builder's own list, so later builder calls do not modify
        // this request's list.
        builder.addHeaders(this.headers);
        return builder;
    }
}
