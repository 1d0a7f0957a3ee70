// Kotlin entry to the Java newRentaNixContentView composable, under the name and parameter names NewRentaNixScreen uses.
package app.rentanix

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.vin.VinEntryUiState

/**
 * Passes every argument through unchanged, in the same order, to the Java composable
 * newRentaNixContentView.
 */
@Composable
fun NewRentaNixContentView(
    innerPadding: PaddingValues,
    uiState: NewRentaNixUiState,
    vinState: VinEntryUiState,
    demoVehicles: List<DemoVehicle>,
    onDemoVehicleSelected: (DemoVehicle) -> Unit,
    onStartDownload: () -> Unit,
    onVinChanged: (String?) -> Unit,
    onBack: () -> Unit,
) {
    // The Java form is called directly, so the current composer and 0 are passed by hand as its
    // last two arguments.
    NewRentaNixContentViewKt.newRentaNixContentView(
        innerPadding, uiState, vinState, demoVehicles, onDemoVehicleSelected, onStartDownload, onVinChanged, onBack,
        currentComposer, 0,
    )
}
