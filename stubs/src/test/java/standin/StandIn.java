// Stand-in for the device's network in a test: the backends' stand-in server serving, and the device online on demand.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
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
        // Robolectric makes a new application for each test but keeps WorkManager's singleton, which would run this
        // test's work with the first test's application and stores: each test gets a WorkManager of its own.
        Application application = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(application,
                ((Configuration.Provider) application).getWorkManagerConfiguration()));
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
