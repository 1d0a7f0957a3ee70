/*
 * Builds an AccountStore by handing the ManualsDatabaseHelper to DataModule.createAccountStore,
 * then passes the result through c_2.c and casts it back.
 */
package app.di;

import app.prefs.ManualsDatabaseHelper;

import app.storage.AccountStore;

import rg.c_2;
import rg.d_2;

public abstract class AccountStoreProvider implements d_2 {
    public static AccountStore provideAccountStore(DataModule dataModule, ManualsDatabaseHelper manualsDatabaseHelper) {
        return (AccountStore) c_2.c(dataModule.createAccountStore(manualsDatabaseHelper));
    }
}
