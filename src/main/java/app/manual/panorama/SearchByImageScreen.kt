/*
 * Builds the search-by-picture screen in Jetpack Compose. It shows either an exterior 360-degree
 * image hosted as an Android View or an interior panorama, plus a control panel to switch between
 * them and, when the layout allows, a grid of numbered hotspots. SearchByImageScreen collects
 * Smartview360ViewModel flows and picks one of three arrangements from SearchLayoutSpec. Whenever
 * the manual changes, it loads thumbnails and an overlay through a single remembered
 * ManualPanoramaMapper. Child composables fetch their view models with hiltViewModel, so under one
 * ViewModelStoreOwner they share the screen's instances. Views and list items report hotspot taps
 * and presses to the view model, and taps leave the screen through onHotspotClicked.
 */
package app.manual.panorama

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysalio.driversguide.ui.main.home.search.common.PictureHotspotView
import com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec
import com.sysalio.driversguide.ui.main.home.search.smartview360.Exterior360HotspotImageView
import com.sysalio.driversguide.ui.main.home.search.smartview360.Smartview360ViewModel
import com.sysalio.driversguidecore.model.data.Manual
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import com.mini.driversguide.china.R
import app.pictures.search.PanoramaViewModel
import app.pictures.search.PanoramicImageView
import app.brand.DeviceInfo
import androidx.compose.runtime.currentComposer
import app.pictures.search.rememberPanoramaViewState
import app.mainscreen.MainScreenViewModel
import app.theme.LocalBrandTheme
import id.WindowSizeUtils.isCompactWidth as isLargeFontScale
import typography.resolveFontSize as scaledTextSize
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withContext

/**
 * Hosts Exterior360HotspotImageView inside Compose and renders nothing until uiState carries a
 * manual. The factory builds the view once and wires its listeners back to the view model. The
 * update block pushes the latest state, hotspot style, vehicle images and overlay bitmap into the
 * view on every recomposition that changes them. The view is kept in image360 so that cleanUp can
 * run when this composable leaves the composition.
 */
