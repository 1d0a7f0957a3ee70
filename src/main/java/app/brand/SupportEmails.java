/*
 * Maps a Country and a Brand to a support email address, where an empty string means no support
 * address exists. isSupportAvailable goes through the $default variant with the brand bit set in
 * the mask. It therefore always checks BrandConstants.CURRENT_BRAND and reports true only for a
 * non-empty address.
 */
package app.brand;

import com.sysalio.driversguidecore.model.data.Brand;

import app.brands.Country;
import app.di2.BrandConstants;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class SupportEmails {
    public static final boolean isSupportAvailable(Country country) {
        return hasSupportEmail(country);
    }

    private static final boolean hasSupportEmail(Country country) {
        // Mask 1 tells getSupportEmail$default to replace the null brand with CURRENT_BRAND. The
        // trailing marker argument is not read.
        if (getSupportEmail$default(country, (Brand) null, 1, (Object) null).length() > 0) {
            return true;
        }
        return false;
    }

    public static final String getSupportEmail(Country country, Brand brand) {
        Intrinsics.checkNotNullParameter(country, "<this>");
        Intrinsics.checkNotNullParameter(brand, "brand");
        // The RR brand has its own three-way table: the United States, Japan, and one shared
        // address for every other country. Its result is therefore never empty, and support counts
        // as available in every country for it.
        if (brand == Brand.RR) {
            switch (country) {
                case UNITED_STATES:
                    return "us@premium-support.example";
                case JAPAN:
                    return "jp@premium-support.example";
                default:
                    return "info@premium-support.example";
            }
        } else {
            // For every other brand, each Country constant has an explicit case. The countries
            // that return an empty string have no address, which makes isSupportAvailable false
            // for them.
            switch (country) {
                case UNITED_STATES:
                    return "us@customer-support.example";
                case JAPAN:
                    // Japan, Spain, Russia, South Africa and the Netherlands give the brand
                    // constant checked here its own compact address, while all other brands share
                    // that country's plain address.
                    if (brand == Brand.MINI) {
                        return "jp.compact@customer-support.example";
                    }
                    return "jp@customer-support.example";
                case CHINA:
                    return "cn@customer-support.example";
                case GERMANY:
                    return "de@customer-support.example";
                case UNITED_KINGDOM:
                    return "uk@customer-support.example";
                case ITALY:
                    return "it@customer-support.example";
                case FRANCE:
                    return "fr@customer-support.example";
                case SPAIN:
                    if (brand == Brand.MINI) {
                        return "es.compact@customer-support.example";
                    }
                    return "es@customer-support.example";
                case KOREA:
                    return "kr@customer-support.example";
                case AUSTRALIA:
                    return "au@customer-support.example";
                case RUSSIA:
                    if (brand == Brand.MINI) {
                        return "ru.compact@customer-support.example";
                    }
                    return "ru@customer-support.example";
                case SOUTH_AFRICA:
                    if (brand == Brand.MINI) {
                        return "za.compact@customer-support.example";
                    }
                    return "za@customer-support.example";
                case AUSTRIA:
                    return "";
                case BELGIUM:
                    return "be@customer-support.example";
                case BRAZIL:
                    return "";
                case BRUNEI:
                    return "bn@customer-support.example";
                case BULGARIA:
                    return "";
                case CANADA:
                    return "ca@customer-support.example";
                case CROATIA:
                case CYPRUS:
                case CZECH_REPUBLIC:
                    return "";
                case DENMARK:
                    return "dk@customer-support.example";
                case ESTONIA:
                    return "";
                case FINLAND:
                    return "fi@customer-support.example";
                case GREECE:
                    return "";
                case HONG_KONG:
                    return "hk@customer-support.example";
                case HUNGARY:
                    return "";
                case INDONESIA:
                    return "id@customer-support.example";
                case IRELAND:
                case LATVIA:
                case LITHUANIA:
                    return "";
                case LUXEMBOURG:
                    return "lu@customer-support.example";
                case MACAO:
                case MAYLASIA:
                case MALTA:
                case MEXICO:
                case MONACO:
                    return "";
                case NETHERLANDS:
                    if (brand == Brand.MINI) {
                        return "nl.compact@customer-support.example";
                    }
                    return "nl@customer-support.example";
                case NEW_ZEALAND:
                case NORWAY:
                    return "";
                case PHILIPPINES:
                    return "ph@customer-support.example";
                case POLAND:
                case PORTUGAL:
                case ROMANIA:
                    return "";
                case SINGAPORE:
                    return "sg@customer-support.example";
                case SLOVAKIA:
                case SLOVENIA:
                    return "";
                case SRI_LANKA:
                    return "lk@customer-support.example";
                case SWEDEN:
                    return "se@customer-support.example";
                case SWITZERLAND:
                    return "ch@customer-support.example";
                case TAIWAN:
                    return "tw@customer-support.example";
                case TURKEY:
                    return "tr@customer-support.example";
                case UKRAINE:
                case REST_OF_WORLD:
                    return "";
                // A Country constant that has no case above reaches this line and throws
                // NoWhenBranchMatchedException at runtime instead of returning an empty string.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Bit 0 of mask set means the caller omitted brand, so CURRENT_BRAND is used instead. With the
     * bit clear, the passed brand is used as given.
     */
    public static String getSupportEmail$default(Country country, Brand brand, int mask, Object marker) {
        if ((mask & 1) != 0) {
            brand = BrandConstants.CURRENT_BRAND;
            Intrinsics.checkNotNullExpressionValue(brand, "CURRENT_BRAND");
        }
        return getSupportEmail(country, brand);
    }
}
