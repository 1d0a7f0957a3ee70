/*
 * A database row, stored through ORMLite, that holds a generated integer key and a collection of
 * Parameter rows. ORMLite fills that collection from the Parameter rows whose foreign field refers
 * to this row. Vehicle points to an Extension through a foreign column. equals and hashCode
 * compare both fields.
 */
package com.sysalio.driversguidecore.model.api.account;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

/**
 * Extension parameters encapsulation
 */
@DatabaseTable
public final class Extension {

    /**
     * Because eager is true, ORMLite loads the child rows as soon as this row is read, not on
     * first access.
     */
    @ForeignCollectionField(eager = true)
    private final Collection<Parameter> parameters;

    /**
     * This stays null until ORMLite inserts the row and assigns the key, so two unsaved instances
     * with equal parameters compare equal.
     */
    @DatabaseField(generatedId = true)
    private final Integer id;

    /**
     * ORMLite needs a no-arg constructor to build instances from rows. It leaves both fields null.
     */
    public Extension() {
        this(null, null);
    }

    public final Integer getId() {
        return this.id;
    }

    public final Collection getParameters() {
        return this.parameters;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Extension)) return false;
        Extension extension = (Extension)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // collection's own equals decides the result.
        if (!Intrinsics.areEqual(this.parameters, extension.parameters)) return false;
        if (!Intrinsics.areEqual(this.id, extension.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Collection parameters = this.parameters;
        // With null parameters and id 5, the result is 0 * 31 + 5, which is 5.
        int result = (parameters != null ? parameters.hashCode() : 0) * 31;
        Integer id = this.id;
        return result + (id != null ? id.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Extension(parameters=" + this.parameters + ", id=" + this.id + ")";
    }

    public Extension(Collection<Parameter> parameters, Integer id) {
        this.parameters = parameters;
        this.id = id;
    }

    // Uses the default value for every argument whose bit is set in mask.
    public Extension(Collection<Parameter> parameters, Integer id, int mask, DefaultConstructorMarker marker) {
        // A mask of 3 sets both bits and gives Extension(null, null). A mask of 1 keeps the id and
        // drops the parameters.
        this((mask & 1) != 0 ? null : parameters, (mask & 2) != 0 ? null : id);
    }

}
