/*
 * Holds one public, non-final static string, equal to VinRouteConstants' value.
 */
package app.vin;

public abstract class VinRoutes {
    public static String vinActivityEntranceContractName = "cd.l";
}
