/*
 * Builds an x_2 via AppModule.createGcdmRetrofitWithAuth from a c0_2 client, a baseUrl string, the
 * GcdmAuthInterceptor and an a_2. NamedRetrofitProvider takes the URL before the client, so the
 * argument order here is different.
 */
package app.di;

import ck.a_2;

import com.sysalio.driversguide.util.GcdmAuthInterceptor;

import hk.x_2;

import kj.c0_2;

import rg.c_2;
import rg.d_2;

public abstract class RetrofitServiceProvider implements d_2 {
    public static x_2 provideRetrofitService(AppModule appModule, c0_2 httpClient, String baseUrl, GcdmAuthInterceptor gcdmAuthInterceptor, a_2 requestInterceptor) {
        return (x_2) c_2.c(appModule.createGcdmRetrofitWithAuth(httpClient, baseUrl, gcdmAuthInterceptor, requestInterceptor));
    }
}
