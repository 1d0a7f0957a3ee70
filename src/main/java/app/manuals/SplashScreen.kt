/*
 * Shows one splash view at a time, chosen by the display state of a ManualViewModel, with an
 * optional developer dropdown on top. SplashScreen collects the view model's state flow and
 * switches on displayState. Each child view calls back into the view model, which moves to a new
 * state, and any emission on the event flow ends the splash through isFinished.
 * DebugStatePickerView keeps its own open/selected state and only reports picks, which
 * SplashScreen forwards to viewModel.setState.
 */
package app.manuals

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.sysalio.driversguidecore.model.data.Brand
import app.di2.BrandConstants as AppConfig
import app.ui.progress.LegalDisclaimerContentViewKt.legalDisclaimerContent
import kotlinx.coroutines.flow.collectLatest
import disclaimer.DisclaimerText as LegalInfo
import manualsetup.ContentUpdateScreen
import app.splash.brand.AnalyticsPromptView.AnalyticsPrompt
import app.splash.brand.LegalDisclaimerViewKt.LegalDisclaimerView
import app.splash.brand.SplashLoadingView.SplashLoadingView
import app.splash.brand.BrandOverlayView.BrandOverlay
import melbevia.SystemBarEffectKt.SystemBarEffect
import app.theme.LocalBrandTheme
import androidx.compose.runtime.currentComposer
import app.brand.BrandStringsKt
import com.mini.driversguide.china.R
import app.manuals.ui.VehicleSelectionScreen

