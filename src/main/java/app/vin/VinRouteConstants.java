/*
 * Holds one public, non-final static string naming an entrance contract.
 */
package app.vin;

public abstract class VinRouteConstants {
    public static String vinActivityEntranceContractName = "cd.l";
}
