/*
 * Reports the full size of a display in pixels by calling Display.getRealSize.
 */
package window;

import android.graphics.Point;
import android.view.Display;

import kotlin.jvm.internal.Intrinsics;

public final class DisplaySize {
    public static final DisplaySize INSTANCE = new DisplaySize();

    private DisplaySize() {
    }

    public final Point getRealSize(Display display) {
        Intrinsics.checkNotNullParameter(display, "display");
        // A new Point is created on each call, so callers may keep or change the result.
        Point point = new Point();
        display.getRealSize(point);
        return point;
    }
}
