/*
 * An ORMLite row that ties a title and a target to a manual. The manual is identified by its VIN
 * string, not by a foreign key. manualVin must be non-null: the getter throws if it is unset, and
 * the setter and constructor reject null. equals and hashCode use the VIN, title and target and
 * ignore mId, so a saved copy and an unsaved copy of the same bookmark match.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A [Bookmark] is a bookmark related to the manual identified by its VIN.
 */
@DatabaseTable
public final class Bookmark {

    @Keep
    @DatabaseField(generatedId = true)
    private int mId;

    /**
     * The no-arg constructor leaves this null until ORMLite or setManualVin fills it.
     */
    @DatabaseField(columnName = "mManualVin")
    public String manualVin;

    @DatabaseField(columnName = "mTarget")
    private String target;

    @DatabaseField(columnName = "mTitle")
    private String title;

    /**
     * ORMLite uses this constructor to create rows before setting fields, so manualVin is unset at
     * first.
     */
    @Keep
    public Bookmark() {
    }

    public final String getManualVin() {
        String manualVin = this.manualVin;
        if (manualVin != null) {
            return manualVin;
        }
        // This call throws UninitializedPropertyAccessException, so the return below it is not
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("manualVin");
        return null;
    }

    public final String getTarget() {
        return this.target;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setManualVin(String manualVin) {
        Intrinsics.checkNotNullParameter(manualVin, "<set-?>");
        this.manualVin = manualVin;
    }

    @Override
    public boolean equals(final Object other) {
        // No identity shortcut is taken. null or another type gives false, and an unset VIN on
        // either side makes getManualVin throw.
        if (!(other instanceof Bookmark)) return false;
        boolean result;
        if (Intrinsics.areEqual(this.getManualVin(), ((Bookmark) other).getManualVin()) && Intrinsics.areEqual(this.title, ((Bookmark) other).title) && Intrinsics.areEqual(this.target, ((Bookmark) other).target)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The hash is the VIN hash, plus the title hash times 7, plus the target hash times 31.
        // With null title and target, it equals the VIN hash alone.
        int result = this.getManualVin().hashCode();
        String text = this.title;
        result = result + (text != null ? text.hashCode() : 0) * 7;
        text = this.target;
        return result + (text != null ? text.hashCode() : 0) * 31;
    }

    public Bookmark(String manualVin, String title, String target) {
        // A null manualVin throws before any field is assigned.
        Intrinsics.checkNotNullParameter(manualVin, "manualVin");
        setManualVin(manualVin);
        this.title = title;
        this.target = target;
    }
}
