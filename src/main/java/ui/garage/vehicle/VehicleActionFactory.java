/*
 * Builds the VehicleAction entries and display values for one garage vehicle card. Each public
 * action method looks up a label through the stored Context, decides whether the action is enabled
 * with a matching private predicate, and wraps both with the caller's onClick. The predicates
 * split on isEditing: copy VIN and download can be enabled only outside editing, delete and remove
 * only inside it. A vin that BrandStrings.isKnownVehicleName accepts changes several of those
 * outcomes and the displayed VIN.
 */
package ui.garage.vehicle;

import android.content.Context;

import app.di2.VehiclesQuery;
import app.brands.BrandStrings;
import app.rentanix.DemoVehicleHelper;
import app.storage.ManualStore;

import com.sysalio.driversguidecore.model.api.account.Vehicle;
import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.Manual;
import com.mini.driversguide.china.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VehicleActionFactory {
    private final Context context;

    public VehicleActionFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Enabled only when not editing and the vin is not a known vehicle name; for example,
     * isEditing=false with an ordinary vin gives true, and either condition alone gives false.
     */
    private final boolean isCopyVinEnabled(boolean isEditing, String vin) {
        return (BrandStrings.isKnownVehicleName(this.context, vin) || isEditing) ? false : true;
    }

    /**
     * Always false outside editing; in editing mode it needs both a null vehiclePreModal and a vin
     * that is not a known vehicle name.
     */
    private final boolean isDeleteEnabled(boolean isEditing, String vin, VehiclesQuery.Vehicle2 vehiclePreModal) {
        if (isEditing) {
            return vehiclePreModal == null && !BrandStrings.isKnownVehicleName(this.context, vin);
        }
        return false;
    }

    /**
     * blockingGet makes the calling thread wait until the store answers whether a manual exists
     * for this vin; a stored manual or editing mode disables the action.
     */
    private final boolean isDownloadEnabled(ManualStore manualRepository, String vin, boolean isEditing) {
        return (((Boolean) manualRepository.hasManualWithVin(vin).blockingGet()).booleanValue() || isEditing) ? false : true;
    }

    /**
     * In editing mode a known vehicle name is enough on its own; otherwise it needs a non-null
     * manual and a vehicle whose GUID is non-null, so a manual with a null vehicle gives false.
     */
    private final boolean isRemoveEnabled(boolean isEditing, String vin, Manual manual, Vehicle vehicle) {
        if (isEditing) {
            return BrandStrings.isKnownVehicleName(this.context, vin) || (manual != null && (vehicle != null ? vehicle.getVehicleGUID() : null) != null);
        }
        return false;
    }

    public final VehicleAction copyVinAction(boolean isEditing, String vin, boolean copied, Function0 onClick) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Once copied is true the label switches to the copied text and !copied is passed as the
        // second flag, so that flag becomes false after copying.
        String string = this.context.getString(copied ? R.string.copy_vin_button_copied : R.string.copy_vin_button);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new VehicleAction(string, !copied, isCopyVinEnabled(isEditing, vin), onClick);
    }

    public final VehicleAction deleteVehicleAction(boolean isEditing, String vin, VehiclesQuery.Vehicle2 vehiclePreModal, Function0 onClick) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        String string = this.context.getString(R.string.delete_vehicle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new VehicleAction(string, true, isDeleteEnabled(isEditing, vin, vehiclePreModal), onClick);
    }

    public final VehicleAction downloadManualAction(ManualStore manualStore, String vin, boolean isEditing, Function0 onClick) {
        Intrinsics.checkNotNullParameter(manualStore, "manualStore");
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        String string = this.context.getString(R.string.download_manual);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new VehicleAction(string, true, isDownloadEnabled(manualStore, vin, isEditing), onClick);
    }

    public final VehicleAction removeDownloadAction(boolean isEditing, String vin, Manual manual, Vehicle vehicle, Function0 onClick) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        String string = this.context.getString(R.string.remove_download);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new VehicleAction(string, true, isRemoveEnabled(isEditing, vin, manual, vehicle), onClick);
    }

    /**
     * Tries three brand sources in order and keeps the first non-null one: the vehicle's brand
     * name through findByName, then the manual's brand, then the pre-modal vehicle's brand name. A
     * name that findByName does not match falls through to the next source. Returns null when no
     * source yields a brand.
     */
    public final Integer getDisplayNameRes(Vehicle vehicle, Manual manual, VehiclesQuery.Vehicle2 vehiclePreModal) {
        Brand brand = vehicle != null ? Brand.Companion.findByName(vehicle.getBrand()) : null;
        if (brand == null) {
            brand = manual != null ? manual.getBrand() : null;
        }
        if (brand == null) {
            brand = vehiclePreModal != null ? Brand.Companion.findByName(vehiclePreModal.getBrand()) : null;
        }
        return brand != null ? DemoVehicleHelper.getLogoResIdOrNull(brand) : null;
    }

    /**
     * Known vehicle names are shown as the settings_car_demo_subheadline string instead of the raw
     * vin; every other vin is returned unchanged.
     */
    public final String getDisplayVin(String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        if (BrandStrings.isKnownVehicleName(this.context, vin)) {
            String string = this.context.getString(R.string.settings_car_demo_subheadline);
            Intrinsics.checkNotNull(string);
            return string;
        }
        return vin;
    }
}
