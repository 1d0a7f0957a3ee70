/*
 * Runs submitted tasks one at a time on the wrapped executor, in the order they were submitted.
 * execute wraps each command so that, when it returns or throws, scheduleNext hands the next
 * queued task to the wrapped executor. One lock guards the queue and the active slot. isMainThread
 * reports whether the caller is on the main looper's thread.
 */
package app.work.runner;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import dispatch2.MainExecutor;

/** Runs tasks on the wrapped executor one at a time, in the order they were submitted. */
public class SerialExecutor implements MainExecutor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private final Object lock = new Object();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            // The finally block starts the next task even when this one throws, so a failing task
            // does not stall the tasks queued behind it.
            tasks.add(() -> {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            });
            // A new task starts only when nothing is running. If A is running and B is submitted,
            // B waits in the queue until A's finally calls scheduleNext.
            if (active == null) {
                scheduleNext();
            }
        }
    }

    private void scheduleNext() {
        synchronized (lock) {
            active = tasks.poll();
            if (active != null) {
                executor.execute(active);
            }
        }
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
