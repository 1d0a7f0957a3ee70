/*
 * Turns the Application into a Context through AppModule.provideApplicationContext, then passes it
 * through c_2.c and casts it to Context.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import rg.c_2;
import rg.d_2;

public abstract class ApplicationContextProvider implements d_2 {
    public static Context provideApplicationContext(AppModule appModule, Application application) {
        return (Context) c_2.c(appModule.provideApplicationContext(application));
    }
}
