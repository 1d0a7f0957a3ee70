/*
 * Draws the bookmarks screen: a collapsing medium top bar above either an empty-state message or
 * one rounded card listing every bookmark. The composables keep no bookmark state of their own.
 * They read the list, the edit flag and the selection set from BookmarkUiState, and every user
 * action goes back out through the setEditMode, toggleBookmarkSelection, onBookmarkClicked and
 * onClickDelete callbacks. BookmarkScreen derives the visibility, edit and selection flags for
 * BookmarkScreenTopBar and passes the state on to each BookmarkListItem. One scroll behavior is
 * shared by the bar and the list through nested scrolling, so scrolling the list collapses the
 * bar.
 */
package app.bookmark

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bookmark.BookmarkViewModel.BookmarkUiState
import id.directionalIcon
import app.brands.TextUtils2
import app.theme.getThemeLocal
import com.sysalio.driversguidecore.model.data.Bookmark
import com.mini.driversguide.china.R
import java.util.Locale

/**
 * Builds the whole screen from bookmarkUiState, so a new state object is what changes the list,
 * the edit mode or the checkbox states shown here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookmarkScreen(
    modifier: Modifier = Modifier,
    bookmarkUiState: BookmarkUiState,
    loadBookmarks: () -> Unit,
    setEditMode: (Boolean) -> Unit,
    toggleBookmarkSelection: (Bookmark) -> Unit,
    onBookmarkClicked: (Bookmark, String) -> Unit = { _, _ -> },
    onClickDelete: () -> Unit,
    onBookmarkDeleteAction: () -> Unit = {}
) {
    val theme = getThemeLocal().current
    // With exit-until-collapsed, the bar shrinks as the list scrolls up and expands again only
    // once the list is scrolled back to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val listState = rememberLazyListState()
    val headline = stringResource(R.string.bookmark_headline)
    // Keyed on headline, so the uppercase copy is recomputed only when the localized string
    // changes; the rows still get the unmodified headline as their header.
    val sectionTitle = remember(headline) { headline.uppercase(Locale.getDefault()) }
    // Keyed on Unit, so loadBookmarks runs once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        loadBookmarks()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = theme.material.background)
    ) {
        // The nested scroll connection forwards the list's scroll deltas to the bar; without it
        // the bar would never collapse.
        Scaffold(
            modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                BookmarkScreenTopBar(
                    title = sectionTitle,
                    isVisible = bookmarkUiState.bookmarkList.isNotEmpty(),
                    isEditMode = bookmarkUiState.isInEditMode,
                    hasSelection = bookmarkUiState.selectedItems.isNotEmpty(),
                    setEditMode = setEditMode,
                    onClickDelete = onClickDelete,
                    scrollBehavior = scrollBehavior
                )
            },
            containerColor = theme.material.background
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = innerPadding.calculateTopPadding())
            ) {
                // When the list is empty the top bar also hides its edit and delete actions,
                // because isVisible is false.
                if (bookmarkUiState.bookmarkList.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(R.drawable.icon_bookmark_2),
                            contentDescription = null,
                            modifier = Modifier.size(60.dp),
                            contentScale = ContentScale.Crop,
                            colorFilter = ColorFilter.tint(theme.material.primary)
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                        Text(
                            text = stringResource(R.string.blank_bookmark_screen),
                            color = theme.material.primary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                } else {
                    // Only the top inner padding goes on the Box; the bottom padding, plus 8dp, is
                    // content padding, so the list can scroll under the bottom area while its end
                    // still clears it.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = innerPadding.calculateBottomPadding() + 8.dp)
                    ) {
                        // All rows sit inside a single lazy item, so every bookmark is composed at
                        // once rather than lazily, and listState only ever tracks this one item.
                        item {
                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                shape = RoundedCornerShape(16.dp),
                                color = theme.material.background,
                                tonalElevation = 0.dp,
                                shadowElevation = 0.dp
                            ) {
                                Column {
                                    bookmarkUiState.bookmarkList.forEachIndexed { index, bookmark ->
                                        BookmarkListItem(
                                            bookmark = bookmark as Bookmark,
                                            header = headline,
                                            bookmarkUiState = bookmarkUiState,
                                            isEditMode = bookmarkUiState.isInEditMode,
                                            toggleBookmarkSelection = toggleBookmarkSelection,
                                            onBookmarkClicked = onBookmarkClicked
                                        )
                                        // Divider between items, not after the last one
                                        if (index < bookmarkUiState.bookmarkList.size - 1) {
                                            // The divider uses the background color over
                                            // surface-colored rows, so it shows as a thin gap;
                                            // with three bookmarks, indexes 0 and 1 get one (0 <
                                            // 2, 1 < 2) and index 2 does not.
                                            HorizontalDivider(
                                                thickness = DividerDefaults.Thickness,
                                                color = theme.material.background
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one 64dp bookmark row whose tap action depends on isEditMode; the checkbox state comes
 * from selectedItems.contains, so selection relies on Bookmark equality.
 */
