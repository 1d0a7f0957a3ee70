/*
 * Holds a purpose's id, name and visibility flag as read from JSON, compared and hashed by value
 * over those three fields. Only the name is readable through a getter.
 */
package consent.text;

import serialization.JsonKey;

import kotlin.jvm.internal.Intrinsics;

public final class PurposeData {

    @JsonKey("id")
    private final int id;

    @JsonKey("name")
    private final String name;

    @JsonKey("visible")
    private final boolean visible;

    public PurposeData(int id, String name, boolean visible) {
        // The name must be non-null because equals and hashCode use it directly.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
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
        if (!(obj instanceof PurposeData)) {
            return false;
        }
        PurposeData purposeData = (PurposeData) obj;
        if (this.id != purposeData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, purposeData.name)) {
            return false;
        }
        return this.visible == purposeData.visible;
    }

    @Override
    public int hashCode() {
        // Worked example: id 1, name "a" (hash 97) and visible true (Boolean hash 1231) give
        // (1*31+97)*31+1231 = 5199.
        return (((Integer.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.visible);
    }

    @Override
    public String toString() {
        return "PurposeData(id=" + this.id + ", name=" + this.name + ", visible=" + this.visible + ")";
    }
}