@Composable
fun Exterior360HotspotImage(
    modifier: Modifier = Modifier,
    coordinator: ManualPanoramaMapper,
    searchLayoutSpec: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    // hiltViewModel resolves against the nearest ViewModelStoreOwner, so this is the same
    // Smartview360ViewModel that SearchByImageScreen uses when both run under one owner.
    val viewModel: Smartview360ViewModel = hiltViewModel()

    val imageState by viewModel.uiState.collectAsStateWithLifecycle()
    // These two values are only forwarded to the view in the update block; each new emission
    // reruns that block.
    val vehicleImages by viewModel.observeVehicleImages().collectAsStateWithLifecycle()
    val panoramaBitmap by viewModel.observePanoramaBitmap().collectAsStateWithLifecycle()
    // Null until the AndroidView factory runs and assigns it in its also block. Because no view
    // exists while uiState has no manual, the dispose below uses a safe call.
    var image360 by remember { mutableStateOf<Exterior360HotspotImageView?>(null) }

    // Keyed on Unit, so the dispose runs once, when this composable leaves the composition, and
    // releases whatever the view holds through cleanUp.
    DisposableEffect(Unit) {
        onDispose {
            image360?.cleanUp()
        }
    }

    // While the manual is null, neither the view nor the style is created, so the view only ever
    // sees a state that has a manual.
    if (imageState.manual != null) {
        val theme = LocalBrandTheme.current
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val textStyle = searchLayoutSpec.hotspotTextStyle()
        // The resolver returns a State whose value is cast to an Android Typeface, falling back to
        // Typeface.DEFAULT when it is not one. A missing weight or style in the text style
        // resolves as Normal. The result is remembered until the style or the resolver changes.
        val typeface = remember(textStyle, fontFamilyResolver) {
            fontFamilyResolver.resolve(
                textStyle.fontFamily,
                textStyle.fontWeight ?: FontWeight.Normal,
                textStyle.fontStyle ?: FontStyle.Normal
            ).value as? Typeface ?: Typeface.DEFAULT
        }
        val hotspotRadius = searchLayoutSpec.hotspotRadius()
        val textSize = scaledTextSize(searchLayoutSpec.hotspotTextSize)

        // The classic View works in pixels, so every Dp value is converted with the current
        // density. Width and height are truncated with toInt, so 40.5 px becomes 40, while the
        // corner radius, text size and hotspot radius stay Float. The five colour arguments come
        // from the brand theme as ARGB ints, and the hotspot foreground colour is passed twice.
        val hotspotColorScheme = remember(searchLayoutSpec, theme, typeface, hotspotRadius, textSize) {
            with(density) {
                PictureHotspotView.HotspotStyle(
                    searchLayoutSpec.hotspotWidth.toPx().toInt(),
                    searchLayoutSpec.hotspotHeight.toPx().toInt(),
                    searchLayoutSpec.hotspotCornerRadius.toPx(),
                    theme.colorScheme.hotspotBackground.toArgb(),
                    theme.palette.buttonBackground.toArgb(),
                    theme.colorScheme.hotspotForeground.toArgb(),
                    theme.palette.buttonContent.toArgb(),
                    theme.colorScheme.hotspotForeground.toArgb(),
                    textSize.toPx(),
                    typeface,
                    hotspotRadius.toPx()
                )
            }
        }

        Box(
            modifier = modifier
                .padding(
                    start = searchLayoutSpec.imageStartPadding,
                    top = searchLayoutSpec.imageTopPadding,
                    end = searchLayoutSpec.imageEndPadding
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The factory runs only when the view is first created. The update block reruns
            // whenever a state it reads changes. In the medium layout the view takes the full
            // width and wraps its height; otherwise it takes widthFraction of the width. The 16:9
            // ratio tries the height constraint first, so with a 180dp height limit and 400dp
            // available width the view measures 320 by 180dp.
            AndroidView(
                factory = { context ->
                    Exterior360HotspotImageView(context).apply {
                        // MATCH_PARENT makes the view fill exactly the size Compose measures for
                        // the AndroidView.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Each listener forwards one view event to the view model: position
                        // angles, rotation steps as previous/current angle pairs, the end of a
                        // rotation (as setTransitioning(false)), and the end of the intro. Start
                        // callbacks are left empty on purpose, so nothing happens when a rotation
                        // or intro begins.
                        setExteriorViewChangeListener(object : Exterior360HotspotImageView.ExteriorViewChangeListener {
                            override fun onPositionChanged(angle: Int) = viewModel.onScrollPositionChanged(angle)
                        })
                        setRotationListener(object : Exterior360HotspotImageView.RotationListener {
                            override fun onRotationStart() {}
                            override fun onRotationEnd() = viewModel.setTransitioning(false)
                            override fun onRotated(previousAngle: Int, currentAngle: Int) = viewModel.updateIndex(previousAngle, currentAngle)
                        })
                        setOnBoardingListener(object : Exterior360HotspotImageView.OnBoardingListener {
                            override fun onIntroStarted() {}
                            override fun onIntroFinished() = viewModel.onOnBoardingShown()
                        })
                        // Taps go to emitHotspotTap, and press changes go to
                        // setPressedHotspotState with the pressed flag and its hotspot.
                        // SearchByImageScreen forwards whatever hotspotTapFlow delivers to its
                        // onHotspotClicked.
                        setOnHotspotClickListener { hotspot -> viewModel.emitHotspotTap(hotspot) }
                        setOnImageHotspotPressedListener { pressed, hotspot1 ->
                            viewModel.setPressedHotspotState(
                                pressed,
                                hotspot1
                            )
                        }
                    }.also { image360 = it }
                },
                modifier = Modifier
                    .fillMaxWidth(if (searchLayoutSpec.isMedium()) 1f else searchLayoutSpec.widthFraction)
                    .then(if (searchLayoutSpec.isMedium()) Modifier.wrapContentHeight() else Modifier)
                    .aspectRatio(16f / 9f, matchHeightConstraintsFirst = true),
                update = { exteriorView ->
                    exteriorView.setStates(imageState)
                    exteriorView.setHotspotStyle(hotspotColorScheme)
                    exteriorView.setVehicleImages(vehicleImages)
                    exteriorView.setOverlayBitmap(panoramaBitmap)
                }
            )
        }
    }
}

/**
 * Entry composable of the screen. It owns the ManualPanoramaMapper, reports layout changes upward
 * through onMediumLayoutChanged and keeps the view model's landscape flag in step with the layout.
 * It shows the exterior or interior image with its controls. When SearchLayoutSpec makes the
 * hotspot list visible, it adds a grid whose items are stretched to a common height.
 */
@Composable
fun SearchByImageScreen(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    mainScreenViewModel: MainScreenViewModel,
    onMediumLayoutChanged: (Boolean) -> Unit = {},
    onHotspotClicked: (PictureSearchHotspot) -> Unit = { _ -> },
    searchLayoutSpec: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    // Remembered without keys, so one mapper serves the whole time this screen stays composed; it
    // is passed down to both image composables and used by the manual effect below.
    val coordinator = remember { ManualPanoramaMapper() }
    val context = LocalContext.current
    val viewModel: Smartview360ViewModel = hiltViewModel()

    val manual by viewModel.activeManualFlow.collectAsStateWithLifecycle()
    val isInterior by viewModel.interiorVisibleFlow.collectAsStateWithLifecycle()
    val isControlPanelVisible by viewModel.observeControlPanelVisible().collectAsStateWithLifecycle()
    val hotspots by viewModel.hotspotsFlow.collectAsStateWithLifecycle()
    val selectedHotspot by viewModel.pressedHotspotFlow.collectAsStateWithLifecycle()
    val isMedium = searchLayoutSpec.isMedium()
    val isExpanded = searchLayoutSpec.isExpanded()
    // When this returns true, item height equalisation in the grid is switched off and items keep
    // their own heights.
    val isLargeFont = isLargeFontScale(LocalDensity.current)

    // Restarts whenever the manual changes and does nothing for null. Thumbnails are stored first
    // and then handed, as the same list, to onManualLoaded. The overlay image is loaded and set
    // last.
    LaunchedEffect(manual) {
        manual?.let { currentManual ->
            val vehicleImages = coordinator.getThumbnails(context, currentManual)
            viewModel.setVehicleImages(vehicleImages)
            viewModel.onManualLoaded(currentManual, vehicleImages)
            viewModel.setOverlayImage(coordinator.loadOverlayImage(context, currentManual))
        }
    }

    // Keyed on Unit, so this single collector lives as long as the screen is composed and passes
    // every tap from hotspotTapFlow to onHotspotClicked.
    LaunchedEffect(Unit) {
        viewModel.hotspotTapFlow.collect { hotspot ->
            onHotspotClicked(hotspot)
        }
    }

    // Runs at first composition as well as on each change, so the caller learns the initial medium
    // state. Landscape is set here only when medium is true.
    LaunchedEffect(isMedium) {
        onMediumLayoutChanged(isMedium)
        if (isMedium) {
            viewModel.setLandscape(isMedium)
        }
    }

    // Outside the medium layout, landscape follows the expanded flag.
    LaunchedEffect(isExpanded) {
        if (!isMedium) {
            viewModel.setLandscape(isExpanded)
        }
    }

    // Runs when either flag changes and sets landscape to medium OR expanded. For example, medium
    // false and expanded true gives true, and both false gives false.
    LaunchedEffect(isMedium, isExpanded) {
        viewModel.setLandscape(isMedium || isExpanded)
    }

    Box(modifier = modifier.fillMaxSize()) {
        // With the list visible, a Column stacks the image area above the grid. Otherwise the
        // image fills a Box and the control panel is laid over its bottom edge.
        if (searchLayoutSpec.isHotspotListVisible()) {
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In the expanded layout the image and control panel share one Box, so the panel
                // overlays the image bottom. When fillsAvailableHeight is true, the Box takes
                // imageWeight of the column's free height against the grid's weight of 1. For
                // example, an imageWeight of 2 gives the image two thirds and the grid one third.
                if (searchLayoutSpec.isExpanded()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .then(
                                if (searchLayoutSpec.fillsAvailableHeight()) {
                                    Modifier.weight(searchLayoutSpec.imageWeight)
                                } else {
                                    Modifier
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        if (!isInterior) {
                            Exterior360HotspotImage(
                                modifier = Modifier.fillMaxWidth(),
                                coordinator = coordinator,
                                searchLayoutSpec = searchLayoutSpec
                            )
                        } else {
                            InteriorPanoramicScreen(
                                modifier = Modifier.fillMaxWidth(),
                                isMediumLayout = isMedium,
                                isExpandedLayout = isExpanded,
                                coordinator = coordinator,
                                manual = manual,
                                searchLayoutSpec = searchLayoutSpec
                            )
                        }
                        if (isControlPanelVisible) {
                            ImageSearchControlPanel(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter),
                                isInterior = isInterior,
                                searchLayoutSpec = searchLayoutSpec
                            )
                        }
                    }
                } else {
                    // In the other layouts the control panel is a separate row below the image
                    // instead of overlaying it.
                    if (!isInterior) {
                        Exterior360HotspotImage(
                            modifier = Modifier.fillMaxWidth(),
                            coordinator = coordinator,
                            searchLayoutSpec = searchLayoutSpec
                        )
                    } else {
                        InteriorPanoramicScreen(
                            modifier = Modifier.fillMaxWidth(),
                            isMediumLayout = isMedium,
                            isExpandedLayout = isExpanded,
                            coordinator = coordinator,
                            manual = manual,
                            searchLayoutSpec = searchLayoutSpec
                        )
                    }
                    if (isControlPanelVisible) {
                        ImageSearchControlPanel(
                            isInterior = isInterior,
                            searchLayoutSpec = searchLayoutSpec
                        )
                    }
                }

                // Used only as a key, so a change in column count drops the measured maximum.
                val columns = searchLayoutSpec.hotspotColumns()
                // Tallest measured list item, reset whenever the grid content changes
                val maxItemHeight = remember(columns, hotspots, isLargeFont) { mutableIntStateOf(0) }
                val density = LocalDensity.current
                // The minimum item height is the larger of the spec minimum and the tallest
                // measured item. For example, a spec minimum of 56dp and a tallest item of 150 px
                // at density 2 (75dp) give every item 75dp. Because derivedStateOf reads
                // maxItemHeight, it updates as that value grows. The remember key is the holder
                // itself, which is replaced when the grid content changes.
                val minItemHeight by remember(searchLayoutSpec.minHotspotItemHeight, density, maxItemHeight) {
                    derivedStateOf {
                        val measuredHeight = with(density) { maxItemHeight.intValue.toDp() }
                        if (searchLayoutSpec.minHotspotItemHeight > measuredHeight) {
                            searchLayoutSpec.minHotspotItemHeight
                        } else {
                            measuredHeight
                        }
                    }
                }

                // The weight of 1 lets the grid take the column height left after the image. The
                // bottom content padding comes from the caller's contentPadding, so the last row
                // can scroll clear of it. Column spacing is a fixed 10dp, while row spacing comes
                // from the spec.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(searchLayoutSpec.hotspotColumns()),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = searchLayoutSpec.hotspotListTopPadding)
                        .weight(1f),
                    contentPadding = PaddingValues(
                        start = searchLayoutSpec.hotspotListStartPadding,
                        end = searchLayoutSpec.hotspotListEndPadding,
                        bottom = contentPadding.calculateBottomPadding()
                    ),
                    verticalArrangement = Arrangement.spacedBy(searchLayoutSpec.hotspotListSpacing),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // A null hotspot list leaves the grid empty.
                    hotspots?.let { list ->
                        itemsIndexed(list) { index, hotspot ->
                            HotSpotListItem(
                                modifier = if (isLargeFont) {
                                    // With a large font scale no sizes are measured, so the
                                    // maximum stays 0 and only the spec minimum applies.
                                    Modifier
                                } else {
                                    // The maximum only ever grows until its holder is reset. An
                                    // item already stretched to minItemHeight reports a height
                                    // that is not above the maximum, so the measure-and-stretch
                                    // loop settles after the tallest item is seen.
                                    Modifier.onSizeChanged { size ->
                                        if (size.height > maxItemHeight.intValue) {
                                            maxItemHeight.intValue = size.height
                                        }
                                    }
                                },
                                hotspotIdx = index,
                                hotspot = hotspot,
                                onHotspotSelected = onHotspotClicked,
                                selectedHotspot = selectedHotspot,
                                onHotspotSelectionChanged = { pressedHotspot ->
                                    viewModel.onHotspotPressed(pressedHotspot)
                                },
                                minHeight = minItemHeight,
                                searchLayoutSpec = searchLayoutSpec
                            )
                        }
                    }
                }
            }
        } else {
            // Without the list, the image is aligned to the top and the panel to the bottom of the
            // same Box. In the medium layout each gets systemBarsPadding so that it clears the
            // system bars.
            Box(modifier = Modifier.fillMaxSize()) {
                if (!isInterior) {
                    Exterior360HotspotImage(
                        modifier = Modifier
                            .then(if (searchLayoutSpec.isMedium()) Modifier.systemBarsPadding() else Modifier)
                            .align(Alignment.TopCenter),
                        coordinator = coordinator,
                        searchLayoutSpec = searchLayoutSpec
                    )
                } else {
                    InteriorPanoramicScreen(
                        modifier = Modifier
                            .then(if (searchLayoutSpec.isMedium()) Modifier.systemBarsPadding() else Modifier)
                            .align(Alignment.TopCenter),
                        isMediumLayout = isMedium,
                        isExpandedLayout = isExpanded,
                        coordinator = coordinator,
                        manual = manual,
                        searchLayoutSpec = searchLayoutSpec
                    )
                }
                if (isControlPanelVisible) {
                    ImageSearchControlPanel(
                        modifier = Modifier
                            .then(if (searchLayoutSpec.isMedium()) Modifier.systemBarsPadding() else Modifier)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        isInterior = isInterior,
                        searchLayoutSpec = searchLayoutSpec
                    )
                }
            }
        }
    }
}

