/*
 * Single-method callback that receives each WorkItem to handle.
 */
package work.callback;

import items.WorkItem;

public interface WorkListener {

    void handle(WorkItem workItem);
}
