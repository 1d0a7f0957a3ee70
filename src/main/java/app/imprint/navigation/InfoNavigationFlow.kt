/*
 * Hosts the info section as one Navigation3 stack of main, account, FAQ, legal, policy and license
 * screens, with the back stack owned by the navigator of ImprintFlowViewModel. Screens move
 * forward by pushing routes on that navigator, either directly or through the view model's
 * onEvent. Back actions go to the view model first, and the caller's onBack runs only when it
 * reports that nothing was popped. The two sign-out actions clear the whole stack and then call
 * onSignOut. The stored privacy policy, the brand strings and MainInfoViewModel are read at flow
 * level and shared by several entries, and a change of the primary locale rebuilds the menu and
 * reloads the license text.
 */
package app.imprint.navigation

import account.DeleteAccountViewModel
import account.InfoDeleteAccountScreen
import account.InfoMyProfileScreen
import account.MyProfileViewModel
import android.content.Context
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import info.imprint.InfoImprintScreenKt
import app.brand.AppEnvironment
import app.brand.Supplier as ManualDisclosureEntryPoint
import app.brand.brandContactInfo
import app.brand.brandPublisher
import app.brands.SharedPreferencesStorage
import app.common.brandCompanyName
import app.common.brandName
import app.config.DisclaimerViewModel
import app.config.InfoAboutRentaNixScreenKt
import app.consent.InfoUsageAnalysisScreen
import info.InfoTextItemCommonScreenKt
import pdflist.PdfViewerScreenKt
import pdflist.PdfIdentifier
import app.faq.FaqViewModel
import app.faq.InfoFaqDetailsScreenKt
import app.faq.InfoFaqScreensKt
import app.feedback.BlockFeedbackPromptKt
import app.info.InfoMainScreen
import app.info.MainInfoViewModel
import app.legal.LegalNoticeProvider
import app.state.PrivacyPolicyStore
import androidx.compose.runtime.currentComposer
import app.privacy.PrivacyPolicyScreenKt
import app.privacy.InfoPiiDisclosureScreenKt
import com.google.gson.Gson
import com.mini.driversguide.china.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The dismiss callback is used only by the main screen's dismiss action, which skips the stack
 * entirely. Every back path ends in onBack once the navigator has nothing left to pop. The
 * modifier goes to most screens, but some entries pass null in its place.
 */
