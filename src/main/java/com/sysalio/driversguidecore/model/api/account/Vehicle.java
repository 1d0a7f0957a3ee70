/*
 * Maps one vehicle from JSON through its JsonKey names and also stores it as an ORMLite row. Its
 * Extension is a foreign row that is created and loaded along with the vehicle. VehiclesList is
 * the owning row, and its foreign collection gathers vehicles through the vehiclesList column.
 * shouldDelete has a JSON key but no column, so it is never written to the table. equals compares
 * all eight fields, while hashCode skips the owning list.
 */
package com.sysalio.driversguidecore.model.api.account;

import androidx.annotation.Keep;

import json.JsonKey;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Vehicle information
 *
 * @param vehicleGUID Vehicle identifier
 * @param model       Vehicle model
 * @param vin         Vehicle identification number
 * @param extension   Custom extension @see [Extension]
 */
@DatabaseTable
public final class Vehicle {

    @JsonKey("vehicleGUID")
    @DatabaseField
    private final String vehicleGUID;

    @JsonKey("model")
    @DatabaseField
    private final String model;

    @JsonKey("vin")
    @DatabaseField
    private final String vin;

    /**
     * Only brand among the columns can be changed after construction, through setBrand.
     */
    @JsonKey("brand")
    @DatabaseField
    private String brand;

    /**
     * foreignAutoCreate inserts the Extension when the vehicle is created if the extension has no
     * id yet. foreignAutoRefresh loads the full Extension row when the vehicle is read. The JSON
     * key is "customExtension", not the field name.
     */
    @JsonKey("customExtension")
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    private final Extension extension;

    /**
     * This field has no DatabaseField, so a vehicle read from the table carries whatever the
     * constructor set. The no-arg constructor sets FALSE.
     */
    @JsonKey("delete")
    private Boolean shouldDelete;

    /**
     * foreign = true stores only the list's id in this row, and VehiclesList's foreign collection
     * uses that id to find its vehicles. The transient modifier marks the field to be skipped by
     * serializers that honour it.
     */
    @DatabaseField(foreign = true)
    private final transient VehiclesList vehiclesList;

    /**
     * Keep stops shrinking tools from removing or renaming this field, which ORMLite sets by
     * reflection.
     */
    @Keep
    @DatabaseField(generatedId = true)
    private final Integer id;

    public Vehicle() {
        // shouldDelete defaults to FALSE here. Every other field starts as null.
        this(null, null, null, null, null, Boolean.FALSE, null, null);
    }

    public final String getBrand() {
        return this.brand;
    }

    public final Extension getExtension() {
        return this.extension;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getVehicleGUID() {
        return this.vehicleGUID;
    }

    public final String getVin() {
        return this.vin;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Vehicle)) return false;
        Vehicle vehicle = (Vehicle)other;
        if (!Intrinsics.areEqual(this.vehicleGUID, vehicle.vehicleGUID)) return false;
        if (!Intrinsics.areEqual(this.model, vehicle.model)) return false;
        if (!Intrinsics.areEqual(this.vin, vehicle.vin)) return false;
        if (!Intrinsics.areEqual(this.brand, vehicle.brand)) return false;
        if (!Intrinsics.areEqual(this.extension, vehicle.extension)) return false;
        if (!Intrinsics.areEqual(this.shouldDelete, vehicle.shouldDelete)) return false;
        // Comparing the owning lists runs VehiclesList.equals, which compares their vehicles
        // collections element by element.
        if (!Intrinsics.areEqual(this.vehiclesList, vehicle.vehiclesList)) return false;
        if (!Intrinsics.areEqual(this.id, vehicle.id)) return false;
        return true;
    }

    public final void setBrand(String brand) {
        this.brand = brand;
    }

    public final void setShouldDelete(Boolean shouldDelete) {
        this.shouldDelete = shouldDelete;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, or 0 for null, then multiplies by 31. With only id = 7
        // set and everything else null, the result is 7.
        String text = this.vehicleGUID;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.model;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.vin;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.brand;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Extension extension = this.extension;
        result = (result + (extension != null ? extension.hashCode() : 0)) * 31;
        Boolean shouldDelete = this.shouldDelete;
        result = (result + (shouldDelete != null ? shouldDelete.hashCode() : 0)) * 31;
        // The owning list is left out because its hash folds in its vehicles again.
        result = result * 31;
        Integer id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        // toString leaves out vehiclesList, so printing a vehicle does not print its owning list.
        return "Vehicle(vehicleGUID=" + this.vehicleGUID + ", model=" + this.model + ", vin=" + this.vin + ", brand=" + this.brand + ", extension=" + this.extension + ", shouldDelete=" + this.shouldDelete + ", id=" + this.id + ")";
    }

    public Vehicle(String vehicleGUID, String model, String vin, String brand, Extension extension, Boolean shouldDelete, VehiclesList vehiclesList, Integer id) {
        this.vehicleGUID = vehicleGUID;
        this.model = model;
        this.vin = vin;
        this.brand = brand;
        this.extension = extension;
        this.shouldDelete = shouldDelete;
        this.vehiclesList = vehiclesList;
        this.id = id;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Vehicle(String vehicleGUID, String model, String vin, String brand, Extension extension, Boolean shouldDelete, VehiclesList vehiclesList, Integer id, int mask, DefaultConstructorMarker marker) {
        // Bit 0x20 restores FALSE for shouldDelete, and every other set bit gives null. For
        // example, mask 0xFF produces the same state as the no-arg constructor.
        this((mask & 1) != 0 ? null : vehicleGUID, (mask & 2) != 0 ? null : model, (mask & 4) != 0 ? null : vin, (mask & 8) != 0 ? null : brand,
                (mask & 0x10) != 0 ? null : extension, (mask & 0x20) != 0 ? Boolean.FALSE : shouldDelete, (mask & 0x40) != 0 ? null : vehiclesList,
                (mask & 0x80) != 0 ? null : id);
    }
}
