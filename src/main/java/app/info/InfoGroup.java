/*
 * Declares four group constants; $ENTRIES keeps them as a list in declaration order.
 */
package app.info;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoGroup {
    PROFILE_GROUP,
    APP_INFO_GROUP,
    SUPPORT_GROUP,
    FINAL_GROUP;

    private static final EnumEntries<InfoGroup> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
