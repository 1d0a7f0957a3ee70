/*
 * Holds a public static tag string that any code may reassign, starting with the same literal as
 * RouteTagsPrimary.
 */
package app.manual2;

public abstract class RouteTagsSecondary {
    public static String tag = "qc.u0";
}
