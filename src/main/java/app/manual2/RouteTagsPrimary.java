/*
 * Holds a public static tag string that any code may reassign, starting with the same literal as
 * RouteTagsSecondary.
 */
package app.manual2;

public abstract class RouteTagsPrimary {
    public static String tag = "qc.u0";
}
