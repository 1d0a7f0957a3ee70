/*
 * Supplies the GCDM basic-auth interceptor. AppModule.createBasicAuthInterceptor builds it from
 * the base URL, the environment read from the context, and the hub resolved from settings.
 */
package app.di;

import android.content.Context;

import app.brand.GcdmBasicAuthInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStore;

public abstract class BasicAuthInterceptorProvider implements Factory<GcdmBasicAuthInterceptor> {
  public static GcdmBasicAuthInterceptor provideBasicAuthInterceptor(AppModule instance,
      Context context, String gcdmBaseUrl, SettingsStore config) {
    return Preconditions.c(instance.createBasicAuthInterceptor(context, gcdmBaseUrl, config));
  }
}
