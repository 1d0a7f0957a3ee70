package app.di;

import kj.Authenticator;
import dagger.internal.Factory;
import rg.Preconditions;
import settings.SettingsStore;

public abstract class AuthenticatorProvider implements Factory<Authenticator> {
  public static Authenticator provideAuthenticator(AuthUrlBuilder instance, SettingsStore config) {
    return Preconditions.c(instance.createAuthenticator(config));
  }
}
