package app.di;

import account2.SchedulerFactory;

import rg.c_2;
import rg.d_2;

public abstract class ResponseParserProvider implements d_2 {
    /**
     * Needs only the module; the cast fails if another type is returned.
     */
    public static SchedulerFactory provideResponseParser(AppModule appModule) {
        return (SchedulerFactory) c_2.c(appModule.createSchedulerFactory());
    }
}
