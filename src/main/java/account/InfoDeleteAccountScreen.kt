/*
 * Renders an account-deletion screen whose content is driven by a DeleteAccountScreenState
 * supplied by the caller; user actions leave the screen only through callbacks.
 * InfoDeleteAccountScreen builds a Scaffold with a back-arrow top bar and a scrollable body
 * holding a title, a description, a confirmation checkbox card and a delete button. It then
 * conditionally stacks a dimmed status overlay and an error dialog above that body. The checkbox
 * and button are controlled. They show state flags and report changes outward, so nothing changes
 * on screen until the caller produces a new state. A LaunchedEffect watches the sign-out flag and
 * calls onSignOut when it is true.
 */
package account

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.brands.ErrorCode as ErrorLocation
import app.brands.BrandStrings.getBrandName
import app.brands.BrandStrings.getFormattedBrandString
import com.sysalio.driversguidecore.model.data.Brand
import com.mini.driversguide.china.R
import app.di2.BrandConstants
import id.iconButtonModifier
import app.brand.BrandStringsKt.appNameVehicleControl
import platform.VehicleBrandProvider
import app.brand.BrandStringsKt.formatWithBrandName
import app.theme.BrandTheme
import app.theme.LocalBrandTheme

/**
 * No color is passed, so the label takes the content color that the enclosing Button provides,
 * which is the enabled or disabled content color chosen in screenBodyContent.
 */
@Composable
private fun deleteButtonContent(deleteText: String, brandTheme: BrandTheme) {
    Text(
        text = deleteText,
        fontWeight = FontWeight.Bold,
        style = brandTheme.typography().labelLarge,
    )
}

@Composable
private fun statusCardContent(
    state: DeleteAccountScreenState,
    brandTheme: BrandTheme,
) {
    Column(
        modifier = Modifier.padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only Deleting and Deleted have their own text; any other deletionType falls back to the
        // deleting message, so the card never shows an empty status line.
        val statusText = when (state.deletionType) {
            DeletionState.Deleting -> stringResource(R.string.accountDeletion_deletingStatus)
            DeletionState.Deleted -> stringResource(R.string.accountDeletion_deletedStatus)
            else -> stringResource(R.string.accountDeletion_deletingStatus)
        }

        // The background modifier comes before the padding, so white fills the text and its 16dp
        // bottom gap, not the whole card.
        Text(
            text = statusText,
            modifier = Modifier
                .background(Color.White)
                .padding(bottom = 16.dp),
            color = brandTheme.customBrandColors().primary,
            fontWeight = FontWeight.SemiBold,
            style = brandTheme.typography().bodyLarge,
        )
        // The spinner and checkmark read separate flags, so a state with both set shows both, one
        // below the other.
        if (state.isShowCircularProgress) {
            CircularProgressIndicator(
                color = brandTheme.customBrandColors().primary,
            )
        }
        if (state.isShowCheckMark) {
            // The 16dp top padding sits inside the 60dp size, which leaves the drawn checkmark
            // 44dp tall.
            val checkmark = painterResource(R.drawable.ic_checkmark)
            Image(
                painter = checkmark,
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .padding(top = 16.dp),
                colorFilter = ColorFilter.tint(brandTheme.customBrandColors().primary),
            )
        }
    }
}

/**
 * The modifier parameter is not passed to the AlertDialog, which takes its own fixed horizontal
 * padding.
 */
@Composable
fun ShowDeleteAccountErrorDialog(
    modifier: Modifier = Modifier,
    showError: Boolean = false,
    onDismiss: () -> Unit = {},
) {
    val brandTheme = LocalBrandTheme.current
    val context = LocalContext.current
    // When showError is false the empty string triggers ifEmpty and the generic unknown-problem
    // text is used. The same fallback applies if the brand-formatted server message comes back
    // empty.
    val errorDescription = if (showError) {
        getFormattedBrandString(
            context,
            R.string.server_error_description, VehicleBrandProvider.getDefaultBrand()
        )
    } else {
        ""
    }.ifEmpty { stringResource(R.string.popup_unknown_problem_main_content) }
    // Looks up the error-location entry by its exact name. The text the dialog shows is what
    // withErrorCode returns for that entry and description.
    val description = ErrorLocation.valueOf("AccountDeletionSaveButton")
        .withErrorCode(errorDescription)
    // Confirm button and title are empty, so only the text and the OK dismiss button appear.
    // Tapping outside or pressing back also calls onDismiss through onDismissRequest.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        modifier = Modifier.padding(horizontal = 16.dp),
        dismissButton = { errorDialogContent(onDismiss, brandTheme) },
        title = {},
        text = { errorDialogText(description, brandTheme) },
        shape = RoundedCornerShape(24.dp),
        tonalElevation = 6.dp,
    )
}

