/*
 * Builds the picture-search screen: an illustration with tappable hotspots drawn by a native view,
 * optionally followed by a grid of numbered hotspot list items. IllustrationScreen loads the entry
 * by manualId, then loads the illustration from the file that VinFileResolver resolves for the
 * manual's vin. It reads hotspots, loading state and the selected hotspot from
 * PictureSearchViewModel. IllustrationHotspotImage also obtains that view model through
 * hiltViewModel, so within one ViewModelStoreOwner both use one instance and share its bitmap and
 * selection. Presses on the image and on list items both go through setSelectedHotSpot, and the
 * selected hotspot flows back to highlight the image and press the matching item.
 */
package app.search.picture

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysalio.driversguide.ui.main.home.search.common.PictureHotspotView
import com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import com.mini.driversguide.china.R
import app.theme.LocalBrandTheme
import app.brands.TextUtils2
import app.mainscreen.MainScreenViewModel
import typography.resolveFontSize as dpToSp
import id.WindowSizeUtils.isCompactWidth as isLargeFontScale
import id.iconButtonModifier as navigationIconPadding
import id.titleModifier as titlePadding
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

/**
 * Hosts a PictureSearchImageView inside Compose. It feeds the view the view model's bitmap and
 * selected hotspot, the given hotspots, and a HotspotStyle converted to pixels. Taps on the view
 * go to hoverOnHotSpot, and press changes go to setSelectedHotSpot, so this composable takes no
 * click callback of its own.
 */
@Composable
fun IllustrationHotspotImage(
    modifier: Modifier = Modifier,
    coordinator: VinFileResolver,
    hotspots: List<PictureSearchHotspot> = emptyList(),
    layout: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    val viewModel: PictureSearchViewModel = hiltViewModel()
    val bitmap by viewModel.illustration.collectAsStateWithLifecycle()
    val selectedHotspot by viewModel.selectedHotSpot.collectAsStateWithLifecycle()
    // Holds the view created by the AndroidView factory so the dispose handler below can reach it;
    // it stays null until the factory has run.
    var imageView by remember { mutableStateOf<PictureSearchImageView?>(null) }
    DisposableEffect(Unit) {
        // Clearing the drawable when this leaves composition drops the view's reference to the
        // illustration; if the factory never ran, the ?. call skips it.
        onDispose {
            imageView?.setImageDrawable(null)
        }
    }
    val theme = LocalBrandTheme.current
    val density = LocalDensity.current
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val hotspotTextStyle = layout.getHotspotTextStyle(currentComposer, 0)
    // The hotspot view draws its labels natively, so the text style is resolved to a platform typeface
    val typeface = remember(hotspotTextStyle, fontFamilyResolver) {
        fontFamilyResolver.resolve(
            hotspotTextStyle.fontFamily,
            hotspotTextStyle.fontWeight ?: FontWeight.Normal,
            hotspotTextStyle.fontStyle ?: FontStyle.Normal
        ).value as? Typeface ?: Typeface.DEFAULT
    }
    val hotspotTextYOffset = layout.getHotspotTextYOffset(currentComposer, 0).dp
    val fontSize = dpToSp(Float.fromBits(layout.fontSize.toInt()).sp)
    val numberCircleSize = layout.getListItemNumberCircleSize(currentComposer, 0).dp
    // Rebuilt only when one of its keys changes. Sizes are converted from dp or sp to pixels with
    // the current density, and colors from packed ULong values to ARGB ints, because the native
    // view paints with pixels and ints.
    val style = remember(layout, theme, typeface, hotspotTextYOffset, fontSize) {
        PictureHotspotView.HotspotStyle(
            with(density) { numberCircleSize.toPx() }.toInt(),
            with(density) { layout.listItemMinHeight.dp.toPx() }.toInt(),
            with(density) { layout.borderWidth.dp.toPx() },
            Color(theme.brandColors.primary.toULong()).toArgb(),
            Color(theme.colors.secondary.toULong()).toArgb(),
            Color(theme.brandColors.onPrimary.toULong()).toArgb(),
            Color(theme.colors.onSecondary.toULong()).toArgb(),
            Color(theme.brandColors.onPrimary.toULong()).toArgb(),
            with(density) { fontSize.toPx() },
            typeface,
            with(density) { hotspotTextYOffset.toPx() }
        )
    }

    Box(
        modifier = modifier
            .padding(top = layout.leadingSpacing.dp, start = layout.imageStartPadding, end = layout.imageEndPadding)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The factory runs once per view instance; update runs after it and again whenever a state
        // it reads (bitmap, style, hotspots, selectedHotspot) changes, so the view gets the latest
        // values through its setters. In portrait the width is layout.imageWidthFraction of the
        // Box, and in landscape it is the full width wrapped to content. Because aspectRatio tries
        // the height constraint first, in a height-bounded slot the height sets a 16:9 width.
        AndroidView(factory = { context ->
            PictureSearchImageView(context, null, 0).apply {
                // MATCH_PARENT lets the view fill whatever size the Compose modifier gives it.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // FIT_CENTER keeps the whole bitmap visible at its own ratio inside the box the
                // modifier sets.
                scaleType = ImageView.ScaleType.FIT_CENTER
                setOnHotspotClickListener { hotspot -> viewModel.hoverOnHotSpot(hotspot) }
                // The view reports both press and release here. The pressed flag and hotspot go
                // straight to setSelectedHotSpot, whose result comes back as selectedHotspot and
                // is pushed into this view and into the list items.
                setOnImageHotspotPressedListener { pressed, hotspot -> viewModel.setSelectedHotSpot(pressed, hotspot) }
                imageView = this
            }
        }, modifier = Modifier
            .fillMaxWidth(if (layout.isLandscape(currentComposer, 0)) 1f else layout.imageWidthFraction)
            .then(if (layout.isLandscape(currentComposer, 0)) Modifier.wrapContentWidth() else Modifier)
            .aspectRatio(1.77777777778f, matchHeightConstraintsFirst = true), update = { view ->
            view.setBitmap(bitmap)
            view.setHotspotStyle(style)
            view.setPictureSearchHotspots(hotspots)
            view.updatePressedHotspot(selectedHotspot)
        })
    }
}

