/*
 * Holds one mutable static route name, with the same value as SearchConstants.
 */
package app.search2;

public abstract class SearchRoutes {
    public static String routeName = "yc.a0";
}
