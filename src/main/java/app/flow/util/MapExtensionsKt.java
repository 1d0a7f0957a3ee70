/*
 * Reports whether a map's key set contains the string "hasNext"; a null map fails the parameter
 * check.
 */
package app.flow.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class MapExtensionsKt {
    public static final boolean containsHasNext(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return map.keySet().contains("hasNext");
    }
}
