/*
 * Exposes a public static string tag that any code may reassign.
 */
package app.subentry;

public abstract class SubentryTagKt {
    public static String TAG = "rb.a";
}
