/*
 * Builds a CustomerStore through DataModule.createCustomerStore from both a ManualsDatabaseHelper
 * and an AccountStore, so the caller needs both first; the result passes through c_2.c and is
 * cast.
 */
package app.di;

import app.prefs.ManualsDatabaseHelper;

import app.state.CustomerStore;

import app.storage.AccountStore;

import rg.c_2;
import rg.d_2;

public abstract class CustomerStoreProvider implements d_2 {
    public static CustomerStore provideCustomerStore(DataModule dataModule, ManualsDatabaseHelper manualsDatabaseHelper, AccountStore accountStore) {
        return (CustomerStore) c_2.c(dataModule.createCustomerStore(manualsDatabaseHelper, accountStore));
    }
}
