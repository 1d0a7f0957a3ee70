/*
 * Holds one public, mutable static string, equal to the one in RouteClassNamesAlt.
 */
package app.garage;

public abstract class RouteClassNames {

    public static java.lang.String routeClassName = "tb.h2";
}
