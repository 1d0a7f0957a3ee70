/*
 * Builds a screen for one subentry's animation: a collapsing top bar with a download or delete
 * action, a list of subentry images, and overlays for download progress, confirmation prompts and
 * errors. The caller supplies uiState and the animationActions callbacks, and every tap is passed
 * back through those callbacks. The screen does not change uiState itself, so overlays and buttons
 * only change when the caller sends a new state. The displayed subentry data is pushed into a Hilt
 * view model, and the screen renders that view model's entries state. One scroll behavior links
 * the content's nested scrolling to the collapsing top bar.
 */
package animation2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brands.TextUtils2
import app.garage.GarageDialogsKt
import androidx.compose.runtime.currentComposer
import com.sysalio.driversguidecore.model.data.DownloadTarget
import app.subentry.SubentryData
import app.subentry.SubentryViewModel
import app.theme.SizeClass
import app.theme.themeLocal
import com.mini.driversguide.china.R
import subentries.SubentriesImageContentView

/**
 * Holds no download state of its own: every overlay and action button is chosen only from the
 * uiState flags passed in.
 */
@Composable
fun AnimationScreen(
    modifier: Modifier = Modifier,
    subentryDisplayData: SubentryData,
    windowWidth: Int,
    uiState: AnimationScreenUiState,
    animationActions: AnimationActions,
    onClickSubentry: (DownloadTarget) -> Unit,
) {
    val brandTheme = themeLocal.current
    val sizeClass = SizeClass.Companion(null).fromSizeClass(windowWidth)
    // The same instance goes to the Scaffold's nestedScroll modifier and to the top bar, so
    // scrolling the content collapses the bar; without the nestedScroll link the bar would stay
    // expanded.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val subentriesViewModel: SubentryViewModel = hiltViewModel()
    // Recomposes whenever the view model's entries state emits, so the image list follows the view
    // model rather than subentryDisplayData directly.
    val subentriesState by subentriesViewModel.entries.collectAsState()

    // Keyed on subentryDisplayData, so the view model is updated on first composition and again
    // only when a different data value is passed, not on every recomposition.
    LaunchedEffect(subentryDisplayData) {
        subentriesViewModel.updateSubentry(subentryDisplayData)
    }

    Scaffold(
        topBar = {
            AnimationTopBar(
                uiState = uiState,
                scrollBehavior = scrollBehavior,
                title = subentryDisplayData.displayTitle ?: "",
                onClickAnimationDownload = animationActions.onClickAnimationDownload as () -> Unit,
                onClickAnimationDelete = animationActions.onClickAnimationDelete as () -> Unit,
            )
        },
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .testTag("AnimationScreen"),
        containerColor = brandTheme.material.background,
        content = { innerPadding ->
            Box(
                Modifier.fillMaxWidth(),
            ) {
                val subentries = subentriesState
                SubentriesImageContentView(
                    subentries = subentries as List<DownloadTarget>,
                    dgSizeClass = sizeClass,
                    contentPadding = innerPadding,
                    onClickSubentry = onClickSubentry
                )
            }

            if (uiState.isDownloading) {
                // A null progress is shown as 0f, so the progress view always gets a number.
                DownloadProgressView(
                    progress = uiState.downloadState.progress ?: 0f,
                    onClickCancel = animationActions.onClickAnimationDownloadCancel,
                )
            }

            if (uiState.showVideoDownloadConfirmation) {
                // The overlay flags are checked independently, so several can show at once; for
                // example, isDownloading and showVideoDownloadConfirmation both true render the
                // progress view and the confirmation together.
                DownloadConfirmation(
                    onClickConfirmAnimationDownload = animationActions.onClickConfirmAnimationDownload,
                    onClickDenyAnimationDownload = animationActions.onClickDenyAnimationDownload
                )
            }

            if (uiState.showVideoDeletionConfirmation) {
                AnimationDeleteConfirmationView(
                    onClickConfirmAnimationDelete = animationActions.onClickConfirmAnimationDelete,
                    onClickDenyAnimationDelete = animationActions.onClickDenyAnimationDelete,
                )
            }

            if (uiState.errorInformationalValues != null) {
                // Shown only while errorInformationalValues is non-null; the dialog's message and
                // confirm action both come from that same value.
                GarageDialogsKt.informationalDialog(
                    uiState.errorInformationalValues.message,
                    uiState.errorInformationalValues.onConfirmAction, currentComposer, 0
                )
            }
        }
    )
}

/**
 * Chooses the title style from how far the bar has collapsed, and shows at most one action button
 * based on the download state.
 */
@Composable
fun AnimationTopBar(
    modifier: Modifier = Modifier,
    uiState: AnimationScreenUiState,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String,
    onClickAnimationDownload: () -> Unit,
    onClickAnimationDelete: () -> Unit,
) {
    val brandTheme = themeLocal.current

    @Composable
    fun TopBarTitle(style: TextStyle) {
        // The title is passed through TextUtils2.normalizeBrandName before display, in both title
        // styles.
        Text(
            text = TextUtils2.normalizeBrandName(title),
            color = brandTheme.material.onSurface,
            style = style,
        )
    }

    // collapsedFraction runs from 0 when fully expanded to 1 when fully collapsed.
    val scrolledFraction = scrollBehavior.state.collapsedFraction
    val colors = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = brandTheme.material.background,
        scrolledContainerColor = brandTheme.material.background,
    )

    MediumTopAppBar(
        title = {
            if (scrolledFraction > 0.5f) {
                TopBarTitle(
                    style = brandTheme.customBrandTypography.headline,
                )
            } else {
                TopBarTitle(
                    style = brandTheme.customBrandTypography.title,
                )
            }
        },
        actions = {
            if (uiState.downloadState == DownloadState.Ready) {
                // Ready shows delete and Idle shows download; any other download state shows no
                // action button.
                AnimationDeleteButton(
                    onClick = onClickAnimationDelete
                )
            } else if (uiState.downloadState == DownloadState.Idle){
                AnimationDownloadButton(
                    onClick = onClickAnimationDownload
                )
            }
        },
        windowInsets = WindowInsets(0.dp),
        colors = colors,
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Icon button with a 40dp touch area and 16dp end padding, drawing a 24dp icon tinted with the
 * theme's onSurface colour; the icon has no content description.
 */
@Composable
private fun AnimationDownloadButton(
    onClick: () -> Unit
) {
    val brandTheme = themeLocal.current
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp),
    ) {
        Icon(
            painterResource(R.drawable.icon_download),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = brandTheme.material.onSurface,
        )
    }
}

/**
 * Uses the same layout and tint as AnimationDownloadButton, with a trash icon instead of the
 * download icon.
 */
@Composable
private fun AnimationDeleteButton(
    onClick: () -> Unit
) {
    val brandTheme = themeLocal.current
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp),
    ) {
        Icon(
            painterResource(R.drawable.icon_trash),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = brandTheme.material.onSurface,
        )
    }
}
