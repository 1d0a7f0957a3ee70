/*
 * isEnabled always returns true; it reads no state or input.
 */
package manualsetup;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
