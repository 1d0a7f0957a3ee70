/*
 * Shows images while a download runs. With animations enabled, it shows an endless row of resource
 * images that scrolls by itself. Otherwise it shows a static layout: a primary image, plus blurred
 * copies beside it, taken from StaticImagesState, with a crossfade whenever an image changes. The
 * static layout tells its caller to start producing images when it enters composition, passing
 * whether the window is wide. Through StopEffectResult it tells the caller to stop when it leaves.
 * The scrolling row is moved by a frame-clock loop, and it seems endless because it starts midway
 * through Int.MAX_VALUE items and wraps each index onto the id list.
 */
@file:JvmName("DownloadingImagesViewKt")
package manualsetup

import android.content.Context
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.mini.driversguide.china.R
import app.brand.AnimationSettings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive
import coil3.compose.AsyncImage

@Composable
fun DownloadingImagesView(
    imageIds: List<Int>,
    staticImagesState: StaticImagesState,
    onStartUpdatingStaticImages: (Context, Boolean) -> Unit,
    onStopUpdatingStaticImages: () -> Unit
) {
    // This is checked on every composition, so if the result flips, the other view replaces this
    // one and the replaced view's effects are disposed.
    val animationsEnabled = AnimationSettings.animationsEnabled(LocalContext.current)

    if (animationsEnabled) {
        ScrollingImagesView(imageIds = imageIds)
    } else {
        StaticImagesView(
            staticImagesState = staticImagesState,
            onStartUpdatingStaticImages = onStartUpdatingStaticImages,
            onStopUpdatingStaticImages = onStopUpdatingStaticImages
        )
    }
}

@Composable
private fun StaticImagesView(
    staticImagesState: StaticImagesState,
    onStartUpdatingStaticImages: (Context, Boolean) -> Unit,
    onStopUpdatingStaticImages: () -> Unit
) {
    // Wide windows show the primary image at its fixed width with blurred images beside it
    val multipleImages = LocalWindowInfo.current.containerDpSize.width > 450.dp

    val context = LocalContext.current

    // Keyed on Unit, so the start callback runs once each time this view enters composition. A
    // later change in window width does not call it again with a new multipleImages value,
    // although the layout below does adapt.
    DisposableEffect(Unit) {
        onStartUpdatingStaticImages(context, multipleImages)
        StopEffectResult(onStopUpdatingStaticImages)
    }

    val imageWidth = dimensionResource(id = R.dimen.image_progress_width)
    val imageSpacing = 6.dp
    // Each blurred copy is shifted one image width plus the gap from centre, so it sits just
    // beside the centred primary.
    val sideShift = imageWidth + imageSpacing

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clipToBounds()
    ) {
        // Both side copies crossfade from the same blurred drawable, and nothing is drawn beside
        // the primary while it is null. They come first in the Box, so the primary is drawn over
        // them.
        staticImagesState.blurredImages?.let { blurred ->
            Crossfade(
                targetState = blurred,
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(imageWidth)
                    .aspectRatio(1.87f)
                    .offset(x = -sideShift),
                animationSpec = tween(durationMillis = 2000),
                label = "blurred-left"
            ) { image ->
                Image(
                    bitmap = image.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    alignment = Alignment.CenterStart
                )
            }
            Crossfade(
                targetState = blurred,
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(imageWidth)
                    .aspectRatio(1.87f)
                    .offset(x = sideShift),
                animationSpec = tween(durationMillis = 2000),
                label = "blurred-right"
            ) { image ->
                Image(
                    bitmap = image.toBitmap().asImageBitmap(),
                    contentDescription = null,
                    alignment = Alignment.CenterEnd
                )
            }
        }

        // Narrow windows stretch the primary across the full width, and the 1.87 aspect ratio then
        // sets its height.
        val primaryModifier = if (multipleImages) {
            Modifier
                .align(Alignment.Center)
                .width(imageWidth)
        } else {
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
        }

        Crossfade(
            targetState = staticImagesState.primaryImage,
            modifier = primaryModifier.aspectRatio(1.87f),
            animationSpec = tween(durationMillis = 2000),
            label = "primary"
        ) { image ->
            Image(
                bitmap = image.toBitmap().asImageBitmap(),
                contentDescription = null,
                alignment = Alignment.Center
            )
        }
    }
}

@Composable
private fun ScrollingImagesView(imageIds: List<Int>, speedDp: Dp = 30.dp) {
    // Returning early also keeps the modulo below from dividing by zero.
    if (imageIds.isEmpty()) return

    // Starting halfway through Int.MAX_VALUE items leaves room to scroll a very long way, and
    // index % imageIds.size maps any index back onto an image.
    val lazyListState = rememberLazyListState(
        initialFirstVisibleItemIndex = Int.MAX_VALUE / 2
    )

    val density = LocalDensity.current
    // Turns the per-second speed from dp into pixels, and recomputes it only when density or speed
    // changes. For example, 30.dp at density 2 gives 60 px per second.
    val speedPx = remember(density, speedDp) { with(density) { speedDp.toPx() } }

    // Scrolls the row continuously at speedPx pixels per second, using frame timestamps
    LaunchedEffect(speedPx) {
        var lastFrameTime = 0L
        while (isActive) {
            val frameTime = withFrameNanos { it }
            // The first frame only records its timestamp, because there is nothing yet to measure
            // against. For example, frames 16,666,667 ns apart give a delta of about 0.0167 s,
            // which at 60 px per second scrolls 1 px.
            if (lastFrameTime != 0L) {
                val deltaSeconds = (frameTime - lastFrameTime) / 1_000_000_000f
                try {
                    lazyListState.scrollBy(speedPx * deltaSeconds)
                } catch (e: CancellationException) {
                    // A user drag interrupts this scroll; carry on unless the effect itself ends.
                    if (!isActive) throw e
                } catch (_: IllegalStateException) {
                    // Any IllegalStateException from scrolling ends the loop. It only starts again
                    // when speedPx changes or the view re-enters composition.
                    return@LaunchedEffect
                }
            }
            lastFrameTime = frameTime
        }
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState
    ) {
        items(Int.MAX_VALUE) { index ->
            val resId = imageIds[index % imageIds.size]
            AsyncImage(
                resId,
                "Downloading Images",
                Modifier
                    .width(dimensionResource(id = R.dimen.image_progress_width))
                    .height(dimensionResource(id = R.dimen.image_progress_height))
            )
            Spacer(modifier = Modifier.size(4.dp))
        }
    }
}
