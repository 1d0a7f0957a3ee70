/*
 * Builds the app's network and account objects for the injector: the base OkHttpClient, the
 * Retrofit instances and the service interfaces they create, the token store, the account and
 * policy managers, and the auth interceptors. The network objects form a chain: a base client is
 * copied with newBuilder, given interceptors, and then wrapped in a Retrofit whose base URL comes
 * from settings-derived values. The module has no fields, so the injector decides how each result
 * is shared and how long it lives.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.sysalio.driversguide.util.GcdmAuthInterceptor;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.crypto.KeyGenerator;

import account2.CustomerApi;
import account2.ManualMetadataRepository;
import account2.PrivacyPolicyService;
import account2.SchedulerFactory;
import account2.VinEncryptService;
import account2.VinStatusService;
import account3.AccessTokenStore;
import account3.AccountManager;
import account3.PolicyManager;
import account3.VursVehicleRepository;
import animation.ManualSetupWorkManager;
import app.brand.ConnectivityChecker;
import app.brand.GcdmBasicAuthInterceptor;
import app.di2.EnvironmentConfig;
import app.di2.ServiceEndpoint;
import app.state.CustomerStore;
import app.state.PrivacyPolicyStore;
import app.storage.AccountStore;
import auth.AuthApi;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import settings.SettingsStore;

public final class AppModule {
	public Context provideApplicationContext(Application application) {
		return application.getApplicationContext();
	}

	/**
	 * Connect, write and whole-call timeouts are all 15 seconds. callTimeout covers the entire
	 * call, including reading the body, so a slow response fails after 15 seconds in total even
	 * though no read timeout is set here.
	 */
	public OkHttpClient createHttpClient() {
		return new OkHttpClient.Builder()
				.connectTimeout(15, TimeUnit.SECONDS)
				.callTimeout(15, TimeUnit.SECONDS)
				.writeTimeout(15, TimeUnit.SECONDS)
				.build();
	}

	public SchedulerFactory createSchedulerFactory() {
		return new SchedulerFactory();
	}

	public AccessTokenStore createAccessTokenStore(
			Context context,
			KeyGenerator keyGenerator,
			KeyStore keyStore
	) {
		// The constructor takes the key store before the key generator, the reverse of this
		// method's parameter order.
		return new AccessTokenStore(context, keyStore, keyGenerator);
	}

	public PrivacyPolicyService createPrivacyService(Retrofit retrofit) {
		return retrofit.create(PrivacyPolicyService.class);
	}

	public PolicyManager createPolicyManager(
			PrivacyPolicyService privacyService,
			PrivacyPolicyStore policyStore,
			Context context,
			SettingsStore settings
	) {
		// The region is resolved once, here. PolicyManager gets only the string, so a later
		// settings change does not reach it.
		String region = ConnectivityChecker.Companion.resolveRegion(settings);
		return new PolicyManager(privacyService, policyStore, context, region);
	}

	public ServiceEndpoint createVinServiceValues(SettingsStore settings) {
		return EnvironmentConfig.instance.getVinEndpoint(settings);
	}

	public VursVehicleRepository createVehicleManager(AccessTokenStore accessTokenStore,
													  SettingsStore config) {
		return new VursVehicleRepository(accessTokenStore, config);
	}

	// Adds the VIN service's API key to every request
	private static final class VinApiKeyInterceptor implements Interceptor {
		/**
		 * getApiKey is called on every request, so each request carries the endpoint's current
		 * key.
		 */
		final ServiceEndpoint endpoint;

		VinApiKeyInterceptor(ServiceEndpoint endpoint) {
			this.endpoint = endpoint;
		}

		@Override
		public Response intercept(Chain chain) throws java.io.IOException {
			// addHeader appends, so a request that already carries Api-Key is sent with both
			// values.
			Request request = chain.request().newBuilder()
					.addHeader("Api-Key", endpoint.getApiKey())
					.build();
			return chain.proceed(request);
		}
	}

	public VinStatusService createMetadataService(Retrofit retrofit) {
		return retrofit.create(VinStatusService.class);
	}

	public VinEncryptService createVinService(Retrofit retrofit) {
		return retrofit.create(VinEncryptService.class);
	}

	public ManualMetadataRepository createManualMetadataRepository(
			SchedulerFactory schedulerFactory,
			VinStatusService metadataService,
			boolean strictMatch
	) {
		return new ManualMetadataRepository(schedulerFactory, metadataService, strictMatch);
	}

	public Retrofit createVinRetrofit(
			OkHttpClient okHttpClient,
			HttpLoggingInterceptor loggingInterceptor,
			ServiceEndpoint vinServiceValues
	) {
		// newBuilder keeps the base client's timeouts and shares its connection pool. Logging is
		// an application interceptor and runs first, so logged requests lack the Api-Key added
		// below. The network interceptor adds the key to each request actually sent, including
		// redirect follow-ups.
		OkHttpClient client = okHttpClient.newBuilder()
				.addInterceptor(loggingInterceptor)
				.addNetworkInterceptor(new VinApiKeyInterceptor(vinServiceValues))
				.build();
		// The converter and call adapter match createRetrofit; only the base URL and the client
		// differ.
		return new Retrofit.Builder()
				.client(client)
				.baseUrl(vinServiceValues.getBaseUrl())
				.addConverterFactory(kk.k_2.f())
				.addCallAdapterFactory(ik.g_2.d(qh.a_2.b()))
				.build();
	}

	public AuthApi createAuthService(Retrofit retrofit) {
		return retrofit.create(AuthApi.class);
	}

	public CustomerApi createAccountService(Retrofit retrofit) {
		return retrofit.create(CustomerApi.class);
	}

	public AccountManager createAccountRepository(
			AccessTokenStore accessTokenStore,
			CustomerApi accountService,
			AuthApi authService,
			CustomerStore customerStore,
			AccountStore accountStore,
			PrivacyPolicyStore policyStore,
			VursVehicleRepository vursVehicleManager,
			SettingsStore config
	) {
		return new AccountManager(
				accessTokenStore,
				accountService,
				authService,
				customerStore,
				accountStore,
				policyStore,
				vursVehicleManager,
				config
		);
	}

	public GcdmAuthInterceptor createGcdmAuthInterceptor(
			AccessTokenStore accessTokenStore,
			AuthApi authService
	) {
		return new GcdmAuthInterceptor(accessTokenStore, authService);
	}

	public GcdmBasicAuthInterceptor createBasicAuthInterceptor(
			Context context,
			String gcdmBaseUrl,
			SettingsStore config
	) {
		// The environment is read through the context and the hub from config. Both are fixed into
		// the interceptor when it is built.
		EnvironmentConfig.EnvironmentKey env = SettingsStore.Companion.fromContext(context);
		SettingsStore.GcdmHub hub = ConnectivityChecker.Companion.resolveGcdmHub(config);
		return new GcdmBasicAuthInterceptor(gcdmBaseUrl, env, hub);
	}

	public Retrofit createRetrofit(String gcdmBaseUrl, OkHttpClient okHttpClient) {
		// Uses the base client with no added interceptors, and a different converter factory from
		// the two GCDM builders below.
		return new Retrofit.Builder()
				.baseUrl(gcdmBaseUrl)
				.client(okHttpClient)
				.addConverterFactory(kk.k_2.f())
				.addCallAdapterFactory(
						ik.g_2.d(qh.a_2.b()))
				.build();
	}

	public Retrofit createGcdmRetrofit(
			String gcdmBaseUrl,
			OkHttpClient okHttpClient,
			GcdmBasicAuthInterceptor basicAuthInterceptor,
			HttpLoggingInterceptor loggingInterceptor
	) {
		// Interceptors run in the order they are added, so logging sees the request after
		// basicAuthInterceptor has handled it.
		OkHttpClient client = okHttpClient.newBuilder()
				.addInterceptor(basicAuthInterceptor)
				.addInterceptor(loggingInterceptor)
				.build();
		return new Retrofit.Builder()
				.baseUrl(gcdmBaseUrl)
				.client(client)
				.addConverterFactory(jk.a_2.f())
				.addCallAdapterFactory(ik.g_2.d(qh.a_2.b()))
				.build();
	}

	public Retrofit createGcdmRetrofitWithAuth(
			OkHttpClient okHttpClient,
			String gcdmBaseUrl,
			GcdmAuthInterceptor gcdmAuthInterceptor,
			HttpLoggingInterceptor loggingInterceptor
	) {
		// Same layout as createGcdmRetrofit, but with GcdmAuthInterceptor in front of logging; in
		// this parameter list the client comes before the URL.
		OkHttpClient client = okHttpClient.newBuilder()
				.addInterceptor(gcdmAuthInterceptor)
				.addInterceptor(loggingInterceptor)
				.build();
		return new Retrofit.Builder()
				.client(client)
				.baseUrl(gcdmBaseUrl)
				.addConverterFactory(jk.a_2.f())
				.addCallAdapterFactory(ik.g_2.d(qh.a_2.b()))
				.build();
	}

	public ManualSetupWorkManager createManualSetupWorkManager(Context context) {
		return new ManualSetupWorkManager(context);
	}
}
