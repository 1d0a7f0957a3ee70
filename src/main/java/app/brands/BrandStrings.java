/*
 * Resolves brand- and locale-dependent display strings from Android string resources. Private
 * lookups map a Brand and the Country derived from a Locale to a resource id. Each public getter
 * checks its arguments, passes that id to Context.getString and returns the text. The $default
 * variants fill omitted arguments from the provider's default brand and Locale.getDefault() before
 * delegating. The formatting helpers insert the short and full brand names into other resources,
 * and label ids come from DemoVinStrings, with an extra per-locale override only in demo mode.
 */
package app.brands;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.Brand;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import collections.CollectionUtils;
import platform.VehicleBrandProvider;
import kotlin.NoWhenBranchMatchedException;
import res.StringRes;
import kotlin.jvm.internal.Intrinsics;

public abstract class BrandStrings {
    /**
     * Brands that share a name resource are grouped as fall-through cases. Within a group only the
     * listed countries get their own string, and every other country falls to the group's last
     * resource; a Canadian locale in the first group, for example, gets the plain name because
     * only CHINA is special-cased there. A brand missing from every case throws
     * NoWhenBranchMatchedException.
     */
    private static final int brandResId(Brand brand, Locale locale) {
        // The country is resolved once up front, even though one brand case returns the same
        // resource whatever the country.
        Country fromLocale = Country.Companion.fromLocale(locale);
        switch (brand) {
            case BMW:
            case BMWM:
            case ALPINA:
                switch (fromLocale) {
                    case CHINA:
                        return StringRes.bmwNameChina;
                    default:
                        return StringRes.bmwName;
                }
            case MINI:
            case JCW:
                switch (fromLocale) {
                    case UNITED_STATES:
                        return StringRes.miniNameUs;
                    case CHINA:
                        return StringRes.miniNameChina;
                    case CANADA:
                        return StringRes.miniNameCanada;
                    default:
                        return StringRes.miniName;
                }
            case RR:
                return StringRes.rollsRoyceName;
            case BMWi:
                switch (fromLocale) {
                    case CHINA:
                        return StringRes.bmwiNameChina;
                    default:
                        return StringRes.bmwiName;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The locale only chooses which resource id is read; the text of that resource is still
     * resolved from the Context's own configuration.
     */
    public static final String getBrandName(Context context, Brand brand, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String string = context.getString(brandResId(brand, locale));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Short names ignore the locale entirely: every brand maps to one of three resources, and
     * several brand constants share each one.
     */
    private static final int brandShortResId(Brand brand) {
        switch (brand) {
            case BMW:
            case BMWM:
            case ALPINA:
            case BMWi:
                return StringRes.bmwShortName;
            case MINI:
            case JCW:
                return StringRes.miniShortName;
            case RR:
                return StringRes.rollsRoyceShortName;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String getBrandShortName(Context context, Brand brand) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brand, "brand");
        String string = context.getString(brandShortResId(brand));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * In demo mode the per-locale id from localeLabelId is preferred and a null result falls back
     * to labelIdForLocale. Outside demo mode the fallback is used directly, so both paths end at
     * the same lookup when no override exists.
     */
    public static final int getModelCount(Brand brand, Locale locale) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (VehicleBrandProvider.INSTANCE.isDemo()) {
            Number localeLabelId = DemoVinStrings.INSTANCE.localeLabelId(locale, brand);
            return localeLabelId != null ? localeLabelId.intValue() : DemoVinStrings.INSTANCE.labelIdForLocale(locale, brand);
        }
        return DemoVinStrings.INSTANCE.labelIdForLocale(locale, brand);
    }

    /**
     * Returns the brand's own id first, followed by one id per sub-brand in the order getSubBrands
     * yields them, so a brand with no sub-brands gives a one-element list. Unlike getModelCount,
     * this never consults the demo-mode override.
     */
    public static final List getModelCounts(Brand brand, Locale locale) {
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(locale, "locale");
        int labelIdForLocale = DemoVinStrings.INSTANCE.labelIdForLocale(locale, brand);
        Iterable<Brand> subBrands = brand.getSubBrands();
        // The capacity is only a size hint for the sub-brand ids; the returned list is a new
        // concatenation built afterwards.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(subBrands, 10));
        for (Brand subBrand : subBrands) {
            arrayList.add(Integer.valueOf(DemoVinStrings.INSTANCE.labelIdForLocale(locale, subBrand)));
        }
        return CollectionUtils.plus(CollectionUtils.listOf(Integer.valueOf(labelIdForLocale)), arrayList);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public static String getBrandName$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
        // Bit 1 would stand for the context, which has no default, so the brand is bit 2 and the
        // locale bit 4. Mask 6, as passed by getFormattedString, defaults both, while mask 4 from
        // getFormattedBrandString keeps the given brand.
        if ((mask & 2) != 0) {
            brand = VehicleBrandProvider.getDefaultBrand();
        }
        if ((mask & 4) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return getBrandName(context, brand, locale);
    }

    /**
     * Same mask layout as getBrandName$default: bit 2 defaults the brand, bit 4 the locale.
     */
    public static String getBrandTitle$default(Context context, Brand brand, Locale locale, int mask, Object marker) {
        if ((mask & 2) != 0) {
            brand = VehicleBrandProvider.getDefaultBrand();
        }
        if ((mask & 4) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return getBrandTitle(context, brand, locale);
    }

    /**
     * Only the brand can be defaulted, through bit 2, because the short name takes no locale.
     */
    public static String getBrandShortName$default(Context context, Brand brand, int mask, Object marker) {
        if ((mask & 2) != 0) {
            brand = VehicleBrandProvider.getDefaultBrand();
        }
        return getBrandShortName(context, brand);
    }

    /**
     * The parameter order here is locale before brand, so bit 2 defaults the locale and bit 4 the
     * brand, the reverse of the name and title variants.
     */
    public static String getCountryName$default(Context context, Locale locale, Brand brand, int mask, Object marker) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        if ((mask & 4) != 0) {
            brand = VehicleBrandProvider.getDefaultBrand();
        }
        return getCountryName(context, locale, brand);
    }

    /**
     * Only the locale can be defaulted, through bit 2.
     */
    public static String getRegionName$default(Context context, Locale locale, int mask, Object marker) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return getRegionName(context, locale);
    }

    public static String getDefaultRegionName$default(Context context, Locale locale, int mask, Object marker) {
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return getDefaultRegionName(context, locale);
    }

    /**
     * Brand is the first parameter here, so bit 1 defaults it and bit 2 the locale; mask 3 gives
     * the same result as demoVinRes.
     */
    public static int getModelCount$default(Brand brand, Locale locale, int mask, Object marker) {
        if ((mask & 1) != 0) {
            brand = VehicleBrandProvider.getDefaultBrand();
        }
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return getModelCount(brand, locale);
    }

    /**
     * Same mask layout as getModelCount$default.
     */
    public static List getModelCounts$default(Brand brand, Locale locale, int mask, Object marker) {
        if ((mask & 1) != 0) {
            brand = VehicleBrandProvider.getDefaultBrand();
        }
        if ((mask & 2) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        }
        return getModelCounts(brand, locale);
    }

    /**
     * Only GERMANY, ITALY, RUSSIA and SOUTH_AFRICA get their own country name. Every other
     * country, including ones special-cased elsewhere such as CHINA, uses the default resource,
     * and the brand argument is read only in the two nested switches.
     */
    public static final String getCountryName(Context context, Locale locale, Brand brand) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(brand, "brand");
        int resId;
        switch (Country.Companion.fromLocale(locale)) {
            case GERMANY:
                resId = StringRes.countryNameGermany;
                break;
            case ITALY:
                resId = StringRes.countryNameItaly;
                break;
            case RUSSIA:
                // MINI has its own wording for Russia and South Africa
                switch (brand) {
                    case MINI:
                        resId = StringRes.miniCountryNameRussia;
                        break;
                    default:
                        resId = StringRes.countryNameRussia;
                        break;
                }
                break;
            case SOUTH_AFRICA:
                switch (brand) {
                    case MINI:
                        resId = StringRes.miniCountryNameSouthAfrica;
                        break;
                    default:
                        resId = StringRes.countryNameSouthAfrica;
                        break;
                }
                break;
            default:
                resId = StringRes.countryNameDefault;
                break;
        }
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Same four countries as getCountryName, but the brand plays no part in the region name.
     */
    public static final String getRegionName(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        int resId;
        switch (Country.Companion.fromLocale(locale)) {
            case GERMANY:
                resId = StringRes.regionNameGermany;
                break;
            case ITALY:
                resId = StringRes.regionNameItaly;
                break;
            case RUSSIA:
                resId = StringRes.regionNameRussia;
                break;
            case SOUTH_AFRICA:
                resId = StringRes.regionNameSouthAfrica;
                break;
            default:
                resId = StringRes.regionNameDefault;
                break;
        }
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Mirrors getRegionName over the same four countries, but reads a separate set of
     * default-region resources.
     */
    public static final String getDefaultRegionName(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(locale, "locale");
        int resId;
        switch (Country.Companion.fromLocale(locale)) {
            case GERMANY:
                resId = StringRes.defaultRegionNameGermany;
                break;
            case ITALY:
                resId = StringRes.defaultRegionNameItaly;
                break;
            case RUSSIA:
                resId = StringRes.defaultRegionNameRussia;
                break;
            case SOUTH_AFRICA:
                resId = StringRes.defaultRegionNameSouthAfrica;
                break;
            default:
                resId = StringRes.defaultRegionNameDefault;
                break;
        }
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Per-brand titles exist only for the listed countries. CHINA maps every brand to one shared
     * title, and unlisted countries get the shared default. The single-constant case after the
     * second group returns the same ids as that group. The last group has a TAIWAN title but no
     * CANADA one, so a Canadian locale there gets the default.
     */
    private static final int titleResId(Brand brand, Locale locale) {
        Country country = Country.Companion.fromLocale(locale);
        switch (brand) {
            case MINI:
            case JCW:
                switch (country) {
                    case UNITED_STATES:
                        return StringRes.miniTitleUs;
                    case CANADA:
                        return StringRes.miniTitleCanada;
                    case CHINA:
                        return StringRes.titleChina;
                    default:
                        return StringRes.titleDefault;
                }
            case BMW:
            case BMWM:
            case ALPINA:
                switch (country) {
                    case UNITED_STATES:
                        return StringRes.bmwTitleUs;
                    case CANADA:
                        return StringRes.bmwTitleCanada;
                    case CHINA:
                        return StringRes.titleChina;
                    default:
                        return StringRes.titleDefault;
                }
            case BMWi:
                switch (country) {
                    case UNITED_STATES:
                        return StringRes.bmwTitleUs;
                    case CANADA:
                        return StringRes.bmwTitleCanada;
                    case CHINA:
                        return StringRes.titleChina;
                    default:
                        return StringRes.titleDefault;
                }
            case RR:
                switch (country) {
                    case UNITED_STATES:
                        return StringRes.rollsRoyceTitleUs;
                    case CHINA:
                        return StringRes.titleChina;
                    case TAIWAN:
                        return StringRes.rollsRoyceTitleTaiwan;
                    default:
                        return StringRes.titleDefault;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Like getBrandName, the locale picks the resource id, while the Context resolves its text.
     */
    public static final String getBrandTitle(Context context, Brand brand, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String string = context.getString(titleResId(brand, locale));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * The resource receives the short name as its first format argument and the full name as its
     * second. The full name uses Locale.getDefault(), because mask 4 sends a null locale that
     * getBrandName$default replaces.
     */
    public static final String getFormattedBrandString(Context context, int resId, Brand brand) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brand, "brand");
        String string = context.getString(resId, getBrandShortName(context, brand), getBrandName$default(context, brand, null, 4, null));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Bit 4 maps to the third parameter, the brand; context and resId have no defaults.
     */
    public static String getFormattedBrandString$default(Context context, int resId, Brand brand, int mask, Object marker) {
        if ((mask & 4) != 0) {
            brand = VehicleBrandProvider.getDefaultBrand();
        }
        return getFormattedBrandString(context, resId, brand);
    }

    /**
     * A null name returns false without loading any labels. Otherwise the demo labels of the three
     * listed brands are all loaded before matching, and the name counts as known if any list
     * contains it by equals. Labels of other brand constants are never checked.
     */
    public static final boolean isKnownVehicleName(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (name == null) {
            return false;
        }
        DemoVinStrings demoVinStrings = DemoVinStrings.INSTANCE;
        List bmwLabels = demoVinStrings.demoLabels(context, Brand.BMW);
        List miniLabels = demoVinStrings.demoLabels(context, Brand.MINI);
        List rollsRoyceLabels = demoVinStrings.demoLabels(context, Brand.RR);
        return bmwLabels.contains(name) || miniLabels.contains(name) || rollsRoyceLabels.contains(name);
    }

    public static final String getFormattedString(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 6 defaults both brand and locale, so the resource's single argument is the default
        // brand's full name in the default locale.
        String string = context.getString(resId, getBrandName$default(context, null, null, 6, null));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /** Demo vehicle label id for the default brand in the default locale. */
    public static final int demoVinRes() {
        // Equivalent to getModelCount$default with mask 3, so the demo-mode override applies here
        // too.
        return getModelCount(VehicleBrandProvider.getDefaultBrand(), Locale.getDefault());
    }
}
