/*
 * Produces a ServiceEndpoint from the SettingsStore through AppModule.createVinServiceValues,
 * passing the result through c_2.c and casting it.
 */
package app.di;

import app.di2.ServiceEndpoint;

import rg.c_2;
import rg.d_2;

import settings.SettingsStore;

public abstract class ServiceEndpointProvider implements d_2 {
    public static ServiceEndpoint provideServiceEndpoint(AppModule appModule, SettingsStore settingsStore) {
        return (ServiceEndpoint) c_2.c(appModule.createVinServiceValues(settingsStore));
    }
}
