/*
 * Supplies the AccountManager to the Dagger graph. The static provide method passes the token
 * store, customer and auth APIs, customer, account and policy stores, vehicle repository and
 * settings unchanged to AppModule.createAccountRepository, in the order it receives them.
 */
package app.di;

import account2.CustomerApi;
import account3.AccessTokenStore;
import account3.AccountManager;
import account3.VursVehicleRepository;
import app.state.CustomerStore;
import app.state.PrivacyPolicyStore;
import app.storage.AccountStore;
import auth.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import settings.SettingsStore;

public abstract class AccountRepositoryProvider implements Factory<AccountManager> {
  public static AccountManager provideAccountRepository(AppModule instance,
      AccessTokenStore accessTokenStore, CustomerApi accountService, AuthApi authService,
      CustomerStore customerStore, AccountStore accountStore, PrivacyPolicyStore policyStore,
      VursVehicleRepository vursVehicleManager, SettingsStore config) {
    return Preconditions.c(instance.createAccountRepository(accessTokenStore, accountService, authService, customerStore, accountStore, policyStore, vursVehicleManager, config));
  }
}
