/*
 * Draws an account profile screen in Jetpack Compose: a scaffold with a back-arrow top bar, a
 * bottom bar holding one text button, and a scrolling list of two cards. The first card shows the
 * first name, last name and brand account id read from MyProfileScreenState. The second card holds
 * one row that sends ImprintEvent.OpenDeleteAccount through onEvent. When the state's isProgress
 * flag is true, a full-screen spinner overlay is drawn above everything. Every helper reads
 * colours and text styles from themeLocal, so they must be composed under whatever provides that
 * composition local.
 */
package account

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.safeDrawing

import com.mini.driversguide.china.R

import app.imprint.navigation.ImprintEvent

import app.brand.BrandStringsKt.deleteCellTitle
import app.brand.BrandStringsKt.brandAccountIdLabel
import app.di2.BrandConstants

import id.iconButtonModifier
import id.titleModifier

import app.rentanix.DemoVehicleHelper.formatTitle

import app.theme.themeLocal

/**
 * The screen keeps no state of its own. Everything shown comes from imprintMyProfileScreenStates,
 * and user actions leave only through onEvent, onBack and onEdit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoMyProfileScreen(
    modifier: Modifier = Modifier,
    onEvent: (ImprintEvent) -> Unit,
    imprintMyProfileScreenStates: MyProfileScreenState,
    onBack: () -> Unit = ::noOpScreenBack,
    onEdit: () -> Unit = ::noOpScreenEdit,
) {
    val globalConfig: Context = LocalContext.current
    val brandTheme = themeLocal.current
    // The same behaviour instance is handed to TopBarEdit. With a pinned behaviour the bar stays
    // in place rather than collapsing when content scrolls.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Box children are drawn in declaration order. The progress overlay declared after the
    // Scaffold therefore sits on top of it and covers it entirely.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Only horizontal safe-drawing insets reach the content. TopBarEdit takes no window insets
        // at all, and the bottom inset is applied inside BottomActionBar, so the nav-bar gap is
        // not counted twice.
        Scaffold(
            topBar = { TopBarEdit(scrollBehavior = scrollBehavior, onBack = onBack) },
            bottomBar = { BottomActionBar(onClick = onEdit) },
            contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal),
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .background(brandTheme.material.background)
                    .padding(innerPadding)
                    .padding(16.dp)
                    .fillMaxSize()
            ) {
                // Both padding calls apply to the list, innerPadding first and then 16 dp on every
                // side. The 16 dp acts as a margin, so nothing sits flush against the bars or
                // screen edges.
                item {
                    GroupCardProfile {
                        // The three display rows pass empty click handlers. They still get the
                        // clickable ripple from ProfileListItemDisplay but trigger nothing.
                        ProfileListItemDisplay(
                            title = stringResource(R.string.first_name),
                            value = imprintMyProfileScreenStates.firstName,
                            onClick = {},
                        )
                        DividerProfile()
                        ProfileListItemDisplay(
                            title = stringResource(R.string.last_name),
                            value = imprintMyProfileScreenStates.lastName,
                            onClick = {},
                        )
                        DividerProfile()
                        // This title is not a string resource. It comes from brandAccountIdLabel,
                        // given the current Context and BrandConstants.CURRENT_BRAND.
                        ProfileListItemDisplay(
                            title = brandAccountIdLabel(globalConfig, BrandConstants.CURRENT_BRAND),
                            value = imprintMyProfileScreenStates.brandAccountId,
                            onClick = {}
                        )
                    }
                    // The spacer is emitted inside the first list item, after the card, so the gap
                    // belongs to that item rather than being a separate item.
                    LargeDividerProfile()
                }
                item {
                    GroupCardProfile {
                        // This row has no value text, only a chevron icon. It is the only list row
                        // whose click does something: it sends OpenDeleteAccount.INSTANCE to
                        // onEvent.
                        ProfileListItemDisplay(
                            title = deleteCellTitle(globalConfig, BrandConstants.CURRENT_BRAND),
                            iconRes = R.drawable.icon_chevron_right,
                            onClick = { onEvent(ImprintEvent.OpenDeleteAccount.INSTANCE) }
                        )
                    }
                }
            }
        }
        // The overlay exists only while isProgress is true. Once the state turns false it leaves
        // composition and taps reach the list and bars again.
        if (imprintMyProfileScreenStates.isProgress) {
            // Swallows taps so the content underneath can't be used while loading.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) { detectTapGestures(onPress = {}) },
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = brandTheme.material.progress,
                )
            }
        }
    }
}

/**
 * This is the default for onBack, so when a caller passes no callback the arrow button does
 * nothing.
 */
