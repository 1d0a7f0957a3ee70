/*
 * Lists the two request methods a Request can carry, Get and Post.
 */
package http;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HttpMethod {
    Get,
    Post;

    private static final EnumEntries<HttpMethod> entries = EnumEntriesKt.a(values());
}
