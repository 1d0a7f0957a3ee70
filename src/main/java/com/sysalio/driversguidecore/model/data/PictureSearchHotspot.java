/*
 * Stores one named point on a picture-search image as an ORMLite row tied to its
 * PictureSearchEntry. The row holds the point's x and y position, its link target, and a flag that
 * hides it from the smart view. hasPanoramicView tests the target against a fixed panoramic-view
 * marker string.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import qi.n_2;

@DatabaseTable
public final class PictureSearchHotspot implements Serializable {
    @Keep
    public PictureSearchHotspot() {
    }

   public static final class Companion {
    private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Without foreignAutoRefresh, a loaded hotspot's entry object carries only its id until it is
     * refreshed.
     */
    @DatabaseField(
            columnName = "mPictureSearchEntry_id",
            foreign = true
    )
    private PictureSearchEntry pictureSearchEntry;
    @DatabaseField(
            columnName = "mName"
    )
    private String name;
    @DatabaseField(
            columnName = "mX"
    )
    private float x;

    public final PictureSearchEntry getPictureSearchEntry() {

        return this.pictureSearchEntry;
    }


    /**
     * No column name is given, so ORMLite names the column after the field, mId, matching the
     * other columns' m-prefixed names.
     */
    @Keep
    @DatabaseField(
            generatedId = true
    )
    private int mId;
    @DatabaseField(
            columnName = "mY"
    )
    private float y;
    @DatabaseField(
            columnName = "mTarget"
    )
    private String target;
    @DatabaseField(
            columnName = "mHideFromSmartview"
    )
    private boolean hideFromSmartview;

    public final boolean hasPanoramicView() {
        String target = this.target;
        // A hotspot with no target never has a panoramic view. Otherwise the answer comes from
        // n_2.Q applied to the marker string.
        if (target == null) {

            return false;
        } else {
            return n_2.Q(target, "gfx__interior__panoramic__view", false, 2, null);
        }
    }

    public final boolean getHideFromSmartview() {

        return this.hideFromSmartview;
    }

    public final String getName() {

        return this.name;
    }

    public final String getTarget() {

        return this.target;
    }

    public final float getX() {

        return this.x;
    }

    public final float getY() {

        return this.y;
    }

    public final void setHideFromSmartview(boolean hideFromSmartview) {

        this.hideFromSmartview = hideFromSmartview;
    }

    public final void setName(String name) {

        this.name = name;
    }

    public final void setTarget(String target) {

        this.target = target;
    }

    public final void setX(float x) {

        this.x = x;
    }

    public final void setY(float y) {

        this.y = y;
    }

    /**
     * Sets only the parent entry; the other fields start at null, 0 or false until the setters
     * fill them.
     */
    public PictureSearchHotspot(PictureSearchEntry pictureSearchEntry) {

        this.pictureSearchEntry = pictureSearchEntry;
    }
}