@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    showDebugStatePicker: Boolean = false,
    viewModel: ManualViewModel = viewModel(),
    brandStrings: LegalInfo = remember { LegalInfo() },
    legalInfo: LegalInfo = remember { LegalInfo() },
    onShowInfoLegal: () -> Unit,
    onShowChinesePrivacyPolicy: () -> Unit,
    onShowPiiDisclosureInfo: () -> Unit,
    isFinished: () -> Unit
) {
    // collectAsState recomposes this function whenever stateFlow emits, so every branch below
    // always reads the latest uiState.
    val uiState by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val brand = AppConfig.brand
    // The system bar effect runs only for the BMW and RR brands; for any other brand nothing is
    // applied here.
    if (brand == Brand.BMW || brand == Brand.RR) {
        SystemBarEffect(true, currentComposer, 0)
    }
    // Keyed on viewModel, so collection restarts only if a different view model is passed in.
    // collectLatest ignores the event's value, so any emission at all calls isFinished.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collectLatest { isFinished() }
    }
    // A separate effect with its own coroutine, so loadManuals is not blocked behind the endless
    // event collection above. It runs once per view model key, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadManuals()
    }
    // Children of the Box stack in order: background first, then the current state view, then the
    // debug picker, which therefore draws over everything else.
    Box(modifier = modifier.fillMaxSize()) {
        SplashScreenBackground.Companion(null).Background(currentComposer, 0)
        // Binding the state to a local lets the UpdatingContent and VehicleSelection branches read
        // their own data (progressUUIDs, manuals) through a smart cast.
        when (val state = uiState.displayState) {
            is DisplayState.LegalDisclaimer -> {
                // The checked value from the checkbox goes to setBusy, and the other callback
                // calls toggleOption. legalInfo.isChina() is passed twice, once for the Chinese
                // privacy policy link and once for the PII disclosure link.
                LegalDisclaimerView(
                    Modifier, uiState.isDisclaimerCheckboxChecked,
                    { checked: Boolean -> viewModel.setBusy(checked) },
                    { viewModel.toggleOption() }, false, {},
                    { composer: androidx.compose.runtime.Composer, _: Int ->
                        legalDisclaimerContent(Modifier, brandStrings.termsAndPrivacyText(context), brandStrings.termsOfUseText(context),
                            legalInfo.isChina(), onShowChinesePrivacyPolicy, legalInfo.isChina(), onShowPiiDisclosureInfo,
                            legalInfo.hasFtcContent(context), legalInfo.ftcDisclaimerText(context),
                            legalInfo.hasPolicyUrl(context), { legalInfo.openPrivacyPolicy(context) },
                            legalInfo.supportedCarHeadline(context), BrandStringsKt.`disclaimerSupportedCarContent$default`(context, null, null, 6, null),
                            composer, 0, 0, 0)
                    }, currentComposer, 0, 48
                )
            }
            is DisplayState.AnalyticsPrompt -> {
                // The first callback records consent as declined and the second as granted.
                AnalyticsPrompt(
                    { viewModel.setConsent(false) },
                    { viewModel.setConsent(true) }, currentComposer, 0, 0
                )
            }
            is DisplayState.Login, is DisplayState.Overlay -> {
                // Login shows the login controls (the overlay draws them when its flag is set); Overlay is the brand alone.
                BrandOverlay(context.getString(R.string.app_name), state is DisplayState.Login,
                    { viewModel.openLoginPage(context) }, { viewModel.openRegisterPage(context) },
                    { onShowInfoLegal() }, currentComposer, 0)
            }
            is DisplayState.Loading -> {
                // Loading takes no callbacks, so this view stays until the view model emits
                // another state.
                SplashLoadingView(currentComposer, 0)
            }
            is DisplayState.UpdatingContent -> {
                // When the update finishes, routeByAccessState lets the view model choose the next
                // state. This screen does not pick one itself.
                ContentUpdateScreen(
                    progressUUIDs = state.progressUUIDs as List<java.util.UUID>,
                    onUpdateComplete = { viewModel.routeByAccessState() }
                )
            }
            is DisplayState.VehicleSelection -> {
                // Completion uses the same routeByAccessState hand-off as the content update
                // branch.
                VehicleSelectionScreen(
                    manualsNotInAccount = state.manuals as List<com.sysalio.driversguidecore.model.data.Manual>,
                    onVehicleSelectionComplete = { viewModel.routeByAccessState() }
                )
            }
        }
        // Overlay that lets a developer jump directly to any splash state.
        if (showDebugStatePicker) {
            // Aligned to TopStart inside the full-size Box, so the picker sits in the top-left
            // corner over the state view.
            Box(modifier = Modifier.align(Alignment.TopStart)) {
                // The list offers every state except UpdatingContent, and VehicleSelection is
                // given an empty manual list. initialState only seeds the picker's label.
                DebugStatePickerView(
                    modifier = Modifier.padding(horizontal = 30.dp).padding(vertical = 54.dp),
                    initialState = uiState.displayState,
                    allStates = listOf(
                        DisplayState.LegalDisclaimer.instance,
                        DisplayState.Overlay.instance,
                        DisplayState.Loading.instance,
                        DisplayState.Login.instance,
                        DisplayState.AnalyticsPrompt.instance,
                        DisplayState.VehicleSelection(emptyList<Any>())
                    ),
                    onStateSelected = { selectedState -> viewModel.setState(selectedState) }
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DebugStatePickerView(
    modifier: Modifier = Modifier,
    initialState: DisplayState,
    allStates: List<DisplayState>,
    onStateSelected: (DisplayState) -> Unit
) {
    val brandTheme = LocalBrandTheme.current
    // Starts closed on each new entry into composition.
    var expanded by remember { mutableStateOf(false) }
    // Because of remember, initialState is read only on first composition. Later display state
    // changes made elsewhere do not update this label.
    var selectedName by remember { mutableStateOf(initialState.name) }
    // Tapping the anchor toggles the menu, while a tap outside goes through onDismissRequest and
    // closes it.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
    ) {
        // The field is read-only with an empty onValueChange, so the label changes only through a
        // menu pick.
        TextField(
            value = selectedName,
            onValueChange = {},
            modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true),
            readOnly = true,
            label = { Text("State") }
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Each item, when clicked, updates the label, closes the menu, then reports the state.
            // The order keeps the label in step even if the callback triggers recomposition.
            for (state in allStates) {
                // The text color comes from the brand theme's menuText value converted with
                // toULong into a Compose Color. Disabled text is gray and icon colors are left
                // Unspecified.
                DropdownMenuItem(
                    text = { Text(state.name) },
                    onClick = {
                        selectedName = state.name
                        expanded = false
                        onStateSelected(state)
                    },
                    colors = MenuItemColors(
                        textColor = Color(brandTheme.colors.menuText.toULong()),
                        leadingIconColor = Color.Unspecified,
                        trailingIconColor = Color.Unspecified,
                        disabledTextColor = Color.Gray,
                        disabledLeadingIconColor = Color.Unspecified,
                        disabledTrailingIconColor = Color.Unspecified
                    )
                )
            }
        }
    }
}
