/*
 * Shows a selection screen for manuals that are not yet in the account. It appears either as a
 * full-height bottom sheet or as a centered dialog, depending on layoutSpec.useBottomSheet, and
 * neither container responds to dismiss requests. Each row toggles a manual in a
 * VehicleSelectionModel. The continue button hands that model's selection to a
 * ManualSelectionViewModel. The view model's uiState drives a loading overlay and a
 * delete-confirmation dialog, and each event on its eventFlow calls onVehicleSelectionComplete.
 */
package app.manuals.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.sysalio.driversguidecore.model.data.Manual
import com.mini.driversguide.china.R
import app.theme.LocalBrandTheme
import app.ui.progress.BrandButtonKt.BrandButton
import app.ui.progress.BrandButtonStyle
import typography.resolveFontSize as fixedFontSize

/**
 * Entry point. The coordinator is remembered with manualsNotInAccount as its key, so passing an
 * unequal list builds a fresh VehicleSelectionModel and any selection made so far is dropped. The
 * view model comes from viewModel(), so it is shared with the nearest ViewModelStoreOwner rather
 * than created per call.
 */
@Composable fun VehicleSelectionScreen(
    modifier: Modifier = Modifier,
    manualsNotInAccount: List<Manual>,
    onVehicleSelectionComplete: () -> Unit,
    layoutSpec: VehicleSelectionLayoutSpec = (VehicleSelectionLayoutSpec.Companion as VehicleSelectionLayoutSpec.Companion).fromCurrentWindow(currentComposer, 0),
) { val vm: ManualSelectionViewModel = viewModel(); val coordinator = remember(manualsNotInAccount) { VehicleSelectionModel(manualsNotInAccount) }
    VehicleSelection(modifier, vm, coordinator, onVehicleSelectionComplete, layoutSpec) }

@OptIn(ExperimentalMaterial3Api::class)
@Composable fun VehicleSelection(
    modifier: Modifier = Modifier,
    viewModel: ManualSelectionViewModel,
    coordinator: VehicleSelectionModel,
    onVehicleSelectionComplete: () -> Unit,
    layoutSpec: VehicleSelectionLayoutSpec = (VehicleSelectionLayoutSpec.Companion as VehicleSelectionLayoutSpec.Companion).fromCurrentWindow(currentComposer, 0),
) {
    val brand = LocalBrandTheme.current
    val useBottomSheet = layoutSpec.useBottomSheet
    // A single collector runs for as long as this composition lives. Every emitted event calls
    // onVehicleSelectionComplete, whatever its value, so a flow that emits twice calls the
    // callback twice.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { onVehicleSelectionComplete() }
    }
    // The sheet can't be swiped or tapped away; it only closes once the view model reports completion.
    val hide = rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { it != SheetValue.Hidden })
    // The top inset is added to 8dp so the sheet's top edge sits below the status bar. For
    // example, a 24dp status bar gives 32dp of top padding. Window insets inside the sheet are
    // zeroed, so this padding is the only inset handling.
    val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Both branches show the same list, continue button, overlay and confirmation dialog. They
    // differ only in container and in how the headline scrolls.
    if (useBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { },
            modifier = Modifier.padding(top = statusBarHeight + 8.dp),
            sheetState = hide,
            sheetGesturesEnabled = false,
            containerColor = Color(brand.colors.background.toULong()),
            contentColor = Color(brand.colors.onBackground.toULong()),
            scrimColor = Color.Black.copy(alpha = 0.4f),
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) { ModalSheetContent(coordinator, viewModel, layoutSpec) }
    } else {
        // Back press and outside taps are switched off and onDismissRequest is empty, so the
        // dialog stays until the caller stops composing it.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        ) {
            // wrapContentHeight lets the dialog grow with its list. The vertical padding keeps it
            // clear of the window edges.
            Surface(
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 30.dp).wrapContentHeight(),
                shape = RoundedCornerShape(28.dp),
                color = Color(brand.colors.background.toULong()),
            ) { DialogContent(coordinator, viewModel, layoutSpec) }
        }
    }
}

/**
 * Sheet layout: the headline and supporting text are the first lazy item, so they scroll away with
 * the rows, while the continue button stays pinned below the list.
 */
