/*
 * Fixes the brand at compile time: all three constants hold the same Brand value, and getBrandName
 * returns its key.
 */
package app.di2;

import com.sysalio.driversguidecore.model.data.Brand;

public abstract class BrandConstants {
    public static final Brand brand = Brand.MINI;
    public static final Brand CURRENT_BRAND = brand;
    public static final Brand BRAND = brand;

    public static String getBrandName() {
        return brand.getKey();
    }
}
