/*
 * Helpers over account Vehicle objects. distinctVehicles cleans a vehicle collection for VIN-based
 * use, and getVehicleDescription reads the vehicleDescription parameter that distinctVehicles uses
 * to choose between vehicles sharing a VIN.
 */
package app.brand;

import com.sysalio.driversguidecore.model.api.account.Extension;
import com.sysalio.driversguidecore.model.api.account.Parameter;
import com.sysalio.driversguidecore.model.api.account.Vehicle;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class VehicleUtils {
    // Keeps vehicles with a 17-character VIN, one per VIN, preferring an entry that has a description.
    public static final List distinctVehicles(Collection collection) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        ArrayList validVehicles = new ArrayList();
        for (Object next : (Iterable) collection) {
            Vehicle vehicle = (Vehicle) next;
            CharSequence vin = vehicle.getVin();
            // Only a VIN of exactly 17 characters passes. A vehicle with a null VIN or a 16- or
            // 18-character VIN is dropped and never reaches deduplication.
            if (vin != null && vin.length() != 0) {
                String fullVin = vehicle.getVin();
                if (fullVin != null && fullVin.length() == 17) {
                    validVehicles.add(next);
                }
            }
        }
        ArrayList distinct = new ArrayList();
        for (Object next : validVehicles) {
            Vehicle vehicle = (Vehicle) next;
            int indexOf = -1;
            // Linear search for an already kept vehicle with the same VIN, which makes
            // deduplication quadratic in the number of valid vehicles.
            for (int i = 0; i < distinct.size(); i++) {
                if (Intrinsics.areEqual(((Vehicle) distinct.get(i)).getVin(), vehicle.getVin())) {
                    indexOf = i;
                    break;
                }
            }
            if (indexOf == -1) {
                distinct.add(vehicle);
            } else if (getVehicleDescription((Vehicle) distinct.get(indexOf)) == null && getVehicleDescription(vehicle) != null) {
                distinct.remove(indexOf);
                distinct.add(vehicle);
            }
        }
        return CollectionsKt.toList(distinct);
    }

    public static final String getVehicleDescription(Vehicle vehicle) {
        Intrinsics.checkNotNullParameter(vehicle, "<this>");
        Extension extension = vehicle.getExtension();
        if (extension != null) {
            Collection parameters = extension.getParameters();
            if (parameters != null) {
                // Returns the value of the first parameter named vehicleDescription. It returns
                // null when there is no extension, no parameter list or no such parameter, and it
                // also returns whatever that parameter's value is, including null.
                Iterator it = parameters.iterator();
                Object next;
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (Intrinsics.areEqual(((Parameter) next).getName(), "vehicleDescription")) {
                        break;
                    }
                }
                Parameter parameter = (Parameter) next;
                if (parameter != null) {
                    return parameter.getValue();
                }
                return null;
            }
        }
        return null;
    }
}
