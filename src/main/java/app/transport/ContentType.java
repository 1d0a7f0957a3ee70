/*
 * Two content kinds, Text and Binary; entries lists them in declaration order.
 */
package app.transport;

import kotlin.enums.EnumEntries;
import enums.EnumEntriesUtils;

public enum ContentType {
    Text,
    Binary;

    private static final EnumEntries<ContentType> entries = EnumEntriesUtils.enumEntries(values());
}