/**
 * Draws one grid entry: a circle with the one-based number (index 0 shows 1) and the hotspot name.
 * Clicks call onHotspotClick and presses are reported through onHotspotPressed. When
 * selectedHotspot equals this item's hotspot, a press is emitted into the item's own interaction
 * source, so the item looks pressed while the selection points at it.
 */
@Composable
fun IllustrationHotSpotListItem(
    modifier: Modifier = Modifier,
    index: Int,
    hotspot: PictureSearchHotspot,
    onHotspotClick: (PictureSearchHotspot) -> Unit = { _ -> },
    selectedHotspot: PictureSearchHotspot? = null,
    onHotspotPressed: (PictureSearchHotspot?) -> Unit = { _ -> },
    minHeight: Dp = 0.dp,
    layout: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    val theme = LocalBrandTheme.current
    val isLargeFont = isLargeFontScale(LocalDensity.current)
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // Reports this hotspot while pressed and null on release, so the image can clear its
    // highlight. An item never pressed reports nothing.
    var wasPressed by remember { mutableStateOf(false) }
    // Trace: on first composition isPressed and wasPressed are both false, so nothing is sent. On
    // press isPressed turns true and the hotspot is sent. On release wasPressed is still true, so
    // null is sent and wasPressed goes back to false.
    LaunchedEffect(isPressed) {
        if (isPressed || wasPressed) {
            onHotspotPressed(if (isPressed) hotspot else null)
        }
        wasPressed = isPressed
    }

    // Shows a press on this item while the same hotspot is selected elsewhere
    LaunchedEffect(selectedHotspot) {
        // Only the item whose hotspot is selected shows the press; the others, and an item the
        // user is already pressing, return without emitting.
        if (selectedHotspot != hotspot || isPressed) {
            // Returning ends the coroutine at once, so nothing needs releasing for these items.
            return@LaunchedEffect
        }
        // The emitted Press also turns isPressed true, so the effect above sends this hotspot
        // through onHotspotPressed, and the matching Release later sends null.
        val press = PressInteraction.Press(Offset.Zero)
        interactionSource.emit(press)
        // Keeps the press active until the effect is cancelled, which happens when selectedHotspot
        // changes or the item leaves composition.
        try {
            awaitCancellation()
        } finally {
            // The coroutine is already cancelled at this point, so the suspending emit runs under
            // NonCancellable; without it the Release could be skipped and the item would stay
            // drawn as pressed.
            withContext(NonCancellable) {
                interactionSource.emit(PressInteraction.Release(press))
            }
        }
    }

    // The ListItem gets the shared interactionSource, so real touches and the programmatic press
    // above both drive isPressed and its press indication. Empty slots and zero content padding
    // leave the layout to the Box inside.
    ListItem(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(layout.listItemCornerRadius)),
        colors = ListItemDefaults.colors(containerColor = Color(theme.colors.surface.toULong())),
        contentPadding = PaddingValues(0.dp),
        onClick = { onHotspotClick(hotspot) },
        leadingContent = {},
        trailingContent = {},
        supportingContent = {},
        interactionSource = interactionSource
    ) {
        // When isLargeFontScale is true the item has no minimum height and wraps its text.
        // Otherwise minHeight, which the grid raises to the tallest item, keeps all items the same
        // height.
        val itemModifier = if (isLargeFont) {
            Modifier.fillMaxWidth()
        } else {
            Modifier
                .fillMaxWidth()
                .heightIn(min = minHeight)
        }

        Box(modifier = itemModifier, contentAlignment = Alignment.CenterStart) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = layout.textStartPadding.dp,
                        top = 10.dp,
                        end = layout.textEndPadding.dp,
                        bottom = 10.dp
                    )
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(layout.getListItemNumberCircleSize(currentComposer, 0).dp)
                        .clip(CircleShape)
                        .background(Color.White)
                        .border(1.dp, Color(theme.brandColors.onPrimary.toULong()), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Shows index + 1, so numbering starts at 1; the layout's y offset shifts the
                    // digit within the circle.
                    Text(
                        text = (index + 1).toString(),
                        style = layout.getListItemTextStyle(currentComposer, 0),
                        color = Color(theme.brandColors.onPrimary.toULong()),
                        modifier = Modifier.offset(y = layout.getListItemTextYOffset(currentComposer, 0).dp)
                    )
                }
                Spacer(modifier = Modifier.width(layout.textTopSpacing.dp))
                // A null name shows as empty text. Without large font the name is cut to two lines
                // with an ellipsis; with it, every line is shown.
                Text(
                    text = hotspot.name ?: "",
                    maxLines = if (isLargeFont) Int.MAX_VALUE else 2,
                    overflow = if (isLargeFont) TextOverflow.Clip else TextOverflow.Ellipsis,
                    style = layout.getListItemTextStyle(currentComposer, 0),
                    color = Color(theme.colors.onSurface.toULong())
                )
            }
        }
    }
}

