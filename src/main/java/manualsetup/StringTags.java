/*
 * Exposes a single mutable public static string field named tag.
 */
package manualsetup;

public abstract class StringTags {
    public static String tag = "zc.n";
}
