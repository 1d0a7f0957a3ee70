/*
 * Holds an immutable snapshot of the profile screen: first name, last name, brand account id and a
 * progress flag. All three strings are checked for null in the constructor and in copy, so an
 * instance never holds a null string. copy$default uses bits 1, 2, 4 and 8 for the four fields in
 * order, and a set bit keeps the existing value. The mask constructor instead turns set bits into
 * defaults, empty strings and false. equals and hashCode cover all four fields, so two states with
 * the same values count as the same state.
 */
package account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyProfileScreenState {
    private final String firstName;
    private final String lastName;
    private final String brandAccountId;
    private final boolean isProgress;

    public MyProfileScreenState(String firstName, String lastName, String brandAccountId, boolean isProgress) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(brandAccountId, "brandAccountId");
        this.firstName = firstName;
        this.lastName = lastName;
        this.brandAccountId = brandAccountId;
        this.isProgress = isProgress;
    }

    /**
     * Example: mask 7 keeps both names and the account id from state and takes only isProgress
     * from the arguments, which toggles the progress flag without touching the text.
     */
    public static MyProfileScreenState copy$default(MyProfileScreenState state, String firstName, String lastName, String brandAccountId, boolean isProgress, int mask, Object o) {
        if ((mask & 1) != 0) {
            firstName = state.firstName;
        }
        if ((mask & 2) != 0) {
            lastName = state.lastName;
        }
        if ((mask & 4) != 0) {
            brandAccountId = state.brandAccountId;
        }
        if ((mask & 8) != 0) {
            isProgress = state.isProgress;
        }
        return state.copy(firstName, lastName, brandAccountId, isProgress);
    }

    public final MyProfileScreenState copy(String firstName, String lastName, String brandAccountId, boolean isProgress) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(brandAccountId, "brandAccountId");
        return new MyProfileScreenState(firstName, lastName, brandAccountId, isProgress);
    }

    public final String getBrandAccountId() {
        return this.brandAccountId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final boolean isProgress() {
        return this.isProgress;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyProfileScreenState)) {
            return false;
        }
        MyProfileScreenState other = (MyProfileScreenState) o;
        // Intrinsics.areEqual compares with equals, so two separate strings with the same
        // characters count as equal.
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandAccountId, other.brandAccountId)) {
            return false;
        }
        return this.isProgress == other.isProgress;
    }

    @Override
    public int hashCode() {
        // Combines the three string hashes and the boolean hash with a multiplier of 31, in field
        // order, matching the fields equals compares.
        return (((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.brandAccountId.hashCode()) * 31) + Boolean.hashCode(this.isProgress);
    }

    @Override
    public String toString() {
        return "ImprintMyProfileScreenStates(firstName=" + this.firstName + ", lastName=" + this.lastName + ", brandAccountId=" + this.brandAccountId + ", isProgress=" + this.isProgress + ")";
    }

    /**
     * A set bit replaces the argument with a default: an empty string for each name field and the
     * id, false for isProgress. Mask 15 therefore gives an all-empty, not-in-progress state no
     * matter what was passed.
     */
    public MyProfileScreenState(String firstName, String lastName, String brandAccountId, boolean isProgress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : lastName, (mask & 4) != 0 ? "" : brandAccountId, (mask & 8) != 0 ? false : isProgress);
    }
}
