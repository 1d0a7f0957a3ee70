/*
 * Publishes one mutable static route string, which starts equal to ScreenRouteTwo's.
 */
package app.manuals.ui;

public abstract class ScreenRouteOne {

    public static String route = "mb.s0";
}
