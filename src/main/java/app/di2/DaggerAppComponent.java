/*
 * Wires the app's object graph by hand in four nested scopes: SingletonCImpl for application-wide
 * bindings, a retained component per activity lifetime, a component per activity, and a component
 * per view model. Callers go from builder() to SingletonCImpl, then retainedComponentBuilder,
 * activityComponentBuilder and getViewModelComponentBuilder; each builder receives its parent
 * components, so every lower scope reads the same singletons. Singleton getters are lazy and
 * synchronized, and they call one another, so the first request for a binding builds its whole
 * dependency chain in argument order and caches each piece. View models and assisted factories are
 * not cached: each request builds a fresh object from the cached singletons.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.sysalio.driversguide.DriversGuideApplication;
import com.sysalio.driversguide.ui.home.HomeActivity;
import com.sysalio.driversguide.util.GcdmAuthInterceptor;

import java.security.KeyStore;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.inject.Provider;

import account.DeleteAccountViewModel;
import animation.PdfDownloader;
import app.article.ArticleViewerViewModel;
import app.bookmark.BookmarkViewModel;
import app.config.DisclaimerViewModel;
import app.faq.FaqViewModel;
import app.feedback.RatingViewModel;
import app.garage.GarageViewModel;
import app.garage.GarageScreenViewModel;
import app.home.HomeViewModel;
import app.info.MainInfoViewModel;
import app.manuals.ui.ManualSelectionViewModel;
import app.rentanix.ManualSetupViewModel;
import app.search.picture.PictureSearchViewModel;
import app.search2.SearchByTextViewModel;
import app.subentry.SubentryViewModel;
import app.vin.VinEntryViewModel;
import com.sysalio.driversguide.ui.main.home.search.common.HotspotStore;
import com.sysalio.driversguide.ui.main.home.search.common.SearchEntryChannel;
import com.sysalio.driversguide.ui.main.home.search.smartview360.Smartview360ViewModel;
import app.pictures.search.PanoramaViewModel;
import lc.n1;
import manualsetup.ContentDownloadViewModel;
import manualsetup.ManualDownloadViewModel;
import manualsetup.ManualSetupManager;
import pdf.viewer.PdfDownloadViewModel;
import pdflist.PdfListViewModel;
import pdflist.PdfViewerViewModel;
import splash.navigation.SplashViewModel;
import account.MyProfileViewModel;
import account.policy.PolicyViewModel;
import account2.CustomerApi;
import account2.ManualMetadataRepository;
import account2.PrivacyPolicyService;
import account2.SchedulerFactory;
import account2.VinStatusService;
import account3.AccessTokenStore;
import account3.AccountManager;
import account3.PolicyManager;
import account3.VursVehicleRepository;
import animation.AutomaticUpdateViewModel;
import animation.ManualSetupWorkManager;
import app.analytics.CountlyAnalytics;
import app.brand.AppEnvironment;
import app.brand.GcdmBasicAuthInterceptor;
import app.brand.ManualDisclosureRepository;
import app.brand.Store;
import app.di.AccessTokenStoreProvider;
import app.di.AccountRepositoryProvider;
import app.di.AccountServiceProvider;
import app.di.AccountStoreProvider;
import app.di.AppModule;
import app.di.ApplicationContextProvider;
import app.di.AuthInterceptorProvider;
import app.di.AuthServiceProvider;
import app.di.AuthUrlBuilder;
import app.di.AuthenticatorProvider;
import app.di.BasicAuthInterceptorProvider;
import app.di.CustomerStoreProvider;
import app.di.ManualsDatabaseHelperProvider;
import app.di.ImageLoaderProvider;
import app.di.PdfStoreProvider;
import app.di.CustomerIdProvider;
import app.di.VinStatusServiceProvider;
import app.di.DataModule;
import app.di.ManualDisclosureRepositoryProvider;
import app.di.StoreProvider;
import app.di.DownloadManagerProvider;
import app.di.GcdmRetrofitProvider;
import app.di.GsonProvider;
import app.di.BaseOkHttpClientProvider;
import app.di.KeyGeneratorProvider;
import app.di.KeyStoreFactory;
import app.di.KeyStoreProvider;
import app.di.PrivacyPolicyServiceProvider;
import app.di.ManualSetupWorkManagerProvider;
import app.di.LoggingInterceptorProvider;
import app.di.LoginUrlProvider;
import app.di.OkHttpClientProvider;
import app.di.NamedRetrofitProvider;
import app.di.VinRetrofitProvider;
import app.di.FeedbackPromptManagerProvider;
import app.di.PrivacyPolicyStoreProvider;
import app.di.VursVehicleRepositoryProvider;
import app.di.RegisterUrlProvider;
import app.di.BookmarkStoreProvider;
import app.di.AppPreferencesProvider;
import app.di.SchedulerFactoryProvider;
import app.di.RetrofitServiceProvider;
import app.di.ManualStoreProvider;
import app.di.SharedPreferencesProvider;
import app.di.ManualMetadataRepositoryProvider;
import app.di.ServiceEndpointProvider;
import app.di.PolicyManagerProvider;
import app.home.support.HomeActivityInjector;
import app.mainscreen.MainScreenViewModel;
import app.manuals.ManualViewModel;
import app.prefs.AppPreferences;
import app.prefs.ManualsDatabaseHelper;
import app.search.DeepLinkEventBus;
import app.search.SearchQueryBridge;
import app.search.SearchResetEvent;
import app.state.CustomerStore;
import app.state.FeedbackPromptManager;
import app.state.PrivacyPolicyStore;
import app.storage.AccountStore;
import app.storage.BookmarkStore;
import app.storage.ManualStore;
import app.storage.PdfStore;
import auth.AuthApi;
import auth.DownloadManager;
import coil3.ImageLoader;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import settings.SettingsStore;
import whispers.ModalBottomSheetViewModelStore;
import worker.AppWorkerFactory;

/**
 * Hand-written stand-in for the Hilt-generated component tree: application (singletons), activity-retained,
 * activity and view-model components, built from the providers in app.di.
 */
