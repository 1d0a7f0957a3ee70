/*
 * Application entry point that sets global brand, region, platform and font state in onCreate,
 * then wires remote config to the app version check. In that same pass it forwards a pending
 * access-token event, refreshes bundled HTML inside each current manual's folder, and sends launch
 * analytics. The order of steps in onCreate matters: the environment is initialised before any
 * flavor check, and the update controller exists before the remote config listener that calls into
 * it is registered. Dependencies sit in public fields set from outside; each getter throws while
 * its field is null. A static nullable flag copied from the settings store is exposed through
 * getRemoteConfigFlag and the companion.
 */
package com.sysalio.driversguide;

import android.content.res.Configuration;
import android.os.Build;

import account3.AccessTokenStore;
import account3.AccountManager;
import analytics.event.AnalyticsEvent;
import analytics.event.GeneralEvent;
import analytics.event.TrackingHub;
import app.di2.BaseComponentApplication;
import app.di2.BrandConstants;
import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.Manual;
import com.mini.driversguide.china.R;
import app.brand.ApiAuthHeaders;
import app.brand.AppEnvironment;
import app.brand.AppVersionCheck;
import common.FileCopier;
import app.state.CustomerStore;
import app.state.FeedbackPromptManager;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ly.count.android.sdk.Countly;
import app.storage.ManualStore;
import auth.SettingsProvider;
import okhttp3.OkHttpClient;
import platform.BrandFlavor;
import platform.BuildFlavor;
import platform.DeviceType;
import platform.FeedbackStrings;
import platform.HtmlEntryPoint;
import platform.PlatformType;
import platform.RegionCode;
import platform.VehicleBrandProvider;
import app.prefs.AppPreferences;
import settings.SettingsStore;
import timber.log.Timber;
import app.analytics.CountlyAnalytics;
import util.TestDataSeeder;
import app.brands.VehicleFiles;
import worker.AppWorkerFactory;

/**
 * Main application class.
 */
