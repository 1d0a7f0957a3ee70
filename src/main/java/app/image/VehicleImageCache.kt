/*
 * Loads each VIN's vehicle image from disk, trims its transparent borders and keeps it in the
 * image loader's memory cache under a prefixed key. loadImage checks the cache first, then lets
 * only one load per VIN run, then decodes and trims inside a coroutine. Listeners receive only the
 * VIN and read the result back through getCachedBitmap, which stays null after a failed load or a
 * missing file.
 */
package app.image

import coil3.memory.MemoryCache
import android.content.Context
import android.graphics.Bitmap
import app.brands.BitmapTrimmer
import app.brands.VehicleFiles
import app.di.ContextExtensionsKt
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.SuccessResult
import com.sysalio.driversguidecore.model.data.Manual
import coil3.BitmapImage
import coil3.asImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber

/**
 * Caches decoded vehicle images in the image loader's memory cache.
 * Loading is lifecycle-independent, using an application-scoped CoroutineScope.
 */
internal object VehicleImageCache {
    /**
     * SupervisorJob keeps one failed load from cancelling the others, and Main.immediate starts
     * each launched load on the main thread, where its watcher notifications also run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Copy-on-write lets a listener add or remove itself during notifyWatchers without breaking
     * the iteration.
     */
    private val watchers = CopyOnWriteArrayList<VinChangeListener>()
    /**
     * Used as a set of VINs with a load in flight; the Boolean value is never read.
     */
    private val loading = ConcurrentHashMap<String, Boolean>()

    /**
     * The prefix keeps these entries apart from other keys in the shared memory cache, e.g. VIN
     * "ABC" gives "VehicleImageCache:ABC".
     */
    private fun cacheKey(vin: String): MemoryCache.Key = MemoryCache.Key("VehicleImageCache:$vin")

    fun preloadManuals(manuals: List<Manual>, context: Context, width: Int, height: Int) {
        manuals.forEach { manual ->
            loadImage(manual, context, width, height)
        }
    }

    fun hasCachedBitmap(vin: String, context: Context): Boolean {
        return getCachedBitmap(vin, context) != null
    }

    /**
     * Returns a previously cached [Bitmap] for the given VIN,
     * or null if none is available.
     * If a cached bitmap is recycled, it is removed from the cache.
     */
    fun getCachedBitmap(vin: String, context: Context): Bitmap? {
        val imageLoader = ContextExtensionsKt.getSettings(context)
        // Without a memory cache nothing can be stored, so every lookup misses.
        val cache = imageLoader.memoryCache ?: return null

        val key = cacheKey(vin)
        // An entry holding anything other than a BitmapImage counts as a miss.
        val cached = (cache[key]?.image as? BitmapImage)?.bitmap ?: return null
        if (cached.isRecycled) {
            // Remove the recycled bitmap so it is not retried endlessly.
            Timber.i("[VehicleImageCache]:$vin | cached bitmap is recycled, removing from cache")
            cache.remove(key)
            return null
        }

        return cached
    }

    fun loadImage(manual: Manual, context: Context, width: Int, height: Int) {
        val vin = manual.vin

        // The image cache is application-wide.
        val appContext = context.applicationContext

        Timber.i("[VehicleImageCache]:$vin | getCachedBitmap")
        val cachedBitmap = getCachedBitmap(vin, appContext)
        if (cachedBitmap != null) {
            Timber.i("[VehicleImageCache]:$vin | returning from cache")
            notifyWatchers(vin)
            return
        }

        // If already loading, do not attempt to load again.
        if (loading.putIfAbsent(vin, true) != null) {
            Timber.i("[VehicleImageCache]:$vin | not cached, but already loading, will not load again")
            return
        }

        val vehicleFile = VehicleFiles.vehicle2021ImageFile(VehicleFiles.appVinFile(appContext, vin))
        // The flag is cleared so a later call can retry once the file exists, and listeners are
        // told no image is coming.
        if (!vehicleFile.exists()) {
            loading.remove(vin)
            notifyWatchers(vin)
            return
        }

        Timber.i("[VehicleImageCache]:$vin | not cached, not loading, will initiate load from disk")
        val imageLoader = ContextExtensionsKt.getSettings(appContext)
        val key = cacheKey(vin)

        // Load asynchronously; trimming runs on a background dispatcher.
        scope.launch {
            try {
                // The trimmed bitmap is cached below instead of the loaded one.
                val request = ImageRequest.Builder(appContext).data(vehicleFile).allowHardware(false)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .build()

                val result = imageLoader.execute(request)
                val success = result as? SuccessResult
                val bitmap = (success?.image as? BitmapImage)?.bitmap
                if (bitmap == null) {
                    Timber.w("[VehicleImageCache]:$vin | failed to decode CoSy image")
                    notifyWatchers(vin)
                    return@launch
                }

                // Trim transparent borders on a background dispatcher.
                val trimmed = withContext(Dispatchers.Default) {
                    BitmapTrimmer.cropTransparentBorders(bitmap, height, width)
                }

                // Cache only the trimmed bitmap.
                val cache = imageLoader.memoryCache
                cache?.set(key, MemoryCache.Value(trimmed.asImage()))

                Timber.i("[VehicleImageCache]:$vin | finished loading, saving to cache")
                notifyWatchers(vin)
            } catch (t: Throwable) {
                Timber.e(t, "[VehicleImageCache]:$vin | error loading CoSy image")
                notifyWatchers(vin)
            } finally {
                // Runs after success, the early return and errors alike, so a VIN never stays
                // marked as loading.
                loading.remove(vin)
            }
        }
    }

    /**
     * Listeners hear of this only when an entry was actually removed.
     */
    fun invalidate(vin: String, context: Context) {
        val imageLoader = ContextExtensionsKt.getSettings(context)
        val cache = imageLoader.memoryCache
        if (cache?.remove(cacheKey(vin)) == true) {
            Timber.i("[VehicleImageCache]:$vin | invalidated cached bitmap")
            notifyWatchers(vin)
        }
    }

    /**
     * Listeners run synchronously on the calling thread.
     */
    fun notifyWatchers(vin: String) {
        watchers.forEach { it.onVinUpdated(vin) }
    }

    fun addWatcher(watcher: VinChangeListener) {
        watchers.add(watcher)
    }

    fun removeWatcher(watcher: VinChangeListener) {
        watchers.remove(watcher)
    }
}
