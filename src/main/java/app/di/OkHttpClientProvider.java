package app.di;

import ck.HttpLoggingInterceptor;
import kj.Authenticator;
import kj.OkHttpClient;
import dagger.internal.Factory;
import rg.Preconditions;

public abstract class OkHttpClientProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(AuthUrlBuilder instance,
      HttpLoggingInterceptor loggingInterceptor, Authenticator authenticator) {
    return Preconditions.c(instance.createOkHttpClient(loggingInterceptor, authenticator));
  }
}
