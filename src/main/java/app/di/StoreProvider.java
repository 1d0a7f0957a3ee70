/*
 * Builds a Store for a Context through DataModule.createVehiclePersister, then passes it through
 * c_2.c and casts it.
 */
package app.di;

import android.content.Context;

import app.brand.Store;

import rg.c_2;
import rg.d_2;

public abstract class StoreProvider implements d_2 {
    public static Store provideStore(DataModule dataModule, Context context) {
        return (Store) c_2.c(dataModule.createVehiclePersister(context));
    }
}
