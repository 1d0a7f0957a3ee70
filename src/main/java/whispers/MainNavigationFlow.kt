/*
 * Hosts the main flow's navigation: a NavDisplay renders the back stack held by
 * MainFlowViewModel's navigator, and MainFlowRoute is the only registered key, showing MainScreen.
 * Both system back and MainScreen's back first try to pop inside this flow and call the caller's
 * onBack only when nothing was popped. Sign-out and back-to-finish clear the navigator's stacks
 * before handing control to the caller's callback.
 */
package whispers

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import logging.Logger
import app.mainscreen.MainScreen
import app.mainscreen.MainScreenState
import app.mainscreen.MainScreenViewModel

@Composable
fun showMainNavigation(windowSizeClass: WindowSizeClass, onBack: () -> Unit, onSignOut: () -> Unit, onBackToFinish: () -> Unit) {
    // Obtained from the enclosing owner rather than per entry, so its navigator's back stack is
    // shared by NavDisplay and by every handler below.
    val vm: MainFlowViewModel = viewModel()

    val backStack = vm.navigator.backStack
    val onBackPress: () -> Unit = {
        handleBackPress(vm, onBack)
    }
    // The saveable decorator keeps each entry's rememberSaveable state, and the ViewModel store
    // decorator gives each entry its own ViewModelStore.
    val entryDecorators: List<NavEntryDecorator<Any>> = listOf(
        rememberSaveableStateHolderNavEntryDecorator(), rememberViewModelStoreNavEntryDecorator()
    )

    // Build the entry provider; keys without a registered entry are rejected
    val screenNav: (Any) -> NavEntry<Any> = entryProvider(
        fallback = { throw IllegalStateException("Unknown screen $it") }
    ) {
        entry<MainFlowRoute> {
            // Resolved inside the entry, so with the ViewModel store decorator it is scoped to
            // this back stack entry rather than to the whole flow.
            val viewModel: MainScreenViewModel = hiltViewModel()
            val state: State<MainScreenState> = viewModel.uiStateFlow.collectAsState()

            // Forward deep link events to the screen's view model
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) starts collecting once when the entry enters composition
                // and cancels when it leaves.
                viewModel.deepLinkEventBus.flow.collect { event ->
                    Logger.appLogger.log("[MainNavigationFlow] Deep link event received: $event")
                    // Each event is cast to SearchEvent; an event of any other type throws
                    // ClassCastException inside the effect.
                    viewModel.handleDeepLinkEvent(event as app.search.SearchEvent)
                }
            }

            // state.value is read during composition, so MainScreen recomposes whenever
            // uiStateFlow emits.
            MainScreen(
                windowSizeClass = windowSizeClass,
                viewModel = viewModel,
                state = state.currentState(),
                onBack = {
                    handleContentBack(vm, onBack)
                },
                onSignOut = {
                    handleSignOut(vm, onSignOut)
                },
                onBackToFinish = {
                    handleBackToFinish(vm, onBackToFinish)
                }
            )
        }
    }

    NavDisplay(
        backStack = backStack,
        onBack = onBackPress,
        entryDecorators = entryDecorators,
        entryProvider = screenNav
    )
}

private fun handleBackPress(
    vm: MainFlowViewModel,
    onBack: () -> Unit
) {
    Logger.appLogger.tag("FLOW_BACKTRACE")
        .log("[MainNavigationFlow] onBack{}")

    // popIfPossible reports whether anything was popped; only a false result passes the back press
    // up to the caller.
    val popped = vm.popIfPossible()
    if (!popped) {
        Logger.appLogger.tag("FLOW_BACKTRACE")
            .log("[MainNavigationFlow] onBack{}, delegate up")
        onBack()
    }
}

private fun State<MainScreenState>.currentState(): MainScreenState =
    this.value

/**
 * Same pop-then-delegate rule as handleBackPress, but triggered by MainScreen's own back action.
 */
private fun handleContentBack(
    vm: MainFlowViewModel,
    onBack: () -> Unit
) {
    Logger.appLogger.tag("FLOW_BACKTRACE")
        .log("[MainNavigationFlow] onBack{}")

    val popped = vm.popIfPossible()
    if (!popped) {
        Logger.appLogger.tag("FLOW_BACKTRACE")
            .log("[MainNavigationFlow] onBack{} delegate up")
        onBack()
    }
}

private fun handleSignOut(
    vm: MainFlowViewModel,
    onSignOut: () -> Unit
) {
    Logger.appLogger.tag("FLOW_BACKTRACE")
        .log("[MainNavigationFlow]  onSignOut{}, MainNavigationFlowViewModel->clearAllStacks()")
    // Stacks are cleared first so the caller's sign-out handling starts with this flow emptied.
    vm.navigator.clearAll()

    Logger.appLogger.tag("FLOW_BACKTRACE")
        .log("[MainNavigationFlow] onSignOut{}, onSignOut()")
    onSignOut()
}

private fun handleBackToFinish(
    vm: MainFlowViewModel,
    onBackToFinish: () -> Unit
) {
    Logger.appLogger.tag("FLOW_BACKTRACE")
        .log("[MainNavigationFlow] onBackToFinish{}, MainNavigationFlowViewModel->clearAllStacks()")
    // Cleared before delegating, as in handleSignOut.
    vm.navigator.clearAll()
    onBackToFinish()
}
