package app.manuals

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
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
import config.AppConfig
import footer.LegalFooter
import kotlinx.coroutines.flow.collectLatest
import legal.LegalInfo
import manualsetup.ContentUpdateScreen
import onboarding.ConsentScreen
import app.splash.brand.LegalDisclaimerView
import onboarding.LoadingScreen
import onboarding.WelcomeScreen
import melbevia.SystemBarEffect
import theme.LocalBrandTheme
import util.versionText
import app.manuals.ui.VehicleSelectionScreen

@Composable
fun SplashScreen(
    modifier: Modifier = Modifier,
    showDebugStatePicker: Boolean = false,
    viewModel: ManualViewModel = viewModel(),
    brandStrings: BrandStrings = remember { BrandStrings() },
    legalInfo: LegalInfo = remember { LegalInfo() },
    onShowInfoLegal: () -> Unit,
    onShowChinesePrivacyPolicy: () -> Unit,
    onShowPiiDisclosureInfo: () -> Unit,
    isFinished: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val brand = AppConfig.brand
    // The system bar effect applies only to the BMW and RR brands; other brands keep the default
    // bars.
    if (brand == Brand.BMW || brand == Brand.RR) {
        SystemBarEffect(true)
    }
    // Runs in its own effect so collecting finish events does not wait on load(). Both effects
    // restart only when a different view model instance is passed.
    LaunchedEffect(viewModel) {
        viewModel.finishEvents.collectLatest { isFinished() }
    }
    LaunchedEffect(viewModel) {
        viewModel.load()
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first inside the Box so every state screen and the debug overlay layer on top of
        // it.
        SplashBackground.Content()
        when (val state = uiState.state) {
            is DisplayState.LegalDisclaimer -> {
                LegalDisclaimerView(
                    brandStrings.disclaimerText(context),
                    false,
                    { viewModel.acceptDisclaimer(context) },
                    { viewModel.declineDisclaimer(context) },
                    { onShowInfoLegal() }
                )
            }
            is DisplayState.DataConsent -> {
                ConsentScreen(
                    { viewModel.setConsent(false) },
                    { viewModel.setConsent(true) }
                )
            }
            is DisplayState.Welcome -> {
                WelcomeScreen(
                    isChecked = uiState.isChecked,
                    onCheckedChange = { checked -> viewModel.setChecked(checked) },
                    onContinue = { viewModel.confirmWelcome() },
                    isChinaVariant = legalInfo.isChinaVariant(),
                    onExit = { (context as? Activity)?.finish() },
                    footer = {
                        LegalFooter(
                            headline = legalInfo.headline(context),
                            description = legalInfo.description(context),
                            isChinaVariant = legalInfo.isChinaVariant(),
                            onShowChinesePrivacyPolicy = onShowChinesePrivacyPolicy,
                            showsPiiDisclosure = legalInfo.showsPiiDisclosure(),
                            onShowPiiDisclosureInfo = onShowPiiDisclosureInfo,
                            showsLink = legalInfo.showsLink(context),
                            linkText = legalInfo.linkText(context),
                            isLinkEnabled = legalInfo.isLinkEnabled(context),
                            onLinkClick = { legalInfo.openLink(context) },
                            footnote = legalInfo.footnote(context),
                            versionText = versionText(context)
                        )
                    }
                )
            }
            is DisplayState.Loading -> {
                LoadingScreen()
            }
            is DisplayState.LegalDisclaimerUpdate -> {
                // Same view as the first-run disclaimer, but the second argument is true to mark
                // it as the update variant. Accept and decline go to the same view model calls.
                LegalDisclaimerView(
                    brandStrings.disclaimerText(context),
                    true,
                    { viewModel.acceptDisclaimer(context) },
                    { viewModel.declineDisclaimer(context) },
                    { onShowInfoLegal() }
                )
            }
            is DisplayState.VehicleSelection -> {
                VehicleSelectionScreen(
                    vehicles = state.vehicles,
                    onContinue = { viewModel.proceed() }
                )
            }
            is DisplayState.ManualContent -> {
                ContentUpdateScreen(
                    manuals = state.manuals,
                    onContinue = { viewModel.proceed() }
                )
            }
        }
        // Overlay that lets a developer jump directly to any splash state.
        if (showDebugStatePicker) {
            // Placed after the state content in the same Box, so the picker draws above whichever
            // screen is showing.
            Box(modifier = Modifier.align(Alignment.TopStart)) {
                DebugStatePickerView(
                    modifier = Modifier.padding(horizontal = 30.dp).padding(vertical = 54.dp),
                    initialState = uiState.state,
                    allStates = listOf(
                        DisplayState.LegalDisclaimer,
                        DisplayState.LegalDisclaimerUpdate,
                        DisplayState.Loading,
                        DisplayState.Welcome,
                        DisplayState.DataConsent,
                        DisplayState.VehicleSelection(emptyList())
                    ),
                    onStateSelected = { selectedState -> viewModel.selectDebugState(selectedState) }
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
    var expanded by remember { mutableStateOf(false) }
    // Remembered without a key, so the label takes initialState only once. Later changes to
    // uiState.state do not update it until the picker leaves composition.
    var selectedName by remember { mutableStateOf(initialState.name) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = modifier
    ) {
        TextField(
            value = selectedName,
            onValueChange = {},
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable, true),
            readOnly = true,
            label = { Text("State") }
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            for (state in allStates) {
                DropdownMenuItem(
                    text = { Text(state.name) },
                    onClick = {
                        selectedName = state.name
                        expanded = false
                        onStateSelected(state)
                    },
                    colors = MenuItemColors(
                        textColor = brandTheme.colors.menuText,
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
