/*
 * Declares sixteen item kinds, covering profile, version, debug, support, legal and privacy
 * entries; $ENTRIES lists them in declaration order.
 */
package app.info;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoItemType {
    PROFILE,
    APP_VERSION,
    DEBUG_INFO,
    DEBUG_INFO_CN,
    ABOUT,
    FAQ,
    CONTACT_SUPPORT,
    IMPRINT,
    DATA,
    PRIVACY_POLICY_CN,
    PRIVACY_POLICY,
    PII_TITLE,
    USAGE,
    CREATOR,
    LIABILITY,
    LICENSE;

    private static final EnumEntries<InfoItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
