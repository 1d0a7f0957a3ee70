package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener that passes touches outside the dialog's content area on to the dialog.
 */
public class OutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;

    /** Window content area adjustments  */
    private final int contentLeft;
    private final int contentTop;

    /** Scaled window touch slop of the dialog's context  */
    private final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect contentArea) {
        this.dialog = dialog;
        // The content area offsets are added to the content view's own position on each touch.
        contentLeft = contentArea.left;
        contentTop = contentArea.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Check if the event was inside or outside the window content
        View contentView = v.findViewById(android.R.id.content);
        // The rectangle is in v's coordinates, the same frame as event.getX() and getY().
        int contentLeft = this.contentLeft + contentView.getLeft();
        int contentRight = contentView.getWidth() + contentLeft;
        int contentTop = this.contentTop + contentView.getTop();
        int contentBottom = contentView.getHeight() + contentTop;
        RectF contentRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);
        // Returning false lets touches inside the content reach the dialog's own views.
        if (contentRect.contains(event.getX(), event.getY())) {
            // The event was inside the dialog
            return false;
        }
        // The event is copied, so changing the action leaves the delivered event as it was.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        // Only ACTION_UP becomes ACTION_OUTSIDE; other actions reach the dialog unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Report a released touch as a touch outside the dialog
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // perform the click on the view that supplied the touch event
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }

        // Pass the event on to the dialog
        boolean handled = dialog.onTouchEvent(outsideEvent);
        outsideEvent.recycle();
        return handled;
    }
}
