package http;

import zh.EnumEntries;
import zh.EnumEntriesKt;

public enum HttpMethod {
    Get,
    Post;

    /**
     * All constants, built once from values().
     */
    private static final EnumEntries<HttpMethod> entries = EnumEntriesKt.a(values());
}
