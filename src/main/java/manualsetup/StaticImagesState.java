/*
 * Pairs a primary image and a blurred image as an immutable value compared by contents, where
 * either drawable may be null.
 */
package manualsetup;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StaticImagesState {
    private final Drawable primaryImage;
    private final Drawable blurredImages;

    public StaticImagesState(Drawable primaryImage, Drawable blurredImages) {
        this.primaryImage = primaryImage;
        this.blurredImages = blurredImages;
    }

    /**
     * Bit 1 of i drops primaryImage and bit 2 drops blurredImages, replacing each with null; mask
     * 3 gives two null images.
     */
    public StaticImagesState(Drawable primaryImage, Drawable blurredImages, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : primaryImage, (i & 2) != 0 ? null : blurredImages);
    }

    public final Drawable getPrimaryImage() {
        return primaryImage;
    }

    public final Drawable getBlurredImages() {
        return blurredImages;
    }

    /**
     * Two states are equal when both drawables match under Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StaticImagesState)) {
            return false;
        }
        StaticImagesState staticImagesState = (StaticImagesState) other;
        if (!Intrinsics.areEqual(this.primaryImage, staticImagesState.primaryImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.blurredImages, staticImagesState.blurredImages);
    }

    @Override
    public int hashCode() {
        Drawable drawable = this.primaryImage;
        // Hash is primary hash × 31 + blurred hash, with null counting as 0, so two null drawables
        // hash to 0.
        int hashCode = (drawable == null ? 0 : drawable.hashCode()) * 31;
        Drawable drawable2 = this.blurredImages;
        return hashCode + (drawable2 != null ? drawable2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "StaticImagesState(primaryImage=" + this.primaryImage + ", blurredImages=" + this.blurredImages + ")";
    }
}
