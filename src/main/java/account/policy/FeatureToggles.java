/*
 * Holds one switch whose isEnabled check always reports true.
 */
package account.policy;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
