/*
 * Supplies a display density for a Context. Factory.select picks WindowMetricsDensity on API 34
 * and up and ResourcesDensity below, since WindowMetrics.getDensity exists only from API 34.
 */
package window;

import android.content.Context;
import android.os.Build;

public interface DensityProvider {

    float getDensity(Context context);

    final class DensityProviderFactory {
        static final DensityProviderFactory INSTANCE = new DensityProviderFactory();

        private DensityProviderFactory() {
        }

        public final DensityProvider select() {
            if (Build.VERSION.SDK_INT >= 34) {
                return WindowMetricsDensity.INSTANCE;
            }
            return ResourcesDensity.INSTANCE;
        }
    }

    DensityProviderFactory Factory = DensityProviderFactory.INSTANCE;
}
