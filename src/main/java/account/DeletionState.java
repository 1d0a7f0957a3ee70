package account;

import zh.EnumEntries;
import zh.EnumEntriesKt;

/**
 * Phase of an account deletion; None is the idle default.
 */
public enum DeletionState {
    Deleting,
    Deleted,
    None;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
