package com.sysalio.driversguidecore.model.data;

/**
 * A titled row of the search list (index entries and animations), sorted by its key.
 */
public interface ListItem {
    String getSortKey();

    String getTitle();
}
