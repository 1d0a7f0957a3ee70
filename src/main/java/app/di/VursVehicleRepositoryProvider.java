/*
 * Builds a VursVehicleRepository via AppModule.createVehicleManager from the AccessTokenStore and
 * SettingsStore; AuthInterceptorProvider also takes the AccessTokenStore type, and the result
 * passes through c_2.c and is cast.
 */
package app.di;

import account3.AccessTokenStore;

import account3.VursVehicleRepository;

import rg.c_2;
import rg.d_2;

import settings.SettingsStore;

public abstract class VursVehicleRepositoryProvider implements d_2 {
    public static VursVehicleRepository provideVursVehicleRepository(AppModule appModule, AccessTokenStore accessTokenStore, SettingsStore settingsStore) {
        return (VursVehicleRepository) c_2.c(appModule.createVehicleManager(accessTokenStore, settingsStore));
    }
}
