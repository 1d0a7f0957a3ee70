/*
 * Returns the bounds of an activity's window. Factory.select returns WindowMetricsBounds from API
 * 30, where getCurrentWindowMetrics exists, and LegacyWindowBounds on older releases. Callers
 * reach it through the Factory field.
 */
package window;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public interface WindowBoundsProvider {
    Rect getBounds(Activity activity);

    final class WindowBoundsProviderFactory {
        static final WindowBoundsProviderFactory INSTANCE = new WindowBoundsProviderFactory();
        private static final String TAG;

        static {
            // TAG holds the simple name of the interface and is computed once, when the factory
            // class loads.
            String simpleName = WindowBoundsProvider.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
            TAG = simpleName;
        }

        private WindowBoundsProviderFactory() {
        }

        public final WindowBoundsProvider select() {
            if (Build.VERSION.SDK_INT >= 30) {
                return WindowMetricsBounds.INSTANCE;
            }
            return LegacyWindowBounds.INSTANCE;
        }

        public final String getTAG() {
            return TAG;
        }
    }

    WindowBoundsProviderFactory Factory = WindowBoundsProviderFactory.INSTANCE;
}
