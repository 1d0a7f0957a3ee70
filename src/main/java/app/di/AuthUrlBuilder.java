/*
 * Builds the objects that depend on the optional SettingsStore: login and registration URLs, a
 * basic-auth Authenticator, the OkHttp logging interceptor, and the 90-second OkHttpClient that
 * uses both. createConfig gives settings only in pre-production and null elsewhere; the methods
 * that test for null then fall back to defaults such as the device locale, Authenticator.NONE and
 * isEnabled true. No state is kept, so each URL gets a new random state value.
 */
package app.di;

import android.content.Context;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.brands.BrandRedirect;
import app.brand.AppEnvironment;
import app.brand.ConnectivityChecker;
import app.di2.EnvironmentConfig;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import timber.log.Timber;
import settings.SettingsStore;

public final class AuthUrlBuilder {

    public static final Companion Companion = new Companion();

    public AuthUrlBuilder() {}

    /**
     * The parts are joined without URL encoding. Because both paths contain '#', the whole query
     * ends up in the URL fragment.
     */
    private String buildUrl(String oneidBaseUrl, String path, SettingsStore config) {
        Locale appLocale = Locale.getDefault();
        String brand = "mini".toLowerCase(appLocale);

        Locale locale = Locale.getDefault();
        // The locale from the settings applies only when isDebug() is false
        if (AppEnvironment.Companion.isDebugBuild() || config == null) {
            locale = Locale.getDefault();
        } else {
            String gcdmLocale = config.getGcdmLocale();
            if (!gcdmLocale.isEmpty()) {
                // A malformed tag makes this throw IllformedLocaleException out of buildUrl. For
                // example, 'de-AT' gives country 'AT' and language 'de', while 'fr' alone leaves
                // the country parameter empty.
                Locale.Builder sanitized = new Locale.Builder().setLanguageTag(gcdmLocale);
                locale = sanitized.build();
            } else {
                locale = Locale.getDefault();
            }
        }

        String countryCode = locale.getCountry().toUpperCase(Locale.getDefault());
        String languageCode = locale.getLanguage().toLowerCase(Locale.getDefault());

        String authPath = path;
        String url = oneidBaseUrl +
                authPath +
                "?scope=authenticate_user&response_type=code" +
                "&redirect_uri=" + BrandRedirect.getRedirectUri() +
                "&state=" + UUID.randomUUID() +
                "&client=driversguide" +
                "&country=" + countryCode +
                "&language=" + languageCode +
                "&brand=" + brand +
                "&prompt=login";
        return url;
    }

    public String buildLoginUrl(String oneidBaseUrl, SettingsStore config) {
        return buildUrl(oneidBaseUrl, "/oneid/#/login", config);
    }

    public String buildRegisterUrl(String oneidBaseUrl, SettingsStore config) {
        return buildUrl(oneidBaseUrl, "/oneid/#/register", config);
    }

    public Authenticator createAuthenticator(SettingsStore config) {
        if (config == null) {
            // NONE returns null, so without settings a 401 goes back to the caller with no retry.
            return Authenticator.NONE;
        }
        return (route, response) -> authenticate(config, route, response);
    }

    public boolean isEnabled(SettingsStore settings) {
        // Null settings count as enabled.
        return settings != null ? settings.isBrandCheck() : true;
    }

    public String getAuthHeader(SettingsStore settings) {
        return ConnectivityChecker.Companion.resolveAuthHeader(settings);
    }

    public HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> logOkHttp(message));
        interceptor.f(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    public OkHttpClient createOkHttpClient(HttpLoggingInterceptor loggingInterceptor, Authenticator authenticator) {
        // Release builds leave out the logging interceptor; apart from that, both branches are
        // identical.
        if (!AppEnvironment.Companion.isDebugBuild()) {
            return new OkHttpClient.Builder()
                    .authenticator(authenticator)
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .build();
        } else {
            return new OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptor)
                    .authenticator(authenticator)
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .build();
        }
    }

    public String getCustomerId(SettingsStore config) {
        return EnvironmentConfig.instance.getManualUrl(config);
    }

    public SettingsStore createConfig(Context context) {
        // Outside pre-production this returns null, which the null checks in this class treat as
        // no settings.
        if (!AppEnvironment.Companion.isPreProduction()) return null;
        return new SettingsStore(context);
    }

    /**
     * OkHttp calls this after a 401; returning null ends the retry and passes the 401 back. That
     * happens when the username or password is empty, or when the failed request already sent
     * these exact credentials, which stops a wrong password from retrying forever.
     */
    private static Request authenticate(SettingsStore settings, Route route, Response response) {
        Request.Builder newRequest = response.request().newBuilder();
        String username = settings.getUsername();
        String password = settings.getPassword();
        if (username.isEmpty() || password.isEmpty()) {
            return null;
        }
        // Credentials.basic yields 'Basic ' followed by the Base64 of 'username:password'.
        String credential = Credentials.basic(username, password);
        if (credential.equals(response.request().header("Authorization"))) {
            return null;
        }
        // header replaces any earlier Authorization value on the copied request.
        newRequest.header("Authorization", credential);
        return newRequest.build();
    }

    private static void logOkHttp(String message) {
        Timber.Forest forest = Timber.Forest;
        // Timber's tag applies only to the next log call, so it is set again for every message.
        forest.tag("OkHttp");
        forest.p(message);
    }

    public static final class Companion {
        private Companion() {}
    }

}
