/*
 * Provides one static check, isFeatureOn, which unconditionally returns true.
 */
package account;

public abstract class RuntimeFlags {
    public static boolean isFeatureOn() {
        return true;
    }
}
