/*
 * Creates a VinEncryptService from an x_2 via AppModule.createVinService, passing the result
 * through c_2.c and casting it.
 */
package app.di;

import account2.VinEncryptService;

import hk.x_2;

import rg.c_2;
import rg.d_2;

public abstract class VinEncryptServiceProvider implements d_2 {
    public static VinEncryptService provideVinEncryptService(AppModule appModule, x_2 retrofit) {
        return (VinEncryptService) c_2.c(appModule.createVinService(retrofit));
    }
}
