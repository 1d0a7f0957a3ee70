/*
 * Exposes a single mutable public static string field named key.
 */
package manualsetup;

public abstract class StringKeys {
    public static String key = "zc.n";
}
