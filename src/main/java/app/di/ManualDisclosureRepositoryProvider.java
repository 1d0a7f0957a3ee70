package app.di;

import android.content.Context;

import app.brand.ManualDisclosureRepository;

import app.brand.Store;

import app.storage.ManualStore;

import rg.c_2;
import rg.d_2;

public abstract class ManualDisclosureRepositoryProvider implements d_2 {
    /**
     * Store and ManualStore must be built first, because both are direct arguments to the
     * module.
     */
    public static ManualDisclosureRepository provideManualDisclosureRepository(DataModule dataModule, Context context, Store store, ManualStore manualRepository) {
        return (ManualDisclosureRepository) c_2.c(dataModule.createManualDisclosureRepository(context, store, manualRepository));
    }
}
