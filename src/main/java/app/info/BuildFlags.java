/*
 * Holds one build flag; isEnabled returns true unconditionally.
 */
package app.info;

public abstract class BuildFlags {
    public static boolean isEnabled() {
        return true;
    }
}
