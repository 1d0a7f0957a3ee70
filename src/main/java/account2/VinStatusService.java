/*
 * Declares one call to the relative status path, passing vin, that yields the XML
 * ManualMetadataRepository parses.
 */
package account2;

import lk.f_2;
import lk.t_2;

public interface VinStatusService {
    @f_2("status")
    ug.i_2<String> getVehicleStatus(@t_2("vin") String vin);
}
