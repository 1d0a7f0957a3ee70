// Search tab flow: the text search screen with the search by image below it, and the article, video player or illustration they open, on SearchViewModel's back stack.
package app.search.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.brands.AnimationPathResolver
import app.mainscreen.MainScreenViewModel
import app.manual.panorama.SearchByImageScreen
import app.search.picture.IllustrationScreen
import com.sysalio.driversguidecore.model.data.PictureSearchHotspot
import app.search2.SearchByTextScreen
import app.search2.SearchByTextViewModel
import article.ArticleScreen
import article.ArticleValues
import com.sysalio.driversguidecore.model.data.AnimationListItem
import com.sysalio.driversguidecore.model.data.IndexEntryItem
import com.sysalio.driversguidecore.model.data.ListItem
import logging.Logger
import video.player2.VideoPlayerScreenKt

/**
 * Hosts the search tab. NavDisplay draws the top of searchViewModel's back stack, and the screens
 * push new routes through openResult and openHotspot. The back action of the article, illustration
 * and video screens first pops that stack.
 */
@Composable
fun SearchNavigationFlow(mainScreenViewModel: MainScreenViewModel, onBack: () -> Unit) {
    // Created outside NavDisplay, so it belongs to the caller's ViewModelStoreOwner rather than to
    // any one entry, and its back stack outlives each pushed screen.
    val searchViewModel: SearchViewModel = viewModel()
    // Also shared across entries: the root screen receives this same instance, and the effect
    // below listens to its article events.
    val searchByTextViewModel: SearchByTextViewModel = hiltViewModel()
    // Pops the flow's own stack first; only at its root does back go up.
    val back: () -> Unit = { if (!searchViewModel.navigateBack()) onBack() }
    val context = LocalContext.current
    // Captures the composition's Context, which openResult needs to resolve an animation's video
    // path.
    val showResult: (ListItem) -> Unit = { item -> openResult(context, searchViewModel, item) }
    val showHotspot: (PictureSearchHotspot) -> Unit = { hotspot -> openHotspot(searchViewModel, hotspot) }
    // A deep link query auto-opens its first article.
    LaunchedEffect(searchByTextViewModel) {
        // Because it is keyed on the view model, the collection starts once and restarts only if a
        // different instance is returned. It runs until the flow leaves the composition.
        searchByTextViewModel.articleEventFlow.collect { showResult(it) }
    }
    // The saveable-state decorator keeps each entry's saved UI state while the entry is on the
    // stack. The view-model-store decorator scopes view models created inside an entry to that
    // entry. A key with no matching entry below reaches the fallback, which throws.
    NavDisplay(
        backStack = searchViewModel.navigationState.backStack,
        onBack = back,
        entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()),
        entryProvider = entryProvider(fallback = { throw IllegalStateException("Unknown screen $it") }) {
            entry<SearchScreenRouteObject> {
                // The root screen's back button calls the outer onBack directly, without going
                // through navigateBack.
                SearchByTextScreen(
                    mainScreenViewModel = mainScreenViewModel,
                    searchByTextViewModel = searchByTextViewModel,
                    showSearchArticle = showResult,
                    searchByImage = { padding, onMediumLayoutChanged ->
                        SearchByImageScreen(
                            modifier = Modifier.weight(1f),
                            contentPadding = padding,
                            mainScreenViewModel = mainScreenViewModel,
                            onMediumLayoutChanged = onMediumLayoutChanged,
                            onHotspotClicked = showHotspot
                        )
                    },
                    onBackClick = onBack
                )
            }
            entry<ArticleRoute> { route ->
                ArticleScreen(
                    articleValues = ArticleValues(route.source, route.title, route.target, route.titlePath, route.isSearchResult, false),
                    onBack = back
                )
            }
            // A route without a title shows an empty one.
            entry<IllustrationRoute> { route ->
                IllustrationScreen(
                    manualId = route.target,
                    title = route.title.orEmpty(),
                    onHotspotClicked = showHotspot,
                    mainScreenViewModel = mainScreenViewModel,
                    onBack = back
                )
            }
            // Called in its Java form, so the current composer and 0 are passed by hand after the
            // route's two fields.
            entry<VideoPlayerRoute> { route ->
                VideoPlayerScreenKt.VideoPlayerScreen(route.videoUri, route.animationName, back, currentComposer, 0)
            }
        }
    )
}

/** An index entry opens its article, an animation its video (downloaded, else streamed); one without a target or video is only logged. */
private fun openResult(context: Context, searchViewModel: SearchViewModel, item: ListItem) {
    // A ListItem of any other type matches neither branch, and nothing happens.
    when (item) {
        is IndexEntryItem -> {
            val target = item.indexEntry.target
            if (target != null) {
                searchViewModel.navigationState.push(ArticleRoute(item.title, item.title, target, "Search", true))
            } else {
                Logger.instance.info("[SearchNavigationFlow] search result has no target - item:%s", item)
            }
        }
        is AnimationListItem -> {
            val videoPath = AnimationPathResolver.resolveVideoUri(context, item.animation)
            if (videoPath != null) {
                searchViewModel.navigationState.push(VideoPlayerRoute(videoPath, item.animation.name))
            } else {
                Logger.instance.info("[SearchNavigationFlow] animation has no video - item:%s", item)
            }
        }
    }
}

/**
 * A hotspot whose target is a picture-search file (the xml files the gfxindex lists) opens that illustration, any
 * other target its article.
 */
private fun openHotspot(searchViewModel: SearchViewModel, hotspot: PictureSearchHotspot) {
    // A hotspot with no target is ignored.
    val target = hotspot.target ?: return
    val entry = hotspot.pictureSearchEntry
    // Only the part before '#' is tested. For example, "a/b.xml#s2" becomes "a/b.xml" and opens an
    // illustration, while "a/b.htm#s2" opens an article. A target without '#' is tested whole.
    if (target.substringBefore('#').endsWith(".xml")) {
        // The picture-search entry may be null; its source and name are then passed as null.
        searchViewModel.navigationState.push(IllustrationRoute(entry?.targetSource, target, entry?.name, hotspot.name))
    } else {
        searchViewModel.navigationState.push(ArticleRoute(hotspot.name, hotspot.name, target, "Search", true))
    }
}
