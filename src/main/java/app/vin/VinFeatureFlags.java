/*
 * Holds one feature flag; isEnabled returns true unconditionally.
 */
package app.vin;

public abstract class VinFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
