package app.di;

import auth.AuthApi;
import hk.Retrofit;
import dagger.internal.Factory;
import rg.Preconditions;

public abstract class AuthServiceProvider implements Factory<AuthApi> {
  public static AuthApi provideAuthService(AppModule instance, Retrofit retrofit) {
    return Preconditions.c(instance.createAuthService(retrofit));
  }
}