@Composable
private fun errorDialogContent(
    onDismiss: () -> Unit,
    brandTheme: BrandTheme
) {
    // The label uses the theme's surface color as its content color and the platform's localized
    // OK string.
    TextButton(
        onClick = onDismiss,
        colors = ButtonDefaults.textButtonColors(
            contentColor = brandTheme.customBrandColors().surface,
        ),
    ) {
        Text(text = stringResource(android.R.string.ok))
    }
}

@Composable
private fun errorDialogText(
    description: String,
    brandTheme: BrandTheme
) {
    Text(
        text = description,
        color = brandTheme.customBrandColors().primary,
    )
}

/**
 * Used as the corner radius of the delete button. The when has no else branch, so adding a Brand
 * entry stops compilation until it is mapped here.
 */
fun Brand.brandPadding(): Dp {
    return when (this) {
        // 3dp gives nearly square corners on a 56dp-tall button.
        Brand.BMW, Brand.BMWi, Brand.BMWM, Brand.ALPINA -> 3.dp
        // Compose clamps a corner radius to half the shape's smaller side. On a button at its 56dp
        // minimum height, a 56dp radius becomes 28dp, which draws full pill ends.
        Brand.MINI,
        Brand.JCW -> 56.dp

        Brand.RR -> 56.dp
    }
}

