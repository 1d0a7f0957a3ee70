/*
 * Draws numbered circular markers over a picture and turns touches on them into press and click
 * callbacks. The shared step is computeHotspotPosition, which scales each hotspot's picture
 * coordinates to view pixels and writes the result into hotspotPoint; both onDraw and the touch
 * lookup read that point right after calling it. A touch press runs from ACTION_DOWN through
 * startPress, is cancelled as soon as the finger leaves every hotspot or moves to a different one,
 * and on ACTION_UP reports a click on whatever hotspot lies under the last touch point. A row
 * press set from outside highlights one hotspot while no touch press is active, and
 * setHotspotStyle can replace the resource-based radius, colours and typeface set up in the
 * constructor.
 */
package com.sysalio.driversguide.ui.main.home.search.common;

import static java.util.Objects.nonNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.r_2;

import com.sysalio.driversguidecore.model.data.PictureSearchHotspot;
import com.mini.driversguide.china.R;

import g4.a_2;

import java.util.List;
import java.util.Objects;

public abstract class PictureHotspotView extends r_2 {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;

    /**
     * True from ACTION_DOWN until cancelPress; while it is true, the touched hotspot decides
     * highlighting and the view consumes events.
     */
    protected boolean touchActive;
    /**
     * Drawing needs both this flag to be true and hotspotsHidden to be false.
     */
    protected boolean hasHotspot = true;
    protected List<PictureSearchHotspot> hotspots;

    private final Rect textBounds = new Rect();
    /**
     * Circle radius in pixels; it is also added to each centre, so a hotspot at picture (0,0)
     * draws fully inside the offset area rather than centred on the corner.
     */
    protected int hotspotRadius;
    private boolean rowPressed = false;
    private boolean hotspotsHidden = false;
    private Paint backgroundPaint;
    private Paint activeBackgroundPaint;
    private Paint borderPaint;
    private Paint textPaint;
    private Paint activeTextPaint;
    private HotspotStyle hotspotStyle;
    @Nullable
    private OnHotspotClickListener hotspotClickListener;
    @Nullable
    private OnImageHotspotPressedListener imageHotspotPressedListener;
    /**
     * Half the side of the square hit area around a centre: the radius plus a slop, e.g. 20 + 10
     * gives a 60 by 60 pixel square.
     */
    private int touchRadius;
    @Nullable
    private PictureSearchHotspot selectedHotspot;
    @Nullable
    private PictureSearchHotspot pressedRowHotspot;
    /**
     * Extra baseline shift for the label; it stays 0 until a style supplies one.
     */
    private float textYOffset;

