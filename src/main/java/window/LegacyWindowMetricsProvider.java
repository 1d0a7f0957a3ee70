/*
 * The factory picks this metrics source on API 30 through 33, and Api34WindowMetricsProvider uses
 * it for activities. Context requests read bounds from WindowManager.getCurrentWindowMetrics and
 * density from the context's resources. Activity requests take bounds from the selected
 * WindowBoundsProvider, wrapped in b_2, and density from the passed DensityProvider.
 */
package window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import a9.b_2;
import c9.t_2;
import kotlin.jvm.internal.Intrinsics;

public final class LegacyWindowMetricsProvider implements WindowMetricsProvider {
    public static final LegacyWindowMetricsProvider INSTANCE = new LegacyWindowMetricsProvider();

    private LegacyWindowMetricsProvider() {
    }

    @Override
    public t_2 getMetricsFromContext(Context context, DensityProvider densityProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(densityProvider, "densityCompatHelper");
        // getCurrentWindowMetrics needs API 30, which every caller path here reaches only on API
        // 30 or above. densityProvider is ignored on this path.
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        Rect bounds = windowManager.getCurrentWindowMetrics().getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        return new t_2(bounds, density);
    }

    @Override
    public t_2 getMetricsFromActivity(Activity activity, DensityProvider densityProvider) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(densityProvider, "densityCompatHelper");
        b_2 rectWrapper = new b_2(WindowBoundsProvider.Factory.select().getBounds(activity));
        float density = densityProvider.getDensity(activity);
        return new t_2(rectWrapper, density);
    }
}
