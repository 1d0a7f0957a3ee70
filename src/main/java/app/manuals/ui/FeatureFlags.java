/*
 * Holds one vehicle-selection switch, and its method always returns true.
 */
package app.manuals.ui;

public abstract class FeatureFlags {

    public static boolean isVehicleSelectionEnabled() {
        return true;
    }
}
