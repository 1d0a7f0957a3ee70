/*
 * Immutable value holding first and last name, email, current VIN, a CN-build flag, a list of
 * items and whether a no-email-application dialog is shown. Every field is final, so a change
 * means building a new instance through copy or copy$default. equals, hashCode and toString all
 * cover the same seven fields, so two states with matching fields compare equal and hash alike.
 * The five reference fields must be non-null, and the constructor and copy throw if any is null;
 * the two booleans have no check.
 */
package app.info;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InfoMainScreenState {
    private final String currentVin;
    private final String email;
    private final String firstName;
    /**
     * Raw list stored exactly as passed in, not copied, so later changes by whoever else holds it
     * show up here and in equals and hashCode.
     */
    private final List infoItemsList;
    private final boolean isCNBuild;
    private final String lastName;
    private final boolean showNoEmailApplicationDialog;

    // Each set bit in mask keeps the value of the given state for the matching parameter.
    public static InfoMainScreenState copy$default(InfoMainScreenState state, String firstName, String lastName, String email, String currentVin, boolean isCNBuild, List infoItemsList, boolean showNoEmailApplicationDialog, int mask, Object unused) {
        // Example: mask 5 (bits 1 and 4) takes firstName and email from state and uses the passed
        // lastName, currentVin and the rest; mask 0 uses every argument as given.
        if ((mask & 1) != 0) {
            firstName = state.firstName;
        }
        if ((mask & 2) != 0) {
            lastName = state.lastName;
        }
        String newLastName = lastName;
        if ((mask & 4) != 0) {
            email = state.email;
        }
        String newEmail = email;
        if ((mask & 8) != 0) {
            currentVin = state.currentVin;
        }
        String newCurrentVin = currentVin;
        if ((mask & 16) != 0) {
            isCNBuild = state.isCNBuild;
        }
        boolean newIsCNBuild = isCNBuild;
        if ((mask & 32) != 0) {
            infoItemsList = state.infoItemsList;
        }
        List newInfoItemsList = infoItemsList;
        if ((mask & 64) != 0) {
            showNoEmailApplicationDialog = state.showNoEmailApplicationDialog;
        }
        // Goes through copy, so the result passes the same null checks as a newly built instance.
        return state.copy(firstName, newLastName, newEmail, newCurrentVin, newIsCNBuild, newInfoItemsList, showNoEmailApplicationDialog);
    }

    /**
     * Builds a new state from the seven values and leaves this one unchanged; a null for any of
     * the five reference parameters throws before construction.
     */
    public final InfoMainScreenState copy(String firstName, String lastName, String email, String currentVin, boolean isCNBuild, List infoItemsList, boolean showNoEmailApplicationDialog) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(currentVin, "currentVin");
        Intrinsics.checkNotNullParameter(infoItemsList, "infoItemsList");
        return new InfoMainScreenState(firstName, lastName, email, currentVin, isCNBuild, infoItemsList, showNoEmailApplicationDialog);
    }

    public final String getCurrentVin() {
        return this.currentVin;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoMainScreenState)) {
            return false;
        }
        InfoMainScreenState state = (InfoMainScreenState) other;
        // Fields are compared in declaration order and the first mismatch returns false; areEqual
        // accepts null on either side.
        if (!Intrinsics.areEqual(this.firstName, state.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, state.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, state.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentVin, state.currentVin)) {
            return false;
        }
        if (this.isCNBuild != state.isCNBuild) {
            return false;
        }
        // List equality defers to the list's own equals, so two distinct lists with equal contents
        // count as the same state.
        if (!Intrinsics.areEqual(this.infoItemsList, state.infoItemsList)) {
            return false;
        }
        return this.showNoEmailApplicationDialog == state.showNoEmailApplicationDialog;
    }

    public final List getInfoItemsList() {
        return this.infoItemsList;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final boolean getShowNoEmailApplicationDialog() {
        return this.showNoEmailApplicationDialog;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields equals
        // compares; Boolean.hashCode gives 1231 for true and 1237 for false, so flipping isCNBuild
        // alone changes the hash.
        return (((((((((((this.firstName.hashCode() * 31) + this.lastName.hashCode()) * 31) + this.email.hashCode()) * 31) + this.currentVin.hashCode()) * 31) + Boolean.hashCode(this.isCNBuild)) * 31) + this.infoItemsList.hashCode()) * 31) + Boolean.hashCode(this.showNoEmailApplicationDialog);
    }

    @Override
    public String toString() {
        String firstName = this.firstName;
        String lastName = this.lastName;
        String email = this.email;
        String currentVin = this.currentVin;
        boolean isCNBuild = this.isCNBuild;
        List infoItemsList = this.infoItemsList;
        boolean showNoEmailApplicationDialog = this.showNoEmailApplicationDialog;
        StringBuilder sb = new StringBuilder();
        // Output lists every field, email and VIN included, in the form
        // InfoMainScreenState(firstName=A, lastName=B, ...).
        sb.append("InfoMainScreenState(firstName=");
        sb.append(firstName);
        sb.append(", lastName=");
        sb.append(lastName);
        sb.append(", email=");
        sb.append(email);
        sb.append(", currentVin=");
        sb.append(currentVin);
        sb.append(", isCNBuild=");
        sb.append(isCNBuild);
        sb.append(", infoItemsList=");
        sb.append(infoItemsList);
        sb.append(", showNoEmailApplicationDialog=");
        sb.append(showNoEmailApplicationDialog);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Rejects null for the names, email, VIN and list; the two booleans are taken as given.
     */
    public InfoMainScreenState(String firstName, String lastName, String email, String currentVin, boolean isCNBuild, List infoItemsList, boolean showNoEmailApplicationDialog) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(currentVin, "currentVin");
        Intrinsics.checkNotNullParameter(infoItemsList, "infoItemsList");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.currentVin = currentVin;
        this.isCNBuild = isCNBuild;
        this.infoItemsList = infoItemsList;
        this.showNoEmailApplicationDialog = showNoEmailApplicationDialog;
    }

    // Each set bit in mask replaces the matching parameter with its default value.
    public InfoMainScreenState(String firstName, String lastName, String email, String currentVin, boolean isCNBuild, List infoItemsList, boolean showNoEmailApplicationDialog, int mask, DefaultConstructorMarker marker) {
        // Example: mask 96 (bits 32 and 64) gives an empty list and false for
        // showNoEmailApplicationDialog while keeping the other five arguments; mask 127 yields
        // empty strings, both flags false and an empty list.
        this((mask & 1) != 0 ? "" : firstName, (mask & 2) != 0 ? "" : lastName, (mask & 4) != 0 ? "" : email, (mask & 8) != 0 ? "" : currentVin, (mask & 16) != 0 ? false : isCNBuild, (mask & 32) != 0 ? CollectionsKt.emptyList() : infoItemsList, (mask & 64) != 0 ? false : showNoEmailApplicationDialog);
    }
}
