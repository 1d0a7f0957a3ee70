/*
 * Supplies VinStorage. DataModule wraps the context's default SharedPreferences in
 * SharedPreferencesStorage and pairs it with the VIN encryption service.
 */
package app.di;

import android.content.Context;

import account2.VinEncryptService;
import app.brand.VinStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class VinEncryptionFactory implements Factory<VinStorage> {
  public static VinStorage provideVinEncryption(DataModule instance, Context context,
      VinEncryptService vinEncryptionService) {
    return Preconditions.c(instance.createVinEncryptionStore(context, vinEncryptionService));
  }
}
