/*
 * Provides one static check, isEnabled, which unconditionally returns true.
 */
package account;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
