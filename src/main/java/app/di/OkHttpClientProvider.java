/*
 * Supplies the OkHttpClient from AuthUrlBuilder: 90-second connect, read and write timeouts, the
 * given authenticator, and the logging interceptor in debug builds only.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class OkHttpClientProvider implements Factory<OkHttpClient> {
  public static OkHttpClient provideOkHttpClient(AuthUrlBuilder instance,
      HttpLoggingInterceptor loggingInterceptor, Authenticator authenticator) {
    return Preconditions.c(instance.createOkHttpClient(loggingInterceptor, authenticator));
  }
}
