/*
 * Holds an immutable pair of portal hostnames: getHostnameForBrand reads the first for the
 * four-brand group and the second for the two-brand group. Equality is by value, so two pairs
 * built from the same strings are equal.
 */
package app.brand;

import java.util.Objects;

public final class CustomerPortalHostnames {
    private final String prodBMW;
    private final String prodMINI;

    public CustomerPortalHostnames(String prodBMW, String prodMINI) {
        this.prodBMW = prodBMW;
        this.prodMINI = prodMINI;
    }

    public final String getProdBMW() {
        return prodBMW;
    }

    public final String getProdMINI() {
        return prodMINI;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomerPortalHostnames)) {
            return false;
        }
        CustomerPortalHostnames other = (CustomerPortalHostnames) o;
        if (!Objects.equals(prodBMW, other.prodBMW)) {
            return false;
        }
        if (!Objects.equals(prodMINI, other.prodMINI)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The two field hashes are combined with multiplier 31, which agrees with equals comparing
        // both fields. Equal pairs returned by separate Country calls therefore hash alike.
        return prodBMW.hashCode() * 31 + prodMINI.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerPortalHostnames(prodBMW=" + prodBMW + ", prodMINI=" + prodMINI + ")";
    }
}
