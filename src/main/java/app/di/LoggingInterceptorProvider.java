package app.di;

import ck.HttpLoggingInterceptor;
import dagger.internal.Factory;
import rg.Preconditions;

public abstract class LoggingInterceptorProvider implements Factory<HttpLoggingInterceptor> {
  public static HttpLoggingInterceptor provideLoggingInterceptor(AuthUrlBuilder instance) {
    return Preconditions.c(instance.createLoggingInterceptor());
  }
}
