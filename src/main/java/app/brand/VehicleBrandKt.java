/*
 * Vehicle helpers: a check that sorts Brand values into two sets, and a label builder that leaves
 * the formatting to ConnectivityChecker.
 */
package app.brand;

import app.brands.VehicleLabel;
import app.brands.VehicleModel;
import com.sysalio.driversguidecore.model.data.Brand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import settings.SettingsStore;

public abstract class VehicleBrandKt {

    public static final boolean isBmwBrand(Brand brand) {
        return checkBmwBrand(brand);
    }

    public static final String resolveLabel(VehicleLabel vehicleLabel, SettingsStore settingsStore, boolean isBmwiDeviceLanguage) {
        Intrinsics.checkNotNullParameter(vehicleLabel, "<this>");
        VehicleModel vehicleModel = vehicleLabel.getModel();
        // A label needs both a model and a name, and either one missing gives null. The variant is
        // passed on without a check.
        if (vehicleModel == null) {
            return null;
        }
        String name = vehicleLabel.getName();
        if (name == null) {
            return null;
        }
        return ConnectivityChecker.Companion.formatLabel(vehicleModel.getKey(), name, vehicleLabel.getVariant(), settingsStore, isBmwiDeviceLanguage);
    }

    private static final boolean checkBmwBrand(Brand brand) {
        // Every listed brand except RR yields true, and RR yields false. An enum constant not
        // listed throws NoWhenBranchMatchedException, and a null brand fails on the switch itself.
        switch (brand) {
            case BMW:
                break;
            case BMWi:
                break;
            case BMWM:
                break;
            case ALPINA:
                break;
            case MINI:
                break;
            case JCW:
                break;
            case RR:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return true;
    }

}
