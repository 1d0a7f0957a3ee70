/*
 * Sorts ManualItemType values by enum ordinal, so their order follows the enum's declaration;
 * compare simply delegates to compareTypes.
 */
package com.sysalio.driversguidecore.ui;

import java.util.Comparator;

/**
 * Orders table-of-contents item types in their declared display order.
 */
public final class ManualItemTypeComparator implements Comparator<ManualItemType> {
    public final int compareTypes(ManualItemType type1, ManualItemType type2) {
        // A null type fails here with a NullPointerException, so null elements cannot be sorted.
        return Integer.compare(type1.ordinal(), type2.ordinal());
    }

    @Override
    public int compare(ManualItemType type1, ManualItemType type2) {
        return compareTypes(type1, type2);
    }
}
