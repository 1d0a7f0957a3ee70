/*
 * Presents an animation in a list, titled by the animation's name.
 */
package com.sysalio.driversguidecore.model.data;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationListItem implements ListItem {
    private final Animation animation;

    public AnimationListItem(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        this.animation = animation;
    }

    @Override
    public String getSortKey() {

        // Every animation item returns the same empty sort key, so the sort key never tells two of
        // them apart.
        return "";
    }

    public final Animation getAnimation() {

        return this.animation;
    }

    @Override
    public String getTitle() {

        return this.animation.getName();
    }
}