public class DriversGuideApplication extends BaseComponentApplication
    implements androidx.work.Configuration.Provider, SettingsProvider {

    /**
     * Set from outside this class; code here reads these through getters that throw if the field
     * is still null.
     */
    public AppPreferences preferencesManager;
    public OkHttpClient appOkHttpClient;
    public FeedbackPromptManager feedbackTimer;
    public CustomerStore customerStore;
    public AccessTokenStore accessTokenStore;
    public ManualStore manualStore;
    /**
     * Read directly and null-checked in onCreate, so a missing store leaves remoteConfigFlag null
     * and reaches AppVersionCheck as null.
     */
    private SettingsStore remoteConfig;
    public AppVersionCheck updateController;
    public CountlyAnalytics.CountlyFactory countlyAnalyticsVendorFactory;
    public AppWorkerFactory workerFactory;
    public AccountManager accountManager;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Stays null until onCreate finds a settings store; only then does it hold the store's GCDM
     * setting.
     */
    private static Boolean remoteConfigFlag;
    private final void plantLogger() {
        // Timber calls made before this point in onCreate, such as the region fallback warning,
        // run before this tree is planted.
        Timber.Forest.plant(new PrefixedLogTree());
    }

    /**
     * For each current manual, deletes its "resources" folder and copies the bundled HTML entry
     * asset into its HTML directory.
     */
    private final void updateHtmlResources() {
        // blockingGet waits on the calling thread, here onCreate, until the manual list is
        // available.
        Iterator iterator = ((List) this.getManualStore().getCurrentManualSingle().blockingGet()).iterator();

        while (iterator.hasNext()) {
            Object[] logArgs = new Object[1];
            Manual manual = (Manual) iterator.next();
            VehicleFiles files;
            InputStream stream;

            try {
                // Assigned inside the try so files and stream are definitely set once the catch
                // has skipped this manual.
                files = VehicleFiles.instance;
                stream = files.openAssetStream(this, HtmlEntryPoint.INSTANCE.getFileName());
            } catch (IOException exception) {
                // If the asset cannot be opened, only this manual is skipped and the loop moves
                // on.
                continue;
            }

            File appDir = VehicleFiles.appVinFile(this, manual.getVin());
            File source = VehicleFiles.htmlDir(appDir);
            File resources = new File(appDir, "resources");
            Timber.Forest appLogger = Timber.Forest;
            logArgs[0] = manual.getVin();
            appLogger.i("Updating HTML resources for vin: %s", logArgs);

            try {
                if (resources.exists()) {
                    // The old resources folder is removed before the copy; the copy then writes
                    // into the HTML directory.
                    files.deleteRecursively(resources);
                }

                // With a null stream the copy is skipped, but the finished message below is still
                // logged.
                if (stream != null) {
                    FileCopier.copy(stream, source);
                }

                appLogger.i("Finished updating HTML resources for vin: %s", manual.getVin());
            } catch (IOException exception) {
                Timber.Forest.e("Error updating HTML resources for vin: %s, %s", manual.getVin(), exception.toString());
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException closeException) {
                        // Nothing more to do with a stream that cannot be closed.
                    }
                }
                // A failed copy ends the whole loop, so later manuals keep their old HTML.
                break;
            }
        }

    }

    public static final Boolean getRemoteConfigFlag() {
        return remoteConfigFlag;
    }

    public static final void notifyRemoteConfigUpdate(DriversGuideApplication application) {
        // Static bridge that lets RemoteConfigUpdateRef reach the private handler.
        application.handleRemoteConfigUpdate();
    }

    private final void handleRemoteConfigUpdate() {
        // Throws if initUpdateController has not run yet.
        AppVersionCheck controller = this.getUpdateController();
        // The full current Countly remote config map is handed to the version check on every
        // update.
        Map values = Countly.sharedInstance().remoteConfig().getValues();
        Intrinsics.checkNotNullExpressionValue(values, "getValues(...)");
        controller.checkAppVersion(values);
    }

    private final void dispatchAccessTokenState() {
        // Any stored event is dispatched first; the store is flushed whether or not an event was
        // present.
        AnalyticsEvent latestEvent = ((AccessTokenStore) this.getAccessTokenStore()).getLatestEvent();
        if (latestEvent != null) {
            TrackingHub.INSTANCE.dispatchEvent(latestEvent);
        }

        ((AccessTokenStore) this.getAccessTokenStore()).flush();
    }

    private final void configureBuildFlavor() {
        VehicleBrandProvider entryPoint = VehicleBrandProvider.INSTANCE;
        AppEnvironment.Companion env = AppEnvironment.Companion;
        // Production maps to Release; every other environment maps to PreRelease.
        BuildFlavor region = env.isProduction() ? BuildFlavor.Release : BuildFlavor.PreRelease;
        entryPoint.setBuildFlavor(region);
        // The first matching check wins; if none match, the brand flavor keeps whatever value it
        // already had.
        if (env.isDebugBuild()) {
            entryPoint.setBrandFlavor(BrandFlavor.BMW);
        } else if (env.isReleaseBuild()) {
            entryPoint.setBrandFlavor(BrandFlavor.MINI);
        } else if (env.isSpecialBuild()) {
            entryPoint.setBrandFlavor(BrandFlavor.RR);
        }

        RegionCode regionCode;
        if (env.isRow()) {
            regionCode = RegionCode.ROW;
        } else if (env.isUs()) {
            regionCode = RegionCode.US;
        } else if (env.isChina()) {
            regionCode = RegionCode.CN;
        } else {
            // Any region not recognised as ROW, US or China falls back to ROW.
            Timber.Forest.w("Unknown region flavor, falling back to ROW.");
            regionCode = RegionCode.ROW;
        }

        entryPoint.setRegionCode(regionCode);
        // Below API 34 predictive back is forced off; on 34 and above the existing setting is left
        // as is.
        if (Build.VERSION.SDK_INT < 34) {
            entryPoint.setPredictiveBackEnabled(false);
        }

        Brand brand = BrandConstants.brand;
        Intrinsics.checkNotNullExpressionValue(brand, "CURRENT_BRAND");
        VehicleBrandProvider.setCurrentBrand(brand);
        entryPoint.setPlatformType(PlatformType.Mobile);
        entryPoint.setDeviceType(DeviceType.Mobile);
        this.applyFeedbackStrings();
        // Marked ready only after every flag and the feedback strings are in place.
        entryPoint.setReady(true);
    }

    private final void applyFeedbackStrings() {
        // Copies four localized strings into the global FeedbackStrings; onConfigurationChanged
        // reruns this so a locale change refreshes them.
        FeedbackStrings entryPoint = FeedbackStrings.INSTANCE;
        String yes2 = this.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(yes2, "getString(...)");
        entryPoint.setYes(yes2);
        String no = this.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(no, "getString(...)");
        entryPoint.setNo(no);
        String helpful = this.getString(R.string.article_survey_question_helpful);
        Intrinsics.checkNotNullExpressionValue(helpful, "getString(...)");
        entryPoint.setHelpfulQuestion(helpful);
        String confirmation = this.getString(R.string.article_survey_confirmation);
        Intrinsics.checkNotNullExpressionValue(confirmation, "getString(...)");
        entryPoint.setConfirmation(confirmation);
    }

    private final void registerRemoteConfigListener() {
        // China builds add no Countly vendor, so remote config updates never reach
        // handleRemoteConfigUpdate through this path.
        if (AppEnvironment.Companion.isChina()) {
            return;
        }

        // The vendor gets a function reference that ends in handleRemoteConfigUpdate on this
        // instance.
        CountlyAnalytics vendor = this.getCountlyAnalyticsVendorFactory().create(new RemoteConfigUpdateRef(this));
        TrackingHub.INSTANCE.addVendor(vendor);
    }

    private final void initUpdateController() {
        // Receives the settings store as is, possibly null; this must run before
        // registerRemoteConfigListener because that listener's handler reads the controller.
        AppVersionCheck tmp2 = new AppVersionCheck(this.remoteConfig, null, 2, null);
        this.setUpdateController(tmp2);
    }

    private final void setupCalligraphy() {
        // If font_regular were "Sans.ttf", the default path would be "fonts/Sans.ttf".
        String fontOverrideResId = "fonts/" + this.getString(R.string.font_regular);
        CalligraphyConfig fontOverrideConfig =
                (new CalligraphyConfig.Builder()).setDefaultFontPath(fontOverrideResId).
                setFontAttrId(R.attr.fontPath).build();
        CalligraphyInterceptor interceptor = new CalligraphyInterceptor(fontOverrideConfig);
        ViewPump.Companion fontOverrideInterceptor = ViewPump.Companion;
        // Installs the interceptor globally in ViewPump, so inflated views get the default font or
        // the one named by the fontPath attribute.
        fontOverrideInterceptor.init(fontOverrideInterceptor.builder().addInterceptor(interceptor).build());
    }

    @Override
    public OkHttpClient getNetworkConfig() {
        // Throws if the HTTP client field is unset.
        return this.getAppOkHttpClient();
    }

    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        // WorkManager builds its workers through the supplied factory; the call throws if the
        // factory field is unset.
        androidx.work.Configuration configuration = (new androidx.work.Configuration.Builder())
                .setWorkerFactory(this.getWorkerFactory()).build();
        Intrinsics.checkNotNullExpressionValue(configuration, "build(...)");
        return configuration;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Reloads the feedback strings so they follow the new configuration, such as a locale
        // change.
        this.applyFeedbackStrings();
    }

    @Override
    public void onCreate() {

        AppEnvironment.Companion env = AppEnvironment.Companion;
        // Must precede every env.is* check below, including test seeding, which happens before
        // super.onCreate.
        env.init(this);

        if (env.isTestBuild()) {
            TestDataSeeder.INSTANCE.seed();
        }

        super.onCreate();
        this.configureBuildFlavor();
        this.setupCalligraphy();
        this.plantLogger();
        // The settings store field is read directly, not through a throwing getter.
        SettingsStore settings = this.remoteConfig;

        // Without a settings store, remoteConfigFlag stays null.
        if (settings != null) {
            remoteConfigFlag = settings.isGcdmEnabled();
        }

        this.initUpdateController();
        this.registerRemoteConfigListener();
        this.dispatchAccessTokenState();
        // Blocks onCreate while every manual's HTML is refreshed.
        this.updateHtmlResources();
        // Counted on every process start that reaches onCreate.
        this.getFeedbackTimer().incrementLaunchCount();
        // Whether an account is active is worked out from the customer and token stores and sent
        // with the initialization event.
        boolean isAuthenticated = ApiAuthHeaders.Companion.hasActiveAccount(
                this.getCustomerStore(), this.getAccessTokenStore());
        AnalyticsEvent event = new GeneralEvent.AppInitialized(isAuthenticated);
        TrackingHub.INSTANCE.dispatchEvent(event);
        this.getManualStore().migrateManualsIfNeeded(this.getPreferencesManager());
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Asks the account manager to cancel its pending work when the process is told to
        // terminate.
        this.getAccountManager().cancelAll();
    }

    public final AccountManager getAccountManager() {
        // Same pattern in every getter here: return the field, or throw Kotlin's
        // uninitialized-property exception naming it; the following return null is never reached.
        AccountManager value = this.accountManager;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("accountManager");
            return null;
        }
    }

    public final CountlyAnalytics.CountlyFactory getCountlyAnalyticsVendorFactory() {
        CountlyAnalytics.CountlyFactory value = this.countlyAnalyticsVendorFactory;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("countlyAnalyticsVendorFactory");
            return null;
        }
    }

    /**
     * The exception names "mAccessTokenStore" rather than the field name.
     */
    public final AccessTokenStore getAccessTokenStore() {
        AccessTokenStore value = this.accessTokenStore;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAccessTokenStore");
            return null;
        }
    }

    public final OkHttpClient getAppOkHttpClient() {
        OkHttpClient value = this.appOkHttpClient;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAppOkHttpClient");
            return null;
        }
    }

    public final CustomerStore getCustomerStore() {
        CustomerStore value = this.customerStore;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mCustomerStore");
            return null;
        }
    }

    public final FeedbackPromptManager getFeedbackTimer() {
        FeedbackPromptManager value = this.feedbackTimer;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mFeedbackTimer");
            return null;
        }
    }

    public final ManualStore getManualStore() {
        ManualStore value = this.manualStore;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mManualStore");
            return null;
        }
    }

    public final AppPreferences getPreferencesManager() {
        AppPreferences value = this.preferencesManager;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mPreferencesManager");
            return null;
        }
    }

    public final AppVersionCheck getUpdateController() {
        AppVersionCheck value = this.updateController;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("updateController");
            return null;
        }
    }

    public final AppWorkerFactory getWorkerFactory() {
        AppWorkerFactory value = this.workerFactory;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
            return null;
        }
    }

    public final void setRemoteConfig(final SettingsStore remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    public final void setUpdateController(final AppVersionCheck updateController) {
        // A null controller is rejected here.
        Intrinsics.checkNotNullParameter(updateController, "<set-?>");
        this.updateController = updateController;
    }

    /**
     * Exposes the static remote config flag through a companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Boolean getRemoteConfigFlag() {
            return DriversGuideApplication.getRemoteConfigFlag();
        }
    }
}
