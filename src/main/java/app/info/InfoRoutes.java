/*
 * Holds one public, non-final static route string, equal to InfoRouteConstants' value.
 */
package app.info;

public abstract class InfoRoutes {
    public static String informationRoute = "cc.t0";
}
