/*
 * Holds isEnabled, which returns true unconditionally and reads no state or configuration.
 */
package app.mainscreen;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