@Composable fun ModalSheetContent(
    coordinator: VehicleSelectionModel,
    viewModel: ManualSelectionViewModel,
    layoutSpec: VehicleSelectionLayoutSpec = (VehicleSelectionLayoutSpec.Companion as VehicleSelectionLayoutSpec.Companion).fromCurrentWindow(currentComposer, 0),
) { val state by viewModel.uiState.collectAsState()
    // The Box lets LoadingOverlay cover the whole sheet. Clipping only the top corners matches a
    // sheet anchored to the bottom edge.
    Box(Modifier.fillMaxSize().clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))) {
        Column(Modifier.fillMaxSize().padding(24.dp)) {
            // weight(1f) gives the list all the height left after the spacer and button, so a long
            // list scrolls instead of pushing the button off screen.
            LazyColumn(Modifier.weight(1f)) {
                item { Headline(coordinator); Spacer(Modifier.height(16.dp)); SupportingText(); Spacer(Modifier.height(20.dp)) }
                addManualItems(coordinator, layoutSpec)
            }
            Spacer(Modifier.height(20.dp))
            ContinueButton(coordinator, viewModel, layoutSpec)
        }
        // The overlay is composed after the Column, so it is drawn on top of the list and the
        // button.
        LoadingOverlay(state.isLoading)
    }
    // The confirmation is a separate AlertDialog window composed outside the Box. It shows for as
    // long as state.isConfirmingDeletion stays true.
    if (state.isConfirmingDeletion) ShowConfirmDeleteDialog(coordinator, viewModel) }

/**
 * Dialog layout: unlike the sheet, the headline sits outside the list and stays fixed; only the
 * supporting text and the rows scroll.
 */
@Composable fun DialogContent(
    coordinator: VehicleSelectionModel,
    viewModel: ManualSelectionViewModel,
    layoutSpec: VehicleSelectionLayoutSpec = (VehicleSelectionLayoutSpec.Companion as VehicleSelectionLayoutSpec.Companion).fromCurrentWindow(currentComposer, 0),
) { val state by viewModel.uiState.collectAsState()
    Box(Modifier.fillMaxWidth().wrapContentHeight()) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp)) {
            Headline(coordinator)
            Spacer(Modifier.height(16.dp))
            // With fill = false the list takes only the height its content needs, but no more than
            // what is left, which keeps the button visible. The min height keeps at least 240dp of
            // list area; three rows of about 70dp (210dp) still get 240dp.
            LazyColumn(Modifier.weight(1f, fill = false).heightIn(min = 240.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item { SupportingText() }
                addManualItems(coordinator, layoutSpec)
            }
            Spacer(Modifier.height(20.dp))
            ContinueButton(coordinator, viewModel, layoutSpec)
        }
        LoadingOverlay(state.isLoading)
    }
    if (state.isConfirmingDeletion) ShowConfirmDeleteDialog(coordinator, viewModel) }

@Composable fun SupportingText() { val brand = LocalBrandTheme.current; Text(stringResource(R.string.vehicle_selection_instructions), color = Color(brand.colors.textPrimary.toULong()), textAlign = TextAlign.Center, style = brand.textStyles.body) }

/**
 * The title is computed once per coordinator instance. Later changes inside the coordinator or the
 * context do not update it until a different coordinator arrives.
 */
@Composable fun Headline(coordinator: VehicleSelectionModel) { val brand = LocalBrandTheme.current; val ctx = LocalContext.current; val title = remember(coordinator) { coordinator.resolveTitle(ctx) }; Text(title, color = Color(brand.colors.textPrimary.toULong()), textAlign = TextAlign.Center, style = brand.customBrandTypography.headline) }

/**
 * Rows are keyed by VIN, so per-row state such as the loaded cover image follows its manual when
 * the list changes. Two manuals sharing a VIN would break LazyColumn's unique-key rule.
 */
fun LazyListScope.addManualItems(coordinator: VehicleSelectionModel, layoutSpec: VehicleSelectionLayoutSpec) { items(coordinator.manuals, key = { it.vin }) { m -> VehicleSelectionRow(m, coordinator.selectedView.contains(m), { coordinator.toggleSelection(m) }, layoutSpec) } }

/**
 * The whole row is the toggle, with the Checkbox role, so a tap anywhere on it calls
 * onCheckedChange. The checked value is always read back from the coordinator, never held locally.
 */
