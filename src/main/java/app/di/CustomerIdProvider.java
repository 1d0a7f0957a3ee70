/*
 * Supplies a String to Dagger: the manual URL from AuthUrlBuilder.getCustomerId, which
 * EnvironmentConfig resolves from settings.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStore;

public abstract class CustomerIdProvider implements Factory<String> {
  public static String provideCustomerId(AuthUrlBuilder instance, SettingsStore config) {
    return Preconditions.c(instance.getCustomerId(config));
  }
}
