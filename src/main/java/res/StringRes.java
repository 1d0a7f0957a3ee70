package res;

import com.mini.driversguide.china.R;

/** String resources behind the brand, title, country and region names that BrandStrings picks per brand and locale. */
public final class StringRes {
    // Brand names. The build's resources have one name per brand, so the country variants share it.
    public static final int bmwName = R.string.brand_variant_bmw;
    public static final int bmwNameChina = R.string.brand_variant_bmw;
    public static final int bmwShortName = R.string.brand_variant_bmw;
    public static final int bmwiName = R.string.liability_brand_title_bmw_i;
    public static final int bmwiNameChina = R.string.liability_brand_title_bmw_i;
    public static final int miniName = R.string.brand_variant_mini;
    public static final int miniNameUs = R.string.brand_variant_mini;
    public static final int miniNameChina = R.string.brand_variant_mini;
    public static final int miniNameCanada = R.string.brand_variant_mini;
    public static final int miniShortName = R.string.brand_variant_mini;
    public static final int rollsRoyceName = R.string.brand_variant_rr;
    public static final int rollsRoyceShortName = R.string.brand_variant_rr;

    // App titles per country; the build has the one app title.
    public static final int titleDefault = R.string.app_name;
    public static final int titleChina = R.string.app_name;
    public static final int bmwTitleUs = R.string.app_name;
    public static final int bmwTitleCanada = R.string.app_name;
    public static final int miniTitleUs = R.string.app_name;
    public static final int miniTitleCanada = R.string.app_name;
    public static final int rollsRoyceTitleUs = R.string.app_name;
    public static final int rollsRoyceTitleTaiwan = R.string.app_name;

    // Country and region names (imprint texts); the build has no such strings yet, so they fall
    // back to the default imprint headline.
    public static final int countryNameDefault = R.string.imprint_headline_default;
    public static final int countryNameGermany = R.string.imprint_headline_default;
    public static final int countryNameItaly = R.string.imprint_headline_default;
    public static final int countryNameRussia = R.string.imprint_headline_default;
    public static final int countryNameSouthAfrica = R.string.imprint_headline_default;
    public static final int miniCountryNameRussia = R.string.imprint_headline_default;
    public static final int miniCountryNameSouthAfrica = R.string.imprint_headline_default;
    public static final int regionNameDefault = R.string.imprint_headline_default;
    public static final int regionNameGermany = R.string.imprint_headline_default;
    public static final int regionNameItaly = R.string.imprint_headline_default;
    public static final int regionNameRussia = R.string.imprint_headline_default;
    public static final int regionNameSouthAfrica = R.string.imprint_headline_default;
    public static final int defaultRegionNameDefault = R.string.imprint_headline_default;
    public static final int defaultRegionNameGermany = R.string.imprint_headline_default;
    public static final int defaultRegionNameItaly = R.string.imprint_headline_default;
    public static final int defaultRegionNameRussia = R.string.imprint_headline_default;
    public static final int defaultRegionNameSouthAfrica = R.string.imprint_headline_default;

    private StringRes() {
    }
}
