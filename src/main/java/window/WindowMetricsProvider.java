/*
 * Produces window metrics as t_2 values for an Activity or for any Context. Factory.select chooses
 * the implementation by API level.
 */
package window;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import c9.t_2;

public interface WindowMetricsProvider {

    t_2 getMetricsFromActivity(Activity activity, DensityProvider densityProvider);

    t_2 getMetricsFromContext(Context context, DensityProvider densityProvider);

    final class WindowMetricsProviderFactory {
        static final WindowMetricsProviderFactory INSTANCE = new WindowMetricsProviderFactory();

        private WindowMetricsProviderFactory() {
        }

        /**
         * The checks run from the newest API down: 34 and above yields Api34WindowMetricsProvider,
         * 30 through 33 yields LegacyWindowMetricsProvider, and anything older yields
         * DefaultWindowMetricsProvider. Reordering the tests would let a lower branch catch newer
         * devices.
         */
        public final WindowMetricsProvider select() {
            int api = Build.VERSION.SDK_INT;
            if (api >= 34) {
                return Api34WindowMetricsProvider.INSTANCE;
            }
            if (api >= 30) {
                return LegacyWindowMetricsProvider.INSTANCE;
            }
            return DefaultWindowMetricsProvider.INSTANCE;
        }
    }

    WindowMetricsProviderFactory Factory = WindowMetricsProviderFactory.INSTANCE;
}
