package http;

import okio.BufferedSink;

/**
 * Body of an HTTP request.
 */
public interface RequestBody {
    public long contentLength();

    public String contentType();

    /**
     * Implementations write the whole body into the supplied sink.
     */
    public void writeTo(BufferedSink sink);
}
