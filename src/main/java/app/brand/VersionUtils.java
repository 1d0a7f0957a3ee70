/*
 * Compares dotted numeric version strings component by component, treating each part as an
 * integer.
 */
package app.brand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class VersionUtils {
    /**
     * Returns true only when version sorts strictly before otherVersion. For example, 3.0 against
     * 3.0.1 compares 3 with 3, then 0 with 0, then the padded 0 with 1, so the result is true.
     * Equal versions such as 3.0 and 3.0.0 give false.
     */
    public static final boolean isOlderVersion(String version, String otherVersion) {
        Intrinsics.checkNotNullParameter(version, "<this>");
        Intrinsics.checkNotNullParameter(otherVersion, "otherVersion");
        List parseVersion = parseVersion(version);
        List otherParsed = parseVersion(otherVersion);
        int max = Math.max(parseVersion.size(), otherParsed.size());
        int i = 0;
        while (true) {
            int otherValue = 0;
            if (i >= max) {
                return false;
            }
            // Missing components count as 0.
            int intValue = i < parseVersion.size() ? ((Number) parseVersion.get(i)).intValue() : 0;
            if (i < otherParsed.size()) {
                otherValue = ((Number) otherParsed.get(i)).intValue();
            }
            if (intValue < otherValue) {
                return true;
            }
            if (intValue > otherValue) {
                return false;
            }
            i++;
        }
    }

    /**
     * Splits on every dot and parses each part with Integer.parseInt. An empty part, letters, or a
     * suffix such as 3.0.4-beta therefore throws NumberFormatException. Leading zeros are
     * accepted, so 3.01 compares equal to 3.1.
     */
    private static final List parseVersion(String version) {
        Iterable parts = StringsKt.split(version, new String[]{"."}, false, 0);
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(Integer.parseInt((String) it.next())));
        }
        return (List) arrayList;
    }
}
