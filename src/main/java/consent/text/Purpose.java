/*
 * Pairs a purpose id with its nested PurposeData and a validity period in days, as read from JSON.
 * Only the nested data is exposed, while equality, hashing and the text form cover all three
 * fields.
 */
package consent.text;

import serialization.JsonKey;

import kotlin.jvm.internal.Intrinsics;

public final class Purpose {

    @JsonKey("id")
    private final int id;

    @JsonKey("purpose")
    private final PurposeData purpose;

    @JsonKey("validityInDays")
    private final int validityInDays;

    /**
     * The nested data must be non-null, which lets hashCode call purpose.hashCode without a guard.
     */
    public Purpose(int id, PurposeData purpose, int validityInDays) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        this.id = id;
        this.purpose = purpose;
        this.validityInDays = validityInDays;
    }

    public final PurposeData getPurpose() {
        return this.purpose;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purpose)) {
            return false;
        }
        Purpose purpose = (Purpose) obj;
        if (this.id != purpose.id) {
            return false;
        }
        // Delegates to PurposeData.equals, so two purposes match only when their nested id, name
        // and visible flag also match.
        if (!Intrinsics.areEqual(this.purpose, purpose.purpose)) {
            return false;
        }
        return this.validityInDays == purpose.validityInDays;
    }

    @Override
    public int hashCode() {
        return (((Integer.hashCode(this.id) * 31) + this.purpose.hashCode()) * 31) + Integer.hashCode(this.validityInDays);
    }

    @Override
    public String toString() {
        return "Purpose(id=" + this.id + ", purpose=" + this.purpose + ", validityInDays=" + this.validityInDays + ")";
    }
}
