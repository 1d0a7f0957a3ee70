/*
 * OkHttp interceptor that adds a Basic Authorization header to every request passing through its
 * client. The header is built from the environment and hub given at construction.
 */
package app.brand;

import settings.SettingsStore.GcdmHub;
import app.di2.EnvironmentConfig.EnvironmentKey;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class GcdmBasicAuthInterceptor implements Interceptor {
    private final String gcdmBaseUrl;
    private final EnvironmentKey environment;
    private final GcdmHub gcdmHub;

    public GcdmBasicAuthInterceptor(String gcdmBaseUrl, EnvironmentKey environment, GcdmHub gcdmHub) {
        Intrinsics.checkNotNullParameter(gcdmBaseUrl, "gcdmBaseUrl");
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(gcdmHub, "gcdmHub");
        this.gcdmBaseUrl = gcdmBaseUrl;
        this.environment = environment;
        this.gcdmHub = gcdmHub;
    }

    private final String buildAuthHeader(EnvironmentKey environment, GcdmHub gcdmHub) {
        return ApiAuthHeaders.Companion.getBasicAuthHeader(environment, gcdmHub);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request.Builder request = chain.request().newBuilder();
        // The header value is rebuilt for each request through ApiAuthHeaders rather than cached.
        request.k("Authorization", buildAuthHeader(this.environment, this.gcdmHub));

        // Only the rebuilt copy carries the header. The chain continues with that copy, and the
        // response is returned unchanged.
        return chain.proceed(request.build());
    }
}
