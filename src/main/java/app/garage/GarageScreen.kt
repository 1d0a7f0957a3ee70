/*
 * Shows the garage screen: GarageScreen gets a Hilt view model, hands it the download and
 * dismissal callbacks, collects its UI state flow and starts loading vehicles once. The same State
 * object feeds the top bar, built through GarageScreenWrapper, GarageTopBar and closeButtonRow,
 * and the body, which passes the current value to GarageContentView, so each new state recomposes
 * both. Top bar clicks become view model calls or caller callbacks. A bottom sheet is drawn over
 * the scaffold while the state carries sheet values.
 */
package app.garage

import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brands.TextUtils2
import app.theme.BrandTheme
import app.theme.LocalBrandTheme as LocalBrand
import id.iconButtonModifier
import id.titleModifier
import com.mini.driversguide.china.R
import melbevia.MelbeViaModalBottomSheetKt.MelbeViaModalBottomSheet

@androidx.compose.runtime.Composable
fun GarageScreen(
  windowWidth: Int,
  vin: String? = null,
  onVinSelected: ((String) -> Unit)? = null,
  onNavigateToNewRentaNixScreen: () -> kotlin.Unit,
  onStartContentDownload: (animation.ContentDownloadValues) -> kotlin.Unit,
  onDismiss: () -> kotlin.Unit
) {
  // This is recomputed on every recomposition from the current windowWidth, so a new width reaches
  // the body on the next recomposition.
  val sizeClass =
      (app.theme.SizeClass.Companion as app.theme.SizeClass.Companion).fromSizeClass(windowWidth)

  val viewModel: app.garage.GarageScreenViewModel = hiltViewModel()
  // These setters run on every recomposition, not only the first, so the view model always holds
  // the lambdas from the latest call.
  viewModel.setDownloadStarter(onStartContentDownload)
  viewModel.setConfirmationCallback(onDismiss)
  val uiStateFlow = viewModel.uiStateFlow
  val uiState = uiStateFlow.collectAsState()

  // Because it is keyed on Unit, loading starts once when the screen enters composition and not
  // again on recomposition. It reruns only if the screen leaves composition and comes back.
  androidx.compose.runtime.LaunchedEffect(key1 = Unit) { viewModel.loadVehicles() }

  // Hands a preselected VIN to the caller once it is known
  androidx.compose.runtime.LaunchedEffect(key1 = vin) { vin?.let { onVinSelected?.invoke(it) } }

  Scaffold(
      modifier =
          androidx.compose.ui.Modifier.fillMaxWidth()
              .testTag("GarageScreen"),
      topBar = {
        app.garage.GarageScreenWrapper(
            viewModel,
            uiState,
            onNavigateToNewRentaNixScreen,
            onDismiss
        )
      }
  ) { innerPadding ->
    app.garage.GarageScreenBody(uiState, sizeClass, innerPadding, onDismiss)
  }

  // The sheet shows only while melbeViaValues is non-null. Dismissing it calls resetState
  // instead of onDismiss, so the garage stays open.
  uiState.value.melbeViaValues?.let {
    MelbeViaModalBottomSheet(it, viewModel::resetState, androidx.compose.runtime.currentComposer, 0)
  }
}

/**
 * This binds GarageTopBar's three click lambdas to the view model and the caller's callbacks, so
 * GarageTopBar itself takes only plain state and lambdas.
 */
@androidx.compose.runtime.Composable
private fun GarageScreenWrapper(
  viewModel: app.garage.GarageScreenViewModel,
  uiState: androidx.compose.runtime.State<app.garage.GarageScreenState>,
  onNavigateToNewRentaNixScreen: () -> kotlin.Unit,
  onDismiss: () -> kotlin.Unit
) {
  // Close notifies manualUpdateManager before onDismiss runs. Edit toggles state in the view
  // model, and back goes to onNavigateToNewRentaNixScreen.
  app.garage.GarageTopBar(
      uiState.value,
      onEditClick = { viewModel.toggleDetails() },
      onBackClick = { onNavigateToNewRentaNixScreen() },
      onCloseClick = {
        viewModel.manualUpdateManager.clearPendingUpdates()
        onDismiss()
      },
  )
}

@androidx.compose.runtime.Composable
private fun GarageScreenBody(
  uiState: androidx.compose.runtime.State<app.garage.GarageScreenState>,
  sizeClass: app.theme.SizeClass,
  innerPadding: PaddingValues,
  onDismiss: () -> kotlin.Unit
) {
  // The body reads uiState.value here, so it recomposes whenever the view model emits a new state.
  app.garage.GarageContentView(uiState.value, sizeClass, innerPadding, onDismiss)
}

@androidx.compose.runtime.Composable
private fun GarageTopBar(
  state: GarageScreenState,
  onEditClick: () -> Unit,
  onBackClick: () -> Unit,
  onCloseClick: () -> Unit
) {
  val brand = LocalBrand.current
  // The edit toggle ignores the value that onCheckedChange passes and only calls onEditClick. Its
  // checked state and its icon (a checkmark while editing, the edit icon otherwise) therefore
  // follow state.isEditing as the view model updates it. With zero window insets, the bar adds no
  // system-bar padding of its own.
  TopAppBar(
      title = {
        Text(
            text = TextUtils2.formatHeadline(stringResource(R.string.settings_headline)),
            modifier = Modifier.titleModifier(),
            style = brand.typography.displaySmallEmphasized
        )
      },
      navigationIcon = {
        app.garage.closeButtonRow(onCloseClick, brand)
      },
      actions = {
        IconToggleButton(
            checked = state.isEditing,
            onCheckedChange = { onEditClick() },
            modifier = Modifier.testTag("GarageEditButton"),
            colors =
                IconButtonDefaults.iconToggleButtonColors(
                    containerColor = brand.material.secondaryContainer,
                    contentColor = brand.material.onSurface,
                    checkedContainerColor = brand.material.primary,
                    checkedContentColor = androidx.compose.ui.graphics.Color(brand.colors.accent.toULong())
                ),
            content = {
              Icon(
                  painter = painterResource(
                      if (state.isEditing)
                        R.drawable.icon_checkmark
                      else R.drawable.icon_edit
                  ),
                  contentDescription = null
              )
            }
        )

        if (!state.isEditing) {
          // This button is shown only while not editing, so during editing the toggle is the only
          // action.
          IconButton(
              onClick = onBackClick,
              colors =
                  IconButtonDefaults.iconButtonColors(
                      containerColor = brand.material.primary,
                      contentColor = androidx.compose.ui.graphics.Color(brand.colors.accent.toULong())
                  )
          ) {
            // Like every icon on this bar, it has a null contentDescription, so the icon itself
            // gives accessibility services no label.
            Icon(
                painter = painterResource(R.drawable.icon_add),
                contentDescription = null
            )
          }
        }
      },
      windowInsets = WindowInsets(0.dp),
      colors =
          TopAppBarDefaults.topAppBarColors(
              containerColor =
                  brand.material.surfaceContainer,
              titleContentColor =
                  brand.material.onSurface
          ),
      scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
  )
}

@androidx.compose.runtime.Composable
private fun closeButtonRow(onCloseClick: () -> Unit, brand: BrandTheme) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    // Tests find this button by the GarageCloseButton tag, which is applied after
    // iconButtonModifier.
    IconButton(
        onClick = onCloseClick,
        modifier =
            Modifier.iconButtonModifier()
                .testTag("GarageCloseButton"),
    ) {
      Icon(
          painter = painterResource(R.drawable.icon_close),
          contentDescription = null,
          tint = brand.material.onSurface
      )
    }
  }
}
