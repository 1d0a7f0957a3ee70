package app.imprint.navigation

import account.DeleteAccountViewModel
import account.ImprintDeleteAccountScreen
import account.ImprintMyProfileScreen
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
import app.about.ImprintInfoScreen
import app.brand.AppEnvironment
import app.brand.ManualDisclosureEntryPoint
import app.brand.brandContactInfo
import app.brand.brandPublisher
import app.brands.SharedPreferencesStorage
import app.common.brandCompanyName
import app.common.brandName
import app.config.AboutRentaNixViewModel
import app.config.ImprintAboutRentaNixScreen
import app.consent.ImprintUsageAnalysisScreen
import app.disclaimer.ImprintTextItemCommonScreen
import app.document.DocumentScreen
import app.document.DocumentSource
import app.faq.FaqViewModel
import app.faq.ImprintFaqDetailsScreen
import app.faq.ImprintFaqListScreen
import app.feedback.BlockFeedbackPrompt
import app.info.ImprintMainScreen
import app.info.MainInfoViewModel
import app.legal.LegalNoticeProvider
import app.state.PrivacyPolicyStore
import app.privacy.ImprintPrivacyPolicyCNScreen
import app.privacy.ImprintPrivacyPolicyScreen
import app.privacy.InfoPiiDisclosureScreen
import com.google.gson.Gson
import com.mini.driversguide.china.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hosts the imprint and info screens on the flow view model's back stack. When a screen's back
 * finds nothing left to pop, it goes to onBack. onDismiss on the main screen goes straight to
 * dismiss.
 */
