/*
 * Builds the screen where the user enters a VIN or picks a demo vehicle to start a manual
 * download. The screen gets two view models and links them in launched effects. VIN events start
 * setup in ManualSetupViewModel, and its errors go back to the VIN view model. Its manual and
 * message flows call the caller's start and finish download callbacks. A scaffold shows a top bar
 * and the content, and a bottom sheet appears when the UI state carries values for it.
 */
package app.rentanix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.feedback.BlockFeedbackPromptKt
import app.brands.TextUtils2.Companion.normalizeBrandName
import app.theme.themeLocal
import id.iconButtonModifier
import id.titleModifier
import app.vin.VinEntryViewModel
import animation.ContentDownloadValues
import melbevia.MelbeViaModalBottomSheetKt
import com.mini.driversguide.china.R

/**
 * Takes an optional VIN to pre-fill. The close button and the content's back action call onBack
 * only when it is non-null.
 */
@Composable
fun NewRentaNixScreen(
    modifier: Modifier = Modifier,
    vin: String? = null,
    onStartContentDownload: (ContentDownloadValues) -> Unit,
    onFinishContentDownload: (String) -> Unit,
    onBack: (() -> Unit)?,
) {
    // Both view models come from hiltViewModel, so they outlive recompositions of this function.
    val vm: ManualSetupViewModel = hiltViewModel()
    val vinViewModel: VinEntryViewModel = hiltViewModel()

    BlockFeedbackPromptKt.BlockFeedbackPrompt(androidx.compose.runtime.currentComposer, 0)

    // Each LaunchedEffect(Unit) starts once when the screen enters composition and is cancelled
    // when it leaves, so these collectors run only while the screen is shown.
    LaunchedEffect(Unit) {
        vinViewModel.events.collect { sanitizedVin ->
            vm.startSetupWithVin(sanitizedVin)
        }
    }

    // Reset the VIN entry and pre-fill it with the VIN handed to this screen.
    LaunchedEffect(Unit) {
        // The clear must come first, or it would wipe the VIN that is pre-filled next.
        vinViewModel.clear()
        vinViewModel.setInitialVin(vin)
    }

    // Setup failures are shown through the VIN entry state rather than in a separate dialog.
    LaunchedEffect(Unit) {
        vm.getErrorFlow().collect { exception ->
            vinViewModel.showError(exception)
        }
    }

    LaunchedEffect(Unit) {
        vm.getManualFlow().collect { onStartContentDownload(it) }
    }
    // Null messages are dropped, so the finish callback gets only non-null strings.
    LaunchedEffect(Unit) {
        vm.getMessageFlow().collect { it?.let(onFinishContentDownload) }
    }

    // Each new value from either state flow recomposes the screen.
    val vinState by vinViewModel.stateFlow.collectAsState()
    val state by vm.getUiState().collectAsState()
    // Demo vehicles are read again on every recomposition instead of being collected as a flow.
    val demo = vm.getDemoVehicles()

    // Only the bottom safe-drawing inset goes to the content, and the top bar sets its own insets
    // to zero.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            NewRentaNixTopBar(
                onDismissClicked = {
                    onBack?.invoke()
                },
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
        content = { innerPadding ->
            NewRentaNixContentView(
                innerPadding = innerPadding,
                uiState = state,
                vinState = vinState,
                demoVehicles = demo,
                onDemoVehicleSelected = { vm.selectDemoVehicle(it) },
                onStartDownload = { vm.startSetupWithVin(vinViewModel.stateFlow.value.vin) },
                onVinChanged = { vinViewModel.onVinChanged(it) },
                onBack = { onBack?.invoke() },
            )
        },
    )

    // The sheet stays in composition while melbeViaValues is non-null. Its dismiss callback calls
    // resetState.
    state.melbeViaValues?.let {
        MelbeViaModalBottomSheetKt.MelbeViaModalBottomSheet(it, { vm.resetState() }, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * Shows a pinned app bar with the brand-normalized download title and a close button, coloured
 * from the theme's surface and onSurface values.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewRentaNixTopBar(
    onDismissClicked: () -> Unit,
) {
    val themeData = themeLocal.current
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    TopAppBar(
        title = {
            Text(
                text = normalizeBrandName(stringResource(R.string.download_manual_title)),
                modifier = Modifier.titleModifier(),
                color = themeData.material.onSurface,
                style = themeData.typography.titleLarge,
            )
        },
        navigationIcon = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The close button passes its click straight to the dismiss callback given by the
                // caller.
                IconButton(
                    onClick = onDismissClicked,
                    modifier = Modifier.iconButtonModifier(),
                    content = {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            tint = themeData.material.onSurface,
                        )
                    },
                )
            }
        },
        actions = {},
        windowInsets = WindowInsets(0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = themeData.material.surface,
            titleContentColor = themeData.material.onSurface,
        ),
        scrollBehavior = scrollBehavior,
    )
}
