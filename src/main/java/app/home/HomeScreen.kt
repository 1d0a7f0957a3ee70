// The manual tab's home screen: vehicle image, vehicle name row and the table-of-contents tiles.
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.ScreenContent
import app.theme.LocalBrandTheme
import app.whispers.WhispersLauncher
import com.mini.driversguide.china.R
import com.sysalio.driversguidecore.ui.ManualItemType

/**
 * widthSizeClass is the window's width class value (0 compact, 1 medium, 2 expanded); it sets how
 * many tiles share a row and their height. isOnboardingAvail lets the header image shrink with
 * the window. A manual tile reports its item type to onItemClick, the Whispers tile opens the
 * Whispers app. The top row opens the garage (with a badge while updates are pending) and the
 * info screen; the vehicle name row opens the garage too when isCarClickable. While no manual is
 * loaded the empty state is shown below the top row instead.
 */
@Composable
fun HomeScreen(
    widthSizeClass: Int,
    viewModel: HomeViewModel,
    state: HomeScreenState,
    isOnboardingAvail: Boolean = false,
    onItemClick: (ManualItemType?) -> Unit,
    onNavigateToGarageScreen: () -> Unit,
    onNavigateToImprintScreen: () -> Unit,
    onNavigateToWhispersScreenIfNeeded: () -> Unit,
    screenContent: ScreenContent?,
    isCarClickable: Boolean,
) {
    val theme = LocalBrandTheme.current
    val context = LocalContext.current
    // Shown at most once per launch by the callee; asked for when the home screen first appears.
    LaunchedEffect(Unit) { onNavigateToWhispersScreenIfNeeded() }

    val itemsPerRow = when (widthSizeClass) {
        0 -> 3
        1 -> 4
        else -> 6
    }
    val itemHeight = if (widthSizeClass == 0) 84.dp else 104.dp
    Column(
        Modifier
            .fillMaxSize()
            .background(Color(theme.customBrandColors.background.toULong()))
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onNavigateToGarageScreen) {
                Box {
                    Icon(painterResource(R.drawable.icon_vehicle), contentDescription = stringResource(R.string.settings_headline))
                    if (state.isGarageBadgeVisibility) {
                        Box(
                            Modifier
                                .align(Alignment.TopEnd)
                                .size(8.dp)
                                .background(Color(theme.customBrandColors.accent.toULong()), CircleShape)
                        )
                    }
                }
            }
            IconButton(onClick = onNavigateToImprintScreen) {
                Icon(painterResource(R.drawable.icon_info), contentDescription = stringResource(R.string.info_legal))
            }
        }
        if (state.isEmptyStateVisibility) {
            HomeScreenEmptyStateKt.HomeScreenEmptyStateWrapper(currentComposer, 0)
            return@Column
        }
        HomeScreenListImageHeader.ListImageHeaderView(state.homeHeaderImageModel, isOnboardingAvail, currentComposer, 0)
        val headerModifier = if (isCarClickable) Modifier.clickable(onClick = onNavigateToGarageScreen) else Modifier
        HomeScreenListVehicleHeaderViewKt.HomeScreenListVehicleHeaderView(
            headerModifier, state.headerBrandLogoResId, state.headerVehicleName, currentComposer, 0, 0
        )
        HomeScreenListToCView.listToCView(
            state.tocItems,
            itemsPerRow,
            2,
            32.dp.value,
            itemHeight.value,
            theme.customBrandTypography.label,
            { item: Any? -> screenContent?.getIcon(item as HomeLinkItem) },
            { item: Any? ->
                when (item) {
                    is HomeLinkItem.ManualLinkItem -> onItemClick(ManualItemType.fromLink(item.manualLink))
                    is HomeLinkItem.WhispersLinkItem -> WhispersLauncher.open(context)
                }
            },
            currentComposer,
            0,
        )
    }
}
