/*
 * Bridges a Manual and the device to the 360° panorama UI: it reports gyroscope presence, looks up
 * thumbnail paths, decodes the default-angle image and gathers the inputs for loading the
 * panorama. Results go back either as return values or through the caller's callbacks, and no
 * state is kept between calls.
 */
package app.manual.panorama;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360Utils;
import com.sysalio.driversguidecore.model.data.Manual;

import app.brand.DeviceInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ManualPanoramaMapper {
    public final void applyGyroState(Context context, Function1 setGyro) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(setGyro, "setGyro");
        // The callback receives whether the device has a gyroscope; nothing is returned.
        setGyro.invoke(DeviceInfo.hasGyroscope(context));
    }

    public final SparseArray<String> getThumbnails(Context context, Manual manual) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manual, "manual");
        // Paths are keyed by an int index, so a key with no entry yields null from get.
        SparseArray<String> thumbnails = manual.getThumbnails(context);
        return thumbnails;
    }

    /**
     * The 360° image at the manual's default angle, shown while the others load; null when it is not on the device.
     */
    public final Bitmap loadOverlayImage(Context context, Manual manual) {
        // The key is the manual's current frame count as given by Exterior360Utils;
        // BitmapFactory.decodeFile also returns null when the file cannot be decoded.
        String path = getThumbnails(context, manual).get(Exterior360Utils.currentFrameCount(manual));
        return path != null ? BitmapFactory.decodeFile(path) : null;
    }

    public final void loadPanorama(Context context, Manual manual, Function3 loadPanoramaImagePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loadPanoramaImagePath, "loadPanoramaImagePath");
        // A null manual is accepted here: the callback then gets a null path, the device memory
        // tier and an empty image name.
        String panoramaPath = manual != null ? manual.getPanoramaPath(context) : null;
        DeviceInfo.MemoryTier memoryTier = DeviceInfo.getMemoryTier(context);
        String imageName;
        if (manual == null || (imageName = manual.getPanoramaImageName()) == null) {
            imageName = "";
        }
        loadPanoramaImagePath.invoke(panoramaPath, memoryTier, imageName);
    }

    public final boolean isAvailableOffline(Context context, Manual manual) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manual, "manual");
        boolean available = manual.isAvailableOffline(context);
        return available;
    }
}
