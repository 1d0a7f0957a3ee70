/*
 * Supplies a main-thread executor backed by a Handler on the main Looper, and a SerialExecutor
 * built around the executor given to the constructor.
 */
package dispatch2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.work.runner.SerialExecutor;

public class DefaultDispatcherProvider implements DispatcherProvider {
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SerialExecutor backgroundDispatcher;
    private final Executor mainExecutor = new Executor() {

        @Override
        public void execute(Runnable command) {
            // Always posts, so a task queued from the main thread still runs later and never
            // inline.
            mainHandler.post(command);
        }
    };

    public DefaultDispatcherProvider(Executor executor) {
        this.backgroundDispatcher = new SerialExecutor(executor);
    }

    @Override
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    /**
     * The return type SerialExecutor narrows the interface's MainExecutor, so SerialExecutor has
     * to implement MainExecutor for this to compile.
     */
    @Override
    public SerialExecutor getBackgroundDispatcher() {
        return backgroundDispatcher;
    }

}
