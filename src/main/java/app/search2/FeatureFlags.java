/*
 * Reports a feature switch that is fixed on: isEnabled always returns true.
 */
package app.search2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
