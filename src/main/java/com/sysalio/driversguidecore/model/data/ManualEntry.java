/*
 * Stores one table-of-contents entry as an ORMLite row, nested through a parent foreign key and an
 * eagerly loaded collection of the rows that point back to it. Text fields are filled through
 * setters after construction. getId hands out the parser's uid rather than the generated row id.
 * getChildren turns the loaded collection into a plain list on first use.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import app.brands.VehicleFiles;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One entry of a manual's table of contents; entries nest through their parent.
 */
@DatabaseTable
public final class ManualEntry implements Serializable {
    /**
     * Row key assigned by the database on insert; it is separate from mUid, which is what getId
     * returns.
     */
    @Keep
    @DatabaseField(generatedId = true)
    private int mId;

    /**
     * Number the TOC parser gives the entry; unique within one manual.
     */
    @DatabaseField
    private int mUid;

    /**
     * As a foreign field, only the manual's id is stored in mManual_id.
     */
    @DatabaseField(columnName = "mManual_id", foreign = true)
    private Manual manual;

    @DatabaseField(columnName = "mParent_id", foreign = true)
    private ManualEntry parent;

    @DatabaseField(columnName = "mTarget")
    private String target;

    @DatabaseField(columnName = "mTitle")
    private String title;

    @DatabaseField(columnName = "mDescription")
    private String description;

    @DatabaseField(columnName = "mGraphic")
    private String graphic;

    @DatabaseField(columnName = "mContentType")
    private String contentType;

    /**
     * Filled from the rows whose mParent_id holds this entry's mId. It is loaded along with the
     * entry, replacing the initial empty ArrayList.
     */
    @ForeignCollectionField(eager = true, foreignFieldName = "parent")
    private Collection<ManualEntry> children = new ArrayList<>();

    /**
     * ORMLite builds rows through this no-argument constructor.
     */
    @Keep
    public ManualEntry() {
    }

    /**
     * mId stays unset until the entry is inserted.
     */
    public ManualEntry(int uid, Manual manual, ManualEntry parent) {
        this.mUid = uid;
        this.manual = manual;
        this.parent = parent;
    }

    /**
     * The parser's uid, which is what entry ids refer to.
     */
    public final int getId() {
        return this.mUid;
    }

    public final Manual getManual() {
        return this.manual;
    }

    public final ManualEntry getParent() {
        return this.parent;
    }

    public final String getTarget() {
        return this.target;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getGraphic() {
        return this.graphic;
    }

    public final void setGraphic(String graphic) {
        this.graphic = graphic;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * HTML file of the target page ("a/b.xml#x" gives "b.html"), or null without a target.
     */
    public final String getFileName() {
        if (this.target == null) {
            return null;
        }
        return VehicleFiles.baseNameOf(this.target) + ".html";
    }

    /**
     * Never null; ORMLite's loaded collection is copied into a list once.
     */
    public final List<ManualEntry> getChildren() {
        // A list, whether the initial ArrayList or an earlier copy, is returned as is. After the
        // copy, changes touch only the in-memory list.
        if (!(this.children instanceof List)) {
            this.children = this.children == null ? new ArrayList<>() : new ArrayList<>(this.children);
        }
        return (List<ManualEntry>) this.children;
    }

    public final void addChild(ManualEntry child) {
        // The child's parent is not set here; it comes from the child's own constructor.
        getChildren().add(child);
    }
}
