/*
 * Hands out the scheduler returned by wg.a_2.a(); ManualMetadataRepository passes it to Z on both
 * of its fetch chains.
 */
package account2;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulerFactory {
    public final ug.l_2 getMainThreadScheduler() {
        ug.l_2 scheduler = wg.a_2.a();
        Intrinsics.g(scheduler, "mainThread(...)");
        return scheduler;
    }
}