    public PictureHotspotView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        hotspotRadius = getResources().getDimensionPixelSize(R.dimen.hotspot_radius);
        // The hit area extends past the drawn circle by the touch slop so small markers stay easy
        // to tap.
        touchRadius = hotspotRadius + getResources().getDimensionPixelSize(R.dimen.hotspot_touch_slop);
        var textSize = getResources().getDimensionPixelSize(R.dimen.hotspot_label_text_size);
        var backgroundColor = a_2.b(context, R.color.hotspot_background);
        var activeBackgroundColor = a_2.b(context, R.color.hotspot_active_background);
        var textColor = a_2.b(context, R.color.hotspot_text_color);
        var activeTextColor = a_2.b(context, R.color.hotspot_active_text_color);
        var borderColor = a_2.b(context, R.color.hotspot_border_color);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        // The copy keeps anti-aliasing, so the active paint differs only in colour.
        activeBackgroundPaint = new Paint(backgroundPaint);
        activeBackgroundPaint.setColor(activeBackgroundColor);

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);

        // The typeface file is looked up under the fonts asset folder using a name read from
        // string resources.
        var typeface = Typeface.createFromAsset(getResources().getAssets(), "fonts/" + getResources().getString(R.string.font_regular));
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        // Copying after size and typeface are set gives the active text paint the same metrics, so
        // labels do not shift when highlighted.
        activeTextPaint = new Paint(textPaint);
        activeTextPaint.setColor(activeTextColor);
    }

    public static int getHotspotOffset() {
        return hotspotOffset;
    }

    public static void setHotspotOffset(int hotspotOffset) {
        PictureHotspotView.hotspotOffset = hotspotOffset;
    }

    /**
     * Shared by every instance: it is a margin in picture units that computeHotspotPosition scales
     * like the coordinates, so changing it moves hotspots in all views.
     */
    private static int hotspotOffset = 30;
    /**
     * Output slot of computeHotspotPosition; each call overwrites it, so read it immediately after
     * computing.
     */
    protected Point hotspotPoint = new Point();
    private Point touchPoint = new Point();

    /**
     * A touch press takes priority: while touchActive is true, a pressed row is ignored even if
     * selectedHotspot is still null.
     */
    private boolean isHotspotActive(@NonNull PictureSearchHotspot pictureSearchHotspot) {
        if (touchActive) {
            return pictureSearchHotspot.equals(selectedHotspot);
        }

        if (rowPressed) {
            return pictureSearchHotspot.equals(pressedRowHotspot);
        }

        return false;
    }

    /**
     * Starts storing user input to see if a touch event occurred on a hotspot.
     */
    protected final void startPress() {
        touchActive = true;
        var parent = getParent();
        if (parent != null) {
            // Asking the parent not to intercept keeps a scrolling container from taking the
            // gesture while the finger is over a hotspot.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Cancels a press so that ongoing user interactions are no longer tracked.
     */
    protected final void cancelPress() {
        // The listener is told false on every cancel, including when no hotspot had been reported
        // as pressed.
        if (imageHotspotPressedListener != null) {
            imageHotspotPressedListener.onPressStateChanged(false, null);
        }
        touchActive = false;
        // touchPoint is left as it was, so onTouchEvent can still look up the hotspot under the
        // last position after cancelling.
        selectedHotspot = null;
        var parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(false);
        }
    }

    protected final OnHotspotClickListener getMHotspotClickListener() {
        return hotspotClickListener;
    }

    protected final OnImageHotspotPressedListener getMImageHotspotPressedListener() {
        return imageHotspotPressedListener;
    }

    public final PictureSearchHotspot getMPressedRowHotspot() {
        return pressedRowHotspot;
    }

    protected final PictureSearchHotspot getMSelectedHotspot() {
        return selectedHotspot;
    }

    protected Point getMTouchPoint() {
        return touchPoint;
    }

    /**
     * Finds the hotspot being touched.
     *
     * @return the hotspot being touched
     */
    @Nullable
    protected final PictureSearchHotspot findTouchedHotspot() {
        // Returns the first hotspot in list order whose square contains the touch point, so where
        // two overlap the earlier one wins; it leaves hotspotPoint holding the last position
        // computed.
        var hotspots = this.hotspots;
        if (nonNull(hotspots)) {
            for (var pictureHotspot : hotspots) {
                computeHotspotPosition(pictureHotspot);
                if (isTouchInside(hotspotPoint.x, hotspotPoint.y)) {
                    return pictureHotspot;
                }
            }
        }

        return null;
    }

    private boolean isTouchInside(int x, int y) {
        // Bounds are strict, so a touch exactly touchRadius away on either axis misses; e.g. a
        // centre at x 135 with touchRadius 30 accepts x from 106 to 164.
        return getMTouchPoint().x > x - touchRadius
            && getMTouchPoint().x < x + touchRadius
            && getMTouchPoint().y > y - touchRadius
            && getMTouchPoint().y < y + touchRadius;
    }

    /**
     * Computes the position the hotspot will be at measured from the top left corner
     * of this view.
     *
     * @param pictureHotspot the hotspot to compute the position for
     */
    protected void computeHotspotPosition(@NonNull PictureSearchHotspot pictureHotspot) {
        var pictureSearchEntry = pictureHotspot.getPictureSearchEntry();
        // Without an entry the picture is taken to be as wide as the view, giving a scale of 1.
        var pictureWidth = nonNull(pictureSearchEntry) ? pictureSearchEntry.getImageWidth() : getWidth();
        // Example: a 1000-pixel-wide picture in a 500-pixel-wide view gives scale 0.5, offset 30
        // becomes 15, and picture x 200 with radius 20 gives centre x 15 + 100 + 20 = 135.
        var scale = getWidth() / (float)pictureWidth;
        var offset = hotspotOffset * scale;
        var centerX = offset + pictureHotspot.getX() * scale + hotspotRadius;
        var centerY = offset + pictureHotspot.getY() * scale + hotspotRadius;
        // Casting truncates toward zero, so a centre of 135.9 lands on pixel 135.
        hotspotPoint.x = (int)centerX;
        hotspotPoint.y = (int)centerY;
    }

    public final void setOnHotspotClickListener(@Nullable OnHotspotClickListener hotspotClickListener) {
        this.hotspotClickListener = hotspotClickListener;
    }

    public final void setOnImageHotspotPressedListener(@Nullable OnImageHotspotPressedListener imageHotspotPressedListener) {
        this.imageHotspotPressedListener = imageHotspotPressedListener;
    }

    protected final void setMHotspotClickListener(@Nullable OnHotspotClickListener hotspotClickListener) {
        this.hotspotClickListener = hotspotClickListener;
    }

    protected final void setMImageHotspotPressedListener(@Nullable OnImageHotspotPressedListener imageHotspotPressedListener) {
        this.imageHotspotPressedListener = imageHotspotPressedListener;
    }

    /**
     * Unlike setPressedRowHotspot, this neither updates rowPressed nor redraws, so the highlight
     * only changes if rowPressed is already true and the next draw happens.
     */
    public final void setMPressedRowHotspot(@Nullable PictureSearchHotspot pressedRowHotspot) {
        this.pressedRowHotspot = pressedRowHotspot;
    }

    protected final void setMSelectedHotspot(@Nullable PictureSearchHotspot selectedHotspot) {
        this.selectedHotspot = selectedHotspot;
    }

    protected void setMTouchPoint(@NonNull Point touchPoint) {
        this.touchPoint = touchPoint;
    }

    /**
     * Notifies the hotspot click listener about the hotspot being touched, if any.
     */
    protected final void notifyHotspotClick() {
        // Uses the stored touch point, so it must run after touchPoint holds the release position.
        var hotspot = findTouchedHotspot();
        if (nonNull(hotspot)) {
            if (hotspotClickListener != null) {
                hotspotClickListener.onHotspotClicked(hotspot);
            }
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        var hotspots = this.hotspots;
        if (nonNull(hotspots)) {
            // Labels come from list position, so the first hotspot shows 1 and reordering the list
            // renumbers the markers.
            if (hasHotspot && !hotspotsHidden) {
                var count = hotspots.size();
                for (var index = 0; index < count; ++index) {
                    drawHotspot(canvas, index + 1, hotspots.get(index));
                }
            }
        }
    }

    /**
     * Draws a hotspot on the canvas.
     *
     * @param canvas             the canvas to draw to
     * @param number             the hotspot label
     * @param pictureSearchHotspot the hotspot to draw
     */
    protected final void drawHotspot(@NonNull Canvas canvas, int number, @NonNull PictureSearchHotspot pictureSearchHotspot) {
        // Must come first because the centre is read from hotspotPoint, which this call fills.
        computeHotspotPosition(pictureSearchHotspot);

        int centerX = hotspotPoint.x;
        int centerY = hotspotPoint.y;
        var paint = isHotspotActive(pictureSearchHotspot) ? activeTextPaint : textPaint;
        var background = isHotspotActive(pictureSearchHotspot) ? activeBackgroundPaint : backgroundPaint;

        canvas.drawCircle(centerX, centerY, hotspotRadius, background);
        // Only inactive markers get the outline; an active one is a filled circle in the active
        // colour.
        if (!isHotspotActive(pictureSearchHotspot)) {
            canvas.drawCircle(centerX, centerY, hotspotRadius, borderPaint);
        }

        String label = Integer.toString(number);
        paint.getTextBounds(label, 0, label.length(), textBounds);
        // Subtracting the bounds centre puts the middle of the glyphs on the circle centre: the
        // bounds are measured from the baseline, so exactCenterY is usually negative and moves the
        // baseline below the centre.
        canvas.drawText(label, centerX - textBounds.exactCenterX(), centerY - textBounds.exactCenterY() + textYOffset, paint);
    }

    /**
     * Handles a touch event to select the appropriate hotspot under the user's finger.
     */
    protected final void handleTouch(@NonNull MotionEvent event) {
        // Same sequence onTouchEvent runs: record position, look up the hotspot, then keep, start
        // or cancel the press.
        if (touchActive) {
            getMTouchPoint().x = (int)event.getX();
            getMTouchPoint().y = (int)event.getY();
            var hotspot = findTouchedHotspot();

            if (hotspot == null) {
                cancelPress();
            } else if (selectedHotspot == null) {
                selectedHotspot = hotspot;
                if (imageHotspotPressedListener != null) {
                    imageHotspotPressedListener.onPressStateChanged(true, hotspot);
                }
            } else if (!selectedHotspot.equals(hotspot)) {
                cancelPress();
            }

            invalidate();
        }
    }

    public final void clearHotspotStyle() {
        // Only the stored style is forgotten; radius, paints and offset stay as they are, so
        // setHotspotStyle will re-apply even an identical style afterwards.
        hotspotStyle = null;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each gesture starts a fresh press, and a cancelled press stays cancelled until the
            // next ACTION_DOWN because touchActive is false.
            startPress();
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            cancelPress();
        }

        if (touchActive) {
            getMTouchPoint().x = (int)event.getX();
            getMTouchPoint().y = (int)event.getY();
            var hotspot = findTouchedHotspot();
            // Leaving every hotspot ends the press, so sliding off and back onto a marker does not
            // reselect it.
            if (hotspot == null) {
                cancelPress();
            } else if (selectedHotspot == null) {
                selectedHotspot = hotspot;
                if (imageHotspotPressedListener != null) {
                    imageHotspotPressedListener.onPressStateChanged(true, hotspot);
                }
            } else if (!selectedHotspot.equals(hotspot)) {
                cancelPress();
            }

            invalidate();
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Captured before cancelPress because that call clears touchActive; a press already
            // cancelled by moving off the hotspot therefore produces no click.
            var pressed = touchActive;
            cancelPress();
            if (pressed) {
                // Runs after the cancel, relying on touchPoint still holding the release position.
                notifyHotspotClick();
            }

            // The release is always consumed, whether or not it produced a click.
            return true;
        }

        // While a press is active the view keeps the event stream; otherwise, such as a down
        // outside every hotspot, the superclass decides.
        return touchActive || super.onTouchEvent(event);
    }

    public final void setHasHotspot(boolean hasHotspot) {
        this.hasHotspot = hasHotspot;
        invalidate();
    }

    public final void setHotspotStyle(@NonNull HotspotStyle style) {
        // An equal style returns early, so paints are not rebuilt and no redraw is requested.
        if (style.equals(hotspotStyle)) {
            return;
        }

        hotspotStyle = style;
        hotspotRadius = style.getRadiusPx();
        // The hit square is recomputed from the style, replacing the resource-based slop from the
        // constructor.
        touchRadius = style.getRadiusPx() + style.getTouchSlopPx();
        textYOffset = style.getTextYOffsetPx();

        backgroundPaint = new Paint();
        backgroundPaint.setColor(style.getBackgroundColor());
        backgroundPaint.setAntiAlias(true);
        activeBackgroundPaint = new Paint(backgroundPaint);
        activeBackgroundPaint.setColor(style.getActiveBackgroundColor());

        borderPaint = new Paint();
        borderPaint.setStrokeWidth(style.getBorderWidthPx());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(style.getBorderColor());

        // A style without a typeface keeps the one already on the text paint, which starts as the
        // asset font from the constructor.
        var typeface = style.getTypeface() != null ? style.getTypeface() : textPaint.getTypeface();
        textPaint = new Paint();
        textPaint.setColor(style.getTextColor());
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(style.getTextSizePx());
        textPaint.setAntiAlias(true);
        activeTextPaint = new Paint(textPaint);
        activeTextPaint.setColor(style.getActiveTextColor());

        invalidate();
    }

    public final void setHotspots(@Nullable List<PictureSearchHotspot> hotspots) {
        this.hotspots = hotspots;
        invalidate();
    }

    /**
     * Drops the hotspots together with any touch or row press, e.g. when the view releases its
     * images.
     */
    public final void resetHotspots() {
        // Also drops touch and row-press state so a stale highlight cannot survive into the next
        // set of hotspots; the press listener is not called here.
        this.hotspots = null;
        this.touchActive = false;
        this.selectedHotspot = null;
        this.rowPressed = false;
        this.pressedRowHotspot = null;
        invalidate();
    }

    public final void setHotspotsHidden(boolean hotspotsHidden) {
        this.hotspotsHidden = hotspotsHidden;
        invalidate();
    }

    public final void setPressedRowHotspot(@Nullable PictureSearchHotspot pressedRowHotspot) {
        // The flag follows the argument, so passing null turns row highlighting off entirely.
        this.rowPressed = nonNull(pressedRowHotspot);
        this.pressedRowHotspot = pressedRowHotspot;
        invalidate();
    }

    protected static final int getHOTSPOT_OFFSET() {
        return Companion.readOffset();
    }

    protected static final void setHOTSPOT_OFFSET(int offset) {
        Companion.writeOffset(offset);
    }

    /**
     * A listener interface for hotspot tap events.
     */
    public interface OnHotspotClickListener {
        /**
         * Called on release with the hotspot that was pressed and is still under the finger.
         */
        void onHotspotClicked(@NonNull PictureSearchHotspot hotspot);
    }

    public interface OnImageHotspotPressedListener {
        /**
         * Receives true with the hotspot when a touch press first lands on one, and false with
         * null on every cancel.
         */
        void onPressStateChanged(boolean active, @Nullable PictureSearchHotspot hotspot);
    }

    /**
     * Provides access to the shared hotspot offset.
     */
    public static final class Companion {
        private Companion() {
        }

        protected final int readOffset() {
            return PictureHotspotView.getHotspotOffset();
        }

        protected final void writeOffset(int offset) {
            PictureHotspotView.setHotspotOffset(offset);
        }
    }

    /**
     * Value holder for every drawing setting; equality covers all eleven fields, which is what
     * lets setHotspotStyle skip redundant updates.
     */
    public static final class HotspotStyle {
        private final int radiusPx;
        private final int touchSlopPx;
        private final float borderWidthPx;
        private final int backgroundColor;
        private final int activeBackgroundColor;
        private final int textColor;
        private final int activeTextColor;
        private final int borderColor;
        private final float textSizePx;
        @Nullable
        private final Typeface typeface;
        private final float textYOffsetPx;

        public HotspotStyle(
            int radiusPx,
            int touchSlopPx,
            float borderWidthPx,
            int backgroundColor,
            int activeBackgroundColor,
            int textColor,
            int activeTextColor,
            int borderColor,
            float textSizePx,
            @Nullable Typeface typeface,
            float textYOffsetPx
        ) {
            this.radiusPx = radiusPx;
            this.touchSlopPx = touchSlopPx;
            this.borderWidthPx = borderWidthPx;
            this.backgroundColor = backgroundColor;
            this.activeBackgroundColor = activeBackgroundColor;
            this.textColor = textColor;
            this.activeTextColor = activeTextColor;
            this.borderColor = borderColor;
            this.textSizePx = textSizePx;
            this.typeface = typeface;
            this.textYOffsetPx = textYOffsetPx;
        }

        public int getRadiusPx() {
            return radiusPx;
        }

        public int getTouchSlopPx() {
            return touchSlopPx;
        }

        public float getBorderWidthPx() {
            return borderWidthPx;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public int getActiveBackgroundColor() {
            return activeBackgroundColor;
        }

        public int getTextColor() {
            return textColor;
        }

        public int getActiveTextColor() {
            return activeTextColor;
        }

        public int getBorderColor() {
            return borderColor;
        }

        public float getTextSizePx() {
            return textSizePx;
        }

        @Nullable
        public Typeface getTypeface() {
            return typeface;
        }

        public float getTextYOffsetPx() {
            return textYOffsetPx;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HotspotStyle)) return false;
            HotspotStyle that = (HotspotStyle)other;
            // Float.compare counts two NaN values as equal and tells 0.0 from -0.0, unlike the ==
            // operator.
            return radiusPx == that.radiusPx
                && touchSlopPx == that.touchSlopPx
                && Float.compare(borderWidthPx, that.borderWidthPx) == 0
                && backgroundColor == that.backgroundColor
                && activeBackgroundColor == that.activeBackgroundColor
                && textColor == that.textColor
                && activeTextColor == that.activeTextColor
                && borderColor == that.borderColor
                && Float.compare(textSizePx, that.textSizePx) == 0
                && Objects.equals(typeface, that.typeface)
                && Float.compare(textYOffsetPx, that.textYOffsetPx) == 0;
        }

        @Override
        public int hashCode() {
            int result = Integer.hashCode(radiusPx);
            result = 31 * result + Integer.hashCode(touchSlopPx);
            result = 31 * result + Float.hashCode(borderWidthPx);
            result = 31 * result + Integer.hashCode(backgroundColor);
            result = 31 * result + Integer.hashCode(activeBackgroundColor);
            result = 31 * result + Integer.hashCode(textColor);
            result = 31 * result + Integer.hashCode(activeTextColor);
            result = 31 * result + Integer.hashCode(borderColor);
            result = 31 * result + Float.hashCode(textSizePx);
            // Objects.hashCode returns 0 for a null typeface, matching Objects.equals treating two
            // null typefaces as equal.
            result = 31 * result + Objects.hashCode(typeface);
            result = 31 * result + Float.hashCode(textYOffsetPx);
            return result;
        }

        @Override
        public String toString() {
            return "HotspotStyle(radiusPx=" + radiusPx
                + ", touchSlopPx=" + touchSlopPx
                + ", borderWidthPx=" + borderWidthPx
                + ", backgroundColor=" + backgroundColor
                + ", activeBackgroundColor=" + activeBackgroundColor
                + ", textColor=" + textColor
                + ", activeTextColor=" + activeTextColor
                + ", borderColor=" + borderColor
                + ", textSizePx=" + textSizePx
                + ", typeface=" + typeface
                + ", textYOffsetPx=" + textYOffsetPx
                + ")";
        }
    }
}