/**
 * Exterior controls in one bottom-aligned row: a 360 button on the left that calls
 * beginTransition, the onboarding hint or an empty spacer in the middle, and a round button on the
 * right that toggles the interior. Both buttons take their enabled flag from introPlaying and
 * share the alpha from alphaFlow.
 */
@Composable
fun Exterior360HotspotImageControl(
    modifier: Modifier = Modifier,
    searchLayoutSpec: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    val theme = LocalBrandTheme.current
    val smartview360ViewModel: Smartview360ViewModel = hiltViewModel()
    val controlsEnabled by smartview360ViewModel.introPlaying.collectAsStateWithLifecycle()
    val controlsAlpha by smartview360ViewModel.alphaFlow.collectAsStateWithLifecycle()
    val hintDismissed by smartview360ViewModel.observeHintDismissed().collectAsStateWithLifecycle()
    val hintVisible by smartview360ViewModel.observeHintVisible().collectAsStateWithLifecycle()

    Row(
        modifier = modifier
            .fillMaxWidth(searchLayoutSpec.widthFraction)
            .padding(
                start = searchLayoutSpec.controlStartPadding,
                top = searchLayoutSpec.controlTopPadding,
                end = searchLayoutSpec.controlEndPadding,
                bottom = searchLayoutSpec.controlBottomPadding
            )
            .height(searchLayoutSpec.controlHeight),
        verticalAlignment = Alignment.Bottom
    ) {
        ImageSearchButton(
            icon = painterResource(R.drawable.icon_360),
            enabled = controlsEnabled,
            onClick = { smartview360ViewModel.beginTransition() },
            size = searchLayoutSpec.buttonSize,
            inset = searchLayoutSpec.buttonInset,
            iconPadding = searchLayoutSpec.buttonIconPadding,
            alpha = controlsAlpha,
            backgroundColor = theme.colorScheme.controlBackground,
            iconTint = theme.colorScheme.controlContent,
            shape = RoundedCornerShape(12.dp)
        )
        // The hint appears only outside the medium layout and until the view model reports it
        // dismissed. Its callback hides it through setHintVisible(false). Either branch takes
        // weight 1, so the right button always stays at the end of the row.
        if (!searchLayoutSpec.isMedium() && !hintDismissed) {
            OnBoardAnimation(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                hintVisible,
                { smartview360ViewModel.setHintVisible(false) }
            )
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }
        ImageSearchButton(
            icon = painterResource(R.drawable.icon_interior),
            enabled = controlsEnabled,
            onClick = { smartview360ViewModel.toggleInteriorVisibility() },
            size = searchLayoutSpec.buttonSize,
            inset = searchLayoutSpec.buttonInset,
            iconPadding = searchLayoutSpec.buttonIconPadding,
            alpha = controlsAlpha,
            backgroundColor = theme.colorScheme.controlBackground,
            iconTint = theme.colorScheme.controlContent,
            shape = CircleShape
        )
    }
}

