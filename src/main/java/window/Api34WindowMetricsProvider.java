/*
 * This metrics source is chosen by the factory on API 34 and up. It reads bounds and density
 * directly from the WindowManager's current window metrics. Activity requests go to
 * LegacyWindowMetricsProvider instead.
 */
package window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import c9.t_2;
import kotlin.jvm.internal.Intrinsics;

public final class Api34WindowMetricsProvider implements WindowMetricsProvider {
    public static final Api34WindowMetricsProvider INSTANCE = new Api34WindowMetricsProvider();

    private Api34WindowMetricsProvider() {
    }

    @Override
    public t_2 getMetricsFromContext(Context context, DensityProvider densityProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(densityProvider, "densityCompatHelper");
        WindowManager windowManager = context.isUiContext() ?
                context.getSystemService(WindowManager.class) :
                context.getApplicationContext().getSystemService(WindowManager.class);
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        float density = windowManager.getCurrentWindowMetrics().getDensity();
        return new t_2(bounds, density);
    }

    @Override
    public t_2 getMetricsFromActivity(Activity activity, DensityProvider densityProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(densityProvider, "densityCompatHelper");
        return LegacyWindowMetricsProvider.INSTANCE.getMetricsFromActivity(activity, densityProvider);
    }
}
