/*
 * Shows a question-mark icon that opens a rich tooltip below it when clicked, holding a
 * description of where to find the VIN and an OK button. VinEntryHintButton creates one tooltip
 * state and one coroutine scope and passes both to every child, because showing and dismissing are
 * suspend calls that must be launched from a scope. Clicking the icon launches show(), and
 * clicking either the OK button or the description launches dismiss(). Colours and typography all
 * come from the theme read from themeLocal.
 */
@file:JvmName("VinEntryHintButton")

@file:OptIn(ExperimentalMaterial3Api::class)

package app.vin

import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.BrandTheme
import app.theme.themeLocal
import com.mini.driversguide.china.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VinEntryHintButton() {

    // The theme is read once here and passed down as a parameter to each child composable.
    val theme = themeLocal.current

    // setup tooltip
    val bottomSheetState = rememberTooltipState(isPersistent = true)
    // Show and dismiss run in this composition-bound scope, so any pending call is cancelled when
    // the button leaves the composition.
    val bottomSheetScope = rememberCoroutineScope()
    // The tooltip and the anchor share the same state and scope, so the icon's show and the
    // tooltip's dismiss act on one tooltip. Because the state is persistent, the tooltip does not
    // hide on its own after a timeout.
    TooltipBox(
            positionProvider = TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Below),
            tooltip        = { TooltipContent(theme, bottomSheetScope, bottomSheetState) },
            state          = bottomSheetState,
            content        = { TooltipIcon(theme, bottomSheetScope, bottomSheetState) }
    )
}


@Composable
private fun TooltipIcon(
        theme  : BrandTheme,
        scope  : CoroutineScope,
        state: TooltipState
) {
    // The click lambda is remembered with scope and state as keys, so the same handler is reused
    // across recompositions until either one changes.
    Icon(
            painter = painterResource(R.drawable.icon_questionmark_circle),
            contentDescription = null,
            modifier = Modifier.clickable(onClick = remember(scope, state) { { scope.launch { state.show() } } }),
            tint = theme.material.onSurfaceVariant
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipScope.TooltipContent(
        theme: BrandTheme,
        scope: CoroutineScope,
        state: TooltipState
) {
    // The action slot holds the OK button and the text slot holds the description. The container
    // and content colours come from the theme.
    RichTooltip(
            modifier = Modifier.padding(0.dp),
            action = { DialogContent(scope, state, theme) },
            colors = TooltipDefaults.richTooltipColors(
                    containerColor = theme.material.surfaceContainer,
                    contentColor = theme.material.onSurfaceVariant
            ),
            text = { LocationDescription(scope, state, theme) }
    )
}

@Composable
private fun DialogContent(
        scope: CoroutineScope,
        state: TooltipState,
        theme: BrandTheme
) {
    // dismiss() is a suspend call, so it is launched in the shared scope rather than called
    // directly from onClick.
    val onDismissBottomSheet: () -> Unit = remember(scope, state) { { scope.launch { state.dismiss() } } }
    TextButton(
            onClick = onDismissBottomSheet,
            content = { OkButtonLabel(theme) }
    )
}

@Composable
private fun RowScope.OkButtonLabel(theme: BrandTheme) {
    // Kotlin's uppercase() is locale-invariant, so the label is converted the same way whatever
    // the device locale.
    Text(
            text  = stringResource(R.string.btn_label_ok).uppercase(),
            style = theme.typography.labelLarge
    )
}

@Composable
private fun LocationDescription(
        scope: CoroutineScope,
        state: TooltipState,
        theme: BrandTheme
) {
    // tapping the description also closes the tooltip
    val onHintButtonTapped: () -> Unit = remember(scope, state) { { scope.launch { state.dismiss() } } }
    // clickable comes before padding, so the tappable area also covers the 16dp sides, 12dp top
    // and 2dp bottom.
    Text(
            modifier = Modifier
                    .clickable(onClick = onHintButtonTapped)
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp, bottom = 2.dp),
            text  = stringResource(R.string.vindialog_box_description_location_of_vin),
            style = theme.typography.bodyMedium
    )
}
