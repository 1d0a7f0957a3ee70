/*
 * Cycles through a list of integer ids on a timer and publishes each pick as a StaticImagesState,
 * optionally with a blurred copy. startRotation starts a CountDownTimer whose every tick calls
 * updateImage. updateImage asks pickDrawable for a drawable that avoids repeating currentIndex,
 * then writes the result into mutableState, from which getState's value was built. stopRotation
 * cancels the timer and clears it.
 */
package manualsetup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import g4.a_2;

import app.brand.BlurBitmapHelper;

import java.util.List;

import vi.h_2;
import vi.n0_2;
import vi.p0_2;

public final class ImageRotator {
    private CountDownTimer timer;
    private final n0_2 state;
    private final List images;
    /**
     * Index of the image picked last; it is null before the first pick, which lets any index
     * through.
     */
    private Integer currentIndex;
    private final vi.z_2 mutableState;

    public ImageRotator(List images) {
        ii.p_2.h(images, "images");
        this.images = images;
        this.mutableState = p0_2.a(new StaticImagesState(null, null, 3, null));
        this.state = h_2.b(this.mutableState);
    }

    /**
     * With blur on, only a BitmapDrawable with a non-null bitmap is published; otherwise this
     * returns without touching mutableState, though pickDrawable has already moved currentIndex.
     * With blur off the blurred slot is null.
     */
    private final void updateImage(Context context, boolean blur) {
        Drawable drawable = pickDrawable(context);
        BitmapDrawable blurredDrawable = null;
        if (blur) {
            if (drawable instanceof BitmapDrawable) {
                blurredDrawable = (BitmapDrawable) drawable;
            }
            if (blurredDrawable == null) {
                return;
            }
            Bitmap bitmap = blurredDrawable.getBitmap();
            if (bitmap == null) {
                return;
            }
            Bitmap blurredBitmap = new BlurBitmapHelper().blurIfSupported(bitmap);
            Resources resources = context.getResources();
            ii.p_2.g(resources, "getResources(...)");
            blurredDrawable = new BitmapDrawable(resources, blurredBitmap);
        }
        this.mutableState.setValue(new StaticImagesState(drawable, blurredDrawable));
    }

    public final n0_2 getState() {
        return this.state;
    }

    // Shows a new image every four seconds until stopped
    public final void startRotation(final Context context, final boolean blur) {
        ii.p_2.h(context, "context");
        // Using Long.MAX_VALUE as the total keeps onTick firing every 4000 ms until cancel is
        // called; onFinish is left empty.
        this.timer = new CountDownTimer(Long.MAX_VALUE, 4000L) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                updateImage(context, blur);
            }
        }.start();
    }

    public final void stopRotation() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.timer = null;
    }

    // Picks an image other than the one shown last, when there is more than one
    private final Drawable pickDrawable(Context context) {
        int index = randomIndex();
        while (true) {
            Integer shownIndex = this.currentIndex;
            // The size check prevents an endless loop with one image, where index 0 would always
            // equal currentIndex 0. Example with three images and currentIndex 1: a roll of 1 is
            // drawn again, while a roll of 2 is kept.
            if (shownIndex == null || index != shownIndex.intValue() || this.images.size() < 2) {
                this.currentIndex = index;
                return a_2.d(context, ((Number) this.images.get(index)).intValue());
            }
            index = randomIndex();
        }
    }

    private final int randomIndex() {
        // Math.random lies in [0,1), so for size 3 a draw of 0.7 gives (int) 2.1 = 2; an empty
        // list yields 0, and images.get then throws.
        return (int) (Math.random() * this.images.size());
    }
}
