/*
 * Maps each Brand constant to customer portal facts: whether it is supported, which of the two
 * hostnames in a CustomerPortalHostnames it uses, and a portal app name. All three switches group
 * the constants the same way, and RR falls on the unsupported side in each: false, a null hostname
 * and an empty app name. The public methods delegate to private helpers.
 */
package app.brand;

import com.sysalio.driversguidecore.model.data.Brand;
import kotlin.NoWhenBranchMatchedException;

public abstract class BrandHostnamesKt {
    public static final boolean isSupportedBrand(Brand brand) {
        return checkSupportedBrand(brand);
    }

    /**
     * Returns a non-null name for every listed constant; RR gets an empty string rather than null,
     * so callers cannot use null to detect an unsupported brand.
     */
    public static final String getPortalAppName(Brand brand) {
        return resolvePortalAppName(brand);
    }

    /**
     * Whether there is a customer portal URL available for the given Brand.
     */
    private static final boolean checkSupportedBrand(Brand brand) {
        // A constant not listed here reaches default and throws NoWhenBranchMatchedException
        // instead of returning a value, and a null brand throws NullPointerException at the switch
        // itself.
        switch (brand) {
            case BMW:
            case BMWi:
            case BMWM:
            case ALPINA:
            case MINI:
            case JCW:
                return true;
            case RR:
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Picks the brand's hostname; returns null when the brand has none or it is empty.
     */
    public static final String getHostnameForBrand(CustomerPortalHostnames customerPortalHostnames, Brand brand) {
        String hostname;
        // Uses the same grouping as resolvePortalAppName, so the hostname picked here pairs with
        // the app name returned for the same brand.
        switch (brand) {
            case BMW:
            case BMWi:
            case BMWM:
            case ALPINA:
                hostname = customerPortalHostnames.getProdBMW();
                break;
            case MINI:
            case JCW:
                hostname = customerPortalHostnames.getProdMINI();
                break;
            case RR:
                hostname = null;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Null and empty hostnames both become null. For example, INDIA's second hostname is
        // empty, so a MINI or JCW lookup with its hostnames returns null.
        if (hostname != null && hostname.length() != 0) {
            return hostname;
        }
        return null;
    }

    private static final String resolvePortalAppName(Brand brand) {
        switch (brand) {
            case BMW:
            case BMWi:
            case BMWM:
            case ALPINA:
                return "mybmw";
            case MINI:
            case JCW:
                return "mymini";
            case RR:
                return "";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