/**
 * The modifier parameter is not applied; the root Box sets its own fill and background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoDeleteAccountScreen(
    modifier: Modifier,
    imprintDeleteAccountScreenStates: DeleteAccountScreenState,
    onCheckedChange: (Boolean) -> Unit,
    onDeleteAccount: () -> Unit,
    onDismissErrorDialog: () -> Unit,
    onBack: () -> Unit = { },
    onSignOut: () -> Unit = { },
) {
    val context = LocalContext.current
    val brandTheme = LocalBrandTheme.current
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val scrollState = rememberScrollState()

    // The effect is keyed on the flag, so it restarts each time the flag changes, and on first
    // composition. onSignOut runs only on runs where the flag is true.
    LaunchedEffect(imprintDeleteAccountScreenStates.isSignOut) {
        if (imprintDeleteAccountScreenStates.isSignOut) {
            onSignOut()
        }
    }

    // Children of this Box draw in order. The Scaffold is at the bottom, the status overlay covers
    // it, and the error dialog opens last.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brandTheme.customBrandColors().background),
        contentAlignment = Alignment.Center,
    ) {
        Scaffold(
            topBar = { topAppBarContent(brandTheme, scrollBehavior, onBack) },
        ) { innerPadding ->
            screenBodyContent(
                brandTheme,
                scrollState,
                context,
                imprintDeleteAccountScreenStates,
                onDeleteAccount,
                onCheckedChange,
                innerPadding,
            )
        }

        // The half-transparent black layer fills the screen and sits under the centered status
        // card while isShowStatus is true.
        if (imprintDeleteAccountScreenStates.isShowStatus) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.5f))
                    // Consumes presses so the screen below can't be used meanwhile
                    .pointerInput(Unit) { detectTapGestures(onPress = {}) },
                contentAlignment = Alignment.Center,
            ) {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(
                        contentColor = brandTheme.customBrandColors().cardContent,
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                ) {
                    statusCardContent(imprintDeleteAccountScreenStates, brandTheme)
                }
            }
        }

        // isShowDialog decides whether the dialog appears; isServerError only picks which
        // description it uses.
        if (imprintDeleteAccountScreenStates.isShowDialog) {
            ShowDeleteAccountErrorDialog(
                showError = imprintDeleteAccountScreenStates.isServerError,
                onDismiss = { onDismissErrorDialog() }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun topAppBarContent(
    brandTheme: BrandTheme,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit,
) {
    // WindowInsets(0.dp) keeps the bar from adding status-bar padding of its own.
    TopAppBar(
        title = {},
        navigationIcon = { navigationIconContent(onBack, brandTheme) },
        windowInsets = WindowInsets(0.dp),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = brandTheme.customBrandColors().background,
        ),
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun navigationIconContent(
    onBack: () -> Unit,
    brandTheme: BrandTheme
) {
    Row(horizontalArrangement = Arrangement.Start) {
        // iconButtonModifier comes from the id package; its effect on size or touch target is not
        // set here.
        IconButton(
            onClick = { onBack() },
            modifier = Modifier.iconButtonModifier(),
        ) {
            backIconContent(brandTheme)
        }
    }
}

@Composable
private fun backIconContent(brandTheme: BrandTheme) = Icon(
    painter = painterResource(R.drawable.icon_arrow_left),
    contentDescription = null,
    tint = brandTheme.customBrandColors().onSurface,
)

@Composable
private fun screenBodyContent(
    brandTheme: BrandTheme,
    scrollState: ScrollState,
    context: Context,
    state: DeleteAccountScreenState,
    onDeleteAccount: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    innerPadding: PaddingValues,
) {
    // Only the top inset from innerPadding is used; start, end and bottom are fixed. Both paddings
    // sit before verticalScroll, so they stay outside the scrolling area. For example, an inner
    // top inset of 64dp puts the title 80dp from the top.
    Column(
        modifier = Modifier
            .background(brandTheme.customBrandColors().background)
            .padding(
                start = 20.dp,
                top = innerPadding.calculateTopPadding(),
                end = 20.dp,
                bottom = 24.dp
            )
            .padding(top = 16.dp)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(brandTheme.customBrandColors().background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val titleText = formatWithBrandName(context, R.string.accountDeletion_title)
        // The description takes two arguments, both resolved in the device's default locale. The
        // first is the brand name of the default vehicle brand, and the second is the
        // vehicle-control app name for the build's current brand.
        val descriptionText = stringResource(
            R.string.accountDeletion_description,
            getBrandName(context, VehicleBrandProvider.getDefaultBrand(), java.util.Locale.getDefault()),
            appNameVehicleControl(context, BrandConstants.CURRENT_BRAND, java.util.Locale.getDefault())
        )
        val confirmationText = stringResource(R.string.accountDeletion_confirmationText)
        val buttonText = formatWithBrandName(context, R.string.accountDeletion_buttonTitle)
        Text(
            text = titleText,
            color = brandTheme.customBrandColors().onSurface,
            style = brandTheme.typography().titleLarge
        )
        // padding on a Spacer applies to all four sides, so this one takes 16dp of height; the
        // 16dp spacers below take 32dp.
        Spacer(modifier = Modifier.padding(8.dp))
        Text(
            text = descriptionText,
            color = brandTheme.customBrandColors().onSurface,
            style = brandTheme.typography().bodyMedium
        )
        Spacer(modifier = Modifier.padding(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(
                containerColor = brandTheme.customBrandColors().cardBackground,
                contentColor = brandTheme.customBrandColors().onSurface,
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        ) {
            confirmationCardContent(
                state = state,
                brandTheme = brandTheme,
                confirmationText = confirmationText,
                onCheckedChange = onCheckedChange
            )
        }
        Spacer(modifier = Modifier.padding(16.dp))
        // The button is enabled only while the confirmation box is checked, so onDeleteAccount
        // cannot fire before the user confirms.
        Button(
            onClick = { onDeleteAccount() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp)
                .heightIn(min = 56.dp),
            enabled = state.isCheckBoxChecked,
            shape = RoundedCornerShape(BrandConstants.CURRENT_BRAND.brandPadding()),
            colors = ButtonDefaults.buttonColors(
                containerColor = if (state.isCheckBoxChecked) {
                    brandTheme.controlColors().buttonContainer
                } else {
                    brandTheme.controlColors().disabledButtonContainer
                },
                contentColor = if (state.isCheckBoxChecked) {
                    brandTheme.controlColors().buttonContent
                } else {
                    brandTheme.controlColors().disabledButtonContent
                },
            ),
        ) {
            deleteButtonContent(buttonText, brandTheme)
        }
    }
}

@Composable
private fun confirmationCardContent(
    state: DeleteAccountScreenState,
    brandTheme: BrandTheme,
    confirmationText: String,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The checkbox is controlled. It shows state.isCheckBoxChecked and forwards each toggle,
        // so it stays unchanged unless the caller updates the state.
        Checkbox(
            checked = state.isCheckBoxChecked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.padding(0.dp),
            colors = CheckboxDefaults.colors(
                checkedColor = brandTheme.controlColors().checkboxChecked,
                uncheckedColor = brandTheme.controlColors().checkboxUnchecked,
                checkmarkColor = brandTheme.controlColors().checkmark,
            )
        )
        // The 12dp start padding sets the gap between the box and the label, which takes the
        // theme's bodySmall style.
        Text(
            text = confirmationText,
            modifier = Modifier.padding(start = 12.dp),
            color = brandTheme.customBrandColors().onSurface,
            fontWeight = FontWeight.Bold,
            style = brandTheme.typography().bodySmall
        )
    }
}