@Composable
fun InfoNavigationFlow(
    modifier: Modifier = Modifier,
    dismiss: () -> Unit,
    onBack: () -> Unit,
    onSignOut: () -> Unit,
) {
    // This view model is not created inside an entry, so it lives in the flow's own
    // ViewModelStoreOwner. Its navigator therefore keeps the back stack for as long as that owner
    // lives, while entries come and go.
    val imprintNavigationFlowViewModel = viewModel<ImprintFlowViewModel>()
    // This is hoisted above the entries so that the main screen and the imprint info screen read
    // the same uiState instance.
    val mainInfoViewModel = hiltViewModel<MainInfoViewModel>()
    val ctx = LocalContext.current
    // The Hilt entry point is looked up from the application and resolved again only if the
    // context changes. The result of its get() is handed to the PII disclosure screen.
    val manualDisclosureRepository = remember(ctx) {
        EntryPointAccessors.fromApplication(ctx, ManualDisclosureEntryPoint::class.java)
            .get()
    }
    BlockFeedbackPromptKt.BlockFeedbackPrompt(currentComposer, 0)
    // Only the first, highest-priority locale is used. It keys both the menu rebuild below and the
    // license text loading.
    val locale = LocalConfiguration.current.locales[0]

    // Runs once on first composition and again each time the primary locale changes, so the menu
    // items are rebuilt for that locale.
    LaunchedEffect(locale) {
        mainInfoViewModel.buildMenuItems()
    }

    // The remember call has no key, so the policy is read from preferences only once, on first
    // composition. A policy saved later is not seen until this composable leaves the composition
    // and comes back.
    val policyState = remember {
        val prefs = ctx.getSharedPreferences("POLICY_PREFS", Context.MODE_PRIVATE)
        val storage = SharedPreferencesStorage(prefs)
        val store = PrivacyPolicyStore(storage, Gson())
        store.getPrivacyPolicy()
    }
    // The privacy-policy entry counts as available only when a stored policy exists.
    val isPrivacyPolicyAvailable = policyState != null
    // The entry is shown only when both conditions hold. For example, if a policy is stored but
    // AppEnvironment reports it disabled, the value is false and the main screen gets false.
    val showPrivacyPolicy = isPrivacyPolicyAvailable && !AppEnvironment.isPrivacyPolicyDisabled()
    val navigator = imprintNavigationFlowViewModel.navigator

    // By default, a forward navigation slides the new screen in from the right edge, a full width,
    // while the old one leaves to the left. Pops and predictive pops do the mirror image. The
    // saveable-state decorator keeps each entry's saved UI state. The view-model-store decorator
    // scopes any hiltViewModel inside an entry to that entry, so the view model is cleared when
    // the entry is popped.
    NavDisplay(
        backStack = navigator.backStack,
        onBack = { handleNavDisplayBack(imprintNavigationFlowViewModel, onBack) },
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        transitionSpec = {
            slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
        },
        popTransitionSpec = {
            slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
        },
        predictivePopTransitionSpec = { _ ->
            slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
        },
        entryProvider = entryProvider {
            // This is the root screen. Its back and dismiss actions are the only way out of the
            // flow apart from the other screens' back handlers.
            entry<ImprintMainScreenRoute> {
                val mainState by mainInfoViewModel.uiState.collectAsState()
                // The event lambda casts blindly, so the main screen must emit only ImprintEvent
                // values; any other type throws ClassCastException.
                InfoMainScreen.MainScreen(
                    modifier,
                    mainState,
                    showPrivacyPolicy,
                    { event: Any? -> imprintNavigationFlowViewModel.onEvent(event as ImprintEvent) },
                    null, mainInfoViewModel::showLoading,
                    mainInfoViewModel::hideLoading,
                    { handleMainScreenDismiss(dismiss) },
                    { handleMainScreenBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 16,
                )
            }

            // The transition metadata on this entry takes precedence over the display-wide specs
            // set above, for this route only.
            entry<MyProfileScreenRoute>(
                metadata = NavDisplay.transitionSpec {
                    // The profile screen slides in over 350 ms on top of the previous screen,
                    // which stays in place until the animation ends instead of sliding away.
                    slideInHorizontally(tween(350)) { it } togetherWith
                        ExitTransition.KeepUntilTransitionsFinished
                } + NavDisplay.popTransitionSpec {
                    // On a pop, the screen underneath appears at once, and the profile slides off
                    // to the right over 350 ms.
                    EnterTransition.None togetherWith slideOutHorizontally(tween(350)) { it }
                } + NavDisplay.predictivePopTransitionSpec { _ ->
                    EnterTransition.None togetherWith slideOutHorizontally(tween(350)) { it }
                },
            ) {
                // This view model is scoped to the entry, so a fresh instance is created each time
                // the profile route is pushed.
                val imprintMyProfileScreenViewModel = hiltViewModel<MyProfileViewModel>()
                val myProfileScreenState by imprintMyProfileScreenViewModel.state.collectAsState()
                // The onEdit callback is wired to the full sign-out sequence, not to an editing
                // screen.
                InfoMyProfileScreen(
                    modifier = modifier,
                    onEvent = imprintNavigationFlowViewModel::onEvent,
                    imprintMyProfileScreenStates = myProfileScreenState,
                    onBack = {
                        handleMyProfileBack(imprintNavigationFlowViewModel, onBack)
                    },
                    onEdit = {
                        handleMyProfileSignOut(
                            imprintMyProfileScreenViewModel,
                            imprintNavigationFlowViewModel,
                            onSignOut
                        )
                    },
                )
            }

            // Checkbox, deletion and error-dialog state all live in the entry-scoped
            // DeleteAccountViewModel. Only back and sign-out reach the flow.
            entry<DeleteAccountScreenRoute> {
                val imprintDeleteAccountScreenViewModel = hiltViewModel<DeleteAccountViewModel>()
                val deleteAccountScreenState by imprintDeleteAccountScreenViewModel.uiStateFlow.collectAsState()
                // The collected state is cast, so uiStateFlow must emit DeleteAccountScreenState,
                // or the cast throws.
                InfoDeleteAccountScreen(
                    modifier = modifier,
                    imprintDeleteAccountScreenStates = deleteAccountScreenState as account.DeleteAccountScreenState,
                    onCheckedChange = imprintDeleteAccountScreenViewModel::setCheckBoxChecked,
                    onDeleteAccount = imprintDeleteAccountScreenViewModel::startDeletion,
                    onDismissErrorDialog = imprintDeleteAccountScreenViewModel::resetState,
                    onBack = {
                        handleDeleteAccountBack(imprintNavigationFlowViewModel, onBack)
                    },
                    onSignOut = { handleDeleteAccountSignOut(imprintNavigationFlowViewModel, onSignOut) },
                )
            }

            // This screen is the only source of pushes to ChinesePrivacyPolicyRoute and
            // PIIInformationScreenRoute.
            entry<AboutScreenRoute> {
                val rentaNixViewModel = hiltViewModel<DisclaimerViewModel>()
                val rentaNixState by rentaNixViewModel.stateFlow.collectAsState()
                InfoAboutRentaNixScreenKt.infoAboutRentaNixScreen(
                    modifier, null,
                    { openChinesePrivacyPolicy(imprintNavigationFlowViewModel) },
                    { openPiiInformation(imprintNavigationFlowViewModel) },
                    rentaNixState,
                    { checked: Boolean -> rentaNixViewModel.setDontShowAgain(checked) },
                    { handleAboutRentaNixBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 2,
                )
            }

            // This route uses navigateUpIfNotDelegated rather than handleBack. Pop and fallback
            // behave the same, but nothing is logged.
            entry<ChinesePrivacyPolicyRoute> {
                PdfViewerScreenKt.PdfViewerScreen(
                    null, PdfIdentifier.Resource(R.raw.cn_privacy_policy),
                    { navigateUpIfNotDelegated(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 1,
                )
            }

            // The list and details entries each get their own FaqViewModel instance, because each
            // entry has its own view model store.
            entry<FaqListScreenRoute> {
                val faqViewModel = hiltViewModel<FaqViewModel>()
                // The items flow is cast to a StateFlow so that collectAsState can read its
                // current value without a separate initial value.
                val faqState by (faqViewModel.itemsFlow as kotlinx.coroutines.flow.StateFlow<List<Any?>>).collectAsState()
                // The item click pushes the details route directly. The id must be an Int, or the
                // cast throws.
                InfoFaqScreensKt.InfoFaqList(
                    modifier,
                    faqState,
                    { faqId: Any? ->
                        navigator.push(FaqDetailsScreenRoute(faqId as Int))
                    },
                    { handleFaqListBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 0,
                )
            }

            // The id travels inside the route key, so the details screen needs no arguments from
            // the list screen.
            entry<FaqDetailsScreenRoute> { navKey ->
                val faqId = navKey.id
                val faqViewModel = hiltViewModel<FaqViewModel>()
                val faqItem = faqViewModel.getFaqItem(faqId)
                // If getFaqItem returns null, the entry shows nothing. The system back still
                // works, because NavDisplay's onBack does not depend on the screen.
                if (faqItem != null) {
                    InfoFaqDetailsScreenKt.FaqDetailsScreen(
                        null, faqItem,
                        { handleFaqDetailsBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 1,
                    )
                }
            }

            // This reuses the flow-level mainState, so it shows the same data that the main screen
            // collected.
            entry<ImprintInfoScreenRoute> {
                val mainState by mainInfoViewModel.uiState.collectAsState()
                InfoImprintScreenKt.InfoImprintScreen(
                    modifier,
                    mainState, null,
                    { handleInfoScreenBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 4,
                )
            }

            // The brand name, company name and contact info fill the content string's format
            // arguments, in that order.
            entry<DataScreenRoute> {
                InfoTextItemCommonScreenKt.InfoTextItemCommonScreen(
                    modifier,
                    stringResource(R.string.main_info_disclaimer_data_headline),
                    stringResource(
                        R.string.main_info_disclaimer_data_content,
                        brandName(ctx),
                        brandCompanyName(ctx),
                        brandContactInfo(ctx),
                    ),
                    { handleDisclaimerDataBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 0,
                )
            }

            // This shows the same bundled PDF as ChinesePrivacyPolicyRoute, but it passes the
            // modifier and logs its back press through handleBack.
            entry<PrivacyPolicyCNRoute> {
                PdfViewerScreenKt.PdfViewerScreen(
                    modifier, PdfIdentifier.Resource(R.raw.cn_privacy_policy),
                    { handlePrivacyPolicyCnBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 0,
                )
            }

            entry<PrivacyPolicyRoute> {
                val privacyPolicyUrl = policyState?.text
                // The policy text comes from the value remembered at flow level. If it is null,
                // the entry is left blank, though the main screen hides the entry in that case.
                if (privacyPolicyUrl != null) {
                    PrivacyPolicyScreenKt.InfoPrivacyPolicyScreen(
                        modifier,
                        privacyPolicyUrl,
                        { handlePrivacyPolicyBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 0,
                    )
                }
            }

            // The manual-disclosure object is resolved once at flow level and passed in here,
            // rather than obtained inside the screen.
            entry<PIIInformationScreenRoute> {
                InfoPiiDisclosureScreenKt.InfoPiiDisclosureScreen(
                    manualDisclosureRepository, null,
                    { handleLegalScreenBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 2,
                )
            }

            // This screen takes only a modifier and a back callback, so any consent state it shows
            // is handled inside it.
            entry<UsageScreenRoute> {
                InfoUsageAnalysisScreen(
                    modifier = modifier,
                    onBack = { handleUsageAnalysisBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            // The creator and liability screens differ only in their string resources and log
            // tags. Both pass brandPublisher as the single format argument.
            entry<CreatorScreenRoute> {
                InfoTextItemCommonScreenKt.InfoTextItemCommonScreen(
                    modifier,
                    stringResource(R.string.main_info_disclaimer_creator_headline),
                    stringResource(
                        R.string.main_info_disclaimer_creator_content,
                        brandPublisher(ctx),
                    ),
                    { handleAvailabilityBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 0,
                )
            }

            entry<LiabilityScreenRoute> {
                InfoTextItemCommonScreenKt.InfoTextItemCommonScreen(
                    modifier,
                    stringResource(R.string.main_info_disclaimer_haftung_headline),
                    stringResource(
                        R.string.main_info_disclaimer_haftung_content,
                        brandPublisher(ctx),
                    ),
                    { handleLiabilityBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 0,
                )
            }

            // The headline is resolved during composition, while the body is loaded
            // asynchronously.
            entry<LicenseScreenRoute> {
                val headline = stringResource(R.string.main_info_disclaimer_license_headline)
                // Loads the license text off the main thread, again whenever the locale changes
                val licenseText by produceState(
                    initialValue = "",
                    key1 = locale
                ) {
                    // The load runs on the IO dispatcher. The assigned value triggers
                    // recomposition back on the composition's own thread.
                    value = withContext(Dispatchers.IO) {
                        LegalNoticeProvider.instance.loadLegalNotice(ctx)
                    }
                }
                // Until the load finishes, the body is the empty initial value, so the screen
                // first draws with only the headline.
                InfoTextItemCommonScreenKt.InfoTextItemCommonScreen(
                    modifier,
                    headline,
                    licenseText,
                    { handleLicenseBack(imprintNavigationFlowViewModel, onBack) }, currentComposer, 0, 0,
                )
            }
        },
    )
}

// Logs the back press and hands it up when the flow has nothing left to pop.
private fun handleBack(
    screen: String,
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    // Each entry is logged before the pop is tried, so the log shows every back press, including
    // those handed up.
    timber.log.Timber.tag("FLOW_BACKTRACE").d("[ImprintNavigationFlow]$screen onBack{}")
    // When navigateBack returns true, the flow stays open on the previous route. When it returns
    // false, the caller's onBack, passed in here as dismiss, is called exactly once.
    if (!imprintNavigationFlowViewModel.navigateBack()) {
        timber.log.Timber.tag("FLOW_BACKTRACE").d("[ImprintNavigationFlow]$screen onBack{}, delegate up")
        dismiss()
    }
}

/**
 * Each handleXBack wrapper only picks the log tag. The pop and fallback behaviour is the shared
 * one in handleBack.
 */
private fun handleDeleteAccountBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintDeleteAccountScreen]", imprintNavigationFlowViewModel, dismiss)
}

/**
 * The stack is cleared before onSignOut, so the flow holds no account screens when the outer
 * handler runs. No pop is tried, so onBack is not called.
 */
private fun handleDeleteAccountSignOut(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    onSignOut: () -> Unit,
) {
    timber.log.Timber.tag("FLOW_BACKTRACE")
        .d("[ImprintNavigationFlow][ImprintDeleteAccountScreen] onSignOutHandler{}, ImprintNavigationFlowViewModel->clearAllStacks(), onSignOut()")
    // The whole stack is cleared, not just the top entry, so the user cannot navigate back into
    // account screens after signing out.
    imprintNavigationFlowViewModel.navigator.clearAll()
    onSignOut()
}

private fun handleMyProfileBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintMyProfileScreen]", imprintNavigationFlowViewModel, dismiss)
}

/**
 * This has the same order as the delete-account path, with one extra step first: the profile view
 * model's own onSignOut runs before the stack is cleared.
 */
private fun handleMyProfileSignOut(
    imprintMyProfileScreenViewModel: MyProfileViewModel,
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    onSignOut: () -> Unit,
) {
    timber.log.Timber.tag("FLOW_BACKTRACE")
        .d("[ImprintNavigationFlow][ImprintMyProfileScreen] onSignOutHandler{}, imprintMyProfileScreenViewModel->onSignOut(), ImprintNavigationFlowViewModel->clearAllStacks(), onSignOut() ")
    // This runs while the profile entry is still on the stack, since the stack is cleared on the
    // following line.
    imprintMyProfileScreenViewModel.onSignOut()
    imprintNavigationFlowViewModel.navigator.clearAll()
    onSignOut()
}

private fun handleAboutRentaNixBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintAboutRentaNixScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleFaqListBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintFaqListScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleFaqDetailsBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintFaqDetailsScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleInfoScreenBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintInfoScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleDisclaimerDataBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack(
        "[ImprintTextItemCommonScreen][Data]",
        imprintNavigationFlowViewModel,
        dismiss
    )
}

private fun handlePrivacyPolicyCnBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintPrivacyPolicyCNScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handlePrivacyPolicyBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintPrivacyPolicyScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleLegalScreenBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    // This wrapper serves the PII disclosure screen.
    handleBack("[ImprintPrivacyPolicyScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleUsageAnalysisBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintUsageAnalysisScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleAvailabilityBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack(
        "[ImprintTextItemCommonScreen][Availability Services]",
        imprintNavigationFlowViewModel,
        dismiss,
    )
}

private fun handleLiabilityBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack(
        "[ImprintTextItemCommonScreen][Liability]",
        imprintNavigationFlowViewModel,
        dismiss,
    )
}

private fun handleLicenseBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack(
        "[ImprintTextItemCommonScreen][License]",
        imprintNavigationFlowViewModel,
        dismiss,
    )
}

/**
 * This catches system and predictive back gestures from NavDisplay for every route, separate from
 * the on-screen back buttons.
 */
private fun handleNavDisplayBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[NavDisplay]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleMainScreenBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintMainScreen]", imprintNavigationFlowViewModel, dismiss)
}

/**
 * This leaves the flow directly through dismiss. It does not pop the stack or call onBack.
 */
private fun handleMainScreenDismiss(
    dismiss: () -> Unit,
) {
    timber.log.Timber.tag("FLOW_BACKTRACE")
        .d("[ImprintNavigationFlow][ImprintMainScreen] onDismiss{}, dismiss()")
    dismiss()
}

/**
 * The result matches handleBack's, pop first and call delegateUp only when nothing was popped, but
 * without logging.
 */
private fun navigateUpIfNotDelegated(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    delegateUp: () -> Unit,
) {
    if (!imprintNavigationFlowViewModel.navigateBack()) {
        delegateUp()
    }
}

/**
 * This pushes the bundled Chinese privacy-policy PDF route on top of the current screen.
 */
private fun openChinesePrivacyPolicy(
    imprintNavigationFlowViewModel: ImprintFlowViewModel
) {
    imprintNavigationFlowViewModel.navigator.push(ChinesePrivacyPolicyRoute.INSTANCE)
}

/**
 * This pushes the PII disclosure route, and back from it pops to the screen that pushed it.
 */
private fun openPiiInformation(
    imprintNavigationFlowViewModel: ImprintFlowViewModel
) {
    imprintNavigationFlowViewModel.navigator.push(PIIInformationScreenRoute.INSTANCE)
}
