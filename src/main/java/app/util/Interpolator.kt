package app.util

/** Small numeric helpers for progress interpolation. */
object Interpolator {
    /** Limits value to the range 0..max. */
    fun clamp(max: Float, value: Float): Float = value.coerceIn(0f, max)
}
