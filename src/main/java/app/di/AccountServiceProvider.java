/*
 * Dagger factory hook for CustomerApi: AppModule.createAccountService turns the injected Retrofit
 * into a CustomerApi implementation.
 */
package app.di;

import account2.CustomerApi;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountServiceProvider implements Factory<CustomerApi> {
  public static CustomerApi provideAccountService(AppModule instance, Retrofit retrofit) {
    return Preconditions.c(instance.createAccountService(retrofit));
  }
}
