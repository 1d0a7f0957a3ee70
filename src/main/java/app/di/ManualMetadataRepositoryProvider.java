/*
 * Static factory hook that builds the ManualMetadataRepository by forwarding the scheduler
 * factory, status service and debug flag to AppModule. The result passes through c_2.c before the
 * cast.
 */
package app.di;

import account2.ManualMetadataRepository;

import account2.SchedulerFactory;

import account2.VinStatusService;

import rg.c_2;
import rg.d_2;

public abstract class ManualMetadataRepositoryProvider implements d_2 {
    /**
     * isDebug is forwarded as is; this provider applies no debug-specific behaviour itself.
     */
    public static ManualMetadataRepository provideManualMetadataRepository(AppModule appModule, SchedulerFactory schedulerFactory, VinStatusService vinStatusService, boolean isDebug) {
        return (ManualMetadataRepository) c_2.c(appModule.createManualMetadataRepository(schedulerFactory, vinStatusService, isDebug));
    }
}
