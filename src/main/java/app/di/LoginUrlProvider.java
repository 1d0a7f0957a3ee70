/*
 * Supplies the login URL String built by AuthUrlBuilder, with a new random state value on each
 * call.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStore;

public abstract class LoginUrlProvider implements Factory<String> {
  public static String provideLoginUrl(AuthUrlBuilder instance, String oneidBaseUrl,
      SettingsStore config) {
    return Preconditions.c(instance.buildLoginUrl(oneidBaseUrl, config));
  }
}