public final class DaggerAppComponent {
    /**
     * Private, so a graph can only be started through builder().
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a fresh Builder; builders share nothing.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The only input the graph needs; it stays null until applicationModule is called.
         */
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationModule(ApplicationContextModule applicationContextModule) {
            // checkNotNull throws NullPointerException at once, so a null module fails here rather
            // than later inside application().
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public BaseAppComponent build() {
            // Throws IllegalStateException if applicationModule was never called. Each build makes
            // a new SingletonCImpl with empty caches, so two builds give two independent graphs,
            // each with its own token store, HTTP clients and database helper.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /** The application component; every binding here is created once and kept. */
    private static final class SingletonCImpl extends BaseAppComponent {
        /**
         * Read on every application() call and never cached here; context() caches the Context
         * derived from it.
         */
        private final ApplicationContextModule applicationContextModule;
        /**
         * Module objects are created once per component and passed as the first argument to the
         * static provider methods below.
         */
        private final AppModule appModule = new AppModule();
        private final DataModule dataModule = new DataModule();
        private final AuthUrlBuilder authUrlBuilder = new AuthUrlBuilder();
        private final KeyStoreFactory keyStoreFactory = new KeyStoreFactory();

        /**
         * Cache fields: each stays null until its getter first runs, then holds that instance for
         * the life of this component.
         */
        private Context context;
        private SettingsStore settingsStore;
        /**
         * A separate flag is needed because the created value can be null; a null check alone
         * would call createConfig again on every request.
         */
        private boolean settingsStoreCreated;
        private AccessTokenStore accessTokenStore;
        private OkHttpClient baseHttpClient;
        private OkHttpClient downloadHttpClient;
        private HttpLoggingInterceptor loggingInterceptor;
        private Authenticator authenticator;
        private Retrofit vinRetrofit;
        private Retrofit gcdmRetrofit;
        private Retrofit gcdmRetrofitWithAuth;
        private AuthApi authApi;
        private CustomerApi customerApi;
        private PrivacyPolicyService privacyPolicyService;
        private VinStatusService vinStatusService;
        private ManualMetadataRepository manualMetadataRepository;
        private Gson gson;
        /**
         * Set only inside privacyPolicyStore(), the first time that store is built.
         */
        private SharedPreferences policyPreferences;
        private PrivacyPolicyStore privacyPolicyStore;
        private PolicyManager policyManager;
        private ManualsDatabaseHelper databaseHelper;
        private AppPreferences appPreferences;
        private AccountStore accountStore;
        private CustomerStore customerStore;
        private ManualStore manualStore;
        private BookmarkStore bookmarkStore;
        private PdfStore pdfStore;
        private FeedbackPromptManager feedbackPromptManager;
        /**
         * Set only inside manualDisclosureRepository(); nothing else reads it.
         */
        private Store vehiclePersister;
        private ManualDisclosureRepository manualDisclosureRepository;
        private DownloadManager downloadManager;
        private ManualSetupWorkManager manualSetupWorkManager;
        private VursVehicleRepository vursVehicleRepository;
        private AccountManager accountManager;
        private AutomaticUpdateViewModel automaticUpdateViewModel;
        private ImageLoader imageLoader;
        private AppWorkerFactory appWorkerFactory;
        private DeepLinkEventBus deepLinkEventBus;
        private SearchQueryBridge searchQueryBridge;
        private SearchResetEvent searchResetEvent;
        private HotspotStore hotspotStore;
        private SearchEntryChannel searchEntryChannel;

        /**
         * Only stores the module; every other binding is built on first request, so constructing
         * the component creates no clients or stores.
         */
        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
        }

        // ---- entry points

        @Override
        public void inject(DriversGuideApplication application) {
            // Order decides when objects are built: accountManager() runs first and builds the
            // token store, both GCDM Retrofit instances, the customer and auth APIs, the database
            // helper and its stores. Most later calls here then hit caches.
            ApplicationFieldSetters.injectStartupHelper(application, accountManager());
            // The only value here that does not come from a cached getter: a new instance is
            // created on each inject call.
            ApplicationFieldSetters.injectVehicleDataSource(application, new CountlyAnalytics.CountlyFactory());
            ApplicationFieldSetters.injectRemoteConfig(application, accessTokenStore());
            ApplicationFieldSetters.injectHttpClient(application, downloadHttpClient());
            ApplicationFieldSetters.injectNotificationRouter(application, customerStore());
            ApplicationFieldSetters.injectFeedbackTimer(application, feedbackPromptManager());
            ApplicationFieldSetters.injectImageLoader(application, manualStore());
            ApplicationFieldSetters.injectSettingsStore(application, appPreferences());
            ApplicationFieldSetters.registerModule(application, settingsStore());
            // appWorkerFactory comes last; its getter reuses downloadManager, manualStore,
            // bookmarkStore, pdfStore and authenticator, and builds any of them not yet made.
            ApplicationFieldSetters.injectAnalytics(application, appWorkerFactory());
        }

        @Override
        public ImageLoader getSettings() {
            // Returns the cached image loader, so repeated calls give the same instance that the
            // picture search view models receive.
            return imageLoader();
        }

        @Override
        public ManualDisclosureRepository get() {
            // The first call also creates vehiclePersister and manualStore.
            return manualDisclosureRepository();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // A new retained builder on each call; every retained component built from it gets its
            // own lifecycle and bottom-sheet store but shares this singleton graph.
            return new ActivityRetainedCBuilder(this);
        }

        // ---- bindings

        Application application() {
            // Not cached: the module factory is asked on each call.
            return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }

        /**
         * All cached getters synchronize on this SingletonCImpl, so two threads asking for the
         * same binding build it only once. Java monitors are reentrant, so a getter can call other
         * getters while it holds the lock, as most of them do.
         */
        synchronized Context context() {
            if (context == null) {
                context = ApplicationContextProvider.provideApplicationContext(appModule, application());
            }
            return context;
        }

        /** Null in builds without the developer settings. */
        synchronized SettingsStore settingsStore() {
            if (!settingsStoreCreated) {
                settingsStore = authUrlBuilder.createConfig(context());
                settingsStoreCreated = true;
            }
            return settingsStore;
        }

        synchronized AccessTokenStore accessTokenStore() {
            if (accessTokenStore == null) {
                // The key generator and key store are taken from keyStoreFactory only while the
                // token store is built; they are not cached on their own, so no other binding here
                // shares them.
                KeyGenerator keyGenerator = KeyGeneratorProvider.provideKeyGenerator(keyStoreFactory);
                KeyStore keyStore = KeyStoreProvider.provideKeyStore(keyStoreFactory);
                accessTokenStore = AccessTokenStoreProvider.provideAccessTokenStore(appModule, context(), keyGenerator, keyStore);
            }
            return accessTokenStore;
        }

        synchronized OkHttpClient baseHttpClient() {
            if (baseHttpClient == null) {
                // The starting client for vinRetrofit, gcdmRetrofit, gcdmRetrofitWithAuth and the
                // named Retrofit behind vinStatusService; downloadHttpClient is not built from it.
                baseHttpClient = BaseOkHttpClientProvider.provideBaseOkHttpClient(appModule);
            }
            return baseHttpClient;
        }

        synchronized HttpLoggingInterceptor loggingInterceptor() {
            if (loggingInterceptor == null) {
                // One interceptor instance goes to downloadHttpClient and to the vin, gcdm and
                // gcdmRetrofitWithAuth builders; the named Retrofit for vinStatusService does not
                // receive it.
                loggingInterceptor = LoggingInterceptorProvider.provideLoggingInterceptor(authUrlBuilder);
            }
            return loggingInterceptor;
        }

        synchronized Authenticator authenticator() {
            if (authenticator == null) {
                // Needs settingsStore first; the same authenticator is handed to
                // downloadHttpClient and to appWorkerFactory.
                authenticator = AuthenticatorProvider.provideAuthenticator(authUrlBuilder, settingsStore());
            }
            return authenticator;
        }

        /** The client for manual content and image downloads (90 s, basic-auth authenticator). */
        synchronized OkHttpClient downloadHttpClient() {
            if (downloadHttpClient == null) {
                // Does not receive baseHttpClient; its only inputs are authUrlBuilder, the shared
                // logging interceptor and the authenticator.
                downloadHttpClient = OkHttpClientProvider.provideOkHttpClient(authUrlBuilder, loggingInterceptor(), authenticator());
            }
            return downloadHttpClient;
        }

        /** Base URL of the backend gateway that serves the manuals and the GCDM and policy endpoints. */
        String gcdmBaseUrl() {
            // Not cached: each call asks the provider again with the cached settingsStore.
            // gcdmRetrofit, gcdmRetrofitWithAuth and vinStatusService each call it once, when they
            // are first built.
            return CustomerIdProvider.provideCustomerId(authUrlBuilder, settingsStore());
        }

        String oneidBaseUrl() {
            return "https://" + EnvironmentConfig.instance.getHostName(settingsStore());
        }

        String gcdmLoginUrl() {
            // Recomputes oneidBaseUrl on every call; it is read only when a ManualViewModel is
            // built.
            return LoginUrlProvider.provideLoginUrl(authUrlBuilder, oneidBaseUrl(), settingsStore());
        }

        String gcdmRegisterUrl() {
            // Same pattern as gcdmLoginUrl; it is also read only by the ManualViewModel provider.
            return RegisterUrlProvider.provideRegisterUrl(authUrlBuilder, oneidBaseUrl(), settingsStore());
        }

        synchronized Retrofit vinRetrofit() {
            if (vinRetrofit == null) {
                // The endpoint is derived from settingsStore only during the first call and is not
                // cached apart from the Retrofit.
                ServiceEndpoint endpoint = ServiceEndpointProvider.provideServiceEndpoint(appModule, settingsStore());
                vinRetrofit = VinRetrofitProvider.provideVinRetrofit(appModule, baseHttpClient(), loggingInterceptor(), endpoint);
            }
            return vinRetrofit;
        }

        /** GCDM calls signed with the client's basic credentials (token exchange, policy documents). */
        synchronized Retrofit gcdmRetrofit() {
            if (gcdmRetrofit == null) {
                String baseUrl = gcdmBaseUrl();
                // The base URL is computed once and passed to both the basic-auth interceptor and
                // the Retrofit builder, so the two agree on it.
                GcdmBasicAuthInterceptor basicAuth = BasicAuthInterceptorProvider.provideBasicAuthInterceptor(appModule, context(), baseUrl, settingsStore());
                gcdmRetrofit = GcdmRetrofitProvider.provideGcdmRetrofit(appModule, baseUrl, baseHttpClient(), basicAuth, loggingInterceptor());
            }
            return gcdmRetrofit;
        }

        /** GCDM calls carrying the user's access token (customer, accounts, consents). */
        synchronized Retrofit gcdmRetrofitWithAuth() {
            if (gcdmRetrofitWithAuth == null) {
                // The token interceptor depends on authApi, which is built on gcdmRetrofit, not on
                // this Retrofit. If authApi were built from gcdmRetrofitWithAuth, this field would
                // still be null while authApi was being made, and the two getters would call each
                // other until a StackOverflowError.
                GcdmAuthInterceptor tokenAuth = AuthInterceptorProvider.provideAuthInterceptor(appModule, accessTokenStore(), authApi());
                gcdmRetrofitWithAuth = RetrofitServiceProvider.provideRetrofitService(appModule, baseHttpClient(), gcdmBaseUrl(), tokenAuth, loggingInterceptor());
            }
            return gcdmRetrofitWithAuth;
        }

        synchronized AuthApi authApi() {
            if (authApi == null) {
                // The first call also builds gcdmRetrofit, its basic-auth interceptor and, through
                // settingsStore, the configuration.
                authApi = AuthServiceProvider.provideAuthService(appModule, gcdmRetrofit());
            }
            return authApi;
        }

        synchronized CustomerApi customerApi() {
            if (customerApi == null) {
                // Goes through the token-carrying Retrofit, so the first call also builds
                // accessTokenStore, authApi and gcdmRetrofit.
                customerApi = AccountServiceProvider.provideAccountService(appModule, gcdmRetrofitWithAuth());
            }
            return customerApi;
        }

        synchronized PrivacyPolicyService privacyPolicyService() {
            if (privacyPolicyService == null) {
                // Uses the basic-auth Retrofit, the same one as authApi.
                privacyPolicyService = PrivacyPolicyServiceProvider.providePrivacyPolicyService(appModule, gcdmRetrofit());
            }
            return privacyPolicyService;
        }

        synchronized VinStatusService vinStatusService() {
            if (vinStatusService == null) {
                // The named Retrofit is created inline and kept only inside the service; it gets
                // gcdmBaseUrl and baseHttpClient but not the shared logging interceptor.
                vinStatusService = VinStatusServiceProvider.provideVinStatusService(appModule, NamedRetrofitProvider.provideNamedRetrofit(appModule, gcdmBaseUrl(), baseHttpClient()));
            }
            return vinStatusService;
        }

        synchronized ManualMetadataRepository manualMetadataRepository() {
            if (manualMetadataRepository == null) {
                // schedulerFactory is made here and shared with nothing else. The debug flag is
                // read once, when the repository is built, and it is the same value
                // GarageScreenViewModel receives.
                SchedulerFactory schedulerFactory = SchedulerFactoryProvider.provideSchedulerFactory(appModule);
                manualMetadataRepository = ManualMetadataRepositoryProvider.provideManualMetadataRepository(appModule, schedulerFactory, vinStatusService(), AppEnvironment.Companion.isDebugBuild());
            }
            return manualMetadataRepository;
        }

        synchronized Gson gson() {
            if (gson == null) {
                // One Gson instance, read only by privacyPolicyStore in this class.
                gson = GsonProvider.provideGson(dataModule);
            }
            return gson;
        }

        synchronized PrivacyPolicyStore privacyPolicyStore() {
            if (privacyPolicyStore == null) {
                // These SharedPreferences are made only as part of this store and kept so later
                // calls do not create another set.
                if (policyPreferences == null) {
                    policyPreferences = SharedPreferencesProvider.provideSharedPreferences(dataModule, context());
                }
                privacyPolicyStore = PrivacyPolicyStoreProvider.providePrivacyPolicyStore(dataModule, policyPreferences, gson());
            }
            return privacyPolicyStore;
        }

        synchronized PolicyManager policyManager() {
            if (policyManager == null) {
                // The first call chains through privacyPolicyService, and so gcdmRetrofit, and
                // through privacyPolicyStore before building the manager.
                policyManager = PolicyManagerProvider.providePolicyManager(appModule, privacyPolicyService(), privacyPolicyStore(), context(), settingsStore());
            }
            return policyManager;
        }

        synchronized ManualsDatabaseHelper databaseHelper() {
            if (databaseHelper == null) {
                // One helper feeds accountStore, customerStore, manualStore, bookmarkStore and
                // pdfStore, so all five share the same database access.
                databaseHelper = ManualsDatabaseHelperProvider.provideManualsDatabaseHelper(dataModule, context());
            }
            return databaseHelper;
        }

        synchronized AppPreferences appPreferences() {
            if (appPreferences == null) {
                appPreferences = AppPreferencesProvider.provideAppPreferences(dataModule, context());
            }
            return appPreferences;
        }

        synchronized AccountStore accountStore() {
            if (accountStore == null) {
                accountStore = AccountStoreProvider.provideAccountStore(dataModule, databaseHelper());
            }
            return accountStore;
        }

        synchronized CustomerStore customerStore() {
            if (customerStore == null) {
                // Needs accountStore, which is built first if it is missing; both wrap the same
                // database helper.
                customerStore = CustomerStoreProvider.provideCustomerStore(dataModule, databaseHelper(), accountStore());
            }
            return customerStore;
        }

        synchronized ManualStore manualStore() {
            if (manualStore == null) {
                // Reads both the database helper and appPreferences; it is injected into the
                // application, NpsSurveyActivity, HomeActivity and most view models.
                manualStore = ManualStoreProvider.provideManualStore(dataModule, databaseHelper(), appPreferences());
            }
            return manualStore;
        }

        synchronized BookmarkStore bookmarkStore() {
            if (bookmarkStore == null) {
                bookmarkStore = BookmarkStoreProvider.provideBookmarkStore(dataModule, databaseHelper());
            }
            return bookmarkStore;
        }

        synchronized PdfStore pdfStore() {
            if (pdfStore == null) {
                pdfStore = PdfStoreProvider.providePdfStore(dataModule, databaseHelper());
            }
            return pdfStore;
        }

        synchronized FeedbackPromptManager feedbackPromptManager() {
            if (feedbackPromptManager == null) {
                // The first call also builds manualStore and settingsStore if they are not yet
                // cached.
                feedbackPromptManager = FeedbackPromptManagerProvider.provideFeedbackPromptManager(dataModule, context(), manualStore(), settingsStore());
            }
            return feedbackPromptManager;
        }

        synchronized ManualDisclosureRepository manualDisclosureRepository() {
            if (manualDisclosureRepository == null) {
                if (vehiclePersister == null) {
                    // Built only here, on the first request for the repository.
                    vehiclePersister = StoreProvider.provideStore(dataModule, context());
                }
                manualDisclosureRepository = ManualDisclosureRepositoryProvider.provideManualDisclosureRepository(dataModule, context(), vehiclePersister, manualStore());
            }
            return manualDisclosureRepository;
        }

        synchronized DownloadManager downloadManager() {
            if (downloadManager == null) {
                // Depends only on dataModule. It is shared by AutomaticUpdateViewModel,
                // appWorkerFactory, the PDF and animation factories, and the download view models.
                downloadManager = DownloadManagerProvider.provideDownloadManager(dataModule);
            }
            return downloadManager;
        }

        synchronized ManualSetupWorkManager manualSetupWorkManager() {
            if (manualSetupWorkManager == null) {
                // Created once and shared by AutomaticUpdateViewModel, ManualDownloadViewModel and
                // every garage item model.
                manualSetupWorkManager = ManualSetupWorkManagerProvider.provideManualSetupWorkManager(appModule, context());
            }
            return manualSetupWorkManager;
        }

        synchronized VursVehicleRepository vursVehicleRepository() {
            if (vursVehicleRepository == null) {
                // The token store and settings go to AppModule through
                // VursVehicleRepositoryProvider; the first call builds the token store if it is
                // needed.
                vursVehicleRepository = VursVehicleRepositoryProvider.provideVursVehicleRepository(appModule, accessTokenStore(), settingsStore());
            }
            return vursVehicleRepository;
        }

        synchronized AccountManager accountManager() {
            if (accountManager == null) {
                // Nine inputs, resolved in argument order. This builds the token store, the
                // customer and auth APIs with both GCDM Retrofit instances, the database-backed
                // stores, the privacy policy store and the vehicle repository before the manager
                // exists.
                accountManager = AccountRepositoryProvider.provideAccountRepository(appModule, accessTokenStore(), customerApi(), authApi(),
                        customerStore(), accountStore(), privacyPolicyStore(), vursVehicleRepository(), settingsStore());
            }
            return accountManager;
        }

        synchronized AutomaticUpdateViewModel automaticUpdateViewModel() {
            if (automaticUpdateViewModel == null) {
                // Cached like the other singletons, so the Home, Manual, MainScreen and
                // GarageScreen view models and every garage item all hold this one instance. Its
                // first call builds accountManager and the whole network chain behind it.
                automaticUpdateViewModel = new AutomaticUpdateViewModel(context(), manualMetadataRepository(), accountManager(), downloadManager(),
                        manualSetupWorkManager(), appPreferences(), manualStore(), settingsStore());
            }
            return automaticUpdateViewModel;
        }

        synchronized ImageLoader imageLoader() {
            if (imageLoader == null) {
                // Shared by getSettings and the picture search, Smartview360 and Panorama view
                // models.
                imageLoader = ImageLoaderProvider.provideImageLoader(dataModule, context());
            }
            return imageLoader;
        }

        synchronized AppWorkerFactory appWorkerFactory() {
            if (appWorkerFactory == null) {
                // Built with direct construction rather than a provider; the five arguments are
                // the cached singletons.
                appWorkerFactory = new AppWorkerFactory(downloadManager(), manualStore(), bookmarkStore(), pdfStore(), authenticator());
            }
            return appWorkerFactory;
        }

        synchronized DeepLinkEventBus deepLinkEventBus() {
            if (deepLinkEventBus == null) {
                // A single instance, so HomeActivity, through HomeActivityInjector, and
                // MainScreenViewModel hold the same bus.
                deepLinkEventBus = new DeepLinkEventBus();
            }
            return deepLinkEventBus;
        }

        synchronized SearchQueryBridge searchQueryBridge() {
            if (searchQueryBridge == null) {
                // MainScreenViewModel and SearchByTextViewModel both receive this instance, so
                // they hold the same object.
                searchQueryBridge = new SearchQueryBridge();
            }
            return searchQueryBridge;
        }

        synchronized SearchResetEvent searchResetEvent() {
            if (searchResetEvent == null) {
                // Read only by MainScreenViewModel; it is cached so every MainScreenViewModel gets
                // the same one.
                searchResetEvent = new SearchResetEvent();
            }
            return searchResetEvent;
        }

        /** Shared by the 360 and panorama picture search: hotspot taps in one reach the other. */
        synchronized HotspotStore hotspotStore() {
            if (hotspotStore == null) {
                // Created with no arguments; Smartview360ViewModel and PanoramaViewModel receive
                // this same instance.
                hotspotStore = new HotspotStore();
            }
            return hotspotStore;
        }

        synchronized SearchEntryChannel searchEntryChannel() {
            if (searchEntryChannel == null) {
                // Shared in the same way as hotspotStore, by the Smartview360 and Panorama view
                // models.
                searchEntryChannel = new SearchEntryChannel();
            }
            return searchEntryChannel;
        }

        // ---- factories of the assisted (per-use) objects

        ManualSetupManager.Factory manualSetupManagerFactory() {
            // Not cached: each call makes a new factory, but every factory wraps the one cached
            // manualMetadataRepository.
            return new ManualSetupManager.Factory(manualMetadataRepository());
        }

        /** The garage's per-vehicle list item model. */
        ui.garage.vehicle.ManualViewModel.Factory vehicleViewModelFactory() {
            // Each create call builds a new ui.garage.vehicle.ManualViewModel, a different class
            // from the app.manuals.ManualViewModel in the view-model map. Four singletons come
            // first, then the six caller values in the order received. The singletons are looked
            // up when create runs, not when the factory is made.
            return (vin, vehicle, vehicleModel, onRemoveContent, onDeleteVehicle, onDownloadContent) ->
                    new ui.garage.vehicle.ManualViewModel(context(), manualStore(), manualSetupWorkManager(), automaticUpdateViewModel(),
                            vin, vehicle, vehicleModel, onRemoveContent, onDeleteVehicle, onDownloadContent);
        }

        PdfDownloader.Factory pdfDownloaderFactory() {
            // The lambda's context parameter shadows the cached field, so each PdfDownloader gets
            // the caller's Context, not the application context.
            return context -> new PdfDownloader(context, downloadManager(), manualStore(), pdfStore());
        }

        PdfDownloadViewModel.Factory pdfDownloadViewModelFactory() {
            // The caller supplies the metadata, both callbacks and the downloader factory; the
            // application context and downloadManager are added here.
            return (metadata, onDownloadError, onViewPdf, pdfDownloadFactory) ->
                    new PdfDownloadViewModel(context(), metadata, onDownloadError, onViewPdf, pdfDownloadFactory, downloadManager());
        }

        RatingViewModel.Factory ratingViewModelFactory() {
            // Only the two widget arguments come from the caller; each call builds a new
            // RatingViewModel, which gets the cached feedbackPromptManager.
            return (widget, retrievedWidgetData) -> new RatingViewModel(context(), widget, retrievedWidgetData, feedbackPromptManager());
        }

        /** The animation screen's view model for one manual link. */
        n1.Factory animationViewModelFactory() {
            // Each call of the returned lambda builds a new object from the caller's manualLink
            // and three singletons.
            return manualLink -> new n1(context(), manualStore(), downloadManager(), manualLink);
        }
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonC;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // checkNotNull rejects null at once with NullPointerException.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // build throws IllegalStateException if savedStateHandleHolder was never set.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build makes a new retained component, so each has its own lifecycle and
            // modalBottomSheetViewModelStore.
            return new ActivityRetainedCImpl(singletonC);
        }
    }

