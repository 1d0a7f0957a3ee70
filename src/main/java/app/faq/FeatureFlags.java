/*
 * Reports availability unconditionally: isAvailable always returns true.
 */
package app.faq;

public abstract class FeatureFlags {
    public static boolean isAvailable() {
        return true;
    }
}
