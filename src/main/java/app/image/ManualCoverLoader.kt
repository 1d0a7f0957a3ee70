/*
 * Resolves the image for cover-style requests before Coil's normal loading runs. intercept unwraps
 * home header and vehicle image models into a CoverSource, asks loadDrawable for a result, and
 * sends the request on with that result as its new data. loadDrawable tries sources in a fixed
 * order: the VehicleImageCache bitmap, a cache fetch that waits for a watcher callback, image
 * files on disk, the resolved model type number, a subdirectory decode, and finally a default
 * drawable. Watchers added to VehicleImageCache are removed when they deliver or when the wait is
 * cancelled.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import app.brand.BitmapCropper
import app.brands.BrandStrings
import app.brands.ModelTypeResolver
import app.brands.VehicleFiles
import coil3.intercept.Interceptor
import coil3.request.ImageResult
import com.mini.driversguide.china.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import kotlin.coroutines.resume

class ManualCoverLoader : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val original = chain.request
        // Home header and vehicle image models are reduced to their cover source; any other data
        // passes through and, not being a CoverSource, takes the normal chain.
        val rawData = when (val data = original.data) { is HomeHeaderModel -> data.coverSource(); is VehicleImage -> data.coverSource(); else -> data }
        if (rawData !is CoverSource) return chain.proceed()

        val context = original.context
        val drawable = loadDrawable(context, rawData)

        val transformed = original.newBuilder()
            .data(drawable)
            .build()

        // Coil's own handling then deals with whatever loadDrawable returned: a BitmapDrawable, an
        // Int, or null.
        return chain.withRequest(transformed).proceed()
    }

    private suspend fun loadDrawable(context: Context, source: CoverSource): Any? {
        // Without a manual the request continues with null data.
        if (source.manual == null) return null

        val vin = source.vin
        val appVinFile = VehicleFiles.appVinFile(context, source.vehicleKey)
        val htmlDir = VehicleFiles.htmlDir(appVinFile)

        val primaryFile = VehicleFiles.vehicleImageFile(appVinFile)
        val fallbackFile = VehicleFiles.vehicle2021ImageFile(appVinFile)

        // These two values become the width and height that fetchCachedBitmap passes to loadImage.
        val pageHPadding = context.resources.getInteger(R.integer.cosy_image_horizontal_padding)
        val pageVPadding = context.resources.getInteger(R.integer.cosy_image_vertical_padding)

        // Decodes a non-empty image file off the calling thread.
        suspend fun decodeFile(file: File?): Bitmap? {
            // Missing or zero-length files are skipped; a file that cannot be decoded also yields
            // null.
            if (file != null && file.exists() && file.length() > 0L) {
                return withContext(Dispatchers.IO) {
                    BitmapFactory.decodeFile(file.absolutePath)
                }
            }
            return null
        }

        val subDir = source.subDir?.let { File(htmlDir, it) }
        val fallbackBike = ModelTypeResolver.resolveModelType(source.modelName.orEmpty())

        fun applyTransform(bitmap: Bitmap): Bitmap {
            return if (source.hasInset) {
                // The crop uses 40 as the first inset value and 0 for the rest; if cropping
                // returns null, the uncropped bitmap is kept.
                BitmapCropper.instance.cropAndPad(bitmap, BitmapCropper.Insets(40, 0, 0, 0), BitmapCropper.Insets.companion.empty) ?: bitmap
            } else {
                bitmap
            }
        }

        // A bitmap already cached for this VIN takes priority over every other source.
        VehicleImageCache.getCachedBitmap(vin, context)?.let { cached ->
            return BitmapDrawable(context.resources, applyTransform(cached))
        }

        if (source.shouldFetch) {
            fetchCachedBitmap(source, context, vin, pageHPadding, pageVPadding)?.let { fetched ->
                return BitmapDrawable(context.resources, applyTransform(fetched))
            }

            // The 2021 image file is tried only when fetching is enabled, and only after the fetch
            // timed out or delivered null.
            decodeFile(fallbackFile)?.let { fallback ->
                return BitmapDrawable(context.resources, applyTransform(fallback))
            }
        }

        if (primaryFile.exists()) {
            decodeFile(primaryFile)?.let { primary ->
                return BitmapDrawable(context.resources, applyTransform(primary))
            }
        }

        // A null model name is resolved as an empty string; the model type is used only when it is
        // non-zero.
        if (BrandStrings.isKnownVehicleName(context, vin) && fallbackBike != 0) {
            return fallbackBike
        }

        if (subDir?.exists() == true) {
            // decodeFile needs subDir to be a non-empty file; unlike the other bitmap branches, no
            // inset transform is applied here.
            val resourceBitmap = decodeFile(subDir)
            if (resourceBitmap != null) {
                return BitmapDrawable(context.resources, resourceBitmap)
            }
        }

        return R.drawable.default_car
    }

    // Waits for the image cache to deliver a bitmap for this VIN, starting a load if none is cached yet.
    private suspend fun fetchCachedBitmap(
        source: CoverSource,
        context: Context,
        vin: String,
        width: Int,
        height: Int
    ): Bitmap? {
        val manual = source.manual ?: return null

        // If nothing is delivered within 10,000 ms the result is null, and the timeout's
        // cancellation removes the listener.
        return withTimeoutOrNull(10_000) {
            suspendCancellableCoroutine { continuation ->
                val listener = object : VinChangeListener {
                    override fun onVinUpdated(updatedVin: String) {
                        if (updatedVin == vin) {
                            VehicleImageCache.removeWatcher(this)
                            val cached = VehicleImageCache.getCachedBitmap(vin, context)
                            // The callback and the direct cache check below can both try to
                            // resume, so each checks isActive and runCatching absorbs a second
                            // resume.
                            if (continuation.isActive) {
                                runCatching { continuation.resume(cached) }
                            }
                        }
                    }
                }

                // The watcher is registered before the cache is checked so an update arriving
                // between that check and loadImage is not missed.
                VehicleImageCache.addWatcher(listener)
                continuation.invokeOnCancellation {
                    VehicleImageCache.removeWatcher(listener)
                }

                val cached = VehicleImageCache.getCachedBitmap(vin, context)
                if (cached != null) {
                    VehicleImageCache.removeWatcher(listener)
                    if (continuation.isActive) {
                        runCatching { continuation.resume(cached) }
                    }
                } else {
                    // Starts the load; the bitmap arrives later through onVinUpdated.
                    VehicleImageCache.loadImage(manual, context, width, height)
                }
            }
        }
    }
}
