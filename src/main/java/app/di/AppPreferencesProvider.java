/*
 * Gets AppPreferences for the given Context from DataModule.createPreferencesManager, routing the
 * result through c_2.c before the cast.
 */
package app.di;

import android.content.Context;

import app.prefs.AppPreferences;

import rg.c_2;
import rg.d_2;

public abstract class AppPreferencesProvider implements d_2 {
    public static AppPreferences provideAppPreferences(DataModule dataModule, Context context) {
        return (AppPreferences) c_2.c(dataModule.createPreferencesManager(context));
    }
}
