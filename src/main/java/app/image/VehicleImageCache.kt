package app.image

import aa.d_2
import android.content.Context
import android.graphics.Bitmap
import app.brands.BitmapTrimmer
import app.brands.VehicleFiles
import app.di.getSettings
import ba.c_2
import ba.f_2
import ba.h_2
import ba.q_2
import com.sysalio.driversguidecore.model.data.Manual
import r9.a_2
import r9.v_2
import si.CoroutineScope
import si.Dispatchers
import si.SupervisorJob
import si.launch
import si.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Caches decoded vehicle images in the image loader's memory cache.
 * Loading is lifecycle-independent, using an application-scoped CoroutineScope.
 */
internal object VehicleImageCache {
    /**
     * Loads outlive any screen; each one catches its own errors and clears its loading mark.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Copy-on-write lets a watcher add or remove itself during a notification pass.
     */
    private val watchers = CopyOnWriteArrayList<VinChangeListener>()
    /**
     * Holds VINs with a load in flight, so repeated calls for one VIN start only one load.
     */
    private val loading = ConcurrentHashMap<String, Boolean>()

    /**
     * The prefix keeps these entries apart from other keys in the shared memory cache.
     */
    private fun cacheKey(vin: String): d_2.b_2 = d_2.b_2("VehicleImageCache:$vin")

    fun preloadManuals(manuals: List<Manual>, context: Context, width: Int, height: Int) {
        // Manuals sharing a VIN trigger a single disk load; the later calls only log.
        manuals.forEach { manual ->
            loadImage(manual, context, width, height)
        }
    }

    fun hasCachedBitmap(vin: String, context: Context): Boolean {
        // May also evict a recycled entry as a side effect.
        return getCachedBitmap(vin, context) != null
    }

    /**
     * Returns a previously cached [Bitmap] for the given VIN,
     * or null if none is available.
     * If a cached bitmap is recycled, it is removed from the cache.
     */
    fun getCachedBitmap(vin: String, context: Context): Bitmap? {
        val imageLoader = context.getSettings()
        val cache = imageLoader.c() ?: return null

        val key = cacheKey(vin)
        val cached = (cache.c(key)?.b() as? a_2)?.f() ?: return null
        if (cached.isRecycled) {
            // Remove the recycled bitmap so it is not retried endlessly.
            mk.a_2.a.j("[VehicleImageCache]:$vin | cached bitmap is recycled, removing from cache")
            cache.b(key)
            return null
        }

        return cached
    }

    fun loadImage(manual: Manual, context: Context, width: Int, height: Int) {
        val vin = manual.vin

        // The image cache is application-wide.
        val appContext = context.applicationContext

        mk.a_2.a.j("[VehicleImageCache]:$vin | getCachedBitmap")
        val cachedBitmap = getCachedBitmap(vin, appContext)
        if (cachedBitmap != null) {
            mk.a_2.a.j("[VehicleImageCache]:$vin | returning from cache")
            // Watchers are notified on a cache hit too, so callers always get a callback.
            notifyWatchers(vin)
            return
        }

        // If already loading, do not attempt to load again.
        if (loading.putIfAbsent(vin, true) != null) {
            mk.a_2.a.j("[VehicleImageCache]:$vin | not cached, but already loading, will not load again")
            return
        }

        val vehicleFile = VehicleFiles.vehicle2021ImageFile(VehicleFiles.appVinFile(appContext, vin))
        if (!vehicleFile.exists()) {
            // Drop the mark, or this VIN could never be loaded again.
            loading.remove(vin)
            return
        }

        mk.a_2.a.j("[VehicleImageCache]:$vin | not cached, not loading, will initiate load from disk")
        val imageLoader = appContext.getSettings()
        val key = cacheKey(vin)

        // Load asynchronously; trimming runs on a background dispatcher.
        scope.launch {
            try {
                // The trimmed bitmap is cached below instead of the loaded one.
                val request = h_2.a(f_2.a_2(appContext).c(vehicleFile), false)
                    .g(c_2.DISABLED)
                    .a()

                val result = imageLoader.d(request)
                val success = result as? q_2
                val bitmap = (success?.c() as? a_2)?.f()
                if (bitmap == null) {
                    mk.a_2.a.q("[VehicleImageCache]:$vin | failed to decode CoSy image")
                    return@launch
                }

                // Trim transparent borders on a background dispatcher.
                val trimmed = withContext(Dispatchers.Default) {
                    BitmapTrimmer.cropTransparentBorders(bitmap, height, width)
                }

                // Cache only the trimmed bitmap.
                val cache = imageLoader.c()
                cache?.i(key, d_2.c_2(v_2.d(trimmed)))

                mk.a_2.a.j("[VehicleImageCache]:$vin | finished loading, saving to cache")
                notifyWatchers(vin)
            } catch (t: Throwable) {
                mk.a_2.a.e(t, "[VehicleImageCache]:$vin | error loading CoSy image")
            } finally {
                // Runs after success, decode failure or an exception, so a later call can retry.
                loading.remove(vin)
            }
        }
    }

    fun invalidate(vin: String, context: Context) {
        val imageLoader = context.getSettings()
        val cache = imageLoader.c()
        // Watchers hear about it only when an entry was actually removed.
        if (cache?.b(cacheKey(vin)) == true) {
            mk.a_2.a.j("[VehicleImageCache]:$vin | invalidated cached bitmap")
            notifyWatchers(vin)
        }
    }

    fun notifyWatchers(vin: String) {
        watchers.forEach { it.onImageChanged(vin) }
    }

    fun addWatcher(watcher: VinChangeListener) {
        watchers.add(watcher)
    }

    fun removeWatcher(watcher: VinChangeListener) {
        watchers.remove(watcher)
    }
}
