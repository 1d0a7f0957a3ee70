/*
 * Offers one feature check that keeps no state and returns true on every call.
 */
package app.manual2;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
