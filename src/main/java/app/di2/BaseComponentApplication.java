/*
 * Application base that holds a d_2 built around an e_2 supplier. The supplier creates
 * DaggerAppComponent with an og.a_2 module wrapping this application, and the result of e() is
 * used to inject the DriversGuideApplication once. onCreate injects before calling
 * super.onCreate(), so injected fields are already set when the superclass runs.
 */
package app.di2;

import android.app.Application;

import com.sysalio.driversguide.DriversGuideApplication;

import ng.d_2;
import ng.e_2;

public abstract class BaseComponentApplication extends Application implements qg.c_2 {
    private final d_2 componentHolder = new d_2(new e_2() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationModule(new og.a_2(BaseComponentApplication.this)).build();
        }
    });
    private boolean injected = false;

    public final d_2 componentManager() {
        return componentHolder;
    }

    protected void injectApplication() {
        if (!injected) {
            // Set before injecting, so a reentrant or repeated call skips a second injection.
            injected = true;
            ((ApplicationInjector) e()).inject((DriversGuideApplication) qg.e_2.a(this));
        }
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public void onCreate() {
        injectApplication();
        super.onCreate();
    }
}
