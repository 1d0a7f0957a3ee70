package image

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.sqrt

/** Prepares decoded vehicle frames for drawing in an image view. */
object BitmapUtils {

    // A view's canvas refuses to draw bitmaps larger than 100 MB.
    private const val MAX_BITMAP_BYTES = 100 * 1024 * 1024

    /**
     * Returns the bitmap ready to draw. One over the canvas limit is scaled down to fit, and the
     * original is recycled.
     */
    @JvmStatic
    fun process(bitmap: Bitmap): Bitmap {
        val bytes = bitmap.byteCount
        if (bytes <= MAX_BITMAP_BYTES) {
            bitmap.prepareToDraw()
            return bitmap
        }
        val scale = sqrt(MAX_BITMAP_BYTES.toDouble() / bytes)
        val width = max(1, (bitmap.width * scale).toInt())
        val height = max(1, (bitmap.height * scale).toInt())
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        if (scaled !== bitmap) {
            bitmap.recycle()
        }
        return scaled
    }
}
