/*
 * An ORMLite row for one entry in a manual's index. It holds a title, a target, an initial and a
 * sort title, with a foreign reference to its Manual. compareTo orders entries by sort title after
 * TextNormalizer, and the three key getters return "" when their field is null. equals and
 * hashCode cover the sort title, target, title and initial, but not mId or manual.
 */
package com.sysalio.driversguidecore.model.data;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import app.brands.TextNormalizer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * An [IndexEntry] is a list entry within the index list of a [Manual].
 */
@DatabaseTable
public final class IndexEntry implements Serializable, Comparable<IndexEntry> {

    /**
     * ORMLite assigns this generated key on insert, and it takes no part in equality or ordering.
     */
    @DatabaseField(generatedId = true)
    private int mId;

    @DatabaseField
    private String mInitial;

    @DatabaseField
    private String mSortTitle;

    @DatabaseField(columnName = "mTarget")
    private String target;

    @DatabaseField(columnName = "mTitle")
    private String title;

    @DatabaseField(columnName = "mManual_id", foreign = true)
    private Manual manual;

    public static final Companion Companion = new Companion(null);

    @Keep
    public IndexEntry() {
    }

    @Override
    public int compareTo(IndexEntry other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The keys are compared with String.compareTo after normalizing. A null mSortTitle gives
        // "", which compares below any non-empty key, so such entries sort first.
        String sortKey = this.getSortKey();
        String otherKey = other.getSortKey();

        String firstTitleKey = sortKey;
        if (sortKey == null) {
            firstTitleKey = this.title;
        }

        String secondTitleKey = otherKey;
        if (otherKey == null) {
            secondTitleKey = other.title;
        }
        int result = 0;
        if (firstTitleKey != null && secondTitleKey != null) {
            result = firstTitleKey.compareTo(secondTitleKey);
        } else if (firstTitleKey == null) {
            result = 1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * Returns "" for a null initial and otherwise returns the normalized initial.
     */
    public final String getInitialKey() {
        if (this.mInitial == null) {
            return "";
        }
        String initial = this.mInitial;
        if (initial != null)
            return TextNormalizer.normalize(initial);

        return initial;
    }

    /**
     * Returns "" for a null title and otherwise returns the normalized title.
     */
    public final String getTitleKey() {
        if (this.title == null) return "";

        String title = this.title;
        if (title != null) {
            return TextNormalizer.normalize(title);
        }
        return title;
    }

    /**
     * Returns "" for a null sort title and otherwise returns the normalized sort title that
     * compareTo uses.
     */
    public final String getSortKey() {
        if (this.mSortTitle == null) return "";

        String sortTitle = this.mSortTitle;
        if (sortTitle != null) {
            return TextNormalizer.normalize(sortTitle);
        }
        return sortTitle;
    }

    public final String getTarget() {
        return this.target;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            boolean result;
            // An exact class match is required, and null gives false.
            if (other != null && Intrinsics.areEqual(IndexEntry.class, other.getClass())) {
                IndexEntry entry = (IndexEntry) other;
                // manual and mId are not compared, so the same entry text in two different manuals
                // compares equal.
                if (!Intrinsics.areEqual(this.mSortTitle, entry.mSortTitle)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.target, entry.target)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.mInitial, entry.mInitial)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.title, entry.title)) {
                    return false;
                }

                result = true;
            } else {
                result = false;
            }

            return result;
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setInitial(String initial) {
        this.mInitial = initial;
    }

    public final void setSortTitle(String sortTitle) {
        this.mSortTitle = sortTitle;
    }

    @Override
    public int hashCode() {
        int hash;
        // Fields are folded in equals' order (sort title, target, title, initial) with multiplier
        // 31. With only the target set to hash h, the result is h * 961.
        if (this.mSortTitle != null) {
            hash = this.mSortTitle.hashCode();
        } else {
            hash = 0;
        }

        int result = hash * 31;
        // hash is reset to 0 here so it can serve as the null default for the later fields.
        hash = 0;
        int part;
        if (this.target != null) {
            part = this.target.hashCode();
        } else {
            part = 0;
        }

        result = (result + part) * 31;
        String text = this.title;
        part = hash;
        if (text != null) {
            part = text.hashCode();
        }

        result = (result + part) * 31;
        text = this.mInitial;
        part = hash;
        if (text != null) {
            part = text.hashCode();
        }

        return result + part;
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only the manual is set here. The text fields stay null until their setters run.
     */
    public IndexEntry(Manual manual) {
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
