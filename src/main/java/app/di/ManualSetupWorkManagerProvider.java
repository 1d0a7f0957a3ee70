/*
 * Builds the ManualSetupWorkManager for a Context through AppModule.createManualSetupWorkManager;
 * the result passes through c_2.c and is cast to that type.
 */
package app.di;

import android.content.Context;

import animation.ManualSetupWorkManager;

import rg.c_2;
import rg.d_2;

public abstract class ManualSetupWorkManagerProvider implements d_2 {
    public static ManualSetupWorkManager provideManualSetupWorkManager(AppModule appModule, Context context) {
        return (ManualSetupWorkManager) c_2.c(appModule.createManualSetupWorkManager(context));
    }
}
