/*
 * Maps one name/value pair both from JSON, through the JsonKey annotations, and to an ORMLite
 * table row that points back to its owning Extension through a foreign key column.
 */
package com.sysalio.driversguidecore.model.api.account;

import androidx.annotation.Keep;

import json.JsonKey;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One name/value parameter of a vehicle's custom extension (e.g. "vehicleDescription").
 */
@DatabaseTable
public final class Parameter {
    /**
     * Keep stops code shrinking from removing this field, which ORMLite fills by reflection when
     * it inserts or reads a row.
     */
    @Keep
    @DatabaseField(generatedId = true)
    private Integer id;

    @JsonKey("name")
    @DatabaseField
    private String name;

    @JsonKey("value")
    @DatabaseField
    private String value;

    /**
     * The transient modifier keeps the owning extension out of Java serialization, and the foreign
     * column holds a value only once setExtension has been called before the row is written.
     */
    @DatabaseField(foreign = true)
    private transient Extension extension;

    /**
     * ORMLite builds rows through this no-argument form.
     */
    public Parameter() {
    }

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setExtension(Extension extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        return "Parameter(name=" + this.name + ", value=" + this.value + ")";
    }
}
