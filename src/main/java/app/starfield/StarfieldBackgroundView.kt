/*
 * Draws a vertical gradient backdrop with a star field painted on a Canvas. Stars are regenerated
 * whenever the canvas gets a new non-zero size. Stars deeper than the current speed are skipped,
 * and stars inside any given rectangle are dimmed. `AnimatedStarfield` turns an integer progress
 * into that speed and eases towards it, so stars appear gradually as progress rises.
 */
@file:JvmName("StarfieldBackgroundView")

package app.starfield

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

@Composable
fun StarfieldBackgroundContent(
    modifier: Modifier = Modifier,
    speed: Float,
    stars: List<Rect> = listOf()
) {
    // Held across recompositions; the list stays empty until the first draw with a real size.
    var _stars by remember { mutableStateOf(emptyList<Star>()) }
    var _size by remember { mutableStateOf(IntSize.Zero) }
    val localDensity = LocalDensity.current
    val topColor = Color.Black.copy(alpha = 0.0f)
    val bottomColor = Color.Black
    val gradient = Brush.verticalGradient(listOf(topColor, bottomColor))

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(gradient),
    ) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            val size = IntSize(this@Canvas.size.width.toInt(), this@Canvas.size.height.toInt())
            // A zero-sized canvas keeps the previous size and stars, so no stars are generated for
            // an empty area.
            if (size != _size) {
                if (size.width > 0 && size.height > 0) {
                    _size = size

                    val width = with(localDensity) { this@Canvas.size.width.toDp() }
                    val height = with(localDensity) { this@Canvas.size.height.toDp() }

                    _stars = Star.generate(width, height)
                }
            }

            _stars.forEach { star ->
                val x = star.offset.x * this@Canvas.size.width
                val y = star.offset.y * this@Canvas.size.height

                // A star is drawn only when its depth is at most the speed; at speed 0.3, a star
                // of depth 0.5 stays hidden.
                if (!(star.depth > speed)) {
                    // Half the style radius, in dp, is converted to pixels; radius 4 gives 2 dp,
                    // which is 5 px at density 2.5.
                    val _starRadius = Dp(star.style.radius / 2)
                    val starRadius = with(localDensity) { _starRadius.toPx() }
                    val offset = Offset(x, y)
                    // Stars inside any of the given areas are drawn dimmed
                    val isHidden = stars.any {
                        it.contains(offset)
                    }
                    // For example, alpha 0.8 inside a rectangle becomes 0.12.
                    val alpha = if (isHidden) star.style.alpha * 0.15f else star.style.alpha
                    // The glow is white up to `colorStop` and fades to transparent at the edge of
                    // the circle.
                    val gradient = Brush.radialGradient(
                        star.style.colorStop to Color.White.copy(alpha = alpha), 1.0f to Color.Transparent,
                        center = Offset(x, y), radius = starRadius
                    )

                    drawCircle(gradient, radius = starRadius, center = Offset(x, y))
                }
            }
        }
    }
}

@Composable
fun AnimatedStarfield(
    modifier: Modifier = Modifier,
    progress: Int,
    stars: List<Rect> = listOf()
) {
    // Starts at 0, so stars fade in from none on first composition.
    val animatedSpeed = remember { Animatable(0f) }
    // Progress 500 gives speed 0.5, and 1000 gives 1.0.
    val speed = progress / 1000.0f

    // A new target cancels the running animation and restarts it from the current value.
    LaunchedEffect(speed) {
        animatedSpeed.animateTo(speed, animationSpec = tween(200))
    }

    return StarfieldBackgroundContent(
        speed = animatedSpeed.value,
        modifier = modifier,
        stars = stars
    )
}
