/*
 * Maps a vehicle brand to the resources and text the demo vehicle list shows, and filters a
 * vehicle list against a ManualStore. Brand switches pick VIN label strings, logo drawables, a
 * title format and an item height value, and throw NoWhenBranchMatchedException for any Brand
 * constant they do not list. Several switches treat BMW, BMWi and ALPINA alike. The public
 * wrappers getLogoResId, getDisplayName and filterVisible only forward to the other methods.
 * DemoVehicleViews reads getItemHeight and getDisplayTitle while drawing each row.
 */
package app.rentanix;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.Brand;
import com.mini.driversguide.china.R;

import app.storage.ManualStore;

import app.brands.BrandStrings;
import app.brands.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import v3.h_2;

public abstract class DemoVehicleHelper {
    /**
     * Returns null for RR, because it forwards to getLogoResIdOrNull.
     */
    public static final Integer getLogoResId(Brand brand) {
        return getLogoResIdOrNull(brand);
    }

    public static final String getDisplayName(Brand brand, Context context) {
        return getTypeName(brand, context);
    }

    public static final List<DemoVehicle> filterVisible(List list, ManualStore repository) {
        return removeHidden(list, repository);
    }

    /**
     * BMW, BMWi and ALPINA share one label resource, and every other listed brand has its own.
     */
    public static final String getVinLabel(Brand brand, Context context) {
        Intrinsics.h(brand, "<this>");
        Intrinsics.h(context, "context");
        switch (brand) {
            case RR:
                String string= context.getString(R.string.demo_vin_label);
                Intrinsics.g(string, "getString(...)");
                return string;
            case BMW, BMWi, ALPINA:
                String string2 = context.getString(R.string.demo_vin_label_bmw);
                Intrinsics.g(string2, "getString(...)");
                return string2;
            case BMWM:
                String string3 = context.getString(R.string.demo_vin_label_bmwm);
                Intrinsics.g(string3, "getString(...)");
                return string3;
            case MINI:
                String string4 = context.getString(R.string.demo_vin_label_mini);
                Intrinsics.g(string4, "getString(...)");
                return string4;
            case JCW:
                String string5 = context.getString(R.string.demo_vin_label_jcw);
                Intrinsics.g(string5, "getString(...)");
                return string5;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * RR has no logo and gives null, so callers must handle a missing id. BMWi and ALPINA reuse
     * the BMW symbol.
     */
    public static final Integer getLogoResIdOrNull(Brand brand) {
        switch (brand) {
            case RR:
                return null;
            case BMW, BMWi, ALPINA:
                return R.drawable.symbol_bmw;
            case BMWM:
                return R.drawable.symbol_bmwm;
            case MINI:
                return R.drawable.symbol_mini;
            case JCW:
                return R.drawable.symbol_mini_jcw;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The brand, null and 2 go to BrandStrings.getModelCount$default, and the resource id it
     * returns is resolved through context.
     */
    private static final String getTypeName(Brand brand, Context context) {
        String string = context.getString(BrandStrings.getModelCount$default(brand, null, 2, null));
        Intrinsics.g(string, "getString(...)");
        return string;
    }

    public static final String getDisplayTitle(DemoVehicle vehicle) {
        Intrinsics.h(vehicle, "<this>");
        return formatTitle(vehicle.getBrand(), vehicle.getTitle());
    }

    /**
     * Only RR titles pass through TextUtils2.format. Every other brand gets the title back
     * unchanged.
     */
    public static final String formatTitle(Brand brand, String title) {
        Intrinsics.h(brand, "<this>");
        Intrinsics.h(title, "title");
        switch (brand) {
            case RR:
                return TextUtils2.format(title);
            case BMW, BMWi, BMWM, MINI, JCW, ALPINA:
                return title;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Walks the list in order, calls hasManualWithVin once per vehicle, and waits for each result
     * before moving on. Vehicles whose result is true are dropped and the rest keep their order.
     * An empty input gives a new empty list, and a non-DemoVehicle element fails at the cast.
     */
    private static final List removeHidden(List list, ManualStore repository) {
        ArrayList visible = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object vehicle;
            Object vehicle1 = vehicle = iterator.next();
            Object hidden = repository.hasManualWithVin(((DemoVehicle) vehicle).getVin()).blockingGet();
            Intrinsics.g(hidden, "blockingGet(...)");
            if (!(Boolean) hidden) {
                visible.add(vehicle1);
            }
        }
        return visible;
    }

    /**
     * RR, MINI and JCW yield h_2.g(56), and BMW, BMWi, BMWM and ALPINA yield h_2.g(3).
     * renderVehicleItem passes this value into i_2.d for the row border.
     */
    public static final float getItemHeight(Brand brand) {
        Intrinsics.h(brand, "<this>");
        switch (brand) {
            case RR:
                return h_2.g(56);
            case BMW, BMWi, BMWM, ALPINA:
                return h_2.g(3);
            case MINI:
                return h_2.g(56);
            case JCW:
                return h_2.g(56);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
