/*
 * Immutable value holder for one demo vehicle that can be offered for download, with equality,
 * hashing and text output over all four fields.
 */
package app.rentanix;

import com.sysalio.driversguidecore.model.data.Brand;

import ii.p_2;

public final class DemoVehicle {
    private final Brand brand;
    private final String title;
    /**
     * Nullable. It is the only constructor argument not passed to p_2.h, and both hashCode and
     * toString allow null for it.
     */
    private final Integer logoId;
    private final String vin;

    public DemoVehicle(Brand brand, String title, Integer logoId, String vin) {
        p_2.h(brand, "brand");
        p_2.h(title, "title");
        p_2.h(vin, "vin");
        this.brand = brand;
        this.title = title;
        this.logoId = logoId;
        this.vin = vin;
    }

    public final Brand getBrand() {
        return this.brand;
    }

    public final Integer getLogoId() {
        return this.logoId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVin() {
        return this.vin;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DemoVehicle)) {
            return false;
        }
        DemoVehicle demoVehicle = (DemoVehicle) other;
        // brand is compared by reference with ==, and the other three fields through p_2.c.
        return this.brand == demoVehicle.brand && p_2.c(this.title, demoVehicle.title) && p_2.c(this.logoId, demoVehicle.logoId) && p_2.c(this.vin, demoVehicle.vin);
    }

    public int hashCode() {
        // Uses a 31-multiplier chain in field order brand, title, logoId, vin. A null logoId adds
        // 0, so a null logo and a logo whose hash is 0 give the same result when the other fields
        // match.
        int hash = ((this.brand.hashCode() * 31) + this.title.hashCode()) * 31;
        Integer logoId = this.logoId;
        return ((hash + (logoId == null ? 0 : logoId.hashCode())) * 31) + this.vin.hashCode();
    }

    public String toString() {
        Brand brand = this.brand;
        String title = this.title;
        Integer logoId = this.logoId;
        String vin = this.vin;
        return "DemoVehicle(brand=" + brand + ", title=" + title + ", logoId=" + logoId + ", vin=" + vin + ")";
    }
}
