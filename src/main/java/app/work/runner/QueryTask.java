package app.work.runner;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * A {@link Runnable} that runs a query and delivers its result through a {@link ListenableFuture}.
 */
public abstract class QueryTask implements Runnable {
    private final SettableFuture future = SettableFuture.t();

    /**
     * The query runs on whichever thread calls run(). The name is captured as given.
     */
    public static QueryTask create(WorkManagerImpl store, String name) {
        return new QueryTask() {
            @Override
            List compute() {
                List list =
                        store.getWorkDatabase().workSpecDao().q(name);
                return (List) n9.u_2.w.apply(list);
            }
        };
    }

    /**
     * @return a {@link ListenableFuture} of the result of this
     *         query
     */
    public ListenableFuture getFuture() {
        // Every call returns the same future instance.
        return future;
    }

    @Override
    public void run() {
        try {
            // Any Throwable, Errors included, is passed to the future instead of escaping run.
            // That also covers a throwable from the first future call.
            Object result = compute();
            future.p(result);
        } catch (Throwable throwable) {
            future.q(throwable);
        }
    }

    abstract Object compute();
}
