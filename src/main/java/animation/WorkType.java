/*
 * Kinds of manual setup work; the chosen name reaches ManualSetupWorker through its input data.
 */
package animation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WorkType {
    DOWNLOAD_AND_PARSE,
    REPARSE_ONLY,
    DOWNLOAD_CONTENT_ONLY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