    /** Lives as long as the activity across configuration changes; holds the modal bottom sheet store. */
    private static final class ActivityRetainedCImpl implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        private final SingletonCImpl singletonC;
        /**
         * Created with the component and returned unchanged by getActivityRetainedLifecycle; the
         * bottom-sheet store is constructed with it.
         */
        private final ActivityRetainedLifecycle lifecycle =
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        private ModalBottomSheetViewModelStore modalBottomSheetViewModelStore;

        ActivityRetainedCImpl(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Every activity component built from here receives this retained component, so they
            // all share its bottom-sheet store.
            return new ActivityCBuilder(singletonC, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        /**
         * Synchronized on this retained component; every ManualViewModel and MainScreenViewModel
         * built under it gets the same store.
         */
        synchronized ModalBottomSheetViewModelStore modalBottomSheetViewModelStore() {
            if (modalBottomSheetViewModelStore == null) {
                modalBottomSheetViewModelStore = new ModalBottomSheetViewModelStore(lifecycle);
            }
            return modalBottomSheetViewModelStore;
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl retainedC;
        private Activity activity;

        ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
            this.singletonC = singletonC;
            this.retainedC = retainedC;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // checkNotNull throws NullPointerException on null.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Only presence is checked; build throws IllegalStateException if activity was never
            // set.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            // Each build gives a new ActivityCImpl that holds only its two parent components.
            return new ActivityCImpl(singletonC, retainedC);
        }
    }

    /** Injects the activities and hands out the Hilt view-model factory. */
    private static final class ActivityCImpl extends BaseActivityComponent {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl retainedC;

        ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
            this.singletonC = singletonC;
            this.retainedC = retainedC;
        }

        @Override
        public void inject(NpsSurveyActivity activity) {
            // All three values come from cached singleton getters, so every NpsSurveyActivity
            // instance receives the same objects.
            ActivityFieldSetters.setFeedbackTimer(activity, singletonC.feedbackPromptManager());
            ActivityFieldSetters.setSettingsStore(activity, singletonC.appPreferences());
            ActivityFieldSetters.setAppNavigator(activity, singletonC.manualStore());
        }

        @Override
        public void attachTo(HomeActivity homeActivity) {
            // Runs the common activity injection first, then sets the three HomeActivityInjector
            // fields. accountManager() can build the whole account and network chain if it was not
            // yet used.
            inject(homeActivity);
            HomeActivityInjector.setTertiaryState(homeActivity, singletonC.manualStore());
            HomeActivityInjector.setSearchState(homeActivity, singletonC.accountManager());
            HomeActivityInjector.setSecondaryState(homeActivity, singletonC.deepLinkEventBus());
        }

        @Override
        public app.home.HomeViewModel.Factory homeViewModelFactory() {
            // Each factory call builds a new app.home.HomeViewModel from three singletons.
            return brand -> new app.home.HomeViewModel(singletonC.context(), singletonC.manualStore(), singletonC.automaticUpdateViewModel());
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Hands Hilt the key set from getViewModelKeys and a new ViewModelCBuilder, so Hilt
            // view models are created through ViewModelCImpl.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Rebuilt on every call, with TRUE as each value. Keys come only from
            // viewModelClasses, so that array must list every class found in either map of
            // ViewModelCImpl.
            Map<Class<?>, Boolean> keys = new HashMap<>();
            for (Class<?> key : ViewModelCImpl.viewModelClasses()) {
                keys.put(key, Boolean.TRUE);
            }
            return keys;
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // A new builder on each call; the view models it produces share this activity's
            // retained component.
            return new ViewModelCBuilder(singletonC, retainedC);
        }
    }

    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl retainedC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
            this.singletonC = singletonC;
            this.retainedC = retainedC;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            // checkNotNull throws NullPointerException on null.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // checkNotNull throws NullPointerException on null.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both inputs must be set or build throws IllegalStateException; each build gives a
            // new ViewModelCImpl over the same singleton and retained components.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonC, retainedC);
        }
    }

    /** Builds the @HiltViewModel view models from the application and retained bindings. */
    private static final class ViewModelCImpl implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Short name for the singleton component, used throughout the provider lambdas below.
         */
        private final SingletonCImpl s;
        private final ActivityRetainedCImpl retainedC;

        ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl retainedC) {
            this.s = singletonC;
            this.retainedC = retainedC;
        }

        static Class<?>[] viewModelClasses() {
            // 28 classes: the 26 keys of getHiltViewModelMap plus RatingViewModel and n1 from
            // getHiltViewModelAssistedMap. A new view model must be added here and to exactly one
            // of the two maps.
            return new Class<?>[] {
                    ManualViewModel.class,
                    MainScreenViewModel.class,
                    PolicyViewModel.class,
                    DeleteAccountViewModel.class,
                    MyProfileViewModel.class,
                    SplashViewModel.class,
                    HomeViewModel.class,
                    BookmarkViewModel.class,
                    PdfViewerViewModel.class,
                    SubentryViewModel.class,
                    ArticleViewerViewModel.class,
                    DisclaimerViewModel.class,
                    FaqViewModel.class,
                    MainInfoViewModel.class,
                    SearchByTextViewModel.class,
                    PictureSearchViewModel.class,
                    Smartview360ViewModel.class,
                    PanoramaViewModel.class,
                    VinEntryViewModel.class,
                    ManualSetupViewModel.class,
                    ManualDownloadViewModel.class,
                    ContentDownloadViewModel.class,
                    ManualSelectionViewModel.class,
                    PdfListViewModel.class,
                    GarageViewModel.class,
                    GarageScreenViewModel.class,
                    RatingViewModel.class,
                    n1.class,
            };
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Each provider is a lambda, so the view model, and any singleton it needs that was
            // not yet built, is created only when get() is called. Each get() returns a new view
            // model.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // app.manuals.ManualViewModel has the widest constructor: it also takes the two login
            // URLs, recomputed at this moment, and the retained component's bottom-sheet store.
            map.put(ManualViewModel.class, () -> new ManualViewModel(s.context(), s.automaticUpdateViewModel(), s.accountManager(),
                    s.appPreferences(), s.customerStore(), s.accessTokenStore(), s.manualStore(), s.policyManager(),
                    s.manualMetadataRepository(), s.gcdmLoginUrl(), s.gcdmRegisterUrl(), retainedC.modalBottomSheetViewModelStore()));
            // Shares the retained bottom-sheet store with ManualViewModel, and shares the
            // deep-link bus, query bridge and reset event singletons with the activity and the
            // search screen.
            map.put(MainScreenViewModel.class, () -> new MainScreenViewModel(s.context(), retainedC.modalBottomSheetViewModelStore(),
                    s.manualStore(), s.appPreferences(), s.automaticUpdateViewModel(), s.deepLinkEventBus(), s.searchQueryBridge(),
                    s.searchResetEvent(), s.policyManager(), s.accountManager()));
            map.put(PolicyViewModel.class, () -> new PolicyViewModel(s.accountManager(), s.policyManager()));
            map.put(DeleteAccountViewModel.class, () -> new DeleteAccountViewModel(s.customerStore(), s.accountManager()));
            map.put(MyProfileViewModel.class, () -> new MyProfileViewModel(s.customerStore(), s.accountManager()));
            map.put(SplashViewModel.class, () -> new SplashViewModel());
            map.put(HomeViewModel.class, () -> new HomeViewModel(s.context(), s.manualStore(), s.automaticUpdateViewModel()));
            map.put(BookmarkViewModel.class, () -> new BookmarkViewModel(s.manualStore(), s.bookmarkStore()));
            map.put(PdfViewerViewModel.class, () -> new PdfViewerViewModel(s.context()));
            map.put(SubentryViewModel.class, () -> new SubentryViewModel(s.manualStore()));
            map.put(ArticleViewerViewModel.class, () -> new ArticleViewerViewModel(s.context(), s.manualStore(), s.bookmarkStore()));
            map.put(DisclaimerViewModel.class, () -> new DisclaimerViewModel(s.appPreferences()));
            map.put(FaqViewModel.class, () -> new FaqViewModel());
            map.put(MainInfoViewModel.class, () -> new MainInfoViewModel(s.customerStore(), s.accessTokenStore(), s.settingsStore(),
                    s.accountManager(), s.manualStore()));
            map.put(SearchByTextViewModel.class, () -> new SearchByTextViewModel(s.manualStore(), s.searchQueryBridge()));
            map.put(PictureSearchViewModel.class, () -> new PictureSearchViewModel(s.manualStore(), s.context(), s.imageLoader()));
            // Smartview360ViewModel and PanoramaViewModel get the same arguments in the same
            // order, so both hold the same hotspotStore and searchEntryChannel.
            map.put(Smartview360ViewModel.class, () -> new Smartview360ViewModel(s.appPreferences(), s.manualStore(), s.hotspotStore(),
                    s.searchEntryChannel(), s.context(), s.imageLoader()));
            map.put(PanoramaViewModel.class, () -> new PanoramaViewModel(s.appPreferences(), s.manualStore(), s.hotspotStore(), s.searchEntryChannel(), s.context(), s.imageLoader()));
            map.put(VinEntryViewModel.class, () -> new VinEntryViewModel(s.context()));
            // Each ManualSetupViewModel gets a new ManualSetupManager.Factory over the shared
            // metadata repository.
            map.put(ManualSetupViewModel.class, () -> new ManualSetupViewModel(s.context(), s.manualStore(), s.manualSetupManagerFactory()));
            map.put(ManualDownloadViewModel.class, () -> new ManualDownloadViewModel(s.context(), s.downloadManager(), s.manualSetupWorkManager(),
                    s.manualStore(), s.accountManager(), s.manualDisclosureRepository()));
            map.put(ContentDownloadViewModel.class, () -> new ContentDownloadViewModel(s.downloadManager()));
            map.put(ManualSelectionViewModel.class, () -> new ManualSelectionViewModel(s.context(), s.manualStore(), s.accountManager()));
            // Both PDF factories are made new for this instance; their singleton inputs are looked
            // up only when the factories are invoked.
            map.put(PdfListViewModel.class, () -> new PdfListViewModel(s.context(), s.pdfDownloadViewModelFactory(), s.pdfDownloaderFactory(),
                    s.manualStore(), s.pdfStore()));
            map.put(GarageViewModel.class, () -> new GarageViewModel(s.manualStore(), s.accountManager()));
            // compactMode is the graph's one Boolean binding, the same value ManualMetadataRepository gets.
            map.put(GarageScreenViewModel.class, () -> new GarageScreenViewModel(s.context(), s.manualStore(), s.bookmarkStore(), s.customerStore(),
                    s.accountManager(), s.automaticUpdateViewModel(), s.manualSetupManagerFactory(), s.vehicleViewModelFactory(),
                    AppEnvironment.Companion.isDebugBuild()));
            // A new map on every call; no view model or provider is kept between calls.
            return map;
        }

        /** The view models built with a creation callback get their assisted factory here. */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The factories are built when this map is requested, but their singleton inputs are
            // looked up only when a factory is invoked.
            Map<Class<?>, Object> map = new HashMap<>();
            map.put(RatingViewModel.class, s.ratingViewModelFactory());
            map.put(n1.class, s.animationViewModelFactory());
            return map;
        }
    }
}
