/*
 * Bounds source for API 30 and up. It asks the activity's own WindowManager for its current window
 * metrics and returns their bounds: a Rect in pixels that covers the whole window area, including
 * any system bar regions.
 */
package window;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

final class WindowMetricsBounds implements WindowBoundsProvider {
    public static final WindowMetricsBounds INSTANCE = new WindowMetricsBounds();

    private WindowMetricsBounds() {
    }

    @Override
    public Rect getBounds(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        WindowManager windowManager = activity.getSystemService(WindowManager.class);
        android.view.WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        Rect bounds = windowMetrics.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        return bounds;
    }
}
