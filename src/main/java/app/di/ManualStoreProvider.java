/*
 * Builds a ManualStore from a ManualsDatabaseHelper and AppPreferences via
 * DataModule.createManualStore, so both must be built before this call; the result goes through
 * c_2.c and is cast.
 */
package app.di;

import app.prefs.AppPreferences;

import app.prefs.ManualsDatabaseHelper;

import app.storage.ManualStore;

import rg.c_2;
import rg.d_2;

public abstract class ManualStoreProvider implements d_2 {
    public static ManualStore provideManualStore(DataModule dataModule, ManualsDatabaseHelper manualsDatabaseHelper, AppPreferences appPreferences) {
        return (ManualStore) c_2.c(dataModule.createManualStore(manualsDatabaseHelper, appPreferences));
    }
}
