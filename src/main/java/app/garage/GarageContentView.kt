/*
 * Renders the garage screen as a padded lazy list of vehicle rows on the theme background, with
 * dialogs and a blocking progress view drawn over it. The rows come from the view model's
 * vehicleItemsView, while dialog content and flags come from the passed GarageScreenState. Tapping
 * a row calls the view model's openManual and then onDismiss.
 */
package app.garage

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.ContextExtensionsKt.getSettings
import androidx.compose.runtime.currentComposer
import app.theme.BrandTheme
import app.theme.SizeClass
import app.theme.themeLocal
import app.ui.progress.BlockingProgressViewKt.BlockingProgressView
import ui.garage.vehicle.VehicleListItemKt.VehicleListItem

@Composable
fun GarageContentView(
    uiState: GarageScreenState,
    dgSizeClass: SizeClass,
    innerPadding: PaddingValues,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // The cast throws if the theme provided through themeLocal is not a BrandTheme.
    val theme = themeLocal.current as BrandTheme
    val scr = viewModel<GarageScreenViewModel>()
    val listState = rememberLazyListState()
    // Keyed on context, so getSettings runs again only when the context changes, not on every
    // recomposition.
    val imageLoader = remember(context) { getSettings(context) }

    // Scroll to the vehicle whose download just finished, then reset the view model's message state
    LaunchedEffect(uiState.lastCompletedDownloadVin) {
        // A null VIN ends the effect early, so neither the scroll nor clearErrorMessage runs.
        val vin = uiState.lastCompletedDownloadVin ?: return@LaunchedEffect
        val idx = scr.vehicleItemsView.indexOfFirst { it.vin == vin }
        // indexOfFirst gives -1 when no row matches, which skips the scroll. Example: rows with
        // VINs A, B, C and VIN C gives index 2, so the list scrolls to the third row.
        if (idx != -1) listState.animateScrollToItem(idx)
        // This runs after the suspending scroll animation ends, and it also runs when no row
        // matched.
        scr.clearErrorMessage()
    }

    Box(
        modifier = Modifier.fillMaxWidth().background(theme.material.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // The top gets the scaffold inset plus 2dp, the bottom gets its inset only, and both sides
        // get 16dp.
        LazyColumn(
            Modifier.fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding() + 2.dp)
                .padding(bottom = innerPadding.calculateBottomPadding())
                .padding(horizontal = 16.dp),
            state = listState,
        ) {

            buildVehicleList(scr, imageLoader, uiState, dgSizeClass, onDismiss)
        }

        // The dialogs are drawn after the list inside the Box, so they stack above it. Any that
        // are non-null at the same time all render.
        uiState.deleteConfirmationValues?.let { values ->
            deleteConfirmationDialog(
                values.title,
                values.message,
                { values.onConfirmAction() },
                { values.onCancelAction() }
            )
        }

        uiState.actionConfirmationValues?.let { values ->
            confirmationDialog(
                values.title,
                message = values.message,
                onConfirmAction = { values.onConfirmAction() },
                onCancelAction = { values.onCancelAction() }
            )
        }

        uiState.informationalMessageValues?.let { values ->
            informationalDialog(
                message = values.message,
                onConfirmAction = values.onConfirmAction
            )
        }

        // This is drawn last, so it sits above the list and any open dialog.
        if (uiState.isDownloadingMetadata) {
            BlockingProgressView(null, currentComposer, 0, 1)
        }
    }
}

private fun LazyListScope.buildVehicleList(
    scr: GarageScreenViewModel,
    imageLoader: coil3.ImageLoader,
    uiState: GarageScreenState,
    dgSizeClass: SizeClass,
    onDismiss: () -> Unit
) {
    // Compose requires each stateKey to be unique within the list. Stable keys keep a row's state
    // tied to its vehicle when the list changes.
    items(
        scr.vehicleItemsView,
        key = { vehicle -> vehicle.stateKey }
    ) { vehicle ->
        VehicleListItem(vehicle, imageLoader, uiState.isEditing, 34, dgSizeClass, {
            scr.openManual(vehicle.vin)
            onDismiss()
        }, currentComposer, 0)
    }
}
