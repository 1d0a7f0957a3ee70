/*
 * Holds one mutable static route name, with the same value as SearchRoutes.
 */
package app.search2;

public abstract class SearchConstants {
    public static String routeName = "yc.a0";
}
