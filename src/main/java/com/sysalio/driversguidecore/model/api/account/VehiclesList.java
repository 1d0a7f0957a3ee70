/*
 * A container row, read from the "vehicles" JSON key and stored by ORMLite. Its eager foreign
 * collection holds the Vehicle rows whose vehiclesList column refers to this list. equals,
 * hashCode and toString cover the vehicles collection and the id.
 */
package com.sysalio.driversguidecore.model.api.account;

import json.JsonKey;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/**
 * Vehicle list information
 *
 * @param vehicles Vehicles list @see [Vehicle]
 */
@DatabaseTable
public final class VehiclesList {

    /**
     * Because eager is true, all matching Vehicle rows are loaded into this collection as soon as
     * the list is read.
     */
    @JsonKey("vehicles")
    @ForeignCollectionField(eager = true)
    private Collection<Vehicle> vehicles;

    @DatabaseField(generatedId = true)
    private final Integer id;

    public VehiclesList() {
        this(null, null);
    }

    public final Collection getVehicles() {
        return this.vehicles;
    }

    /**
     * This replaces the whole collection reference rather than changing its contents.
     */
    public final void setVehicles(Collection vehicles) {
        this.vehicles = vehicles;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof VehiclesList)) return false;
        VehiclesList list = (VehiclesList)other;
        if (!Intrinsics.areEqual(this.vehicles, list.vehicles)) return false;
        if (!Intrinsics.areEqual(this.id, list.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Collection vehicles = this.vehicles;
        // Hashing the collection calls Vehicle.hashCode on each element. Vehicle leaves its owning
        // list out of that hash, so the two classes do not call back into each other here.
        int result = (vehicles != null ? vehicles.hashCode() : 0) * 31;
        Integer id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each vehicle is printed through Vehicle.toString, which omits the list.
        return "VehiclesList(vehicles=" + this.vehicles + ", id=" + this.id + ")";
    }

    public VehiclesList(Collection<Vehicle> vehicles, Integer id) {
        this.vehicles = vehicles;
        this.id = id;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public VehiclesList(Collection<Vehicle> vehicles, Integer id, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask drops vehicles, and bit 2 drops id.
        this((mask & 1) != 0 ? null : vehicles, (mask & 2) != 0 ? null : id);
    }
}
