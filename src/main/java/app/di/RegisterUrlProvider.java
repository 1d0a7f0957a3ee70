/*
 * Supplies the registration URL String, which matches the login URL except for the
 * '/oneid/#/register' path and its random state.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStore;

public abstract class RegisterUrlProvider implements Factory<String> {
  public static String provideRegisterUrl(AuthUrlBuilder instance, String oneidBaseUrl,
      SettingsStore config) {
    return Preconditions.c(instance.buildRegisterUrl(oneidBaseUrl, config));
  }
}
