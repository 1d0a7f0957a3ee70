/*
 * Dagger factory hook for the already loaded AndroidKeyStore instance made by KeyStoreFactory.
 */
package app.di;

import java.security.KeyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KeyStoreProvider implements Factory<KeyStore> {
  public static KeyStore provideKeyStore(KeyStoreFactory instance) {
    return Preconditions.c(instance.createKeyStore());
  }
}
