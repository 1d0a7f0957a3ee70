/*
 * Lists three deletion states — Deleting, Deleted, None — with entries cached once.
 */
package account;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeletionState {
    Deleting,
    Deleted,
    None;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
