/*
 * Creates a VinStatusService from an x_2 via AppModule.createMetadataService, with the result
 * routed through c_2.c and cast.
 */
package app.di;

import account2.VinStatusService;

import hk.x_2;

import rg.c_2;
import rg.d_2;

public abstract class VinStatusServiceProvider implements d_2 {
    public static VinStatusService provideVinStatusService(AppModule appModule, x_2 retrofit) {
        return (VinStatusService) c_2.c(appModule.createMetadataService(retrofit));
    }
}
