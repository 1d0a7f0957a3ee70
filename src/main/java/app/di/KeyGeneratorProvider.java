/*
 * Dagger factory hook for the AES KeyGenerator backed by the AndroidKeyStore provider, taken from
 * KeyStoreFactory.
 */
package app.di;

import javax.crypto.KeyGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class KeyGeneratorProvider implements Factory<KeyGenerator> {
  public static KeyGenerator provideKeyGenerator(KeyStoreFactory instance) {
    return Preconditions.c(instance.createKeyGenerator());
  }
}
