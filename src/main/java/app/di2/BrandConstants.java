package app.di2;

import com.sysalio.driversguidecore.model.data.Brand;

public abstract class BrandConstants {
    /**
     * Fixed at compile time; this build carries exactly one brand and has no runtime switch.
     */
    public static final Brand brand = Brand.MINI;
}
