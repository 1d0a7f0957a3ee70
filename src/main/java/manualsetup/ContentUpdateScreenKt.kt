/*
 * Shows a full-screen panel while content downloads and hands control back once the download
 * reports completion. ContentUpdateScreen connects a ContentDownloadViewModel to the UI: one
 * effect starts progress tracking for the given UUIDs, and another watches the progress flow and
 * calls onUpdateComplete at 100. The drawing itself is stateless: a card sized by window width
 * holds a spinning icon above a title.
 */
package manualsetup

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brands.TextUtils2.Companion.normalizeBrandName
import com.mini.driversguide.china.R
import kotlinx.coroutines.flow.collectLatest
import id.WindowSizeUtils.isCompactWidth as isCompact
import app.theme.getThemeLocal
import java.util.UUID

/**
 * Content update screen that displays a loading indicator while content download is in progress.
 * If progress has reached complete, it triggers the onUpdateComplete callback.
 */
@Composable
fun ContentUpdateScreen(
    modifier: Modifier = Modifier,
    viewModel: ContentDownloadViewModel = viewModel(),
    progressUUIDs: List<UUID>,
    onUpdateComplete: () -> Unit
) {
    // Keyed on the view model only, so tracking starts once per view model instance; a new
    // progressUUIDs list alone does not restart it.
    LaunchedEffect(viewModel) {
        viewModel.trackProgress(progressUUIDs)
    }

    // A separate effect runs in its own coroutine, so collection does not wait for trackProgress
    // to return.
    LaunchedEffect(viewModel) {
        viewModel.progressState.collectLatest { progress ->
            if (progress >= 100) {
                // Runs for every emitted value of 100 or more: 99 does nothing, while 100 and 120
                // both trigger the callback.
                onUpdateComplete()
            }
        }
    }

    ContentUpdateScreenStateless(modifier)
}

@Composable
private fun ContentUpdateScreenStateless(modifier: Modifier = Modifier) {
    // Compact widths get 20.dp above and below the content; wider windows get 118.dp above and
    // 82.dp below, so there is more space at the top.
    val space = if (isCompact(LocalDensity.current)) 20.dp else 118.dp
    val spaceBottom = if (isCompact(LocalDensity.current)) 20.dp else 82.dp

    val theme = getThemeLocal().current

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.content_update_background)),
        contentAlignment = androidx.compose.ui.Alignment.TopCenter
    ) {
        // Width comes from a dimension resource with 36.dp of horizontal padding, and height
        // follows the column content.
        Card(
            modifier = Modifier
                .padding(horizontal = 36.dp)
                .width(dimensionResource(R.dimen.download_card_width))
                .wrapContentHeight(),
            shape = RoundedCornerShape(24.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(theme.material.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(space))

                ContentUpdateView()

                Spacer(modifier = Modifier.height(spaceBottom))
            }
        }
    }
}

@Composable
private fun ContentUpdateView() {
    val theme = getThemeLocal().current
    // This fixed gap between the icon and the title does not vary with window width, unlike the
    // outer spacers.
    val spacing = 112.dp

    val infiniteTransition = rememberInfiniteTransition()
    // Runs linearly from 0 to 360 degrees every 2000 ms and restarts at 0, so at 500 ms the icon
    // is at 90 degrees; 360 and 0 look identical, so the restart shows no jump. Reading
    // rotation.value below recomposes this view on each frame.
    val rotation = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )

    // The icon is tinted with the theme's brand tint, converted through toULong into a Compose
    // Color. It has no content description, so accessibility services read only the title.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
    ) {
        // Icon
        Image(
            painter = painterResource(R.drawable.icon_update),
            contentDescription = null,
            modifier = Modifier.rotate(rotation.value),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(androidx.compose.ui.graphics.Color(theme.brandColors.iconTint.toULong()))
        )

        Spacer(modifier = Modifier.height(spacing))

        // Text
        Text(
            text = normalizeBrandName(stringResource(R.string.content_updating_title)),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = theme.material.onSurface,
            textAlign = TextAlign.Center,
            style = theme.customBrandTypography.title
        )
    }
}
