/*
 * Filters manuals and vehicles through static companion methods. One keeps the manuals whose VIN
 * belongs to none of the given vehicles, and one drops manuals carrying a given demo VIN. A third
 * turns vehicles into a list of distinct VINs, optionally limited to brands related to the current
 * brand. Each method builds and returns a new list.
 */
package app.brand;

import com.sysalio.driversguidecore.model.api.account.Vehicle;
import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.Manual;

import app.di2.BrandConstants;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ManualFilters {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Returns the manuals whose VIN matches none of the customer's vehicles.
        public final List filterManualsForVehicles(List appManuals, List customerVehicles) {
            Intrinsics.checkNotNullParameter(appManuals, "appManuals");
            Intrinsics.checkNotNullParameter(customerVehicles, "customerVehicles");
            List result = new ArrayList();
            for (Manual manual : (List<Manual>) appManuals) {
                // The inner loop is an index search: index stays at the position of the first
                // vehicle with an equal VIN, or becomes -1 when the iterator runs out, and only -1
                // adds the manual. Intrinsics.areEqual treats two nulls as equal, so a manual
                // without a VIN is dropped whenever any vehicle also lacks one.
                Iterator iterator = customerVehicles.iterator();
                int index = 0;
                while (true) {
                    if (iterator.hasNext()) {
                        if (!Intrinsics.areEqual(((Vehicle) iterator.next()).getVin(), manual.getVin())) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    if (index < 0) {
                        result.add(manual);
                    }
                    break;
                }
            }
            return result;
        }

        public final List getVinsOfVehicles(Collection vehicles, boolean filterByBrand) {
            // With filterByBrand set, a vehicle is removed before deduplication if its brand name
            // is null, is not found by Brand.Companion.findByName, or is not related to
            // BrandConstants.CURRENT_BRAND. A null collection stays null.
            if (filterByBrand) {
                Collection filtered;
                if (vehicles != null) {
                    filtered = new ArrayList();
                    for (Object next : (Iterable) vehicles) {
                        String brandKey = ((Vehicle) next).getBrand();
                        boolean related = false;
                        if (brandKey != null) {
                            Brand vehicleBrand = Brand.Companion.findByName(brandKey);
                            if (vehicleBrand != null) {
                                related = BrandConstants.CURRENT_BRAND.isRelated(vehicleBrand);
                            }
                        }
                        if (related) {
                            filtered.add(next);
                        }
                    }
                } else {
                    filtered = null;
                }
                vehicles = filtered;
            }
            if (vehicles != null) {
                // distinctVehicles keeps only vehicles with 17-character VINs, so every VIN
                // reaching checkNotNull is non-null. The result keeps the order distinctVehicles
                // returns, and a null collection yields an empty list rather than null.
                List distinct = VehicleUtils.distinctVehicles(vehicles);
                ArrayList vins = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinct, 10));
                for (Vehicle vehicle : (Iterable<Vehicle>) distinct) {
                    String vin = vehicle.getVin();
                    Intrinsics.checkNotNull(vin);
                    vins.add(vin);
                }
                return vins;
            }
            return CollectionsKt.emptyList();
        }

        /**
         * Keeps, in input order, the manuals whose VIN differs from demoVin. A manual with a null
         * VIN is always kept, because demoVin is non-null.
         */
        public final List excludeDemoManuals(Collection manuals, String demoVin) {
            Intrinsics.checkNotNullParameter(manuals, "manuals");
            Intrinsics.checkNotNullParameter(demoVin, "demoVin");
            Collection result = new ArrayList();
            for (Object next : (Iterable) manuals) {
                if (!Intrinsics.areEqual(((Manual) next).getVin(), demoVin)) {
                    result.add(next);
                }
            }
            return (List) result;
        }
    }
}
