/*
 * Dagger factory hook that turns the injected Retrofit into an AuthApi implementation through
 * AppModule.createAuthService.
 */
package app.di;

import auth.AuthApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AuthServiceProvider implements Factory<AuthApi> {
  public static AuthApi provideAuthService(AppModule instance, Retrofit retrofit) {
    return Preconditions.c(instance.createAuthService(retrofit));
  }
}
