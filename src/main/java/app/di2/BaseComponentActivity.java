/*
 * Activity base that owns a per-activity ng.a_2 and injects NpsSurveyActivity fields from the
 * object its e() returns. The constructor passes V an e.b_2 callback whose a(Context) calls
 * inject(), and a flag stops a second injection. onCreate calls c() on the manager after
 * super.onCreate, and onDestroy calls a() after super.onDestroy. The manager is built on first
 * access under double-checked locking.
 */
package app.di2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.w0_2;

public abstract class BaseComponentActivity extends androidx.appcompat.app.c_2 implements qg.c_2 {
    private final Object componentLock = new Object();
    private volatile ng.a_2 componentManager;
    /**
     * Set before the inject call and never reset, so each activity instance injects at most once.
     */
    private boolean injected = false;

    BaseComponentActivity() {
        registerComponentCallback();
    }

    private void registerComponentCallback() {
        V(new e.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void injectComponent() {
        componentManager().c();
    }

    /**
     * The unlocked read skips synchronization once the manager exists. The second check inside the
     * lock stops two racing threads from each creating one, and the volatile field makes the
     * instance visible across threads.
     */
    public final ng.a_2 componentManager() {
        if (componentManager == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply another manager. componentManager calls it at most
     * once per activity.
     */
    protected ng.a_2 createComponentManager() {
        return new ng.a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // The object returned by e() must implement NpsActivityInjector, or this cast throws
            // ClassCastException.
            injected = true;
            ((NpsActivityInjector) e()).inject((NpsSurveyActivity) qg.e_2.a(this));
        }
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public w0_2.c_2 i() {
        return mg.a_2.a(this, super.i());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        injectComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().a();
    }
}
