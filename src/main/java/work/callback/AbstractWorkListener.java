/*
 * Base for WorkItem handlers that carry two fixed integers, priority and limit, and implement
 * handle.
 */
package work.callback;

import items.WorkItem;

public abstract class AbstractWorkListener {

    public final int priority;
    public final int limit;

    public AbstractWorkListener(int priority, int limit) {
        this.priority = priority;
        this.limit = limit;
    }

    public abstract void handle(WorkItem workItem);
}
