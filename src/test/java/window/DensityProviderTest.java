/*
 * Checks under the xhdpi qualifier, which gives a density of 2.0, that the factory selects the
 * window-metrics provider and that this provider agrees with the resources-based one.
 */
package window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DensityProviderTest {
    @Test
    @Config(qualifiers = "xhdpi")
    public void readsTheWindowDensityFromApi34On() {
        Context context = ApplicationProvider.getApplicationContext();
        // select() chooses an implementation at run time. Here it must return the
        // WindowMetricsDensity singleton itself, so the test uses assertSame rather than an
        // equality check.
        DensityProvider provider = DensityProvider.Factory.select();
        assertSame(WindowMetricsDensity.INSTANCE, provider);
        assertEquals(2.0f, provider.getDensity(context), 0f);
        assertEquals(2.0f, ResourcesDensity.INSTANCE.getDensity(context), 0f);
    }
}
