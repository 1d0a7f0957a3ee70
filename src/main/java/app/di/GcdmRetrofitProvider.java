package app.di;

import app.brand.GcdmBasicAuthInterceptor;
import ck.HttpLoggingInterceptor;
import hk.Retrofit;
import kj.OkHttpClient;
import dagger.internal.Factory;
import rg.Preconditions;

public abstract class GcdmRetrofitProvider implements Factory<Retrofit> {
  public static Retrofit provideGcdmRetrofit(AppModule instance, String gcdmBaseUrl,
      OkHttpClient okHttpClient, GcdmBasicAuthInterceptor basicAuthInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.c(instance.createGcdmRetrofit(gcdmBaseUrl, okHttpClient, basicAuthInterceptor, loggingInterceptor));
  }
}
