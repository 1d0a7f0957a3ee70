/*
 * Returns the app's VIN file for a context and VIN by delegating to VehicleFiles.appVinFile, with
 * no caching or checks of its own.
 */
package app.search.picture;

import android.content.Context;

import app.brands.VehicleFiles;

import ii.p_2;

import java.io.File;

public final class VinFileResolver {
    public final File resolveFile(Context context, String vin) {
        p_2.h(context, "context");
        p_2.h(vin, "vin");
        return VehicleFiles.appVinFile(context, vin);
    }
}
