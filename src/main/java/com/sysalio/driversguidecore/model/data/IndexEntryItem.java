/*
 * Adapts an IndexEntry to a list item, passing its sort key and title straight through, so index
 * entries sort and display by their own values.
 */
package com.sysalio.driversguidecore.model.data;

import kotlin.jvm.internal.Intrinsics;

public final class IndexEntryItem implements ListItem {
    private final IndexEntry indexEntry;

    public IndexEntryItem(IndexEntry indexEntry) {
        Intrinsics.checkNotNullParameter(indexEntry, "indexEntry");
        this.indexEntry = indexEntry;
    }

    @Override
    public String getSortKey() {
        return this.indexEntry.getSortKey();
    }

    public final IndexEntry getIndexEntry() {
        return this.indexEntry;
    }

    @Override
    public String getTitle() {
        return this.indexEntry.getTitle();
    }
}
