/*
 * Static setters that an injector calls to fill a DriversGuideApplication after it is constructed,
 * one value per call. The method names do not always describe the field that gets set, so go by
 * the assignment: injectImageLoader stores a ManualStore in manualStore, and injectHttpClient
 * stores its value in appOkHttpClient. Every method except registerModule writes a field directly,
 * so none of them depends on the order of the other calls.
 */
package app.di2;

import com.sysalio.driversguide.DriversGuideApplication;

import app.storage.ManualStore;

import account3.AccessTokenStore;
import account3.AccountManager;

import app.analytics.CountlyAnalytics;

import app.state.CustomerStore;
import app.state.FeedbackPromptManager;

import app.prefs.AppPreferences;

import settings.SettingsStore;

public abstract class ApplicationFieldSetters {
    public static void injectStartupHelper(DriversGuideApplication instance, AccountManager value) {
        instance.accountManager = value;
    }

    public static void injectVehicleDataSource(DriversGuideApplication instance,
                                               CountlyAnalytics.CountlyFactory value) {
        instance.countlyAnalyticsVendorFactory = value;
    }

    public static void injectRemoteConfig(DriversGuideApplication instance, AccessTokenStore value) {
        instance.accessTokenStore = value;
    }

    public static void injectHttpClient(DriversGuideApplication instance, kj.c0_2 value) {
        instance.appOkHttpClient = value;
    }

    public static void injectNotificationRouter(DriversGuideApplication instance,
                                                CustomerStore value) {
        instance.customerStore = value;
    }

    public static void injectFeedbackTimer(DriversGuideApplication instance,
                                           FeedbackPromptManager value) {
        instance.feedbackTimer = value;
    }

    public static void injectImageLoader(DriversGuideApplication instance, ManualStore value) {
        instance.manualStore = value;
    }

    public static void injectSettingsStore(DriversGuideApplication instance, AppPreferences value) {
        instance.preferencesManager = value;
    }

    /**
     * Unlike the other setters, this one passes the SettingsStore through the application's
     * setRemoteConfig method, so whatever that method does runs as part of injection.
     */
    public static void registerModule(DriversGuideApplication instance, SettingsStore value) {
        instance.setRemoteConfig(value);
    }

    /**
     * Despite its name, this stores the worker factory, not an analytics object.
     */
    public static void injectAnalytics(DriversGuideApplication instance, worker.AppWorkerFactory value) {
        instance.workerFactory = value;
    }
}
