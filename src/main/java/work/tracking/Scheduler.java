package work.tracking;

import androidx.work.impl.model.WorkSpec;

/** Runs a work spec once its delay has passed; DelayedWorkTracker hands due specs to it. */
public interface Scheduler {
    void execute(WorkSpec workSpec);
}
