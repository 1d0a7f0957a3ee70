/*
 * Schedules each WorkSpec to be passed to a Scheduler at its next run time through a DelayTimer.
 * It keeps the latest Runnable for each work id in a map, so that later scheduling or cancelling
 * can take it off the timer.
 */
package work.tracking;

import common.DelayTimer;
import common.LogUtil;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker {

    static final String TAG = LogUtil.createTag("DelayedWorkTracker");
    final Scheduler scheduler;
    private final DelayTimer timer;
    private final Map runnables;

    public DelayedWorkTracker(Scheduler scheduler, DelayTimer timer) {
        this.scheduler = scheduler;
        this.timer = timer;
        runnables = new HashMap();
    }

    /**
     * Scheduling an id again first cancels the earlier Runnable, so only the newest one is left on
     * the timer. The delay is the next run time minus now: a run time 5000 ms ahead gives 5000,
     * and one already past gives a negative delay.
     */
    public void scheduleWork(WorkSpec workSpec) {
        Runnable runnable = (Runnable)runnables.remove(workSpec.id);
        if(runnable != null)
            timer.cancel(runnable);
        Runnable workSpecRunnable = new Runnable() {

            @Override
            public void run() {
                String tag = DelayedWorkTracker.TAG;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Scheduling work ");
                stringBuilder.append(workSpec.id);
                LogUtil.getLogger().log(tag, stringBuilder.toString());
                scheduler.execute(workSpec);
            }
        };
        runnables.put(workSpec.id, workSpecRunnable);
        long l = System.currentTimeMillis();
        long delay = workSpec.nextRunTimeMillis() - l;
        timer.schedule(delay, workSpecRunnable);
    }

    /**
     * An id with no stored Runnable is a no-op.
     */
    public void cancelWork(String workSpecId) {
        Runnable runnable = (Runnable)runnables.remove(workSpecId);
        if(runnable != null)
            timer.cancel(runnable);
    }
}
