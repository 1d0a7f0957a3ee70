package app.starfield

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlin.random.Random

/** One star of the starfield: a position relative to the canvas (0..1), a depth (0..1) and a look. */
class Star(val offset: Offset, val depth: Float, val style: Style) {

    /** Radius in dp units (drawn at half of it), peak alpha and where the radial fade starts (0..1). */
    enum class Style(val radius: Float, val alpha: Float, val colorStop: Float) {
        SMALL(3f, 0.6f, 0.2f),
        MEDIUM(4f, 0.8f, 0.3f),
        LARGE(6f, 1.0f, 0.4f)
    }

    companion object {
        /** Dp area covered by one star on average. */
        private const val AREA_PER_STAR = 1500f

        /** Scatters stars over a canvas of the given size, about one per AREA_PER_STAR square dp. */
        fun generate(width: Dp, height: Dp, random: Random = Random.Default): List<Star> {
            val count = (width.value * height.value / AREA_PER_STAR).toInt().coerceAtLeast(1)
            val styles = Style.values()
            return List(count) {
                Star(
                    Offset(random.nextFloat(), random.nextFloat()),
                    random.nextFloat(),
                    styles[random.nextInt(styles.size)]
                )
            }
        }
    }
}
