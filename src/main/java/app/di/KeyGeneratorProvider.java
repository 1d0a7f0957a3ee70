package app.di;

import javax.crypto.KeyGenerator;

import auth.state.Factory;
import rg.Preconditions;

public abstract class KeyGeneratorProvider implements Factory<KeyGenerator> {
  public static KeyGenerator provideKeyGenerator(KeyStoreFactory instance) {
    return Preconditions.c(instance.createKeyGenerator());
  }
}
