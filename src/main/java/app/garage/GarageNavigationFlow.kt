package app.garage

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import app.rentanix.NewRentaNixScreen
import manualsetup.ManualSetupScreen

/**
 * Navigation flow for the garage screens:
 * - Garage → VIN entry (new or edited VIN)
 * - VIN entry → Download of contents
 */
@Composable
fun GarageNavigationFlow(
    garageIndex: Int,
    vinText: String? = null,
    onBack: () -> Unit,
) {
    // Get the ViewModel
    val viewModel: GarageViewModel = viewModel()
    val context = LocalContext.current
    // Hand the initial VIN to the ViewModel once
    LaunchedEffect(Unit) {
        // Keyed on Unit, so a later vinText is not sent again on recomposition.
        viewModel.maybePromptManualRoute(vinText)
    }
    // Each back-stack entry keeps its own saved state and its own ViewModel store.
    NavDisplay(
        backStack = viewModel.navigator.backStack,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator()
        ),
        entryProvider = entryProvider {
            // GarageScreen's positional callbacks: edit this VIN, add a manual without a VIN,
            // start a download, then leave.
            entry<GarageScreenRoute> {
                GarageScreen(
                    garageIndex,
                    vinText,
                    { vin ->
                        if (!viewModel.isEditingVin) {
                            // Set before navigating, so repeated taps push one VIN route; the flag
                            // also makes back from the download screen leave the flow.
                            viewModel.isEditingVin = true
                            viewModel.navigator.navigate(NewRentaNixRoute(vin))
                        }
                    },
                    { viewModel.navigator.navigate(NewRentaNixRoute(null)) },
                    { contentDownloadValues ->
                        viewModel.navigator.navigate(DownloadNavKey(contentDownloadValues))
                    },
                    onBack
                )
            }
            // Dismissing pops this screen, or exits the flow when popBackStack reports false.
            entry<NewRentaNixRoute> { navKey ->
                NewRentaNixScreen(
                    vin = navKey.garageVinNum,
                    onFinishContentDownload = { newVin -> viewModel.manualStore.uploadManual(context, newVin) },
                    onBack = {
                        if (!viewModel.popBackStack())
                            onBack()
                    },
                    onStartContentDownload = { contentDownloadValues ->
                        viewModel.navigator.navigate(DownloadNavKey(contentDownloadValues))
                    }
                )
            }
            entry<DownloadNavKey> { navKey ->
                ManualSetupScreen(
                    contentDownloadValues = navKey.values,
                    onDismiss = {
                        if (viewModel.isEditingVin) {
                            viewModel.reset() // Reset shared data
                            onBack()
                        } else if (!viewModel.popBackStack()) {
                            onBack()
                        }
                    },
                    onReturnToHome = {
                        viewModel.reset()
                        onBack()
                    }
                )
            }
        },
        onBack = {
            if (!viewModel.popBackStack()) {
                onBack()
            }
        },
        transitionSpec = ANIMATION_FORWARD_SLIDE_SPEC,
        popTransitionSpec = ANIMATION_BACKWARD_SLIDE_SPEC,
        predictivePopTransitionSpec = ANIMATION_SLIDE_SPEC
    )
}


// ============================================================================
// Transition Specs for Navigation Animations
// ============================================================================

/**
 * Forward transition: the new screen slides in from the right,
 * the old one slides out to the left.
 */
val ANIMATION_FORWARD_SLIDE_SPEC: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    slideInHorizontally(
        // Slide in from right
        initialOffsetX = { it }
    ) togetherWith slideOutHorizontally(
        targetOffsetX = { -it }
    )
}

/**
 * Backward transition: the previous screen slides in from the left,
 * the current one slides out to the right.
 */
val ANIMATION_BACKWARD_SLIDE_SPEC: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    slideInHorizontally(
        // Slide in from left
        initialOffsetX = { -it }
    ) togetherWith slideOutHorizontally(
        targetOffsetX = { it }
    )
}

// Predictive back transition; the swipe edge is not used.
private val ANIMATION_SLIDE_SPEC: AnimatedContentTransitionScope<*>.(Int) -> ContentTransform = {
    slideInHorizontally(
        // Slide in from left
        initialOffsetX = { -it }
    ) togetherWith slideOutHorizontally(
        targetOffsetX = { it }
    )
}
