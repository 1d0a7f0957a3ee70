/*
 * Gates the home feature behind a static switch that always returns true.
 */
package app.home;

public abstract class HomeFeatureToggles {

    public static boolean isHomeEnabled() {
        return true;
    }
}
