/*
 * Holds one public, mutable static string, equal to the one in GarageViewModelClassNamesAlt.
 */
package app.garage;

public abstract class GarageViewModelClassNames {

    public static java.lang.String garageViewModelClassName = "tb.f0";
}
