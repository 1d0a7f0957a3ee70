/*
 * Supplies a String to Dagger: the auth header that ConnectivityChecker resolves from settings,
 * reached via AuthUrlBuilder.getAuthHeader.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStore;

public abstract class AuthHeaderProvider implements Factory<String> {
  public static String provideAuthHeader(AuthUrlBuilder instance, SettingsStore config) {
    return Preconditions.c(instance.getAuthHeader(config));
  }
}
