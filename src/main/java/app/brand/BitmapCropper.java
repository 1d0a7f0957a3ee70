/*
 * Trims the fully transparent border off a bitmap and can add a transparent margin around the
 * result. cropAndPad copies the pixels, reduces them to alpha values and asks findContentBounds
 * for the tight half-open box around every non-transparent pixel. It can then reject content that
 * intrudes into required margins, crops, and, if padding is non-empty, draws the crop onto a
 * resized ARGB_8888 canvas. Failures return null rather than throwing: recycled or zero-size
 * input, no visible pixel, content outside the margins, or padding that leaves no area.
 */
package app.brand;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapCropper {
    public static final BitmapCropper instance = new BitmapCropper();

    private BitmapCropper() {
    }

    /**
     * Mask bit 2 defaults the margin check to none (null), and bit 4 defaults the padding to the
     * shared empty insets.
     */
    public static Bitmap cropAndPad$default(BitmapCropper cropper, Bitmap bitmap, Insets insets, Insets insets2, int i, Object obj) {
        if ((i & 2) != 0) {
            insets = null;
        }
        if ((i & 4) != 0) {
            insets2 = Insets.companion.getEmpty();
        }
        return cropper.cropAndPad(bitmap, insets, insets2);
    }

    public final Bitmap cropAndPad(Bitmap bitmap, Insets insets, Insets padding) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(padding, "padding");
        if (bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        // One int per pixel in row-major order, so a 100 by 50 bitmap needs 5000 entries, plus an
        // equal-sized array for alpha.
        int[] argbPixels = new int[width * height];
        bitmap.getPixels(argbPixels, 0, width, 0, 0, width, height);
        int[] alphaValues = new int[argbPixels.length];
        for (int i = 0; i < argbPixels.length; i++) {
            alphaValues[i] = Color.alpha(argbPixels[i]);
        }
        ContentBounds bounds = findContentBounds(alphaValues, width, height);
        if (bounds == null) {
            return null;
        }
        // Insets here are required margins, and the content must stay inside them. For width 100
        // and a right inset of 10, maxRight is 90, so content whose exclusive maxX is 92 is
        // rejected.
        if (insets != null) {
            int minLeft = insets.getLeft();
            int minTop = insets.getTop();
            int maxRight = width - insets.getRight();
            int maxBottom = height - insets.getBottom();
            boolean allInRange = bounds.getMinX() >= minLeft && bounds.getMinY() >= minTop && bounds.getMaxX() <= maxRight && bounds.getMaxY() <= maxBottom;
            if (!allInRange) {
                return null;
            }
        }
        int contentWidth = bounds.getMaxX() - bounds.getMinX();
        int contentHeight = bounds.getMaxY() - bounds.getMinY();
        // Width and height come from the exclusive max values, so the crop is exactly the content
        // box.
        Bitmap cropped = Bitmap.createBitmap(bitmap, bounds.getMinX(), bounds.getMinY(), contentWidth, contentHeight);
        Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
        // Equality, not identity, is tested, so any all-zero Insets also skips padding. The
        // returned bitmap can then be the same object as the input when the content fills it.
        if (Intrinsics.areEqual(padding, Insets.companion.getEmpty())) {
            return cropped;
        }
        // Negative padding shrinks the output. Content 40 wide with left and right padding of -20
        // gives a width of 0, which the next check turns into null.
        int outputWidth = contentWidth + padding.getLeft() + padding.getRight();
        int outputHeight = contentHeight + padding.getTop() + padding.getBottom();
        if (outputWidth <= 0 || outputHeight <= 0) {
            // The identity check keeps the input bitmap from being recycled when createBitmap
            // hands back the same object.
            if (!Intrinsics.areEqual(cropped, bitmap)) {
                cropped.recycle();
            }
            return null;
        }
        Bitmap padded = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        // A null source rectangle draws all of the crop into a destination rectangle of the same
        // size. The image is therefore shifted by the left and top padding, not scaled.
        new Canvas(padded).drawBitmap(cropped, (Rect) null, new Rect(padding.getLeft(), padding.getTop(), padding.getLeft() + contentWidth, padding.getTop() + contentHeight), (Paint) null);
        if (!Intrinsics.areEqual(cropped, bitmap)) {
            cropped.recycle();
        }
        return padded;
    }

    // Finds the smallest box (max values exclusive) holding every pixel with non-zero alpha.
    public final ContentBounds findContentBounds(int[] alphaValues, int width, int height) {
        Intrinsics.checkNotNullParameter(alphaValues, "alphaValues");
        // Expects alphaValues in row-major order with at least width times height entries. A
        // shorter array fails with an index exception once a scan reaches past its end.
        if (width <= 0 || height <= 0 || alphaValues.length == 0) {
            return null;
        }
        int minY = -1;
        // The top scan stops at the first row holding a visible pixel. The bottom, left and right
        // scans then search only inside rows already known to hold content.
        topScan:
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (alphaValues[y * width + x] != 0) {
                    minY = y;
                    break topScan;
                }
            }
        }
        // No visible pixel anywhere means there is nothing to crop.
        if (minY < 0) {
            return null;
        }
        // Worked case: in a 4 by 3 image whose only visible pixel is at x 1, y 2, the scans give
        // minY 2, maxY 3, minX 1 and maxX 2, a one-pixel box.
        int maxY = height;
        bottomScan:
        for (int y = height - 1; y >= minY; y--) {
            for (int x = 0; x < width; x++) {
                if (alphaValues[y * width + x] != 0) {
                    maxY = y + 1;
                    break bottomScan;
                }
            }
        }
        int minX = 0;
        leftScan:
        for (int x = 0; x < width; x++) {
            for (int y = minY; y < maxY; y++) {
                if (alphaValues[y * width + x] != 0) {
                    minX = x;
                    break leftScan;
                }
            }
        }
        int maxX = width;
        rightScan:
        for (int x = width - 1; x >= minX; x--) {
            for (int y = minY; y < maxY; y++) {
                if (alphaValues[y * width + x] != 0) {
                    maxX = x + 1;
                    break rightScan;
                }
            }
        }
        if (maxX - minX > 0 && maxY - minY > 0) {
            return new ContentBounds(minX, minY, maxX, maxY);
        }
        return null;
    }

    /**
     * Half-open pixel rectangle: minX and minY are inclusive and maxX and maxY exclusive, so width
     * is maxX minus minX. Equality compares all four edges by value.
     */
    public static final class ContentBounds {
        private final int maxX;
        private final int maxY;
        private final int minX;
        private final int minY;

        public ContentBounds(int minX, int minY, int maxX, int maxY) {
            this.minX = minX;
            this.minY = minY;
            this.maxX = maxX;
            this.maxY = maxY;
        }

        public final int getMinX() {
            return this.minX;
        }

        public final int getMinY() {
            return this.minY;
        }

        public final int getMaxX() {
            return this.maxX;
        }

        public final int getMaxY() {
            return this.maxY;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentBounds)) {
                return false;
            }
            ContentBounds that = (ContentBounds) obj;
            if (this.minX != that.minX) {
                return false;
            }
            if (this.minY != that.minY) {
                return false;
            }
            if (this.maxX != that.maxX) {
                return false;
            }
            return this.maxY == that.maxY;
        }

        @Override
        public int hashCode() {
            return ((Integer.hashCode(this.minX) * 31 + Integer.hashCode(this.minY)) * 31 + Integer.hashCode(this.maxX)) * 31
                    + Integer.hashCode(this.maxY);
        }

        @Override
        public String toString() {
            return "ContentBounds(minX=" + this.minX + ", minY=" + this.minY + ", maxX=" + this.maxX + ", maxY=" + this.maxY + ")";
        }

    }

    /**
     * Four edge distances in pixels, compared by value. cropAndPad reads them either as required
     * margins or as padding, and negative padding values shrink the output.
     */
    public static final class Insets {
        public static final Companion companion = new Companion(null);
        private static final Insets EMPTY = new Insets(0, 0, 0, 0);
        private final int left;
        private final int top;
        private final int right;
        private final int bottom;

        public Insets(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public final int getLeft() {
            return this.left;
        }

        public final int getTop() {
            return this.top;
        }

        public final int getRight() {
            return this.right;
        }

        public final int getBottom() {
            return this.bottom;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Insets)) {
                return false;
            }
            Insets that = (Insets) obj;
            if (this.left != that.left) {
                return false;
            }
            if (this.top != that.top) {
                return false;
            }
            if (this.right != that.right) {
                return false;
            }
            return this.bottom == that.bottom;
        }

        @Override
        public int hashCode() {
            return ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31
                    + Integer.hashCode(this.bottom);
        }

        @Override
        public String toString() {
            return "Insets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
        }

        /**
         * Uses the first value for left and right and the second for top and bottom.
         */
        public Insets(int horizontal, int vertical) {
            this(horizontal, vertical, horizontal, vertical);
        }

        public static final class Companion {

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {
            }

            /**
             * A single shared all-zero instance, which callers compare against with equals.
             */
            public final Insets getEmpty() {
                return Insets.EMPTY;
            }
        }
    }
}
