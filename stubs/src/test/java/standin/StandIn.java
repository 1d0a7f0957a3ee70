// Stand-in for the device's network in a test: the backends' stand-in server serving, and the device online on demand.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.work.impl.WorkManagerImpl;
import java.lang.reflect.Field;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;
import org.robolectric.RuntimeEnvironment;

/**
 * The backends at StandInServer, serving from the test's start: {@code @get:Rule val standIn = StandIn()}. It starts
 * the server when it is made, which is when the test is made (after the application's start, before every rule), so
 * it serves before a rule launches an activity, whatever the rules' order. The device stays offline, as Robolectric
 * starts it, until {@link #online()}: Robolectric's default network has no internet capability, which the app asks
 * for (DeviceInfo.hasInternetConnection); Robolectric resets it after each test.
 */
public final class StandIn implements TestRule {
    public StandIn() {
        StandInServer.start();
        AccountService.reset();
        ManualService.reset();
        CountlyService.reset();
        // Robolectric makes a new application for each test, but WorkManager keeps the first one's instance (with its
        // workers' stores) in statics: the test's application gets its own, as a started app does
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device online: its active network gets the internet capability. */
    public void online() {
        ConnectivityManager connectivity =
                (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()))
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override public Statement apply(Statement base, Description description) {
        return base;
    }
}
