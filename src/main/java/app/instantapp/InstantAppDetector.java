/*
 * Decides whether the app runs as an instant app and caches the answer per application context.
 */
package app.instantapp;

import android.content.Context;

import xe.e_2;

public abstract class InstantAppDetector {
    private static Context appContext;
    private static Boolean cachedInstantApp;

    /**
     * Synchronized, so the cache check and update happen as one step. The cached value is returned
     * only for the same application context as last time. Otherwise the value is recomputed:
     * through PackageManager when e_2.f() is true, or else by probing for the instant-apps runtime
     * class, where finding it means true.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean bool = cachedInstantApp;
            if (bool != null && context2 == applicationContext) {
                return bool.booleanValue();
            }
        }
        cachedInstantApp = null;
        if (e_2.f()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedInstantApp = Boolean.valueOf(Boolean.TRUE.booleanValue());
            } catch (ClassNotFoundException e) {
                cachedInstantApp = Boolean.valueOf(Boolean.FALSE.booleanValue());
            }
        }
        appContext = applicationContext;
        return cachedInstantApp.booleanValue();
    }
}
