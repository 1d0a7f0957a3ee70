package app.di;

import android.content.Context;

import app.brand.GcdmAuthInterceptor2;
import dagger.internal.Factory;
import rg.Preconditions;
import settings.SettingsStore;

public abstract class BasicAuthInterceptorProvider implements Factory<GcdmAuthInterceptor2> {
  public static GcdmAuthInterceptor2 provideBasicAuthInterceptor(AppModule instance,
      Context context, String gcdmBaseUrl, SettingsStore config) {
    return Preconditions.c(instance.createBasicAuthInterceptor(context, gcdmBaseUrl, config));
  }
}
