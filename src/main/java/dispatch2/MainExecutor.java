/*
 * An Executor contract extended with a boolean isMainThread query.
 */
package dispatch2;

import java.util.concurrent.Executor;

public interface MainExecutor extends Executor {
    boolean isMainThread();
}
