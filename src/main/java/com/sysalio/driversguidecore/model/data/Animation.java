/*
 * An ORMLite row for one animation of a Manual. It holds a name, a description, an image path, and
 * a video name and path, plus a foreign reference that stores only the manual's id in column
 * mManual_id. Fields are filled through setters after the implicit no-arg constructor. The column
 * names keep an "m" prefix that the Java fields drop.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * An [Animation] is an animation related to a specific [Manual].
 */
@DatabaseTable
public final class Animation implements Serializable {

    /**
     * An empty holder that has no state and no methods.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The generated key is set by ORMLite on insert, and no getter exposes it.
     */
    @Keep
    @DatabaseField(generatedId = true)
    private int mId;

    /**
     * The explicit column names pin the schema. Renaming the Java field leaves the column alone,
     * but editing columnName changes the table.
     */
    @DatabaseField(columnName = "mDescriptionText")
    private String descriptionText;

    @DatabaseField(columnName = "mImagePath")
    private String imagePath;

    /**
     * Only the manual's id is stored. Without a refresh, the Manual read back has just its id set.
     */
    @DatabaseField(columnName = "mManual_id", foreign = true)
    private Manual manual;

    @DatabaseField(columnName = "mName")
    private String name;

    @DatabaseField(columnName = "mVideoName")
    private String videoName;

    @DatabaseField(columnName = "mVideoPath")
    private String videoPath;

    public final String getDescriptionText() {
        return this.descriptionText;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final Manual getManual() {
        return this.manual;
    }

    public final String getName() {
        return this.name;
    }

    public final String getVideoName() {
        return this.videoName;
    }

    public final String getVideoPath() {
        return this.videoPath;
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

    public final void setName(String name) {
        this.name = name;
    }

    public final void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public final void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * This constructor only forwards to the private one. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
           this();
        }

    }

}