private fun noOpScreenBack() {}

/**
 * This is the default for onEdit, which BottomActionBar receives as its onClick; without a caller
 * value that button does nothing.
 */
private fun noOpScreenEdit() {}

/**
 * The title is the account string passed through formatTitle with the current brand, cut to one
 * line with an ellipsis. Zero window insets mean the bar adds no status-bar padding itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarEdit(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit = {},
) {
    val brandTheme = themeLocal.current
    TopAppBar(
        title = {
            Text(
                text = formatTitle(BrandConstants.CURRENT_BRAND, stringResource(R.string.account)),
                modifier = Modifier.titleModifier(),
                color = brandTheme.material.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = brandTheme.typography.title,
            )
        },
        navigationIcon = {
            Row {
                // The arrow is wrapped in a Row inside the navigation slot and calls onBack when
                // tapped.
                IconButton(
                    onClick = { onBack() },
                    modifier = Modifier.iconButtonModifier(),
                ) {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_left),
                        contentDescription = null,
                        tint = brandTheme.material.primaryText,
                    )
                }
            }
        },
        windowInsets = WindowInsets(0.dp),
        colors = TopAppBarDefaults.topAppBarColors(containerColor = brandTheme.material.background),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Only the bottom safe-drawing inset is applied here, keeping the button above the system
 * navigation area. The caller's modifier is widened to full width.
 */
@Composable
fun BottomActionBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val brandTheme = themeLocal.current
    BottomAppBar(
        actions = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Bottom,
            ) {
                // SpaceAround with a single child centres the button horizontally. The 16 dp
                // padding sits outside the button, adding space around it.
                TextButton(
                    onClick = { onClick() },
                    modifier = Modifier.padding(16.dp),
                ) {
                    Text(
                        text = stringResource(R.string.sign_out),
                        color = brandTheme.material.actionText,
                        style = brandTheme.typography.button
                    )
                }
            }
        },
        modifier = modifier.fillMaxWidth(),
        containerColor = brandTheme.material.background,
        windowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom),
    )
}

/**
 * The card has zero elevation and uses the theme's cardBackground. Content is placed in a Column,
 * so rows passed in stack vertically in call order.
 */
@Composable
fun GroupCardProfile(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val brandTheme = themeLocal.current
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(
            containerColor = brandTheme.material.cardBackground,
            contentColor = brandTheme.material.primaryText,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column {
            content()
        }
    }
}

@Composable
fun LargeDividerProfile(height: Dp = 15.dp) {
    // padding(height) on an empty Spacer applies the value on all four sides. The default 15 dp
    // therefore yields a 30 dp by 30 dp blank area.
    Spacer(modifier = Modifier.padding(height))
}

@Composable
fun DividerProfile() {
    val brandTheme = themeLocal.current
    // The divider is painted in the screen background colour. Between rows inside a card it reads
    // as a thin gap in the card rather than a drawn line.
    HorizontalDivider(
        thickness = DividerDefaults.Thickness,
        color = brandTheme.material.background,
    )
}

/**
 * The title takes weight 1f, so the optional value and icon are pushed to the row's end. Modifier
 * order matters here: background and clickable come before padding, so the tint, ripple and touch
 * area all include the 16 dp padding.
 */
@Composable
fun ProfileListItemDisplay(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int? = null,
    title: String,
    value: String? = null,
    onClick: () -> Unit,
) {
    val brandTheme = themeLocal.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(brandTheme.material.itemBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = brandTheme.material.primaryText,
            style = brandTheme.textStyles.body
        )
        // With a null value only the title shows. The delete row relies on this, passing an icon
        // but no value.
        if (value != null) {
            Text(
                text = value,
                modifier = Modifier.padding(end = 8.dp),
                color = brandTheme.material.secondaryText,
                style = brandTheme.textStyles.caption
            )
        }
        // A null iconRes draws no icon. The three profile rows in the first card rely on this,
        // showing text only.
        if (iconRes != null) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                tint = brandTheme.material.secondaryText
            )
        }
    }
}