@Composable
fun InfoNavigationFlow(
    modifier: Modifier = Modifier,
    dismiss: () -> Unit,
    onBack: () -> Unit,
    onSignOut: () -> Unit,
) {
    // Obtained outside the entry provider, so it is shared by every entry and keeps the back stack
    // across screen changes.
    val imprintNavigationFlowViewModel = viewModel<ImprintFlowViewModel>()
    // Shared between the main screen and the info screen, which both collect its state.
    val mainInfoViewModel = hiltViewModel<MainInfoViewModel>()
    val ctx = LocalContext.current
    // Keyed on the context so the entry point is looked up once, not on every recomposition.
    val manualDisclosureRepository = remember(ctx) {
        EntryPointAccessors.fromApplication(ctx, ManualDisclosureEntryPoint::class.java)
            .manualDisclosureRepository()
    }
    BlockFeedbackPrompt()
    // Only the primary locale is watched; a change in a secondary locale does not trigger a
    // refresh.
    val locale = LocalConfiguration.current.locales[0]

    // Reloads the main menu state whenever the primary locale changes, including on first
    // composition.
    LaunchedEffect(locale) {
        mainInfoViewModel.refresh()
    }

    // Not keyed, so the stored policy is read once per composition of this flow. A policy saved
    // while the flow is open is not picked up until it is recomposed from scratch.
    val policyState = remember {
        val prefs = ctx.getSharedPreferences("POLICY_PREFS", Context.MODE_PRIVATE)
        val storage = SharedPreferencesStorage(prefs)
        val store = PrivacyPolicyStore(storage, Gson())
        store.getPrivacyPolicy()
    }
    // A null result means no policy is stored, which hides the privacy item regardless of the
    // environment flag.
    val isPrivacyPolicyAvailable = policyState != null
    val showPrivacyPolicy = isPrivacyPolicyAvailable && !AppEnvironment.isPrivacyPolicyDisabled()
    val navigator = imprintNavigationFlowViewModel.navigator

    // Forward navigation slides the new screen in from the right and the old one out to the left.
    // Pop and predictive back use the mirror image.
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
            entry<ImprintMainScreenRoute> {
                val mainState by mainInfoViewModel.state.collectAsState()
                ImprintMainScreen(
                    modifier = modifier,
                    mainMenuState = mainState,
                    showPrivacyTextItem = showPrivacyPolicy,
                    onEvent = imprintNavigationFlowViewModel::onEvent,
                    onNoEmailApplication = mainInfoViewModel::noEmailApplication,
                    onNoEmailApplicationDialogDismiss = mainInfoViewModel::noEmailApplicationDialogDismiss,
                    onDismiss = { handleMainScreenDismiss(dismiss) },
                    onBack = { handleMainScreenBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            // This metadata replaces the display-wide transitions for the profile screen only. It
            // slides in over 350 ms while the screen below is kept until the animation ends. On
            // pop it slides out to the right over 350 ms, and the screen underneath appears
            // without animation.
            entry<MyProfileScreenRoute>(
                metadata = NavDisplay.transitionSpec {
                    slideInHorizontally(tween(350)) { it } togetherWith
                        ExitTransition.KeepUntilTransitionsFinished
                } + NavDisplay.popTransitionSpec {
                    EnterTransition.None togetherWith slideOutHorizontally(tween(350)) { it }
                } + NavDisplay.predictivePopTransitionSpec { _ ->
                    EnterTransition.None togetherWith slideOutHorizontally(tween(350)) { it }
                },
            ) {
                // Scoped to this entry by the view model store decorator, not to the flow.
                val imprintMyProfileScreenViewModel = hiltViewModel<MyProfileViewModel>()
                val myProfileScreenState by imprintMyProfileScreenViewModel.state.collectAsState()
                ImprintMyProfileScreen(
                    modifier = modifier,
                    onEvent = imprintNavigationFlowViewModel::onEvent,
                    myProfileScreenState = myProfileScreenState,
                    onBackHandler = {
                        handleMyProfileBack(imprintNavigationFlowViewModel, onBack)
                    },
                    onSignOutHandler = {
                        handleMyProfileSignOut(
                            imprintMyProfileScreenViewModel,
                            imprintNavigationFlowViewModel,
                            onSignOut
                        )
                    },
                )
            }

            entry<DeleteAccountScreenRoute> {
                val imprintDeleteAccountScreenViewModel = hiltViewModel<DeleteAccountViewModel>()
                val deleteAccountScreenState by imprintDeleteAccountScreenViewModel.state.collectAsState()
                ImprintDeleteAccountScreen(
                    modifier = modifier,
                    state = deleteAccountScreenState,
                    onCheckedChange = imprintDeleteAccountScreenViewModel::onCheckedChange,
                    onDeleteAccount = imprintDeleteAccountScreenViewModel::onDeleteAccount,
                    onDismissErrorDialog = imprintDeleteAccountScreenViewModel::onDismissErrorDialog,
                    onBack = {
                        handleDeleteAccountBack(imprintNavigationFlowViewModel, onBack)
                    },
                    onSignOutHandler = { handleDeleteAccountSignOut(imprintNavigationFlowViewModel, onSignOut) },
                )
            }

            entry<AboutScreenRoute> {
                val rentaNixViewModel = hiltViewModel<AboutRentaNixViewModel>()
                val rentaNixState by rentaNixViewModel.state.collectAsState()
                ImprintAboutRentaNixScreen(
                    modifier = modifier,
                    onChinesePrivacyPolicyClick = { openChinesePrivacyPolicy(imprintNavigationFlowViewModel) },
                    onPiiInformationClick = { openPiiInformation(imprintNavigationFlowViewModel) },
                    state = rentaNixState,
                    onCheckedChange = rentaNixViewModel::onCheckedChange,
                    onBack = { handleAboutRentaNixBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<ChinesePrivacyPolicyRoute> {
                DocumentScreen(
                    content = DocumentSource.Raw(R.raw.cn_privacy_policy),
                    onBack = { navigateUpIfNotDelegated(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<FaqListScreenRoute> {
                val faqViewModel = hiltViewModel<FaqViewModel>()
                val faqState by faqViewModel.faqItems.collectAsState()
                ImprintFaqListScreen(
                    modifier = modifier,
                    faqEntries = faqState,
                    onClick = { faqId: Int ->
                        navigator.navigate(FaqDetailsScreenRoute(faqId))
                    },
                    onBack = { handleFaqListBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<FaqDetailsScreenRoute> { navKey ->
                val faqId = navKey.faqId
                // This is a separate instance from the list's view model because each entry has
                // its own store. It must be able to look the id up by itself.
                val faqViewModel = hiltViewModel<FaqViewModel>()
                val faqItem = faqViewModel.findFaq(faqId)
                // An id that no longer resolves renders an empty entry; back then works only
                // through the system back path.
                if (faqItem != null) {
                    ImprintFaqDetailsScreen(
                        item = faqItem,
                        onBack = { handleFaqDetailsBack(imprintNavigationFlowViewModel, onBack) },
                    )
                }
            }

            entry<ImprintInfoScreenRoute> {
                val mainState by mainInfoViewModel.state.collectAsState()
                ImprintInfoScreen(
                    modifier = modifier,
                    mainState = mainState,
                    onBack = { handleInfoScreenBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<DataScreenRoute> {
                ImprintTextItemCommonScreen(
                    modifier = modifier,
                    headline = stringResource(R.string.main_info_disclaimer_data_headline),
                    content = stringResource(
                        R.string.main_info_disclaimer_data_content,
                        brandName(ctx),
                        brandCompanyName(ctx),
                        brandContactInfo(ctx),
                    ),
                    onBack = { handleDisclaimerDataBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<PrivacyPolicyCNRoute> {
                ImprintPrivacyPolicyCNScreen(
                    modifier = modifier,
                    onBack = { handlePrivacyPolicyCnBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<PrivacyPolicyRoute> {
                // Reads the policy captured at composition. If it is null, or has no URL, this
                // entry renders nothing.
                val privacyPolicyUrl = policyState?.url
                if (privacyPolicyUrl != null) {
                    ImprintPrivacyPolicyScreen(
                        modifier = modifier,
                        privacyPolicy = privacyPolicyUrl,
                        onBack = { handlePrivacyPolicyBack(imprintNavigationFlowViewModel, onBack) },
                    )
                }
            }

            entry<PIIInformationScreenRoute> {
                InfoPiiDisclosureScreen(
                    manualDisclosureRepository = manualDisclosureRepository,
                    onBack = { handleLegalScreenBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<UsageScreenRoute> {
                ImprintUsageAnalysisScreen(
                    modifier = modifier,
                    onBack = { handleUsageAnalysisBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<CreatorScreenRoute> {
                ImprintTextItemCommonScreen(
                    modifier = modifier,
                    headline = stringResource(R.string.main_info_disclaimer_creator_headline),
                    content = stringResource(
                        R.string.main_info_disclaimer_creator_content,
                        brandPublisher(ctx),
                    ),
                    onBack = { handleAvailabilityBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<LiabilityScreenRoute> {
                ImprintTextItemCommonScreen(
                    modifier = modifier,
                    headline = stringResource(R.string.main_info_disclaimer_haftung_headline),
                    content = stringResource(
                        R.string.main_info_disclaimer_haftung_content,
                        brandPublisher(ctx),
                    ),
                    onBack = { handleLiabilityBack(imprintNavigationFlowViewModel, onBack) },
                )
            }

            entry<LicenseScreenRoute> {
                val headline = stringResource(R.string.main_info_disclaimer_license_headline)
                // Loads the license text off the main thread, again whenever the locale changes
                val licenseText by produceState(
                    initialValue = "",
                    key1 = locale
                ) {
                    // The notice is read on the IO dispatcher because it can be large enough to
                    // stall the main thread.
                    value = withContext(Dispatchers.IO) {
                        LegalNoticeProvider.loadLegalNotice(ctx)
                    }
                }
                ImprintTextItemCommonScreen(
                    modifier = modifier,
                    headline = headline,
                    content = licenseText,
                    onBack = { handleLicenseBack(imprintNavigationFlowViewModel, onBack) },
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
    timber.log.Timber.tag("FLOW_BACKTRACE").d("[ImprintNavigationFlow]$screen onBack{}")
    // navigateBack returns false when nothing is left to pop. Only in that case is the back press
    // handed to the caller.
    if (!imprintNavigationFlowViewModel.navigateBack()) {
        timber.log.Timber.tag("FLOW_BACKTRACE").d("[ImprintNavigationFlow]$screen onBack{}, delegate up")
        dismiss()
    }
}

/**
 * The label only tags the log line. The dismiss parameter receives the caller's onBack in every
 * one of these helpers.
 */
private fun handleDeleteAccountBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintDeleteAccountScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleDeleteAccountSignOut(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    onSignOut: () -> Unit,
) {
    timber.log.Timber.tag("FLOW_BACKTRACE")
        .d("[ImprintNavigationFlow][ImprintDeleteAccountScreen] onSignOutHandler{}, ImprintNavigationFlowViewModel->clearAllStacks(), onSignOut()")
    // Clears the flow's stacks before the caller reacts to the sign-out, so no account screen is
    // left to return to.
    imprintNavigationFlowViewModel.navigator.clearAllStacks()
    onSignOut()
}

private fun handleMyProfileBack(
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    dismiss: () -> Unit,
) {
    handleBack("[ImprintMyProfileScreen]", imprintNavigationFlowViewModel, dismiss)
}

private fun handleMyProfileSignOut(
    imprintMyProfileScreenViewModel: MyProfileViewModel,
    imprintNavigationFlowViewModel: ImprintFlowViewModel,
    onSignOut: () -> Unit,
) {
    timber.log.Timber.tag("FLOW_BACKTRACE")
        .d("[ImprintNavigationFlow][ImprintMyProfileScreen] onSignOutHandler{}, imprintMyProfileScreenViewModel->onSignOut(), ImprintNavigationFlowViewModel->clearAllStacks(), onSignOut() ")
    // Runs before clearAllStacks. Clearing removes the profile entry, and with it the view model
    // store that this view model belongs to.
    imprintMyProfileScreenViewModel.onSignOut()
    imprintNavigationFlowViewModel.navigator.clearAllStacks()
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
 * System and predictive back from NavDisplay go through the same pop-or-delegate path as the
 * on-screen back buttons.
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
 * Skips the back stack entirely and closes the flow from any depth.
 */
private fun handleMainScreenDismiss(
    dismiss: () -> Unit,
) {
    timber.log.Timber.tag("FLOW_BACKTRACE")
        .d("[ImprintNavigationFlow][ImprintMainScreen] onDismiss{}, dismiss()")
    dismiss()
}

/**
 * Same pop-or-delegate rule as handleBack, but without log lines.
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
 * Pushed on top of the About screen, so back returns there.
 */
private fun openChinesePrivacyPolicy(
    imprintNavigationFlowViewModel: ImprintFlowViewModel
) {
    imprintNavigationFlowViewModel.navigator.navigate(ChinesePrivacyPolicyRoute)
}

private fun openPiiInformation(
    imprintNavigationFlowViewModel: ImprintFlowViewModel
) {
    imprintNavigationFlowViewModel.navigator.navigate(PIIInformationScreenRoute)
}
