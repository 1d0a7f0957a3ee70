/*
 * Supplies the GCDM Retrofit. AppModule.createGcdmRetrofit copies the base OkHttpClient, adds the
 * basic-auth interceptor ahead of logging, and binds the result to the GCDM base URL.
 */
package app.di;

import app.brand.GcdmBasicAuthInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GcdmRetrofitProvider implements Factory<Retrofit> {
  public static Retrofit provideGcdmRetrofit(AppModule instance, String gcdmBaseUrl,
      OkHttpClient okHttpClient, GcdmBasicAuthInterceptor basicAuthInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.c(instance.createGcdmRetrofit(gcdmBaseUrl, okHttpClient, basicAuthInterceptor, loggingInterceptor));
  }
}