/**
 * Interior controls use two view models. The left gyroscope button takes its enabled flag and
 * alpha from PanoramaViewModel's displayState and toggles through it. The right button switches
 * back to the exterior through Smartview360ViewModel, using the same enabled and alpha flows as
 * the exterior controls.
 */
@Composable
fun InteriorPanoramicHotspotImageControl(
    modifier: Modifier = Modifier,
    searchLayoutSpec: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    val theme = LocalBrandTheme.current
    val smartview360ViewModel: Smartview360ViewModel = hiltViewModel()
    val controlsEnabled by smartview360ViewModel.introPlaying.collectAsStateWithLifecycle()
    val controlsAlpha by smartview360ViewModel.alphaFlow.collectAsStateWithLifecycle()
    val exteriorInteriorViewModel: PanoramaViewModel = hiltViewModel()
    val state by exteriorInteriorViewModel.displayState.collectAsStateWithLifecycle()

    Row(
        modifier = modifier
            .fillMaxWidth(searchLayoutSpec.widthFraction)
            .padding(
                start = searchLayoutSpec.controlStartPadding,
                top = searchLayoutSpec.controlTopPadding,
                end = searchLayoutSpec.controlEndPadding,
                bottom = searchLayoutSpec.controlBottomPadding
            )
            .height(searchLayoutSpec.controlHeight),
        verticalAlignment = Alignment.Bottom
    ) {
        ImageSearchButton(
            icon = painterResource(R.drawable.icon_gyroscope),
            enabled = state.isLeftButtonClickable,
            onClick = {
                exteriorInteriorViewModel.toggleEnabled()
            },
            size = searchLayoutSpec.buttonSize,
            inset = searchLayoutSpec.buttonInset,
            iconPadding = searchLayoutSpec.buttonIconPadding,
            alpha = state.leftButtonAlpha,
            backgroundColor = theme.colorScheme.controlBackground,
            iconTint = theme.colorScheme.controlContent,
            shape = RoundedCornerShape(12.dp)
        )

        Spacer(modifier = Modifier.weight(1f))

        ImageSearchButton(
            icon = painterResource(R.drawable.icon_vehicle_2),
            enabled = controlsEnabled,
            onClick = { smartview360ViewModel.toggleInteriorVisibility() },
            size = searchLayoutSpec.buttonSize,
            inset = searchLayoutSpec.buttonInset,
            iconPadding = searchLayoutSpec.buttonIconPadding,
            alpha = controlsAlpha,
            backgroundColor = theme.colorScheme.controlBackground,
            iconTint = theme.colorScheme.controlContent,
            shape = CircleShape
        )
    }
}

