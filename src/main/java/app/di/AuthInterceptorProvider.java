/*
 * Builds the GcdmAuthInterceptor from the AccessTokenStore and AuthApi via
 * AppModule.createGcdmAuthInterceptor; c_2.c receives that result and its return is cast to
 * GcdmAuthInterceptor.
 */
package app.di;

import account3.AccessTokenStore;

import auth.AuthApi;

import com.sysalio.driversguide.util.GcdmAuthInterceptor;

import rg.c_2;
import rg.d_2;

public abstract class AuthInterceptorProvider implements d_2 {
    public static GcdmAuthInterceptor provideAuthInterceptor(AppModule appModule, AccessTokenStore accessTokenStore, AuthApi authApi) {
        return (GcdmAuthInterceptor) c_2.c(appModule.createGcdmAuthInterceptor(accessTokenStore, authApi));
    }
}