@Composable private fun VehicleSelectionRow(
    manual: Manual,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    layoutSpec: VehicleSelectionLayoutSpec,
) { val brand = LocalBrandTheme.current; val ctx = LocalContext.current
    Row(
        Modifier.fillMaxWidth()
            .heightIn(min = layoutSpec.rowMinHeight)
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = { onCheckedChange() })
            .padding(vertical = layoutSpec.rowVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Starts as null and reloads whenever manual changes. Until loadCoverImage returns,
        // AsyncImage has a null model and shows no cover.
        val img by produceState<Any?>(null, manual) { value = loadCoverImage(manual, ctx) }
        // An 80dp width at ratio 1.5 gives an image about 53.3dp tall; ContentScale.Fit
        // letterboxes covers of other shapes.
        AsyncImage(img, null, Modifier.width(80.dp).aspectRatio(1.5f), contentScale = ContentScale.Fit)
        Spacer(Modifier.width(layoutSpec.imageSpacing))
        Column(Modifier.weight(1f)) {
            // A missing title shows as empty text; the VIN line below is always present.
            val t = manual.title ?: ""
            Text(t, color = Color(brand.colors.textPrimary.toULong()), overflow = TextOverflow.Ellipsis, maxLines = 2, style = brand.customBrandTypography.title)
            Spacer(Modifier.height(2.dp))
            Text(manual.vin, color = Color(brand.colors.textSecondary.toULong()), style = brand.customBrandTypography.caption.copy(fontSize = fixedFontSize(12.sp)))
        }
        Spacer(Modifier.width(12.dp))
        BrandCheckbox(checked, layoutSpec)
    } }

/**
 * With a null onCheckedChange the checkbox is purely visual. Clearing its semantics leaves the
 * row's toggleable as the single accessible checkbox, so screen readers do not announce two.
 */
@Composable private fun BrandCheckbox(
    checked: Boolean,
    layoutSpec: VehicleSelectionLayoutSpec,
    modifier: Modifier = Modifier,
) { val checkboxColors = layoutSpec.getCheckboxColors(currentComposer, 0)
    Checkbox(
        checked,
        null,
        modifier.clearAndSetSemantics { },
        colors = CheckboxDefaults.colors(
            checkedCheckmarkColor = checkboxColors.checkmarkColor,
            checkedBoxColor = checkboxColors.checkedColor,
            uncheckedBoxColor = Color.Transparent,
            checkedBorderColor = checkboxColors.checkedColor,
            uncheckedBorderColor = checkboxColors.borderColor,
        ),
    ) }

/**
 * Compact layouts stretch the button to full width; otherwise it is capped at 310dp and centered
 * by the Box. The label is uppercased only when layoutSpec.uppercaseLabels is set.
 */
@Composable private fun ContinueButton(
    coordinator: VehicleSelectionModel,
    viewModel: ManualSelectionViewModel,
    layoutSpec: VehicleSelectionLayoutSpec,
) { val brand = LocalBrandTheme.current
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        val base = stringResource(R.string.continue_button); val t = if (layoutSpec.uppercaseLabels) base.uppercase() else base
        BrandButton(
            Modifier.then(if (layoutSpec.isCompact) Modifier.fillMaxWidth() else Modifier.widthIn(max = 310.dp).fillMaxWidth()), true,
            t, null,
            (BrandButtonStyle.Companion as BrandButtonStyle.Companion).getDefaultSolid().invoke(currentComposer, 0),
            Color(brand.brandColors.primary.toULong()),
            56.dp.value,
            layoutSpec.brandSpacing, false,
            { viewModel.confirmSelection(coordinator.selectedView as List<Manual>, coordinator.selectedManuals) }, currentComposer, 0, 8 or 256
        )
    } }

/**
 * OK passes the same two arguments to applySelection that the continue button passed to
 * confirmSelection; Cancel calls dismissDialog. The empty onDismissRequest ignores back presses
 * and outside taps. Both labels are uppercased regardless of layoutSpec.uppercaseLabels.
 */
@Composable private fun ShowConfirmDeleteDialog(coordinator: VehicleSelectionModel, viewModel: ManualSelectionViewModel) { val brand = LocalBrandTheme.current; AlertDialog(onDismissRequest = { }, confirmButton = { TextButton(onClick = { viewModel.applySelection(coordinator.selectedView as List<Manual>, coordinator.selectedManuals) }) { Text(stringResource(R.string.btn_label_ok).uppercase(), fontWeight = FontWeight.Bold, style = brand.textStyles.body) } }, dismissButton = { TextButton(onClick = { viewModel.dismissDialog() }) { Text(stringResource(R.string.cancel).uppercase(), fontWeight = FontWeight.Bold, style = brand.textStyles.body) } }, text = { Text(stringResource(R.string.vehicle_selection_delete_confirmation)) }) }

/**
 * matchParentSize takes the Box's size without changing how the Box measures, so the 20% scrim and
 * centered spinner cover exactly the content beneath.
 */
@Composable private fun BoxScope.LoadingOverlay(visible: Boolean) { if (visible) Surface(Modifier.matchParentSize(), color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.2f)) { Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() } } }
