/*
 * Shows a list of download targets as a grid of image cards. Each card takes its image file from
 * the target and reads only the image's pixel size, off the main thread. From that size it picks a
 * layout: wide images stretch across the card and align left, while others are inset and centred.
 * The file's identity drives the size check, because both the remembered state and the effect are
 * keyed on it. Tapping a card passes its target back through the click callback.
 */
package subentries

import android.graphics.BitmapFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.BrandTheme
import app.theme.Placement
import app.theme.SizeClass
import app.theme.getThemeLocal
import com.sysalio.driversguidecore.model.data.DownloadTarget
import id.WindowSizeUtils
import coil3.compose.AsyncImage
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextAlign
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Composable for displaying the subentries as an image grid.
 */
@Composable
internal fun SubentriesImageContentView(
    subentries: List<DownloadTarget>,
    dgSizeClass: SizeClass,
    contentPadding: PaddingValues,
    onClickSubentry: (DownloadTarget) -> Unit
) {
    // Int state kept for the grid across recompositions
    val gridState = remember { mutableIntStateOf(0) }
    // The context is read here, during composition, so that the per-item lambda can resolve each
    // target's file later.
    val context = LocalContext.current

    // The column count and row height come from the size class, so the grid shape follows the
    // current window class.
    SubentriesGrid(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        isCompact = !WindowSizeUtils.isCompactWidth(LocalDensity.current),
        state = gridState,
        subentries = subentries,
        columnCount = dgSizeClass.getSubentryImageColumnCount(currentComposer, 0),
        rowHeight = dgSizeClass.getImageHeight(),
        contentPadding = contentPadding,
        itemContent = { subentry, modifier ->
            val title = subentry.title.orEmpty()
            SubentryImageItemView(
                title = title,
                titleAlignment = dgSizeClass.getContentAlignment(),
                modifier = modifier.padding(8.dp),
                itemTextStyle = dgSizeClass.getSubentryItemTextStyle(currentComposer, 0),
                onGetIcon = {
                    subentry.resolveFile(context)
                },
                onClick = {
                    onClickSubentry(subentry)
                }
            )
        }
    )
}

/**
 * Grid item for a subentry.
 */
@Composable
internal fun SubentryImageItemView(
    title: String,
    titleAlignment: Placement,
    modifier: Modifier = Modifier,
    itemTextStyle: TextStyle,
    onGetIcon: () -> File?,
    onClick: () -> Unit
) {
    val theme: BrandTheme = getThemeLocal().current
    // This is called on every composition of the item. The returned File becomes the key for the
    // state and the effect below.
    val file = onGetIcon()
    // Keying on the file puts a new file back to Failure, which also stands for "not measured
    // yet". The effect below then runs again for it.
    var loadState by remember(file) { mutableStateOf<ScreenState>(ScreenState.Failure.INSTANCE) }
    val isWideImage = loadState.isSuccess()

    LaunchedEffect(file) {
        // The check is skipped when there is no file or a result is already in place. A decode
        // that fails sets Failure again but does not rerun the effect until the file changes.
        if (file == null || loadState != ScreenState.Failure.INSTANCE) {
            return@LaunchedEffect
        }

        // Only the bounds are decoded to learn the image size
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, decodeFile allocates no pixels. It only fills outWidth and
        // outHeight, which stay at -1 when the file can't be decoded.
        withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(file.absolutePath, options)
        }

        val width = options.outWidth
        val height = options.outHeight

        // A 400x400 or 300x600 image gives Loading. An 800x400 image gives Success, and only
        // Success turns on the full-width layout.
        loadState = if (width <= 0 || height <= 0) {
            ScreenState.Failure.INSTANCE
        } else {
            if (width <= height) {
                ScreenState.Loading.INSTANCE
            } else {
                ScreenState.Success.INSTANCE
            }
        }
    }

    // The same 12dp is used as the corner radius and as the title's bottom padding.
    val itemSize = 12.dp
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(itemSize))
            .background(theme.material.surfaceContainerLowest)
            .clickable(onClick = onClick),
        horizontalAlignment = if (isWideImage) Alignment.Start else Alignment.CenterHorizontally
    ) {
        // FillBounds stretches the image to its bounds. A wide image therefore fills the card
        // width, while other images keep 24dp on each side.
        AsyncImage(
            file,
            title,
            modifier = if (isWideImage) Modifier.fillMaxWidth() else Modifier.padding(horizontal = 24.dp),
            contentScale = ContentScale.FillBounds
        )

        // This spacer and the one after the title split the leftover height equally, which centres
        // the title in that space.
        Spacer(modifier = Modifier.weight(1f))

        // Center and End map to matching alignments, and every other placement falls back to
        // Start. The text alignment is the first TextAlign whose hashCode equals
        // titleAlignment.textAlign(), and first throws if none matches.
        BasicText(
            modifier = Modifier
                .align(when (titleAlignment) { Placement.Center.instance -> Alignment.CenterHorizontally; Placement.End.instance -> Alignment.End; else -> Alignment.Start })
                .padding(
                    start = 16.dp,
                    top = if (isWideImage) 8.dp else 0.dp,
                    end = 16.dp,
                    bottom = itemSize
                ),
            text = title,
            style = itemTextStyle.copy(textAlign = TextAlign.values().first { it.hashCode() == titleAlignment.textAlign() }, hyphens = Hyphens.Auto),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            color = { theme.material.onSurface }
        )

        // This is the second half of the equal split that keeps the title centred.
        Spacer(modifier = Modifier.weight(1f))
    }
}
