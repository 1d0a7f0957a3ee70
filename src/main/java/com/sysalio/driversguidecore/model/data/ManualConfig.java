/*
 * An ORMLite row that records a manual's name, content path and TOC path, linked to its Manual
 * through the mManual_id foreign column. equals, hashCode and toString use only the name, path and
 * TOC path. Unlike the other model classes, this one is not final.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

/**
 * Configuration of a [Manual] with its name, path and TOC path
 */
@DatabaseTable
public class ManualConfig implements Serializable {
    /**
     * ORMLite assigns this generated key on insert, and it is left out of equality.
     */
    @Keep
    @DatabaseField(generatedId = true)
    private int mId;

    @DatabaseField(columnName = "mName")
    private String name;

    @DatabaseField(columnName = "mPath")
    private String path;

    @DatabaseField(columnName = "mTocPath")
    private String tocPath;

    /**
     * Only the manual's id is stored. The field has a setter but no getter.
     */
    @DatabaseField(columnName = "mManual_id", foreign = true)
    private Manual manual;

    public static final Companion Companion = new Companion(null);

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getTocPath() {
        return this.tocPath;
    }

    public final void setManual(Manual manual) {
        this.manual = manual;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            // instanceof accepts subclasses, which are possible because this class is not final.
            if (other != null && other instanceof ManualConfig) {
                String name = this.name;
                ManualConfig config = (ManualConfig) other;
                // For example, two configs with the same three strings but different manuals
                // compare equal.
                if (Intrinsics.areEqual(name, config.name) && Intrinsics.areEqual(this.path, config.path) && Intrinsics.areEqual(this.tocPath, config.tocPath)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        }
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setTocPath(String tocPath) {
        this.tocPath = tocPath;
    }

    @Override
    public int hashCode() {
        // The hash covers the same three fields as equals, so equal objects get equal hashes. A
        // null field hashes as 0.
        return Objects.hash(this.name, this.path, this.tocPath);
    }

    @Override
    public String toString() {
        // The labels keep the "m" prefix used by the column names, not the field names.
        return "ManualConfig{mName='" + this.name + '\'' + ", mPath='" + this.path + '\'' + ", mTocPath='" + this.tocPath + '\'' + '}';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
