package layout;

import com.sysalio.driversguidecore.model.data.Brand;

import app.di2.BrandConstants;

/** Brand-dependent layout choices of the home screen tiles. */
public final class BrandLayoutHelper {
    public static final BrandLayoutHelper INSTANCE = new BrandLayoutHelper();

    private BrandLayoutHelper() {
    }

    /**
     * True when the table-of-contents tiles show an icon above the title. Rolls-Royce tiles carry
     * the title only; every other brand shows the icon.
     */
    public final boolean isImageLayout(Brand brand) {
        return brand != Brand.RR;
    }

    /** Bit 0 of mask set means brand was left out, and the build's brand is used. */
    public static boolean isImageLayout(BrandLayoutHelper helper, Brand brand, int mask, Object marker) {
        if ((mask & 1) != 0) {
            brand = BrandConstants.BRAND;
        }
        return helper.isImageLayout(brand);
    }
}
