/*
 * Holds one public, mutable static string, equal to the one in RouteClassNames.
 */
package app.garage;

public abstract class RouteClassNamesAlt {

    public static java.lang.String routeClassName = "tb.h2";
}
