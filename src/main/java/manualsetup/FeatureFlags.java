/*
 * Feature switch that is hard-coded so isEnabled always returns true.
 */
package manualsetup;

public abstract class FeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
