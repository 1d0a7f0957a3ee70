/*
 * Holds an animation with an editable note, keyed by the animation's video name.
 */
package com.sysalio.driversguidecore.model.data;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationItem {
    private final Animation animation;
    private final String key;
    private String note;

    public AnimationItem(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.animation = animation;
        // The note starts as an empty string rather than null, and setNote also rejects null.
        this.note = "";
        // The key is read once here, so a later change to the video name leaves the key as it was.
        this.key = animation.getVideoName();
    }

    public final Animation getAnimation() {

        return this.animation;
    }

    public final String getKey() {

        return this.key;
    }

    public final String getNote() {

        return this.note;
    }

    public final void setNote(String note) {
        Intrinsics.checkNotNullParameter(note, "<set-?>");
        this.note = note;
    }
}
