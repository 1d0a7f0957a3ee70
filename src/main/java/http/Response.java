/*
 * Describes an HTTP response as a status code, headers and a body held either as a BufferedSource
 * or as a ByteString. The nested Builder collects the code, headers and at most one body, and
 * build passes them to the private constructor through the public one that takes a marker. getBody
 * hides which body form was stored.
 */
package http;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Response {
    private final BufferedSource body;
    private final ByteString bodyBytes;
    private final int code;
    private final List<Header> headers;

    public static final class Builder {
        private BufferedSource body;
        private ByteString bodyBytes;
        private final int code;
        private final List<Header> headers;

        public Builder(int code) {
            this.code = code;
            this.headers = new ArrayList();
        }

        private final boolean hasBody() {
            // True when either body form is already set; body() uses it to reject a second body.
            return (this.body == null && this.bodyBytes == null) ? false : true;
        }

        public final Builder addHeaders(List<Header> headers) {
            Intrinsics.h(headers, "headers");
            this.headers.addAll(headers);
            return this;
        }

        public final Builder body(BufferedSource body) {
            Intrinsics.h(body, "bodySource");
            // A second call throws IllegalStateException and leaves the first body in place.
            if (hasBody()) {
                throw new IllegalStateException("body() can only be called once");
            }
            this.body = body;
            return this;
        }

        public final Response build() {
            // The header list object itself goes into the Response, so headers added to the
            // builder afterwards also appear there.
            return new Response(this.code, this.headers, this.body, this.bodyBytes, null);
        }
    }

    public Response(int i, List list, BufferedSource bufferedSource, ByteString byteString, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, list, bufferedSource, byteString);
    }

    /**
     * Prefers the stored source; otherwise, if bytes were stored, returns a fresh Buffer built
     * with n0 from them on each call, and null when neither exists.
     */
    public final BufferedSource getBody() {
        BufferedSource body = this.body;
        if (body == null) {
            ByteString byteString = this.bodyBytes;
            if (byteString != null) {
                return new Buffer().n0(byteString);
            }
            return null;
        }
        return body;
    }

    public final List<Header> getHeaders() {
        return this.headers;
    }

    public final int getCode() {
        return this.code;
    }

    private Response(int i, List<Header> list, BufferedSource bufferedSource, ByteString byteString) {
        this.code = i;
        this.headers = list;
        this.body = bufferedSource;
        this.bodyBytes = byteString;
    }
}