/**
 * Picks the interior or exterior control row from isInterior and passes the modifier and spec
 * straight through.
 */
@Composable
fun ImageSearchControlPanel(
    modifier: Modifier = Modifier,
    isInterior: Boolean,
    searchLayoutSpec: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    if (!isInterior) {
        Exterior360HotspotImageControl(modifier = modifier, searchLayoutSpec = searchLayoutSpec)
    } else {
        InteriorPanoramicHotspotImageControl(modifier = modifier, searchLayoutSpec = searchLayoutSpec)
    }
}

/**
 * Shows the interior panorama for the given manual. The view state is built from the view model's
 * initial rotation, zoom and field of view, and it is saved back through savePanoramaState on
 * disposal. Effects keep the gyroscope in step with enabledFlow, load the entry and panorama once
 * a manual exists, and reset the view on entry changes. Nothing is drawn while the manual is null,
 * and the image appears only once a panorama bitmap is available.
 */
@Composable
fun InteriorPanoramicScreen(
    modifier: Modifier = Modifier,
    isMediumLayout: Boolean,
    isExpandedLayout: Boolean,
    coordinator: ManualPanoramaMapper,
    manual: Manual?,
    searchLayoutSpec: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    val viewModel: PanoramaViewModel = hiltViewModel()
    val contextState = LocalContext.current
    val panoramaBitmap by viewModel.panorama.collectAsStateWithLifecycle()
    val selectedEntry by viewModel.entryFlow.collectAsStateWithLifecycle()
    val highlightedHotspotIndex by viewModel.indexFlow.collectAsStateWithLifecycle()
    val gyroscopeActive by viewModel.enabledFlow.collectAsStateWithLifecycle()
    // The state object lives for this composition only, so anything that should survive leaving
    // the screen must go through savePanoramaState below.
    val panoramaState = rememberPanoramaViewState(
        viewModel.initialRotation,
        viewModel.initialZoom,
        viewModel.fieldOfView
    )

    DisposableEffect(Unit) {
        onDispose {
            viewModel.savePanoramaState(panoramaState)
        }
    }

    // Passes each enabledFlow value to the view state, including the first one at composition.
    LaunchedEffect(gyroscopeActive) {
        panoramaState.setGyroscopeEnabled(gyroscopeActive)
    }

    // The availability value reaching the callback is cast with as Boolean, so any non-Boolean
    // value throws ClassCastException.
    LaunchedEffect(Unit) {
        coordinator.applyGyroState(contextState) { available ->
            viewModel.setEnabled(available as Boolean)
        }
    }

    // loadEntry runs once per non-null manual and runs again if the manual changes.
    LaunchedEffect(manual) {
        if (manual != null) {
            viewModel.loadEntry()
        }
    }

    LaunchedEffect(manual) {
        // Each panorama event is handed to the coordinator together with the manual captured when
        // this collector started. The collector restarts when the manual changes.
        if (manual == null) return@LaunchedEffect
        // onSubscription calls emitPanorama only after this collector has subscribed to events, so
        // anything emitted as a result cannot pass before collection starts. The event value
        // itself is ignored. Path and memory tier from the mapper are cast before load, and a null
        // vin becomes an empty string.
        viewModel.events.onSubscription { viewModel.emitPanorama() }.collect { event ->
            coordinator.loadPanorama(contextState, manual) { path, memoryTier, _ -> viewModel.load(path as String?, memoryTier as DeviceInfo.MemoryTier, manual?.vin ?: "") }
        }
    }

    // Reset the panorama whenever another entry gets selected
    LaunchedEffect(selectedEntry) {
        // This effect also runs at first composition, so an entry that is already selected then
        // resets the view as well; a null entry leaves it unchanged.
        if (selectedEntry != null) {
            panoramaState.reset()
        }
    }

    // Separate from the save effect above; on leaving the composition the view model is reset as
    // well.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.reset()
        }
    }

    // The box fills the available height only in the expanded layout when the spec asks for it;
    // otherwise it keeps a 16:9 shape. clipToBounds keeps panorama drawing inside the box, and
    // every size change is reported in pixels to setViewSize.
    if (manual != null) {
        val fillsHeight = if (searchLayoutSpec.isExpanded()) {
            searchLayoutSpec.fillsAvailableHeight()
        } else {
            false
        }
        Box(
            modifier = modifier
                .padding(
                    start = searchLayoutSpec.imageStartPadding,
                    top = searchLayoutSpec.imageTopPadding
                )
                .fillMaxWidth(searchLayoutSpec.widthFraction)
                .then(if (fillsHeight) Modifier.fillMaxHeight() else Modifier.aspectRatio(16f / 9f))
                .clipToBounds()
                .background(LocalBrandTheme.current.palette.imageBackground)
                .onSizeChanged { size ->
                    viewModel.setViewSize(size.width, size.height)
                },
            contentAlignment = Alignment.Center
        ) {
            // A property delegated with by cannot be smart cast, so it is copied to a local before
            // the null check.
            val bitmap = panoramaBitmap
            if (bitmap != null) {
                // Remembered without keys, so the same lambda instances are passed to
                // PanoramicImageView on every recomposition; each one captures the view model from
                // the first composition.
                val onHotspotSelected = remember {
                    { index: Int, hotspot: PictureSearchHotspot ->
                        viewModel.onHotspotTouch(index, hotspot)
                    }
                }
                val onHotspotSelectionChanged = remember {
                    { hotspot: PictureSearchHotspot, pressed: Boolean ->
                        viewModel.onHotspotSelectionChanged(hotspot, pressed)
                    }
                }
                PanoramicImageView(
                    bitmap,
                    selectedEntry,
                    Modifier.fillMaxSize(),
                    panoramaState,
                    highlightedHotspotIndex,
                    searchLayoutSpec,
                    onHotspotSelected,
                    onHotspotSelectionChanged
                )
            }
        }
    }
}

