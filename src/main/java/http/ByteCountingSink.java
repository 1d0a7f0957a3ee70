/*
 * Wraps another okio Sink, passing write, flush, close and f straight through while keeping a
 * running total of the bytes written.
 */
package http;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sink that forwards everything to a delegate while counting the bytes written.
 */
final class ByteCountingSink implements Sink {
    private long bytesWritten;
    private final Sink delegate;

    public ByteCountingSink(Sink delegate) {
        Intrinsics.h(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) throws java.io.IOException {
        Intrinsics.h(source, "source");
        delegate.write(source, byteCount);
        // Added only after the delegate write returns, so a write that throws leaves the count
        // unchanged; the total grows by byteCount as requested.
        bytesWritten += byteCount;
    }

    public final long getBytesWritten() {
        return bytesWritten;
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }

    @Override
    public Timeout f() {
        return delegate.f();
    }

    @Override
    public void flush() throws java.io.IOException {
        delegate.flush();
    }
}
