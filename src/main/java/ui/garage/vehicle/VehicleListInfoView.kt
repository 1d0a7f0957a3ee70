/*
 * Renders one garage vehicle row: an optional icon, the vehicle name above its VIN, and, for
 * mapped vehicles, a globe icon that opens an explanatory tooltip. VehicleListInfoView builds the
 * row and appends MappedVehicleInfoButton at its end when isMappedVehicle is true.
 * MappedVehicleInfoButton holds the tooltip state and a coroutine scope, because showing and
 * dismissing the tooltip are suspend calls that each click launches in that scope. The tooltip
 * closes from its OK button or from a tap on its text.
 */
package ui.garage.vehicle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brand.BrandStringsKt.mappedVehicleExplanation
import androidx.compose.runtime.currentComposer
import app.theme.LocalBrandTheme as LocalBrand
import app.theme.SizeClass
import coil3.compose.AsyncImage
import com.mini.driversguide.china.R
import kotlinx.coroutines.launch

@Composable
fun VehicleListInfoView(
    vehicleName: String,
    vin: String,
    isMappedVehicle: Boolean,
    showIcon: Boolean,
    dgSizeClass: SizeClass,
    iconRes: Int?,
) {
    val theme = LocalBrand.current

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.padding(top = (if (showIcon) 20 else 0).dp).padding(horizontal = 16.dp),
    ) {
        // Whether the icon is drawn depends on iconRes alone. A non-null resource id is loaded as
        // a 40dp square with no content description.
        iconRes?.let { AsyncImage(model = iconRes, contentDescription = null, modifier = Modifier.size(40.dp)) }
        // With weight(1f), the text column fills the leftover width, which pushes the
        // mapped-vehicle button to the row's end. The 16dp start gap exists only when an icon
        // precedes it, so iconRes == null gives 0dp.
        Column(modifier = Modifier.weight(1f).padding(start = if (iconRes == null) 0.dp else 16.dp)) {
            Text(text = vehicleName, color = theme.material.onSurface, style = dgSizeClass.getGarageVehicleNameTextStyle(currentComposer, 0))
            Spacer(Modifier.height(4.dp))
            Text(text = vin, color = theme.material.onSurfaceVariant, style = dgSizeClass.getGarageVehicleVinTextStyle(currentComposer, 0))
        }
        if (isMappedVehicle) {
            MappedVehicleInfoButton()
        }
    }
}


// region Mapped Vehicle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MappedVehicleInfoButton() {
    val theme = LocalBrand.current
    val ctx = LocalContext.current
    // A persistent tooltip stays open until dismiss() is called, instead of hiding on its own
    // after a timeout.
    val tooltipState = rememberTooltipState(isPersistent = true)

    // This scope is tied to the composition, so any pending show or dismiss call is cancelled when
    // the button leaves the screen.
    val scope = rememberCoroutineScope()

    TooltipBox(
        positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above),
        tooltip = {
            RichTooltip(
                modifier = Modifier.padding(0.dp),
                colors = TooltipDefaults.richTooltipColors(
                    containerColor = theme.material.surfaceContainer,
                    contentColor = theme.material.onSurfaceVariant,
                ),
                action = {
                    TextButton({
                        // The OK action and the text tap both run the same dismiss call, so either
                        // one closes the tooltip.
                        scope.launch { tooltipState.dismiss() }
                    }) {
                        Text(
                            text = stringResource(R.string.btn_label_ok).uppercase(),
                            style = theme.customBrandTypography.button,
                        )
                    }
                },
            ) {
                Text(
                    modifier = Modifier
                        .clickable(onClick = {
                            scope.launch { tooltipState.dismiss() }
                        })
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                        .padding(top = 12.dp),
                    text = mappedVehicleExplanation(ctx, app.di2.BrandConstants.brand),
                    style = theme.customBrandTypography.body,
                )
            }
        },
        state = tooltipState,
    ) {
        // The 20dp globe icon serves as the tooltip anchor, and tapping it opens the tooltip above
        // the icon.
        AsyncImage(
            model = R.drawable.icon_globe,
            contentDescription = null,
            modifier = Modifier.size(20.dp).clickable(onClick = {
                scope.launch { tooltipState.show() }
            }),
        )
    }
}

// endregion
