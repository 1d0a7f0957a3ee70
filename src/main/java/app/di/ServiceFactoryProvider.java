package app.di;

import app.prefs.AppPreferences;

import app.prefs.ManualsDatabaseHelper;

import app.storage.ManualRepository;

import rg.c_2;
import rg.d_2;

public abstract class ServiceFactoryProvider implements d_2 {
    /**
     * Both the database helper and AppPreferences must already be built, since the module takes
     * them directly.
     */
    public static ManualRepository provideServiceFactory(DataModule dataModule, ManualsDatabaseHelper manualsDatabaseHelper, AppPreferences appPreferences) {
        return (ManualRepository) c_2.c(dataModule.createManualStore(manualsDatabaseHelper, appPreferences));
    }
}
