/*
 * Creates a ManualsDatabaseHelper for a Context via DataModule.createDatabaseHelper, routed
 * through c_2.c and cast; the account, bookmark, customer, manual and PDF store providers all take
 * this type.
 */
package app.di;

import android.content.Context;

import app.prefs.ManualsDatabaseHelper;

import rg.c_2;
import rg.d_2;

public abstract class ManualsDatabaseHelperProvider implements d_2 {
    public static ManualsDatabaseHelper provideManualsDatabaseHelper(DataModule dataModule, Context context) {
        return (ManualsDatabaseHelper) c_2.c(dataModule.createDatabaseHelper(context));
    }
}
