/*
 * Publishes one mutable static route string, which starts equal to ScreenRouteOne's.
 */
package app.manuals.ui;

public abstract class ScreenRouteTwo {

    public static String route = "mb.s0";
}
