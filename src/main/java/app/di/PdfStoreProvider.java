/*
 * Builds a PdfStore on the ManualsDatabaseHelper through DataModule.createPdfStore, with the
 * result passed through c_2.c and cast.
 */
package app.di;

import app.prefs.ManualsDatabaseHelper;

import app.storage.PdfStore;

import rg.c_2;
import rg.d_2;

public abstract class PdfStoreProvider implements d_2 {
    public static PdfStore providePdfStore(DataModule dataModule, ManualsDatabaseHelper manualsDatabaseHelper) {
        return (PdfStore) c_2.c(dataModule.createPdfStore(manualsDatabaseHelper));
    }
}
