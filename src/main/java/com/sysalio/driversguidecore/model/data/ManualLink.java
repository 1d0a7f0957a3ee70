/*
 * An ORMLite row for one link from a Manual. It holds an integer type, a title, a target, a
 * description, an image path and a foreign Manual. The type is set only by the two-argument
 * constructor, because no setter exists. The class does not override equals or hashCode, so
 * instances compare by identity.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * A [ManualLink] is a link related to a specific [Manual].
 */
@DatabaseTable
public final class ManualLink implements Serializable {

    /**
     * ORMLite assigns this generated key on insert, and no getter exposes it.
     */
    @Keep
    @DatabaseField(generatedId = true)
    private int mId;

    @DatabaseField(columnName = "mDescriptionText")
    private String descriptionText;

    @DatabaseField(columnName = "mImagePath")
    private String imagePath;

    /**
     * Only the manual's id is stored in column mManual_id.
     */
    @DatabaseField(columnName = "mManual_id", foreign = true)
    private Manual manual;

    @DatabaseField(columnName = "mTarget")
    private String target;

    @DatabaseField(columnName = "mTitle")
    private String title;

    /**
     * The type has no setter. It is fixed by the constructor or by the value ORMLite reads from
     * the row.
     */
    @DatabaseField(columnName = "mType")
    private int type;

    public static final Companion Companion = new Companion(null);

    /**
     * ORMLite uses this constructor before filling fields from the row, so type stays 0 and manual
     * stays null until then.
     */
    @Keep
    public ManualLink() {
    }

    public final String getDescriptionText() {
        return this.descriptionText;
    }

    public final Manual getManual() {
        return this.manual;
    }

    public final String getTarget() {
        return this.target;
    }

    public final int getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setManual(Manual manual) {
        this.manual = manual;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * The only way code can bind both a type and a manual; the other fields are set afterwards
     * through setters.
     */
    public ManualLink(int type, Manual manual) {
        this.type = type;
        this.manual = manual;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
           this();
        }
    }
}
