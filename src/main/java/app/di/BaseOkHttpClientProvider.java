/*
 * Returns AppModule.createHttpClient(), passed through c_2.c and cast to c0_2; the module is its
 * only input.
 */
package app.di;

import kj.c0_2;

import rg.c_2;
import rg.d_2;

public abstract class BaseOkHttpClientProvider implements d_2 {
    public static c0_2 provideBaseOkHttpClient(AppModule appModule) {
        return (c0_2) c_2.c(appModule.createHttpClient());
    }
}
