package dispatch2;

import java.util.concurrent.Executor;

/**
 * Provides an executor that posts to the main thread and a background executor.
 */
public interface DispatcherProvider {
    Executor getMainExecutor();

    /**
     * This returns the background executor, not the main one. execute2 submits through it.
     */
    MainExecutor getBackgroundDispatcher();

    /**
     * Runs the given task on the background executor.
     */
    default void execute2(Runnable r) {
        getBackgroundDispatcher().execute(r);
    }
}
