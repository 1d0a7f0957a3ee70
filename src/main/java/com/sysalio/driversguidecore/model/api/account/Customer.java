/*
 * Customer record persisted with ORMLite and keyed by ucid; its vehicles and accountResponse are
 * stored as foreign rows that are created and loaded along with it. equals, hashCode and toString
 * cover the same nine fields in the same order, so equal customers hash alike. The nine-argument
 * constructor requires partnerCategory, and the masked constructor replaces unset arguments with
 * defaults. The public no-argument constructor uses the masked one to build an all-default
 * instance, which ORMLite needs to create objects when reading rows.
 */
package com.sysalio.driversguidecore.model.api.account;

import cg.c_2;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@DatabaseTable
public final class Customer {
    @DatabaseField
    @c_2("birthday")
    private final String birthday;
    @DatabaseField
    @c_2("givenName")
    private String givenName;
    @DatabaseField
    @c_2("surname")
    private String surname;
    /**
     * foreignAutoCreate inserts a VehiclesList that has no id when this customer is saved, and
     * foreignAutoRefresh loads its fields whenever the customer is read.
     */
    @DatabaseField(
            foreign = true,
            foreignAutoCreate = true,
            foreignAutoRefresh = true
    )
    @c_2("vehicles")
    private final VehiclesList vehicles;
    @DatabaseField
    @c_2("partnerCategory")
    private final String partnerCategory;
    @DatabaseField
    @c_2("salutation")
    private final String salutation;
    /**
     * Primary key of the table; ORMLite finds, updates and deletes customers by this value.
     */
    @DatabaseField(
            id = true
    )
    @c_2("ucid")
    private final String ucid;
    @DatabaseField
    @c_2("gcid")
    private final String gcid;
    /**
     * Same foreign options as vehicles, but unlike the other fields it carries no c_2 annotation;
     * it is the only field with a setter.
     */
    @DatabaseField(
            foreign = true,
            foreignAutoCreate = true,
            foreignAutoRefresh = true
    )
    private AccountResponse accountResponse;

    public final AccountResponse getAccountResponse() {
        return this.accountResponse;
    }

    public final String getGcid() {
        return this.gcid;
    }

    public final String getGivenName() {
        return this.givenName;
    }

    public final String getSurname() {
        return this.surname;
    }

    public final VehiclesList getVehicles() {
        return this.vehicles;
    }

    /**
     * Compares every field null-safely through Intrinsics.areEqual, including the nested vehicles
     * and accountResponse objects, so two customers that differ only in their linked account are
     * unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Customer)) {
            return false;
        } else {
            Customer customer = (Customer) other;
            if (!Intrinsics.areEqual(this.birthday, customer.birthday)) {
                return false;
            } else if (!Intrinsics.areEqual(this.givenName, customer.givenName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.surname, customer.surname)) {
                return false;
            } else if (!Intrinsics.areEqual(this.vehicles, customer.vehicles)) {
                return false;
            } else if (!Intrinsics.areEqual(this.partnerCategory, customer.partnerCategory)) {
                return false;
            } else if (!Intrinsics.areEqual(this.salutation, customer.salutation)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ucid, customer.ucid)) {
                return false;
            } else if (!Intrinsics.areEqual(this.gcid, customer.gcid)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.accountResponse, customer.accountResponse);
            }
        }
    }

    public final void setAccountResponse(AccountResponse accountResponse) {
        this.accountResponse = accountResponse;
    }

    /**
     * Folds the fields in equals order: (((((((birthday*31 + givenName)*31 + surname)*31 +
     * vehicles)*31 + partnerCategory)*31 + salutation)*31 + ucid)*31 + gcid)*31 + accountResponse.
     * Each term is that field's hash, or 0 for null, and int overflow wraps.
     */
    public int hashCode() {
        int accountHash = 0;
        int result = (this.birthday == null ? 0 : this.birthday.hashCode()) * 31;
        String text = this.givenName;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        text = this.surname;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        VehiclesList vehicles = this.vehicles;
        // partnerCategory is hashed without a null test; both constructors refuse or replace a
        // null one.
        result = (result + (vehicles == null ? 0 : vehicles.hashCode())) * 31 + this.partnerCategory.hashCode();
        text = this.salutation;
        result = result * 31 + (text == null ? 0 : text.hashCode());
        text = this.ucid;
        result = (result * 31 + (text == null ? 0 : text.hashCode())) * 31;
        text = this.gcid;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        AccountResponse account = this.accountResponse;
        if (account != null) {
            accountHash = account.hashCode();
        }

        return result + accountHash;
    }

    public String toString() {
        String birthday = this.birthday;
        String givenName = this.givenName;
        String surname = this.surname;
        VehiclesList vehicles = this.vehicles;
        String partnerCategory = this.partnerCategory;
        String salutation = this.salutation;
        String ucid = this.ucid;
        String gcid = this.gcid;
        AccountResponse accountResponse = this.accountResponse;
        return "Customer(birthday=" + birthday + ", givenName=" + givenName + ", surname=" + surname + ", vehicles=" + vehicles + ", partnerCategory=" + partnerCategory + ", salutation=" + salutation + ", ucid=" + ucid + ", gcid=" + gcid + ", accountResponse=" + accountResponse + ")";
    }

    public Customer(String birthday, String givenName, String surname, VehiclesList vehicles, String partnerCategory, String salutation, String ucid, String gcid, AccountResponse accountResponse) {
        super();
        // Fails if partnerCategory is null; the other eight arguments may be null.
        Intrinsics.checkNotNullParameter(partnerCategory, "partnerCategory");
        this.birthday = birthday;
        this.givenName = givenName;
        this.surname = surname;
        this.vehicles = vehicles;
        this.partnerCategory = partnerCategory;
        this.salutation = salutation;
        this.ucid = ucid;
        this.gcid = gcid;
        this.accountResponse = accountResponse;
    }

    // Each set bit in defaultMask selects the default value for the matching parameter.
    public Customer(String birthday, String givenName, String surname, VehiclesList vehicles, String partnerCategory, String salutation, String ucid, String gcid, AccountResponse accountResponse, int defaultMask, DefaultConstructorMarker marker) {
        // Example: mask 20 (4 + 16) replaces surname with null and partnerCategory with an empty
        // string, while the other seven arguments pass through unchanged. The marker is never
        // read.
        this((defaultMask & 1) != 0 ? null : birthday,
                (defaultMask & 2) != 0 ? null : givenName,
                (defaultMask & 4) != 0 ? null : surname,
                (defaultMask & 8) != 0 ? null : vehicles,
                (defaultMask & 16) != 0 ? "" : partnerCategory,
                (defaultMask & 32) != 0 ? null : salutation,
                (defaultMask & 64) != 0 ? null : ucid,
                (defaultMask & 128) != 0 ? null : gcid,
                (defaultMask & 256) != 0 ? null : accountResponse);
    }

    public Customer() {
        // 511 is 2^9 - 1, which sets all nine mask bits, so every field takes its default. The
        // null partnerCategory given here is replaced before the non-null check runs.
        this((String) null, (String) null, (String) null, (VehiclesList) null, (String) null, (String) null, (String) null, (String) null, (AccountResponse) null, 511, (DefaultConstructorMarker) null);
    }
}
