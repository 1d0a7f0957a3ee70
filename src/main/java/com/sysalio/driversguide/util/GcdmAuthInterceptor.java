/*
 * OkHttp interceptor that hands the Authorization value from AccessTokenStore to each request
 * builder. It gets a new token from AuthApi when the store asks for a refresh, when a call returns
 * 401, or when a call throws IOException. Every refresh, and every retry after a 401 or
 * IOException, runs inside refreshLock, so one thread refreshes at a time while the others wait.
 * tokenBefore lets a waiting thread see that another thread already stored a new token.
 * sneakyThrow lets checked exceptions leave intercept undeclared.
 */
package com.sysalio.driversguide.util;

import auth.AuthApi;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import account2.TokenResponse;

import retrofit2.HttpException;

import account3.AccessTokenStore;

public final class GcdmAuthInterceptor implements Interceptor {
    private final AccessTokenStore accessTokenStore;
    private final AuthApi authService;
    /**
     * Monitor shared by all requests passing through this interceptor instance. It keeps token
     * refreshes, and the token comparisons made before them, from interleaving.
     */
    private final Object refreshLock;

    public GcdmAuthInterceptor(AccessTokenStore accessTokenStore, AuthApi authService) {
        Intrinsics.checkNotNullParameter(accessTokenStore, "accessTokenStore");
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.accessTokenStore = accessTokenStore;
        this.authService = authService;
        this.refreshLock = new Object();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            // Read before the request is sent, so the later comparisons can tell whether another
            // call replaced the token while this one was in flight.
            String tokenBefore = this.accessTokenStore.getToken();
            // newBuilder copies the original request, so every build from this one builder,
            // including each retry, keeps the request's URL, method and body.
            Request.Builder builder = request.newBuilder();
            if (this.accessTokenStore.shouldRefreshToken()) {
                Response refreshedResponse;
                synchronized (this.refreshLock) {
                    refreshedResponse = this.retryOnUnauthorized(chain, builder);
                    if (refreshedResponse == null) {
                        throw new GcdmAuthInterceptor.NullResponseException();
                    }
                }

                return refreshedResponse;
            }
            builder.k("Authorization", this.accessTokenStore.getAuthHeader());
            Request authorizedRequest = builder.build();
            try {
                Response response = chain.proceed(authorizedRequest);
                if (response.code() != 401) {
                    return response;
                }
                // The 401 response is closed before retrying so its body and connection are
                // released; the retry produces a fresh response.
                response.close();
                Response retriedResponse;
                // Example: calls A and B both send with token T1 and get 401. A takes the lock,
                // still finds T1, refreshes to T2 and retries. B then takes the lock, finds T2
                // instead of T1, and retries with T2 without a second refresh.
                synchronized (this.refreshLock) {
                    // Another request already replaced the token: the call is retried with it.
                    if (!Intrinsics.areEqual(this.accessTokenStore.getToken(), tokenBefore)) {
                        builder.k("Authorization", this.accessTokenStore.getAuthHeader());
                        return chain.proceed(builder.build());
                    }
                    retriedResponse = this.retryOnUnauthorized(chain, builder);
                    if (retriedResponse == null) {
                        throw new GcdmAuthInterceptor.NullResponseException();
                    }
                }

                return retriedResponse;
            } catch (IOException ioError) {
                // After an IOException, a refresh and retry happen only while the token is still
                // the one seen before the call. If the token changed, no retry is made and the
                // original IOException is rethrown.
                mk.a_2.b_2 logger = mk.a_2.a;
                logger.d(ioError);
                synchronized (this.refreshLock) {
                    if (Intrinsics.areEqual(this.accessTokenStore.getToken(), tokenBefore)) {
                        Response retriedResponse = this.retryOnUnauthorized(chain, builder);
                        if (retriedResponse == null) {
                            throw new GcdmAuthInterceptor.NullResponseException();
                        }
                        return retriedResponse;
                    }
                }
                logger.c("No exception but GcdmAuthInterceptor has failed to return a response (this should be impossible)");
                throw ioError;
            }
        } catch (Throwable undeclared) {
            // Any throwable leaves unchanged, including the rethrown IOException and
            // NullResponseException. The leading throw only marks this branch as ending.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Rethrows what the refresh or the retried call throws, so the caller gets the cause. The
     * stored token is cleared when the refresh fails with 400 or 401, or when the retried call
     * still gets 401, so later requests do not reuse it.
     */
    private final Response retryOnUnauthorized(Interceptor.Chain chain, Request.Builder requestBuilder) {
        try {
            Response response = this.retryWithNewToken(chain, requestBuilder);
            if (response.code() == 401) {
                this.clearStoredToken();
            }

            return response;
        } catch (Throwable tokenError) {
            if (tokenError instanceof HttpException) {
                HttpException httpError = (HttpException) tokenError;
                if (httpError.code() == 400 || httpError.code() == 401) {
                    this.clearStoredToken();
                }
            }

            throw sneakyThrow(tokenError);
        }
    }

    private final Response retryWithNewToken(Interceptor.Chain chain, Request.Builder requestBuilder) throws IOException {
        // blockingFirst blocks the calling thread, which holds refreshLock, until the refresh
        // yields its first value. An error from it propagates to retryOnUnauthorized, which checks
        // it for HttpException codes.
        TokenResponse newToken = (TokenResponse) AuthApi.refreshToken$default(this.authService, this.accessTokenStore.getRefreshToken(), null, 2, null).blockingFirst();
        AccessTokenStore tokenStore = this.accessTokenStore;
        Intrinsics.checkNotNull(newToken);
        // The token is stored before the header is read back, so the retried request carries the
        // new token. Threads waiting on refreshLock then see it differ from their tokenBefore.
        tokenStore.storeToken(newToken);
        requestBuilder.k("Authorization", this.accessTokenStore.getAuthHeader());
        Request updatedRequest = requestBuilder.build();
        return chain.proceed(updatedRequest);
    }

    private final void clearStoredToken() {
        this.accessTokenStore.clear();
    }

    public static final class NullResponseException extends Exception {
        public NullResponseException() {
            super("The response returned by GcdmAuthInterceptor was null...");
        }
    }
}
