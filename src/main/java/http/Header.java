/*
 * Holds one name/value string pair compared by value: equals checks both fields through
 * Intrinsics.c, and hashCode combines the two string hashes.
 */
package http;

import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable key/value pair.
 */
public final class Header {
    private final String name;
    private final String value;

    public Header(String name, String value) {
        Intrinsics.h(name, "name");
        Intrinsics.h(value, "value");
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Header)) {
            return false;
        }
        Header httpHeader = (Header) o;
        if (!Intrinsics.c(name, httpHeader.name)) {
            return false;
        }
        if (!Intrinsics.c(value, httpHeader.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: name "a" (hash 97) and value "b" (hash 98) give 97 * 31 + 98 = 3105; large
        // hashes wrap around in int arithmetic.
        return name.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return "HttpHeader(name=" + name + ", value=" + value + ")";
    }
}
