package app.manuals.ui

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import app.brands.BrandStrings
import app.brands.ModelTypeResolver
import app.brands.VehicleFiles
import app.image.VehicleImageCache
import com.sysalio.driversguidecore.model.data.Manual
import com.mini.driversguide.china.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the cover image of a manual: a bitmap drawable, an image file or a drawable resource id.
 */
suspend fun loadCoverImage(manual: Manual, appContext: Context): Any =
    withContext(Dispatchers.IO) {
        val vin = manual.vin
        val appVinFile = VehicleFiles.appVinFile(appContext, vin)
        val htmlDir = VehicleFiles.htmlDir(appVinFile)
        val newIconFile = VehicleFiles.vehicleImageFile(appVinFile)
        val icon2File = VehicleFiles.vehicle2021ImageFile(appVinFile)
        // A null imagePath returns default_car before the bitmap cache or any other image is checked.
        val icon3Name = manual.imagePath ?: return@withContext R.drawable.default_car
        val icon3File = File(htmlDir, icon3Name)
        val modelResId = ModelTypeResolver.resolveModelType(manual.codeModel.orEmpty())

        // Branch order sets priority: cached bitmap, the hasCosyImages path, vehicle image file, model
        // resource, imagePath file, default.
        when {
            // bitmap cache
            VehicleImageCache.hasCachedBitmap(vin, appContext) -> {
                // If the cache reports a bitmap but returns none, default_car is used rather than
                // a later fallback.
                VehicleImageCache.getCachedBitmap(vin, appContext)?.let { bitmap ->
                    BitmapDrawable(appContext.resources, bitmap)
                } ?: R.drawable.default_car
            }
            // icon2File is returned right after loadImage without checking that the file exists.
            manual.hasCosyImages(appContext) -> {
                VehicleImageCache.loadImage(manual, appContext, 0, 0)
                icon2File
            }
            // fallbacks
            newIconFile.exists() -> newIconFile
            // A modelResId of 0 means no model resource was resolved, so it is skipped.
            BrandStrings.isKnownVehicleName(appContext, vin) && modelResId != 0 -> modelResId
            icon3File.exists() -> icon3File
            else -> R.drawable.default_car
        }
    }