/**
 * One grid entry: a round badge numbered from 1, followed by the hotspot name. The item reports
 * its press state upward. It also shows itself pressed while it equals selectedHotspot, by
 * emitting a synthetic press into the same interaction source the ListItem uses. Outside large
 * font scales, its height is held at least at minHeight so that rows line up.
 */
@Composable
fun HotSpotListItem(
    modifier: Modifier = Modifier,
    hotspotIdx: Int,
    hotspot: PictureSearchHotspot,
    onHotspotSelected: (PictureSearchHotspot) -> Unit = { _ -> },
    selectedHotspot: PictureSearchHotspot? = null,
    onHotspotSelectionChanged: (PictureSearchHotspot?) -> Unit = {},
    minHeight: Dp = 0.dp,
    searchLayoutSpec: SearchLayoutSpec = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)
) {
    val theme = LocalBrandTheme.current
    val isLargeFont = isLargeFontScale(LocalDensity.current)
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // This also fires for the synthetic press from the selection effect below, so a selected item
    // reports itself as pressed. Releasing reports null. An item never pressed reports nothing.
    var wasPressed by remember { mutableStateOf(false) }
    LaunchedEffect(isPressed) {
        if (isPressed || wasPressed) {
            onHotspotSelectionChanged(if (isPressed) hotspot else null)
        }
        // Stored after the report, so the next false value knows a press came before it and
        // reports the release as null.
        wasPressed = isPressed
    }

    // Keep the item shown as pressed while it is the selected hotspot
    LaunchedEffect(selectedHotspot) {
        // Comparison uses equals. Each change of selectedHotspot cancels the previous run, whose
        // finally block then releases that run's press.
        if (selectedHotspot != hotspot) {
            return@LaunchedEffect
        }
        // The release must carry this same Press object, so it is kept for the finally block.
        val press = PressInteraction.Press(Offset.Zero)
        interactionSource.emit(press)
        try {
            awaitCancellation()
        } finally {
            // Emitting suspends, and a suspending call in an already cancelled coroutine would
            // throw. NonCancellable lets the release go out, so the item does not stay pressed.
            withContext(NonCancellable) {
                interactionSource.emit(PressInteraction.Release(press))
            }
        }
    }

    // The ListItem slots are filled with empty content and zero padding, so the Box below controls
    // the layout. Clicks call onHotspotSelected. The shared interactionSource lets synthetic
    // presses show the same indication as a real touch.
    ListItem(
        onClick = { onHotspotSelected(hotspot) },
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(searchLayoutSpec.hotspotItemCornerRadius)),
        leadingContent = {},
        trailingContent = {},
        supportingContent = {},
        colors = ListItemDefaults.colors(containerColor = theme.palette.listItemBackground),
        contentPadding = PaddingValues(0.dp),
        interactionSource = interactionSource
    ) {
        // With a large font scale there is no minimum height and the item grows with its text.
        // Otherwise heightIn(min) applies the grid's common height.
        Box(
            modifier = if (isLargeFont) {
                Modifier.fillMaxWidth()
            } else {
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = minHeight)
            },
            contentAlignment = Alignment.CenterStart
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = searchLayoutSpec.hotspotItemStartPadding,
                        top = 10.dp,
                        end = searchLayoutSpec.hotspotItemEndPadding,
                        bottom = 10.dp
                    )
                    .background(Color.Transparent),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .size(searchLayoutSpec.hotspotBadgeSize())
                        .clip(CircleShape)
                        .background(Color.Transparent)
                        .border(1.dp, theme.colorScheme.hotspotForeground, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // Badge numbers are one-based, so index 0 shows "1", matching the order of the
                    // grid.
                    Text(
                        text = (hotspotIdx + 1).toString(),
                        modifier = Modifier.offset(y = searchLayoutSpec.hotspotBadgeTextOffset()),
                        color = theme.colorScheme.hotspotForeground,
                        style = searchLayoutSpec.hotspotItemTextStyle()
                    )
                }
                Spacer(modifier = Modifier.width(searchLayoutSpec.hotspotBadgeSpacing))
                // A null name shows as empty. With a large font scale the text may wrap without
                // limit and is clipped; otherwise it stops at two lines with an ellipsis.
                Text(
                    text = hotspot.name ?: "",
                    color = theme.palette.listItemText,
                    overflow = if (isLargeFont) TextOverflow.Clip else TextOverflow.Ellipsis,
                    maxLines = if (isLargeFont) Int.MAX_VALUE else 2,
                    style = searchLayoutSpec.hotspotItemTextStyle()
                )
            }
        }
    }
}

