/*
 * Decodes an image file into a software Bitmap through this ImageLoader, skipping its memory and
 * disk caches, and returns null when the file is absent, empty or does not decode.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.SuccessResult
import coil3.BitmapImage
import coil3.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ImageLoader.loadBitmap(context: Context, file: File, width: Int? = null, height: Int? = null): Bitmap? {
    val hasFile = withContext(Dispatchers.IO) { file.exists() && file.length() > 0L }
    if (!hasFile) return null

    val requestBuilder = ImageRequest.Builder(context).data(file).allowHardware(false).memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED)
    // A target size is applied only when both dimensions are given, and inexact precision lets the
    // decoded bitmap differ from that size.
    if (width != null && height != null) {
        requestBuilder.size(width, height)
        requestBuilder.precision(coil3.size.Precision.INEXACT)
    }

    val request = requestBuilder.build()
    val result = execute(request) as? SuccessResult ?: return null
    return (result.image as? BitmapImage)?.bitmap
}
