/*
 * Hosts a two-screen policy flow: an acceptance screen and a details screen showing the policy
 * text, switched by a back stack held in PolicyAcceptanceViewModel. PolicyViewModel holds the
 * accepted state and does the accept, decline and sign-out work. Every event it emits goes to
 * PolicyOutcomeHandler, which is given the caller's completion callback and a sign-out action.
 * Accepting only saves consents, and its result comes back later as an event rather than from the
 * click.
 */
package account.policy

import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import app.privacy.PrivacyPolicyScreenKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import consent.text.PrivacyPolicy

@Composable
fun PolicyNavigationFlow(
    privacyPolicy: PrivacyPolicy,
    onSignOut: () -> Unit,
    onViewComplete: () -> Unit = {},
) {
    // The shown code uses this view model only for its back stack and navigation, while the Hilt
    // view model below owns policy state and account work.
    val backStackViewModel: PolicyAcceptanceViewModel = viewModel()
    val policyViewModel: PolicyViewModel = hiltViewModel()
    
    // Routes submission outcomes to the caller's callbacks
    val outcomeHandler = remember {
        PolicyOutcomeHandler(
            policyViewModel.accountManager,
            onViewComplete,
            {
                // Account data is cleared before the caller is told to sign out.
                policyViewModel.signOut()
                onSignOut()
            },
        )
    }

    val onBack: () -> Unit = { backStackViewModel.navigateBack() }
    val onDetails: () -> Unit = {
        backStackViewModel.navigate(
            PolicyDetailsScreenRoute(privacyPolicy.text),
        )
    }
    // Triggers no navigation: success or failure reaches the handler through the events collected
    // below.
    val onAccept: () -> Unit = {
        policyViewModel.acceptPolicies(privacyPolicy)
    }
    val onDecline: () -> Unit = {
        policyViewModel.emitCloseEvent()
    }

    // Collect submission events from the view model and hand them to the outcome handler
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the flow enters composition and is
        // cancelled when it leaves, and events emitted while nothing collects are lost.
        policyViewModel.events.collect { event ->
            outcomeHandler.handleOutcome(event)
        }
    }

    // Going forward slides the new screen in from the right edge (initial offset +width, e.g. 1080
    // px) while the old one leaves to the left, and pops and predictive back gestures use the
    // mirror image.
    NavDisplay(
        backStack = backStackViewModel.backStack.backStack,
        onBack = onBack,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider = entryProvider {
            entry<PolicyAcceptanceScreenRoute>(
                metadata = emptyMap(),
            ) {
                val state by policyViewModel.state.collectAsState()

                PolicyAcceptanceScreenKt.PolicyAcceptanceScreen(
                    Modifier, privacyPolicy,
                    state,
                    { policyViewModel.updateAccepted(it as Boolean) },
                    onDetails,
                    onAccept,
                    onDecline, currentComposer, 0, 0
                )
            }
            // The details route carries the policy text itself, so the screen reads it from the
            // key.
            entry<PolicyDetailsScreenRoute>(
                metadata = emptyMap(),
            ) { key ->
                PrivacyPolicyScreenKt.InfoPrivacyPolicyScreen(
                    Modifier, key.policyText,
                    { backStackViewModel.navigateBack() }, currentComposer, 0, 0
                )
            }
        },
        transitionSpec = {
            slideInHorizontally { width -> width } togetherWith
                slideOutHorizontally { width -> -width }
        },
        popTransitionSpec = {
            slideInHorizontally { width -> -width } togetherWith
                slideOutHorizontally { width -> width }
        },
        predictivePopTransitionSpec = {
            slideInHorizontally { width -> -width } togetherWith
                slideOutHorizontally { width -> width }
        },
    )
}
