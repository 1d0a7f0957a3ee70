/*
 * isEnabled takes no input and returns true on every call.
 */
package app.bookmark;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
