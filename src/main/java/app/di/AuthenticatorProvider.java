/*
 * Dagger factory hook for the Authenticator. With null settings, AuthUrlBuilder supplies
 * Authenticator.NONE; otherwise it supplies a basic-auth authenticator.
 */
package app.di;

import okhttp3.Authenticator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStore;

public abstract class AuthenticatorProvider implements Factory<Authenticator> {
  public static Authenticator provideAuthenticator(AuthUrlBuilder instance, SettingsStore config) {
    return Preconditions.c(instance.createAuthenticator(config));
  }
}
