/*
 * Renders a text search screen: a collapsible search bar whose query, expanded flag and results
 * come from the search view model's UI state. Below the bar, the caller's image-search content is
 * shown while the bar is collapsed. Typing, expanding, collapsing and clearing are sent to that
 * view model, whose new state recomposes the bar and result list. Tapping a titled result hands
 * the item to showSearchArticle. Launched effects start the view model once, report to the main
 * screen view model whether back navigation should be enabled, open the bar with focus and
 * keyboard on request, and empty the query after collapse. The current window's layout spec
 * decides padding and whether the bar is drawn at all.
 */
package app.search2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysalio.driversguide.ui.main.home.search.common.SearchLayoutSpec
import com.sysalio.driversguidecore.model.data.AnimationListItem
import com.sysalio.driversguidecore.model.data.AnimationListItem as VideoListItem
import com.mini.driversguide.china.R
import app.theme.LocalBrandTheme
import app.mainscreen.MainScreenViewModel

/**
 * Composable entry point; requestFocus opens the bar on arrival, and searchByImage receives the
 * scaffold padding plus a callback that reports the image section's own expanded state.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class, ExperimentalLayoutApi::class)
@Composable
fun SearchByTextScreen(
    mainScreenViewModel: MainScreenViewModel,
    searchByTextViewModel: SearchByTextViewModel,
    showSearchArticle: (com.sysalio.driversguidecore.model.data.ListItem) -> Unit,
    searchByImage: @Composable ColumnScope.(PaddingValues, (Boolean) -> Unit) -> Unit,
    requestFocus: Boolean = false,
    onBackClick: () -> Unit = {}
) {
    // Every branch below reads this snapshot; lifecycle-aware collection stops updating it while
    // the lifecycle is below started.
    val searchState by searchByTextViewModel.uiStateFlow.collectAsStateWithLifecycle()
    // Local flag written only by the searchByImage callback, kept apart from the view model's
    // isExpanded; it matters only on medium windows (see isExpandable).
    var expanded by remember { mutableStateOf(false) }
    val brandTheme = LocalBrandTheme.current

    // Window-size spec whose isLarge and isMedium results gate back handling, bar padding and bar
    // visibility.
    val sizes = SearchLayoutSpec.Companion(null).fromCurrentWindow(currentComposer, 0)

    val isLarge = sizes.isLarge()
    val isMedium = sizes.isMedium()

    // Reading the keyboard insets here makes keyboard show and hide restart the back-handling
    // effect below.
    val isImeVisible = WindowInsets.isImeVisible

    // True only on large windows while the bar is expanded.
    val showBack = isLarge && searchState.isExpanded

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the same requester stays attached to the bar's modifier across recompositions;
    // requestFocus only works once it is attached.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so start runs once each time this screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        searchByTextViewModel.start()
    }

    // Back navigation is only enabled while neither the keyboard nor the expanded results are shown
    LaunchedEffect(isImeVisible, showBack, isMedium) {
        // Medium windows report nothing, so the main screen keeps whatever value was last sent.
        if (isMedium) return@LaunchedEffect
        // Example: a large window with the bar expanded gives showBack true, so backEnabled is
        // false; a small window with the keyboard hidden gives true even if expanded.
        val backEnabled = !(isImeVisible || showBack)
        mainScreenViewModel.updateBackEnabled(backEnabled)
    }

    LaunchedEffect(requestFocus) {
        // Runs only when requestFocus changes, and does nothing if the bar is already expanded; a
        // null keyboard controller just skips showing the keyboard.
        if (requestFocus && !searchState.isExpanded) {
            searchByTextViewModel.onExpandedChange(true)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }

    // Clear the query once the search bar collapses
    LaunchedEffect(!searchState.isExpanded, searchState.query) {
        if (!searchState.isExpanded && searchState.query.isNotEmpty()) {
            searchByTextViewModel.onInputTextSearch("")
        }
    }

    // Example: on a medium window after the image section reports expanded true, this is false and
    // the bar is not drawn; on any other window the bar is drawn.
    val isExpandable = !expanded || !isMedium
    val layoutDirection = LocalLayoutDirection.current

    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(brandTheme.material.surface)
                .testTag("SearchTextScreen")
        ) {
            if (isExpandable) {
                // Horizontal padding shrinks from 24dp to 12dp when expanded, and zero window
                // insets leave inset handling to the scaffold padding.
                SearchBar(
                    inputField = {
                        SearchBarDefaults.InputField(
                            query = searchState.query,
                            onQueryChange = searchByTextViewModel::onInputTextSearch,
                            onSearch = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            },
                            expanded = searchState.isExpanded,
                            onExpandedChange = searchByTextViewModel::onExpandedChange,
                            placeholder = {
                                Text(
                                    text = stringResource(R.string.search_headline),
                                    color = brandTheme.material.onSurface,
                                    style = brandTheme.textStyles.body
                                )
                            },
                            leadingIcon = {
                                if (searchState.isExpanded) {
                                    // The back arrow collapses through the view model, which in
                                    // turn lets the clearing effect empty the query.
                                    IconButton(onClick = { searchByTextViewModel.onExpandedChange(false) }) {
                                        Icon(
                                            painter = painterResource(R.drawable.icon_arrow_left),
                                            contentDescription = null,
                                            tint = brandTheme.material.onSurface
                                        )
                                    }
                                } else {
                                    // While collapsed the leading icon is decoration only;
                                    // expansion comes from the input field's own expand callback.
                                    Icon(
                                        painter = painterResource(R.drawable.icon_search_2),
                                        contentDescription = null,
                                        tint = brandTheme.material.onSurface
                                    )
                                }
                            },
                            trailingIcon = {
                                if (searchState.isExpanded && searchState.query.isNotEmpty()) {
                                    // The clear button appears only when expanded with text, and
                                    // resets the query without collapsing.
                                    IconButton(onClick = { searchByTextViewModel.onInputTextSearch("") }) {
                                        Icon(
                                            painter = painterResource(R.drawable.icon_close),
                                            contentDescription = null,
                                            tint = brandTheme.material.onSurface
                                        )
                                    }
                                }
                            },
                            colors = SearchBarDefaults.inputFieldColors(
                                focusedTextColor = brandTheme.material.onSurface,
                                unfocusedTextColor = brandTheme.material.onSurface,
                                focusedContainerColor = brandTheme.material.surfaceContainer,
                                unfocusedContainerColor = brandTheme.material.surfaceContainer
                            )
                        )
                    },
                    expanded = searchState.isExpanded,
                    onExpandedChange = searchByTextViewModel::onExpandedChange,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .then(
                            if (isMedium) {
                                // Only medium windows inset the bar by the scaffold's start and
                                // end padding, resolved by layout direction so the sides swap in
                                // right-to-left layouts.
                                Modifier.padding(
                                    start = innerPadding.calculateStartPadding(layoutDirection),
                                    end = innerPadding.calculateEndPadding(layoutDirection)
                                )
                            } else {
                                // Other window sizes add no scaffold padding here.
                                Modifier
                            }
                        )
                        .padding(horizontal = if (searchState.isExpanded) 12.dp else 24.dp)
                        .focusRequester(focusRequester),
                    shape = SearchBarDefaults.inputFieldShape,
                    colors = SearchBarDefaults.colors(
                        containerColor = brandTheme.material.surface,
                        dividerColor = Color.Transparent
                    ),
                    windowInsets = WindowInsets(0, 0, 0, 0)
                ) {
                    // Density is pixels per dp; for example 2.0 gives 8dp of vertical padding per
                    // result, while exactly 1.0 or below gives none.
                    val density = LocalDensity.current.density
                    // Extra vertical spacing between results only when scaled up
                    val itemPadding = if (density > 1.0) 8.dp else 0.dp

                    // The message needs a non-empty query, so an empty query with no results falls
                    // through to an empty list instead.
                    if (searchState.searchItems.isEmpty() && searchState.query.isNotEmpty()) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The centered message fills the expanded bar's content area.
                            Text(
                                text = stringResource(R.string.no_search_result_found),
                                modifier = Modifier.padding(16.dp),
                                color = brandTheme.material.onSurface,
                                style = brandTheme.textStyles.body
                            )
                        }
                    } else {
                        // Bottom content padding from the scaffold lets the last result scroll
                        // clear of the bottom inset.
                        LazyColumn(
                            modifier = Modifier
                                .background(brandTheme.material.surface)
                                .fillMaxWidth(),
                            contentPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding())
                        ) {
                            // Items whose title is null still occupy a list slot but emit no row.
                            items(searchState.searchItems) { item ->
                                item.title?.let { title ->
                                    ListItem(
                                        onClick = { showSearchArticle(item) },
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(vertical = itemPadding),
                                        leadingContent = {},
                                        trailingContent = {},
                                        supportingContent = {},
                                        colors = ListItemDefaults.colors(containerColor = brandTheme.material.surface),
                                        contentPadding = PaddingValues(0.dp)
                                    ) {
                                        // Empty leading, trailing and supporting slots plus zero
                                        // content padding leave this row as the item's only
                                        // content.
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // The check uses the import alias of the animation
                                            // item type, so only those items get the play icon
                                            // before their title.
                                            if (item is VideoListItem) {
                                                Icon(
                                                    painter = painterResource(R.drawable.ic_accessory_media_play_rectangle),
                                                    contentDescription = null,
                                                    tint = brandTheme.material.primary
                                                )
                                                // The 12dp gap separates the play icon from the
                                                // title and is added only alongside the icon.
                                                Spacer(modifier = Modifier.width(12.dp))
                                            }
                                            // Plain items show just the title in the body style.
                                            Text(
                                                text = title,
                                                color = brandTheme.material.onBackground,
                                                style = brandTheme.textStyles.body
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The image section appears only while the text bar is collapsed, so expanding the bar
            // hides it.
            if (!searchState.isExpanded) {
                // Its callback writes the local expanded flag, which on medium windows removes the
                // text bar through isExpandable.
                searchByImage(innerPadding) { expanded = it }
            }
        }
    }
}