/**
 * Composes the whole picture-search screen and drives loading: first the entry by manualId, then
 * the illustration for the loaded manual. When content is ready and layout.isListLayout is true,
 * it stacks the image over a grid of list items, with the grid shown only in portrait. Otherwise
 * it shows an optional title-cased title above the image. Grid item clicks call onHotspotClicked
 * directly, and every value the view model emits on onHoverHotSpot is forwarded to it as well.
 */
@Composable
fun IllustrationScreen(
    modifier: Modifier = Modifier,
    manualId: String? = "",
    title: String = "",
    showTopBar: Boolean = true,
    showTitle: Boolean = true,
    onHotspotClicked: (PictureSearchHotspot) -> Unit = { _ -> },
    mainScreenViewModel: MainScreenViewModel,
    layout: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0),
    onBack: () -> Unit = {}
) {
    val context = LocalContext.current
    val isLandscape = layout.isLandscape(currentComposer, 0)
    val isLargeFont = isLargeFontScale(LocalDensity.current)
    // Remembered so one resolver serves the whole screen; it is passed to each
    // IllustrationHotspotImage and used to resolve the illustration file.
    val coordinator = remember { VinFileResolver() }
    val pictureSearchViewModel: PictureSearchViewModel = hiltViewModel()
    val manual by pictureSearchViewModel.manual.collectAsStateWithLifecycle()
    // Null entries are dropped, so list indices and the numbers shown on items count only non-null
    // hotspots.
    val hotspots = pictureSearchViewModel.hotSpots.collectAsStateWithLifecycle().value.filterNotNull()
    // Content below is composed only while this value is true; until then the Box stays empty.
    val contentReady by pictureSearchViewModel.isLoading.collectAsStateWithLifecycle()
    val selectedHotspot by pictureSearchViewModel.selectedHotSpot.collectAsStateWithLifecycle()

    // A null manualId and an empty one both load the entry with an empty string; the effect reruns
    // only when manualId changes.
    LaunchedEffect(manualId) {
        if (!manualId.isNullOrEmpty()) {
            pictureSearchViewModel.loadEntry(manualId)
        } else {
            pictureSearchViewModel.loadEntry("")
        }
    }

    // Reruns each time manual changes. While it is null nothing loads; once set, its vin is
    // resolved to a file with the context and handed to loadIllustration.
    LaunchedEffect(manual) {
        manual?.let {
            pictureSearchViewModel.loadIllustration(coordinator.resolveFile(context, it.vin))
        }
    }

    // Keyed on Unit, so the collection starts once and runs until the screen leaves composition,
    // passing each emitted hotspot to onHotspotClicked.
    LaunchedEffect(Unit) {
        pictureSearchViewModel.onHoverHotSpot.collect { hotspot ->
            onHotspotClicked(hotspot)
        }
    }

    val theme = LocalBrandTheme.current
    // The top bar is left out in landscape and when showTopBar is false.
    Scaffold(modifier = Modifier.testTag("IllustrationScreen"), topBar = {
        if (showTopBar && !isLandscape) {
            IllustrationTopAppBar(title = title, onBack = onBack)
        }
    }, containerColor = Color(theme.colors.background.toULong())) { innerPadding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color(theme.colors.background.toULong()))
                .then(
                    if (isLandscape) {
                        // In landscape no grid follows, so the Box itself takes both the top and
                        // bottom Scaffold padding.
                        Modifier.padding(
                            top = innerPadding.calculateTopPadding(),
                            bottom = innerPadding.calculateBottomPadding()
                        )
                    } else {
                        // In portrait only the top padding is applied here. The bottom padding
                        // goes to the grid's contentPadding, so the grid reaches the screen edge
                        // while its last row still clears the bottom inset.
                        Modifier.padding(top = innerPadding.calculateTopPadding())
                    }
                )
        ) {
            if (contentReady) {
                if (layout.isListLayout) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With centerImage, the image is centred in a Box that takes imageWeight
                        // of the column's leftover height when useImageWeight is set.
                        if (layout.centerImage) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(if (layout.useImageWeight) Modifier.weight(layout.imageWeight) else Modifier),
                                contentAlignment = Alignment.Center
                            ) {
                                IllustrationHotspotImage(Modifier.fillMaxWidth(), coordinator, hotspots, layout)
                            }
                        } else {
                            // In landscape the image takes all remaining height, since no grid
                            // follows it.
                            IllustrationHotspotImage(
                                Modifier
                                    .fillMaxWidth()
                                    .then(if (isLandscape) Modifier.weight(1f) else Modifier),
                                coordinator,
                                hotspots,
                                layout
                            )
                        }
                        // The grid appears only in portrait. maxItemHeight keeps the tallest
                        // measured item height in pixels and restarts at 0 when the column count,
                        // the hotspots or isLargeFont change.
                        if (!isLandscape) {
                            // Tallest item measured so far; reset when the grid content changes
                            val maxItemHeight = remember(layout.getGridColumns(currentComposer, 0), hotspots, isLargeFont) {
                                mutableIntStateOf(0)
                            }
                            val density = LocalDensity.current
                            // Minimum height for every item is the larger of layout.itemHeight and
                            // the tallest measurement. For example, with itemHeight 56 dp and a
                            // tallest item of 180 px at density 2.0, the measurement is 90 dp, so
                            // every item gets at least 90 dp.
                            val minItemHeight by remember(layout.itemHeight.dp, density, maxItemHeight) {
                                derivedStateOf {
                                    val measuredHeight = with(density) { maxItemHeight.intValue.toDp() }
                                    if (layout.itemHeight.dp > measuredHeight) layout.itemHeight.dp else measuredHeight
                                }
                            }
                            // The column count comes from the layout, and weight(1f) gives the
                            // grid the height left under the image.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(layout.getGridColumns(currentComposer, 0)),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = layout.gridTopPadding)
                                    .weight(1f),
                                contentPadding = PaddingValues(
                                    start = layout.gridStartPadding,
                                    end = layout.gridEndPadding,
                                    bottom = innerPadding.calculateBottomPadding()
                                ),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                                verticalArrangement = Arrangement.spacedBy(layout.rowSpacing.dp)
                            ) {
                                // Each item reports its size, and a height is stored only when it
                                // beats the current maximum and isLargeFont is false. Items raised
                                // to that height therefore do not push it higher. A press maps to
                                // setSelectedHotSpot(true, hotspot) and a release (null) maps to
                                // setSelectedHotSpot(false, null).
                                itemsIndexed(hotspots) { index, hotspot ->
                                    IllustrationHotSpotListItem(
                                        modifier = Modifier.onSizeChanged { size ->
                                            if (!isLargeFont && size.height > maxItemHeight.intValue) {
                                                maxItemHeight.intValue = size.height
                                            }
                                        },
                                        index = index,
                                        hotspot = hotspot,
                                        onHotspotClick = onHotspotClicked,
                                        selectedHotspot = selectedHotspot,
                                        onHotspotPressed = { pressed ->
                                            pictureSearchViewModel.setSelectedHotSpot(pressed != null, pressed)
                                        },
                                        minHeight = minItemHeight,
                                        layout = layout
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // In the non-list layout, the image gets all the height left under the
                    // optional single-line title.
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column(modifier = Modifier.fillMaxSize()) {
                            if (showTitle) {
                                Text(
                                    text = TextUtils2.toTitleCase(title),
                                    color = Color(theme.colors.onSurface.toULong()),
                                    overflow = TextOverflow.Ellipsis,
                                    style = theme.typography.titleLarge,
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.fillMaxWidth(),
                                    maxLines = 1
                                )
                            }
                            IllustrationHotspotImage(Modifier.weight(1f), coordinator, hotspots, layout)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Top bar showing the title-cased title on one ellipsized line, with a back arrow that calls
 * onBack. Insets are set to zero so the bar adds no window padding of its own. The default scroll
 * behaviour is pinned, which keeps the bar fixed while content scrolls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IllustrationTopAppBar(
    modifier: Modifier = Modifier,
    title: String = "",
    scrollBehavior: TopAppBarScrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(),
    onBack: () -> Unit = {}
) {
    val theme = LocalBrandTheme.current
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(theme.colors.background.toULong())),
        windowInsets = WindowInsets(0.dp),
        title = {
            Text(
                text = TextUtils2.toTitleCase(title),
                modifier = Modifier.titlePadding(),
                color = Color(theme.colors.onSurface.toULong()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = theme.typography.titleLarge
            )
        },
        navigationIcon = {
            Row {
                // The testTag lets UI tests find the back button; the arrow icon has no content
                // description.
                IconButton(
                    onClick = onBack,
                    modifier = Modifier
                        .navigationIconPadding()
                        .testTag("NavBackButton")
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_left),
                        contentDescription = null,
                        tint = Color(theme.colors.onSurface.toULong())
                    )
                }
            }
        },
        scrollBehavior = scrollBehavior
    )
}
