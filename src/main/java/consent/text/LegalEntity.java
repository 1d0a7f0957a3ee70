/*
 * Holds one legal entity record whose fields are bound to JSON keys through JsonKey annotations,
 * and gives it value semantics. Equality, hashing and the text form all cover the same five
 * fields, while only the name is readable through a getter.
 */
package consent.text;

import serialization.JsonKey;

import kotlin.jvm.internal.Intrinsics;

public final class LegalEntity {

    @JsonKey("id")
    private final int id;

    @JsonKey("country")
    private final String country;

    @JsonKey("label")
    private final String label;

    @JsonKey("name")
    private final String name;

    @JsonKey("visible")
    private final boolean visible;

    /**
     * Rejects a null country, label or name at construction, so equals and hashCode can call
     * methods on them without null guards; the int and boolean fields need no check.
     */
    public LegalEntity(int id, String country, String label, String name, boolean visible) {
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.country = country;
        this.label = label;
        this.name = name;
        this.visible = visible;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalEntity)) {
            return false;
        }
        LegalEntity legalEntity = (LegalEntity) obj;
        if (this.id != legalEntity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, legalEntity.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, legalEntity.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, legalEntity.name)) {
            return false;
        }
        return this.visible == legalEntity.visible;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier over the fields in declaration order; it must stay in step
        // with equals so that equal entities always hash alike.
        return (((((((Integer.hashCode(this.id) * 31) + this.country.hashCode()) * 31) + this.label.hashCode()) * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.visible);
    }

    @Override
    public String toString() {
        return "LegalEntity(id=" + this.id + ", country=" + this.country + ", label=" + this.label + ", name=" + this.name + ", visible=" + this.visible + ")";
    }
}
