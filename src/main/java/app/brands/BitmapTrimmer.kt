package app.brands

import android.graphics.Bitmap
import android.graphics.Color

/** Crops fully transparent borders off vehicle images. */
object BitmapTrimmer {

    /**
     * Returns [bitmap] cut to the bounds of its non-transparent pixels, scaled to fit within
     * [width] x [height] when both are positive. A fully transparent bitmap is returned as is.
     */
    fun cropTransparentBorders(bitmap: Bitmap, height: Int, width: Int): Bitmap {
        var left = bitmap.width
        var top = bitmap.height
        var right = -1
        var bottom = -1
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }
        if (right < left || bottom < top) return bitmap
        val cropped = Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
        if (width <= 0 || height <= 0) return cropped
        val scale = minOf(width.toFloat() / cropped.width, height.toFloat() / cropped.height)
        val scaledWidth = (cropped.width * scale).toInt().coerceAtLeast(1)
        val scaledHeight = (cropped.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(cropped, scaledWidth, scaledHeight, true)
    }
}