/**
 * A clickable square of the given size, clipped to the shape so the ripple stays inside it. The
 * visible background sits in an inner box smaller by inset on each side, and the icon fills that
 * box minus iconPadding. With the defaults (48dp size, 4dp inset, 8dp padding), the background is
 * 40dp and the icon 24dp. Alpha fades only the inner box; the enabled flag controls clicks alone
 * and does not change the look.
 */
@Composable
fun ImageSearchButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    enabled: Boolean,
    onClick: () -> Unit,
    size: Dp = 48.dp,
    inset: Dp = 4.dp,
    iconPadding: Dp = 8.dp,
    alpha: Float = 1f,
    backgroundColor: Color = LocalBrandTheme.current.palette.buttonBackground,
    iconTint: Color = LocalBrandTheme.current.palette.buttonContent,
    shape: Shape = RoundedCornerShape(12.dp)
) {
    // Alpha changes ease towards the new target on a spring with stiffness 200 instead of jumping;
    // at first composition the value starts at the target.
    val animatedAlpha by animateFloatAsState(
        targetValue = alpha,
        animationSpec = spring(stiffness = 200f)
    )
    // Each button remembers its own interaction source, so the ripple of one button never shows on
    // another.
    Box(
        modifier = modifier
            .size(size)
            .clip(shape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = enabled,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(size - 2 * inset)
                .graphicsLayer(alpha = animatedAlpha)
                .background(backgroundColor, shape)
                .padding(iconPadding),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = iconTint
            )
        }
    }
}
