/*
 * Supplies the HTTP logging interceptor that AuthUrlBuilder builds, whose output goes to Timber
 * under the 'OkHttp' tag.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoggingInterceptorProvider implements Factory<HttpLoggingInterceptor> {
  public static HttpLoggingInterceptor provideLoggingInterceptor(AuthUrlBuilder instance) {
    return Preconditions.c(instance.createLoggingInterceptor());
  }
}