@Composable
fun BookmarkListItem(
    bookmark: Bookmark,
    header: String,
    bookmarkUiState: BookmarkUiState,
    isEditMode: Boolean,
    toggleBookmarkSelection: (Bookmark) -> Unit,
    onBookmarkClicked: (Bookmark, String) -> Unit = { _, _ -> },
) {
    val theme = getThemeLocal().current
    // The background and clickable modifiers come before the padding, so the surface color and the
    // touch area cover the 16dp side margins too.
    Box(
        modifier = Modifier
            .background(color = theme.material.surface)
            .clickable {
                // In edit mode a tap anywhere on the row toggles the selection, the same as the
                // checkbox; otherwise the bookmark is opened together with the header string.
                if (isEditMode) {
                    toggleBookmarkSelection(bookmark)
                } else {
                    onBookmarkClicked(bookmark, header)
                }
            }
            .padding(horizontal = 16.dp)
            .height(64.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox grows from the start edge and fades in; because the title has weight
            // 1f, it shrinks to make room instead of pushing the row wider.
            AnimatedVisibility(
                visible = isEditMode,
                enter = expandHorizontally(expandFrom = Alignment.Start) + fadeIn(),
                exit = shrinkHorizontally(shrinkTowards = Alignment.Start) + fadeOut()
            ) {
                // Each brand color value is converted with toULong and passed straight to
                // Compose's Color constructor, which takes its packed internal representation.
                Checkbox(
                    checked = bookmarkUiState.selectedItems.contains(bookmark),
                    onCheckedChange = {
                        toggleBookmarkSelection(bookmark)
                    },
                    modifier = Modifier.padding(end = 8.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color(theme.customBrandColors.checkboxChecked.toULong()),
                        uncheckedColor = Color(theme.customBrandColors.checkboxUnchecked.toULong()),
                        checkmarkColor = Color(theme.customBrandColors.checkmark.toULong())
                    )
                )
            }

            /**
             * Bookmark item text
             */
            Text(
                text = bookmark.title ?: "",
                modifier = Modifier.weight(1f),
                color = theme.material.onBackground,
                style = MaterialTheme.typography.bodyLarge
            )

            // The chevron appears only when a tap navigates; it switches on and off with edit mode
            // without the checkbox's animation, and a null title shows as empty text.
            if (!isEditMode) {
                /**
                 * Chevron icon
                 */
                Icon(
                    painter = painterResource(R.drawable.icon_chevron_right),
                    contentDescription = null,
                    modifier = Modifier.directionalIcon(),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}

/**
 * Draws the medium top bar: a title whose style follows how far the bar has collapsed, a close
 * button in edit mode, and an edit or delete action when there are bookmarks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookmarkScreenTopBar(
    modifier: Modifier = Modifier,
    title: String = "",
    isVisible: Boolean = false,
    isEditMode: Boolean = false,
    hasSelection: Boolean,
    setEditMode: (Boolean) -> Unit,
    onClickDelete: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior
) {
    val theme = getThemeLocal().current
    // collapsedFraction runs from 0 when the bar is expanded to 1 when it is fully collapsed, and
    // it is read on each recomposition of the bar.
    val scrollFraction = scrollBehavior.state.collapsedFraction
    // Giving the plain and the scrolled container the same color stops the bar from changing tint
    // when content scrolls under it.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = theme.material.background,
        scrolledContainerColor = theme.material.background
    )
    // Zero insets stop the bar from adding status-bar padding of its own.
    val windowInsets = WindowInsets(0.dp)

    // Local helper so both title branches share the same formatted text and color and differ only
    // in typography.
    @Composable
    fun TopBarTitle(textStyle: TextStyle) {
        Text(
            text = TextUtils2.formatText(title),
            color = theme.material.onBackground,
            style = textStyle
        )
    }

    // Example: at a collapsedFraction of 0.6 the title uses the brand headline style, and at 0.5
    // or below it uses the brand title style.
    MediumTopAppBar(
        title = {
            /**
             * Top app bar title
             */
            if (scrollFraction > 0.5f) {
                TopBarTitle(textStyle = theme.customBrandTypography.headline)
            } else {
                TopBarTitle(textStyle = theme.customBrandTypography.title)
            }
        },
        navigationIcon = {
            if (isEditMode) {
                // The close button only leaves edit mode; outside edit mode the bar shows no
                // navigation icon at all.
                IconButton(
                    onClick = { setEditMode(false) },
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(40.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_close),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = theme.material.onBackground
                    )
                }
            }
        },
        actions = {
            // Actions are only shown when there is at least one bookmark
            if (isVisible) {
                // In edit mode the delete button takes the place of the edit button, so only one
                // action shows at a time.
                if (isEditMode) {
                    BookmarkDeleteButton(hasSelection) { onClickDelete() }
                } else {
                    BookmarkEditButton { setEditMode(true) }
                }
            }
        },
        windowInsets = windowInsets,
        colors = topAppBarColors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * A circular delete button that stays disabled and uses the disabledPrimary color until at least
 * one bookmark is selected.
 */
@Composable
private fun BookmarkDeleteButton(hasSelection: Boolean, onClickDelete: () -> Unit) {
    val theme = getThemeLocal().current
    val colorEnabled = theme.customBrandColors
    val backgroundColorEnabled = if (hasSelection) {
        Color(colorEnabled.button.toULong())
    } else {
        Color(colorEnabled.disabledPrimary.toULong())
    }
    // Padding comes before size and background, so the 16dp end gap lies outside the 40dp circle;
    // RoundedCornerShape(50) means 50 percent corners, which makes a full circle.
    IconButton(
        onClick = onClickDelete,
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp)
            .background(
                color = backgroundColorEnabled,
                shape = RoundedCornerShape(50)
            ),
        enabled = hasSelection
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_trash),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color(theme.customBrandColors.buttonContent.toULong())
        )
    }
}

/**
 * The edit button that switches into edit mode, shown only when the list is not empty and edit
 * mode is off.
 */
@Composable
private fun BookmarkEditButton(onClick: () -> Unit) {
    val theme = getThemeLocal().current
    IconButton(onClick = onClick) {
        /**
         * Top app bar edit icon
         */
        Icon(
            painter = painterResource(R.drawable.icon_edit),
            contentDescription = null,
            tint = theme.material.onBackground
        )
    }
}
