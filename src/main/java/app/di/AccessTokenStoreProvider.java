/*
 * Static Dagger factory hook that builds the AccessTokenStore by delegating to
 * AppModule.createAccessTokenStore with the injected context, key generator and key store.
 */
package app.di;

import android.content.Context;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

import account3.AccessTokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccessTokenStoreProvider implements Factory<AccessTokenStore> {
  public static AccessTokenStore provideAccessTokenStore(AppModule instance, Context context,
      KeyGenerator keyGenerator, KeyStore keyStore) {
    return Preconditions.c(instance.createAccessTokenStore(context, keyGenerator, keyStore));
  }
}
