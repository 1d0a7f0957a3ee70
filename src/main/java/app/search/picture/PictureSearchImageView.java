/*
 * Image view that draws numbered hotspots over a bitmap and reports a hotspot click when a touch
 * is released. computeHotspotPosition rescales each hotspot from its entry's image size to the
 * drawable's size, then maps it through the image matrix into view pixels. onDraw paints the
 * hotspots from the base class's list. onTouchEvent drives the base class's press state and fires
 * the click on release. The setters skip work when the new value equals the current one.
 */
package app.search.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.sysalio.driversguide.ui.main.home.search.common.PictureHotspotView;
import com.sysalio.driversguidecore.model.data.PictureSearchEntry;
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot;

import ii.h_2;
import ii.p_2;

import java.util.List;

import uh.u_2;

public final class PictureSearchImageView extends PictureHotspotView {
    /**
     * Kept only so setBitmap can detect an unchanged bitmap by identity.
     */
    private Bitmap bitmap;

    // Default-arguments constructor: bit 2 drops the attribute set, bit 4 the style attribute
    public PictureSearchImageView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, h_2 marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PictureSearchImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        p_2.h(context, "context");
    }

    @Override
    protected void computeHotspotPosition(PictureSearchHotspot hotspot) {
        p_2.h(hotspot, "hotspot");
        Drawable drawable = getDrawable();
        // Without a drawable of positive size, the base class positions the hotspot, which avoids
        // dividing by a zero width or height below.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.computeHotspotPosition(hotspot);
            return;
        }
        PictureSearchEntry pictureSearchEntry = hotspot.getPictureSearchEntry();
        float hotspotOffset = PictureHotspotView.getHOTSPOT_OFFSET();
        // The entry's width counts only when positive; otherwise the drawable's own width is used,
        // making the scale factor 1.
        Float imageWidth = (pictureSearchEntry == null || !(pictureSearchEntry.getImageWidth() > 0.0f)) ? null : pictureSearchEntry.getImageWidth();
        float intrinsicWidth = imageWidth != null ? imageWidth.floatValue() : drawable.getIntrinsicWidth();
        PictureSearchEntry pictureSearchEntry2 = hotspot.getPictureSearchEntry();
        Float imageHeight = (pictureSearchEntry2 == null || !(pictureSearchEntry2.getImageHeight() > 0.0f)) ? null : pictureSearchEntry2.getImageHeight();
        float intrinsicHeight = imageHeight != null ? imageHeight.floatValue() : drawable.getIntrinsicHeight();
        // For x + offset = 110, an entry width of 2000 and a 1000-px-wide drawable, the x
        // coordinate becomes 110 × 0.5 = 55 before the matrix is applied.
        float[] fArr = {(hotspot.getX() + hotspotOffset) * (drawable.getIntrinsicWidth() / intrinsicWidth), (hotspot.getY() + hotspotOffset) * (drawable.getIntrinsicHeight() / intrinsicHeight)};
        // The image matrix turns drawable coordinates into view coordinates, applying the view's
        // current scale and translation.
        getImageMatrix().mapPoints(fArr);
        Point point = this.hotspotPoint;
        // The radius is added before truncating to int, shifting the stored point by one radius on
        // each axis.
        point.x = (int) (fArr[0] + this.hotspotRadius);
        point.y = (int) (fArr[1] + this.hotspotRadius);
    }

    /**
     * Clears the bitmap, the displayed image, the hotspot list and the pressed row hotspot
     * together, so a new picture starts from a blank state.
     */
    public final void reset() {
        this.bitmap = null;
        setImageBitmap(null);
        this.hotspots = u_2.n();
        setMPressedRowHotspot(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        p_2.h(canvas, "canvas");
        super.onDraw(canvas);
        List<PictureSearchHotspot> list = this.hotspots;
        // Nothing is drawn over the image when the list is null or hasHotspot is false.
        if (list == null || !this.hasHotspot) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Labels are numbered from 1, so the first hotspot is drawn as 1.
            drawHotspot(canvas, i + 1, list.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        p_2.h(event, "event");
        // The action codes are MotionEvent's: 0 is down and starts a press, 3 is cancel and drops
        // it, and 1 below is up.
        if (event.getAction() == 0) {
            startPress();
        } else if (event.getAction() == 3) {
            cancelPress();
        }
        handleTouch(event);
        // Events other than up are consumed while a press is active; otherwise they go to the
        // default handling.
        if (event.getAction() != 1) {
            if (this.touchActive) {
                return true;
            }
            return super.onTouchEvent(event);
        }
        // Read before cancelPress runs, so the click decision uses the state that handleTouch
        // left.
        boolean pressed = this.touchActive;
        cancelPress();
        if (pressed) {
            notifyHotspotClick();
        }
        // An up event is always consumed, whether or not a hotspot click fired.
        return true;
    }

    public final void setBitmap(Bitmap bitmap) {
        // Identity check only: passing the same Bitmap object again skips setImageBitmap.
        if (this.bitmap == bitmap) {
            return;
        }
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    @Override
    public boolean performClick() {
        // Only delegates to the base class.
        return super.performClick();
    }

    public final void updatePressedHotspot(PictureSearchHotspot pictureSearchHotspot) {
        // Passing a hotspot equal to the current one, including null when none is pressed, changes
        // nothing.
        if (p_2.c(getMPressedRowHotspot(), pictureSearchHotspot)) {
            return;
        }
        setPressedRowHotspot(pictureSearchHotspot);
    }

    public final void setPictureSearchHotspots(List<PictureSearchHotspot> pictureSearchHotspotList) {
        // Skips setHotspots when the list is the same object or compares equal.
        if (this.hotspots == pictureSearchHotspotList || p_2.c(this.hotspots, pictureSearchHotspotList)) {
            return;
        }
        setHotspots(pictureSearchHotspotList);
    }
}
