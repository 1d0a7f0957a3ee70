/*
 * Computes one logging tag when the class loads, from j_2.i applied to "WorkConstraintsTracker",
 * and getTag returns that same string every time.
 */
package network.state;

import i9.j_2;

import ii.p_2;

// Logger TAG key
public abstract class ConstraintsTrackerTag {
    private static final String TAG;

    static {
        String tagWithPrefix = j_2.i("WorkConstraintsTracker");
        p_2.g(tagWithPrefix, "tagWithPrefix(\"WorkConstraintsTracker\")");
        TAG = tagWithPrefix;
    }

    public static final String getTag() {
        return TAG;
    }
}
