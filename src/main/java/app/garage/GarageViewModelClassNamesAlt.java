/*
 * Holds one public, mutable static string, equal to the one in GarageViewModelClassNames.
 */
package app.garage;

public abstract class GarageViewModelClassNamesAlt {

    public static java.lang.String garageViewModelClassName = "tb.f0";
}
