/*
 * Builds an x_2 from a baseUrl string and a c0_2 client via AppModule.createRetrofit, passed
 * through c_2.c and cast.
 */
package app.di;

import hk.x_2;

import kj.c0_2;

import rg.c_2;
import rg.d_2;

public abstract class NamedRetrofitProvider implements d_2 {
    public static x_2 provideNamedRetrofit(AppModule appModule, String baseUrl, c0_2 httpClient) {
        return (x_2) c_2.c(appModule.createRetrofit(baseUrl, httpClient));
    }
}
