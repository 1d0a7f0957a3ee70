/*
 * Holds one public, non-final static string naming an entrance contract.
 */
package app.info;

public abstract class InfoRouteConstants {
    public static String infoActivityEntranceContractName = "cc.t0";
}
