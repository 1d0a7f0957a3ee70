package http;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class Headers {
    /**
     * Returns the value of the first header whose name matches {@code name} ignoring case, or null.
     */
    public static final String headerValue(List<Header> list, String name) {
        Intrinsics.h(list, "<this>");
        Intrinsics.h(name, "name");
        Iterator<Header> iterator = list.iterator();
        Header header;
        do {
            if (!iterator.hasNext()) {
                // An empty or exhausted list leaves header null, so the method returns null.
                header = null;
                break;
            }
            header = iterator.next();
        } while (!StringsKt.y(header.getName(), name, true));
        Header httpHeader = header;
        if (httpHeader != null) {
            return httpHeader.getValue();
        }
        return null;
    }
}
