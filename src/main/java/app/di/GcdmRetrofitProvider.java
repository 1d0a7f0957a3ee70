package app.di;

import app.brand.GcdmAuthInterceptor2;
import ck.HttpLoggingInterceptor;
import hk.Retrofit;
import kj.OkHttpClient;
import dagger.internal.Factory;
import rg.Preconditions;

public abstract class GcdmRetrofitProvider implements Factory<Retrofit> {
  public static Retrofit provideGcdmRetrofit(AppModule instance, String gcdmBaseUrl,
      OkHttpClient okHttpClient, GcdmAuthInterceptor2 basicAuthInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.c(instance.createGcdmRetrofit(gcdmBaseUrl, okHttpClient, basicAuthInterceptor, loggingInterceptor));
  }
}
