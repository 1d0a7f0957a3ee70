/*
 * Turns a parallel-array description of nested scopes into a flat path list of Integer indices and
 * String names. A single shared instance is created in the static block.
 */
package json.tracking;

import ii.p_2;

import java.util.ArrayList;
import java.util.List;

public final class PathCollector {

    public static final PathCollector instance;

    private PathCollector() {
    }

    /**
     * Reads only the first ordinal entries of stack, pathNames and pathIndices, so ordinal must
     * not exceed the length of any array read. When ordinal is zero or negative, the result is an
     * empty list. Example: ordinal 2, stack {1, 3}, pathIndices {4, 0}, pathNames {null, "id"}
     * gives [4, "id"].
     */
    public final List<Object> collectPath(int ordinal, int[] stack, String[] pathNames, int[] pathIndices) {
        p_2.h(stack, "stack");
        p_2.h(pathNames, "pathNames");
        p_2.h(pathIndices, "pathIndices");
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < ordinal; i++) {
            // Scopes 1 and 2 contribute their index, scopes 3 to 5 their name.
            switch (stack[i]) {
                case 1:
                case 2:
                    arrayList.add(Integer.valueOf(pathIndices[i]));
                    break;
                case 3:
                case 4:
                // A null name adds nothing, and stack codes outside 1 to 5 are skipped as well.
                // The list can therefore be shorter than ordinal.
                case 5:
                    String str = pathNames[i];
                    if (str != null) {
                        arrayList.add(str);
                        break;
                    } else {
                        break;
                    }
            }
        }
        return arrayList;
    }

    static {
        PathCollector pathCollector = new PathCollector();
        instance = pathCollector;
    }
}
