package app.di;

import app.di2.ServiceEndpoint;

import ck.a_2;

import hk.x_2;

import kj.c0_2;

import rg.c_2;
import rg.d_2;

public abstract class VinRetrofitProvider implements d_2 {
    /**
     * Combines the client, logging interceptor and endpoint through AppModule and returns x_2.
     */
    public static x_2 provideVinRetrofit(AppModule appModule, c0_2 httpClient, a_2 loggingInterceptor, ServiceEndpoint serviceEndpoint) {
        return (x_2) c_2.c(appModule.createVinRetrofit(httpClient, loggingInterceptor, serviceEndpoint));
    }
}
