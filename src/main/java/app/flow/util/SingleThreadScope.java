/*
 * Owns a coroutine dispatcher backed by its own new single-thread executor, handed out by
 * getDispatcher and released by close.
 */
package app.flow.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class SingleThreadScope implements Closeable {
    private final ExecutorCoroutineDispatcher dispatcher;
    /**
     * Set after the first close so later close calls do nothing and the dispatcher is closed at
     * most once.
     */
    private boolean closed;

    public SingleThreadScope() {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(executorService, "newSingleThreadExecutor(...)");
        // Closing the dispatcher that ExecutorsKt.from returns also shuts down this executor.
        this.dispatcher = ExecutorsKt.from(executorService);
    }

    public final CoroutineDispatcher getDispatcher() {
        return this.dispatcher;
    }

    @Override
    public void close() {
        if (!closed) {
            dispatcher.close();
            closed = true;
        }
    }
}
