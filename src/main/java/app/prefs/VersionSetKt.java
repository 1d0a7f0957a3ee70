/*
 * Treats a set of strings as a small map keyed by vin, where each entry joins vin and version with
 * "::". putVersionEntry removes every entry that matches the vin and then adds the new one.
 * lookupVersion scans for an entry that passes the same vin-plus-separator test through n_2.K.
 */
package app.prefs;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import qi.n_2;

// Each entry is stored as "vin::version".
public abstract class VersionSetKt {
    private static final String KEY_SEPARATOR = "::";

    public static final void putVersionEntry(Set<String> set, String vin, String version) {
        replaceEntry(set, vin + KEY_SEPARATOR + version, entry -> entryMatchesVin(vin, entry));
    }

    public static final String lookupVersion(Set<String> set, String vin) {
        for (String entry : set) {
            // Returns on the first match in the set's iteration order, and falls through to null
            // if no entry matches.
            if (n_2.K(entry, vin + KEY_SEPARATOR, false, 2, (Object) null)) {
                return n_2.O0(entry, KEY_SEPARATOR, (String) null, 2, (Object) null);
            }
        }
        return null;
    }

    private static final boolean entryMatchesVin(String vin, String entry) {
        return n_2.K(entry, vin + KEY_SEPARATOR, false, 2, (Object) null);
    }

    // Removes every entry the predicate accepts, then adds the new entry.
    private static final void replaceEntry(Set<String> set, String newEntry, Function1<? super String, Boolean> predicate) {
        // The removal must come before the add: the new entry itself matches the predicate, so
        // adding it first would delete it again.
        set.removeIf(entry -> testPredicate(predicate, entry));
        set.add(newEntry);
    }

    private static final boolean testPredicate(Function1 predicate, Object entry) {
        return ((Boolean) predicate.invoke(entry)).booleanValue();
    }
}
