/*
 * Holds a Cosy360 image's URL and angle. It is stored as an ORMLite row and passed between Android
 * components as a Parcelable. writeToParcel packs the id, URL and angle into a Bundle under the
 * ID, URL and ANGLE keys, and the Parcel constructor unpacks the same Bundle, so those keys tie
 * writing and reading together. The class is also Serializable with a fixed serialVersionUID.
 */
package com.sysalio.driversguidecore.model.data;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * A [Cosy360ImageMetadata] is metadata for a Cosy360 image: its URL and its angle.
 */
@DatabaseTable
public final class Cosy360ImageMetadata implements Serializable, Parcelable {

    /**
     * A fixed value keeps serialized forms readable after class changes that stay
     * field-compatible.
     */
    private static final long serialVersionUID = 5380779982798773389L;

    /**
     * Both writeToParcel and the Parcel constructor use these keys, so changing a key on one side
     * only breaks reading.
     */
    public static final String ID = "_id";
    public static final String URL = "_url";
    public static final String ANGLE = "_angle";

    @Keep
    @DatabaseField(generatedId = true)
    private int mId;

    @DatabaseField
    private String mUrl;

    @DatabaseField
    private String mAngle;

    public static final Companion Companion = new Companion(null);

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<Cosy360ImageMetadata> CREATOR = (Creator)(new Creator() {
        @Override
        public Cosy360ImageMetadata createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Cosy360ImageMetadata(parcel);
        }

        @Override
        public Cosy360ImageMetadata[] newArray(int size) {
            return new Cosy360ImageMetadata[size];
        }
    });

    /**
     * With the no-arg constructor, mUrl and mAngle stay null and mId stays 0 until ORMLite fills
     * them.
     */
    @Keep
    public Cosy360ImageMetadata() {
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    public final String getMAngle() {
        return mAngle;
    }

    public final int getMId() {
        return mId;
    }

    public final String getMUrl() {
        return mUrl;
    }

    public final void setMAngle(String angle) {
        this.mAngle = angle;
    }

    public final void setMUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");

        // Wrapping the values in a Bundle lets the reader look them up by key instead of relying
        // on write order.
        Bundle bundle = new Bundle();
        bundle.putInt(ID, mId);
        bundle.putString(URL, this.mUrl);
        bundle.putString(ANGLE, this.mAngle);

        parcel.writeBundle(bundle);
    }

    public Cosy360ImageMetadata(String url, String angle) {
        this.mUrl = url;
        this.mAngle = angle;
    }

    @SuppressLint("ParcelClassLoader")
    public Cosy360ImageMetadata(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The Bundle holds only an int and two strings, so it is read without a class loader.
        Bundle bundle = parcel.readBundle();
        // A null bundle leaves mId at 0.
        this.mId = bundle != null ? bundle.getInt(ID) : 0;
        // Missing values fall back to empty strings
        String url = bundle != null ? bundle.getString(URL) : null;
        this.mUrl = url != null ? url : "";
        String angle = bundle != null ? bundle.getString(ANGLE) : null;
        // For example, a bundle without the "_angle" key gives an angle of "" rather than null.
        // The other constructors can leave these fields null.
        this.mAngle = angle != null ? angle : "";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
           this();
        }
    }
}
