/*
 * Density source for API levels below 34. It takes the scale factor from the context's resource
 * display metrics; for example, a 320 dpi screen gives 2.0.
 */
package window;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

final class ResourcesDensity implements DensityProvider {
    public static final ResourcesDensity INSTANCE = new ResourcesDensity();

    private ResourcesDensity() {
    }

    @Override
    public float getDensity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().density;
    }
}
