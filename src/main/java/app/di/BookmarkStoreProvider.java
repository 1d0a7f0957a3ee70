/*
 * Builds a BookmarkStore over the ManualsDatabaseHelper through DataModule.createBookmarkStore,
 * passing the result through c_2.c and casting it.
 */
package app.di;

import app.prefs.ManualsDatabaseHelper;

import app.storage.BookmarkStore;

import rg.c_2;
import rg.d_2;

public abstract class BookmarkStoreProvider implements d_2 {
    public static BookmarkStore provideBookmarkStore(DataModule dataModule, ManualsDatabaseHelper manualsDatabaseHelper) {
        return (BookmarkStore) c_2.c(dataModule.createBookmarkStore(manualsDatabaseHelper));
    }
}
