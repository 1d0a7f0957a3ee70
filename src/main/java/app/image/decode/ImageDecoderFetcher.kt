/*
 * Decodes an image source into a bitmap through the platform ImageDecoder, sizing and configuring
 * the decode from an ImageRequest. The Factory accepts a request only when its config is ARGB_8888
 * or HARDWARE and a decoder source can be built from the fetched result. The fetcher then holds a
 * Limiter slot for the whole decode, closes the fetched source afterwards, and reports whether the
 * bitmap was downsampled. Target size and decoder options are set inside the header callback, the
 * only point where the source dimensions are known before pixels are decoded.
 */
package app.image.decode

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import app.fetch.Fetcher
import app.graphics.BitmapConfigs
import app.graphics.SizePacking
import app.loader.BitmapImages
import app.loader.ImageLoader
import app.request.ImageRequest
import app.request.allowsLowRam
import app.request.getColorSpace
import app.request.getConfig
import app.request.getScale
import app.request.isPremultiplied
import app.scale.Precision
import app.source.SourceFetchResult
import app.util.Limiter
import kotlin.math.roundToInt

class ImageDecoderFetcher(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val request: ImageRequest,
    private val limiter: Limiter
) : Fetcher {

    override suspend fun fetch(): DecodeResult {
        // The slot is taken before decoding and released in the finally block, so it is returned
        // whether decoding succeeds or throws.
        limiter.acquire()
        try {
            return closeable.use {
                var isSampled = false
                // The lambda runs once the header is read; isSampled is set there and read after
                // decodeBitmap returns.
                val drawable = ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                    val srcWidth = info.size.width
                    val srcHeight = info.size.height

                    val size = DecodeSizes.pack(
                        srcWidth = srcWidth,
                        srcHeight = srcHeight,
                        dstWidth = request.width,
                        dstHeight = request.height,
                        scale = request.getScale()
                    )
                    val dstWidth = SizePacking.width(size)
                    val dstHeight = SizePacking.height(size)

                    // Non-positive source dimensions or an exact size match leave the decoder at
                    // its native size.
                    if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
                        val multiplier = DecodeSizes.scale(
                            srcWidth = srcWidth,
                            srcHeight = srcHeight,
                            dstWidth = dstWidth,
                            dstHeight = dstHeight,
                            dstHeight2 = request.height,
                            scaleResolver = request.getScale()
                        )

                        // Downscaling is always applied, but enlarging only when the request
                        // demands EXACT precision; with a multiplier of 0.25 and a 4000×3000
                        // source, the target becomes 1000×750.
                        isSampled = multiplier < 1.0
                        if (isSampled || request.precision == Precision.EXACT) {
                            decoder.setTargetSize(
                                (multiplier * srcWidth).roundToInt(),
                                (multiplier * srcHeight).roundToInt()
                            )
                        }
                    }
                    applyDecodeOptions(decoder)
                }
                DecodeResult(
                    BitmapImages.wrap(drawable),
                    isSampled
                )
            }
        } finally {
            limiter.release()
        }
    }

    private fun applyDecodeOptions(decoder: ImageDecoder) {
        // Returning true from the listener makes the decoder hand back the partially decoded image
        // instead of throwing on a corrupt or truncated source.
        decoder.setOnPartialImageListener { onPartialImage(it) }
        decoder.allocator = if (BitmapConfigs.isHardware(request.getConfig())) {
            ImageDecoder.ALLOCATOR_HARDWARE
        } else {
            ImageDecoder.ALLOCATOR_SOFTWARE
        }
        decoder.memorySizePolicy = if (!request.allowsLowRam())
            ImageDecoder.MEMORY_POLICY_DEFAULT
        else
            ImageDecoder.MEMORY_POLICY_LOW_RAM
        request.getColorSpace()?.let {
            decoder.targetColorSpace = it
        }
        decoder.setUnpremultipliedRequired(!request.isPremultiplied())
    }

    private fun onPartialImage(error: ImageDecoder.DecodeException): Boolean {
        return true
    }

    class Factory(private val limiter: Limiter) : Fetcher.Factory {

        override fun create(
            result: SourceFetchResult,
            request: ImageRequest,
            imageLoader: ImageLoader
        ): Fetcher? {
            // Returning null declines the request, and a null source from ImageDecoderSources
            // declines it the same way.
            if (!isSupported(request)) return null

            val source = ImageDecoderSources.create(
                result.source,
                request,
                false
            ) ?: return null

            return ImageDecoderFetcher(
                source = source,
                closeable = result.source,
                request = request,
                limiter = limiter
            )
        }

        private fun isSupported(request: ImageRequest): Boolean {
            return when (request.getConfig()) {
                Bitmap.Config.ARGB_8888,
                Bitmap.Config.HARDWARE -> true
                else -> false
            }
        }
    }
}
