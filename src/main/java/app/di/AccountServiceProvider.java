package app.di;

import account2.CustomerApi;
import hk.Retrofit;
import dagger.internal.Factory;
import rg.Preconditions;

public abstract class AccountServiceProvider implements Factory<CustomerApi> {
  public static CustomerApi provideAccountService(AppModule instance, Retrofit retrofit) {
    return Preconditions.c(instance.createAccountService(retrofit));
  }
}
