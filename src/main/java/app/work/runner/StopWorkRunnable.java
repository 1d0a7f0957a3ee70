/*
 * Runnable that asks the WorkManagerImpl processor to stop the work behind a StartStopToken, then
 * logs the boolean result at debug level. stopForeground chooses between the processor's r and s
 * calls, and both branches log the result together with token.a().b().
 */
package app.work.runner;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkManagerImpl;

import androidx.work.Logger;

/**
 * A {@link Runnable} that asks the processor to stop the work of a token.
 */
public class StopWorkRunnable implements Runnable {
    /**
     * One tag built with Logger.tagWithPrefix, shared by every instance.
     */
    private static final String TAG = Logger.tagWithPrefix("StopWorkRunnable");

    private final WorkManagerImpl workManager;
    private final StartStopToken token;
    private final boolean stopForeground;

    public StopWorkRunnable(
            WorkManagerImpl workManager,
            StartStopToken token,
            boolean stopForeground) {
        this.workManager = workManager;
        this.token = token;
        this.stopForeground = stopForeground;
    }

    @Override
    public void run() {
        boolean isStopped;
        if (stopForeground) {
            isStopped = workManager.getProcessor().r(token);
        } else {
            isStopped = workManager.getProcessor().s(token);
        }
        // The message labels the result Processor.stopWork whichever branch ran.
        Logger.get().debug(TAG, "StopWorkRunnable for "
                + token.a().b()
                + "; Processor.stopWork = " + isStopped);
    }
}
