/*
 * Returns AppModule.createSchedulerFactory() with no further input, after passing it through c_2.c
 * and casting it to SchedulerFactory.
 */
package app.di;

import account2.SchedulerFactory;

import rg.c_2;
import rg.d_2;

public abstract class SchedulerFactoryProvider implements d_2 {
    public static SchedulerFactory provideSchedulerFactory(AppModule appModule) {
        return (SchedulerFactory) c_2.c(appModule.createSchedulerFactory());
    }
}
