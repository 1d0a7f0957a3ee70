/*
 * Density source for API 34 and up. It reads the density from the current window metrics of the
 * context's WindowManager. The factory never selects it below API 34, where
 * WindowMetrics.getDensity does not exist.
 */
package window;

import android.content.Context;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

final class WindowMetricsDensity implements DensityProvider {
    public static final WindowMetricsDensity INSTANCE = new WindowMetricsDensity();

    private WindowMetricsDensity() {
    }

    @Override
    public float getDensity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        android.view.WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
        return windowMetrics.getDensity();
    }
}
