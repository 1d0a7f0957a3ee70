/*
 * Shows an onboarding hint in Compose. A hand icon swipes up, right, left and back to centre. Then
 * two arrow icons slide out from beside it while the hand drops back, and onFinished is called.
 * Each time visible becomes true, a counter goes up. That counter keys the animation effect, so
 * every showing replays the sequence from its reset pose. The Box's measured size turns the hand's
 * fractional offsets into pixels, and all three icons share the theme's icon tint.
 */
package app.manual.panorama

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.getThemeLocal
import com.mini.driversguide.china.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun OnBoardAnimation(
    modifier: Modifier = Modifier,
    visible: Boolean,
    onFinished: () -> Unit = {}
) {

    // Starts at 0 so the sequence effect does nothing on first composition; each later increment
    // cancels any running sequence and starts a new one.
    var replayCount by remember { mutableIntStateOf(0) }

    LaunchedEffect(visible) {
        if (visible) {
            replayCount++
        }
    }

    // Color(ULong) reads the number as Compose's packed colour bits, so the theme value must
    // already be in that format.
    val primary = androidx.compose.ui.graphics.Color(getThemeLocal().current.customBrandColors.iconTint.toULong())

    // Filled in by onSizeChanged. Until the first measure both are 0, so the hand's offsets
    // produce no movement.
    var panelWidth by remember { mutableIntStateOf(0) }
    var handHeight by remember { mutableIntStateOf(0) }

    // Hides the hand until the first sequence starts; nothing sets it back to false.
    var end by remember { mutableStateOf(false) }

    // Fractions of the Box size: with a 200 px tall Box, -0.3 lifts the hand 60 px.
    val handOffsetX = remember { Animatable(0f) }
    val handOffsetY = remember { Animatable(0f) }

    // Arrow values are multiples of each icon's own width. The left arrow starts one width to the
    // right (+1) and the right arrow one width to the left (-1), so both begin toward the hand and
    // slide out to 0.
    val leftAlpha = remember { Animatable(0f) }
    val leftScale = remember { Animatable(1f) }

    val rightAlpha = remember { Animatable(0f) }
    val rightScale = remember { Animatable(-1f) }

    val dur = 750
    val delayBetween = 250L
    val easeInOut = FastOutSlowInEasing

    // Reset everything, swipe the hand up and sideways, then bring the arrows in together.
    LaunchedEffect(replayCount) {
        if (replayCount == 0) return@LaunchedEffect

        // Snapping first makes a replay that interrupted a run start from the rest pose, not from
        // the last frame.
        handOffsetX.snapTo(0f)
        handOffsetY.snapTo(0f)
        leftAlpha.snapTo(0f)
        leftScale.snapTo(1f)
        rightAlpha.snapTo(0f)
        rightScale.snapTo(-1f)
        end = true

        handOffsetY.animateTo(-0.3f, tween(dur, easing = easeInOut))
        delay(delayBetween)

        handOffsetX.animateTo(0.3f, tween(dur, easing = easeInOut))
        delay(delayBetween)

        // Twice the duration for twice the distance (from +0.3 to -0.3), so the sideways speed
        // matches the previous step.
        handOffsetX.animateTo(-0.3f, tween(2 * dur, easing = easeInOut))
        delay(delayBetween)

        handOffsetX.animateTo(0f, tween(dur, easing = easeInOut))
        delay(500)

        // coroutineScope returns only after all five launches finish, so onFinished runs after
        // everything settles. A cancelled run never calls it.
        coroutineScope {
            launch { handOffsetY.animateTo(0f, tween(dur, easing = easeInOut)) }
            launch { leftAlpha.animateTo(1f, tween(dur, easing = easeInOut)) }
            launch { leftScale.animateTo(0f, tween(dur, easing = easeInOut)) }
            launch { rightAlpha.animateTo(1f, tween(dur, easing = easeInOut)) }
            launch { rightScale.animateTo(0f, tween(dur, easing = easeInOut)) }
        }
        onFinished()
    }

    Box(
        modifier = modifier.onSizeChanged { size ->
            panelWidth = size.width
            handHeight = size.height
        }
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(R.drawable.icon_arrow_left_long),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .graphicsLayer {
                        alpha = leftAlpha.value
                        // Inside graphicsLayer, size is this 32 dp icon's layer size, not the
                        // Box's.
                        translationX = size.width * leftScale.value
                    },
                colorFilter = ColorFilter.tint(primary)
            )

            Spacer(modifier = Modifier.width(32.dp))

            Image(
                painterResource(R.drawable.icon_hand),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .graphicsLayer {
                        alpha = if (end) 1f else 0f
                        translationX = panelWidth * handOffsetX.value
                        translationY = handHeight * handOffsetY.value
                    },
                colorFilter = ColorFilter.tint(primary)
            )

            Spacer(modifier = Modifier.width(32.dp))

            Image(
                painterResource(R.drawable.icon_arrow_right_long),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .graphicsLayer {
                        alpha = rightAlpha.value
                        translationX = size.width * rightScale.value
                    },
                colorFilter = ColorFilter.tint(primary)
            )
        }

    }

}
