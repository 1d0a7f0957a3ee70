// Main screen host: bottom navigation over the top-level tab back stack, plus the modal bottom sheet.
package app.mainscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import account.policy.PolicyNavigationFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.search.navigation.SearchNavigationFlow
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import animation2.AnimationNavigationFlow
import app.bookmark.BookmarkNavigationFlow
import app.garage.GarageNavigationFlow
import app.imprint.navigation.InfoNavigationFlow
import app.manual2.ManualNavigationFlow
import whispers.WhispersScreenKt

/** Raw width size class as the Java flows take it: 0 compact, 1 medium, 2 expanded. */
private fun widthIndex(windowSizeClass: WindowSizeClass): Int = when (windowSizeClass.widthSizeClass) {
    // Only Expanded and Medium are told apart; Compact and any other width class fall to 0.
    WindowWidthSizeClass.Expanded -> 2
    WindowWidthSizeClass.Medium -> 1
    else -> 0
}

/**
 * The bottom bar switches tabs, NavDisplay shows the top of the shared back stack, and the modal
 * sheet and policy flow are drawn after the Scaffold so they appear over it.
 */
@Composable
fun MainScreen(
    windowSizeClass: WindowSizeClass,
    viewModel: MainScreenViewModel,
    state: MainScreenState,
    onBack: () -> Unit,
    onSignOut: () -> Unit,
    onBackToFinish: () -> Unit
) {
    // The width class is turned into an Int once, because the Java flows and the sheet's brandMode
    // take it as a plain index.
    val width = widthIndex(windowSizeClass)
    // The back stack of the top-level tabs comes from the modal bottom sheet controller;
    // switchTopLevel in the bar's onClick changes it, and NavDisplay redraws from it.
    val backStack = viewModel.modalBottomSheetController.backStack
    // viewModel.onBackPressed returns true when it handled the press; only when it returns false
    // does the press go up to the host's onBack.
    val onTabBack: () -> Unit = { if (!viewModel.onBackPressed()) onBack() }
    Scaffold(
        bottomBar = {
            if (state.isNavigationBarVisible) {
                NavigationBar {
                    // The item type is written in full because the Material3 NavigationBarItem
                    // composable imported above has the same simple name.
                    for (item in state.bottomNavItems as List<app.mainscreen.NavigationBarItem>) {
                        // On click the stack is switched to the tab's route first, then the view
                        // model records it as the current screen item.
                        NavigationBarItem(
                            selected = item.route == state.currentNavigationBarRoute,
                            onClick = { viewModel.modalBottomSheetController.switchTopLevel(item.route); viewModel.setScreenItem(item.route) },
                            icon = { Icon(painterResource(item.route.iconRes), contentDescription = null) },
                            label = { Text(stringResource(item.route.titleRes)) }
                        )
                    }
                }
            }
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Every route key on the back stack must have an entry here; any other key reaches the
            // fallback and throws IllegalStateException naming the key.
            val screens: (Any) -> NavEntry<Any> = entryProvider(
                fallback = { throw IllegalStateException("Unknown screen $it") }
            ) {
                entry<NavigationBarRoute.ManualRoute> {
                    // The Java flows are called with the current composer and two int flags of 0,
                    // as the composable entry points they expose require.
                    ManualNavigationFlow.ManualNavigationContent(windowSizeClass, viewModel, onTabBack, onBackToFinish, currentComposer, 0, 0)
                }
                entry<NavigationBarRoute.AnimationRoute> {
                    AnimationNavigationFlow.animationNavigationFlow(viewModel, width, onTabBack, currentComposer, 0, 0)
                }
                entry<NavigationBarRoute.BookmarksRoute> {
                    BookmarkNavigationFlow.bookmarkNavigationFlow(onTabBack, currentComposer, 0, 0)
                }
                entry<NavigationBarRoute.SearchRoute> {
                    SearchNavigationFlow(viewModel, onTabBack)
                }
            }
            // Both the system back gesture inside NavDisplay and the tab flows use onTabBack, so
            // back goes through the view model first.
            NavDisplay(backStack = backStack, onBack = onTabBack, entryProvider = screens)
        }
    }
    // Accept and decline both close the sheet through dismissModalScreen; only onIgnore signs the
    // user out. The store comes from getOrCreateStore, so the sheet's view models outlive
    // recomposition.
    if (state.showModalScreen) {
        ModalScreen(
            viewModelStore = viewModel.modalBottomSheetViewModelStore.getOrCreateStore(),
            content = state.modalBottomSheetContentType,
            brandMode = width,
            onAccept = { viewModel.dismissModalScreen() },
            onDecline = { viewModel.dismissModalScreen() },
            onIgnore = onSignOut
        )
    }
    // The privacy policy that the account's consents lack (showPolicyScreen), over the main screen until it is answered
    val policy by viewModel.policyStateFlow.collectAsState()
    // While the policy flow is non-null, the policy flow is drawn; answering it calls
    // dismissPolicyScreen, and declining goes to onSignOut.
    policy?.let { PolicyNavigationFlow(it, onSignOut) { viewModel.dismissPolicyScreen() } }
}

/** Store owner for the sheet: its own ViewModelStore, view model factory and extras of the host. */
private class ModalStoreOwner(
    override val viewModelStore: ViewModelStore,
    private val host: ViewModelStoreOwner?
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    /**
     * The factory requires the host to implement HasDefaultViewModelProviderFactory. The extras
     * below fall back to CreationExtras.Empty when it does not.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (host as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    override val defaultViewModelCreationExtras: CreationExtras
        get() = (host as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

/**
 * Bottom sheet showing the given content. View models inside live in viewModelStore, so they are
 * dropped when the store is cleared. onAccept closes from inside the content, onDecline on
 * dismissal or back at the content root, onIgnore signs out.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalScreen(
    modifier: Modifier = Modifier,
    viewModelStore: ViewModelStore,
    content: ModalBottomSheetContent,
    brandMode: Int,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onIgnore: () -> Unit
) {
    // The surrounding owner is read outside the sheet, before CompositionLocalProvider replaces it
    // for the content.
    val host = LocalViewModelStoreOwner.current
    // The owner is remembered per store and host, so a new store or host yields a new owner and
    // the sheet's view models resolve against it.
    val owner = remember(viewModelStore, host) { ModalStoreOwner(viewModelStore, host) }
    // With skipPartiallyExpanded true, the sheet has no half-open state: it opens fully expanded
    // and a swipe down dismisses it through onDecline.
    ModalBottomSheet(
        onDismissRequest = onDecline,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        // Any viewModel() call inside the content resolves against the sheet's store, not the main
        // screen's.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            // The when covers the three content types the sheet can show; GarageScreen also passes
            // its autoDownloadVin to the garage flow.
            when (content) {
                is ModalBottomSheetContent.InfoScreen ->
                    InfoNavigationFlow(dismiss = onAccept, onBack = onDecline, onSignOut = onIgnore)
                is ModalBottomSheetContent.GarageScreen ->
                    GarageNavigationFlow(brandMode, content.autoDownloadVin, onDecline)
                is ModalBottomSheetContent.WhispersScreen ->
                    WhispersScreenKt.whispersScreen(brandMode, onAccept, currentComposer, 0)
            }
        }
    }
}
