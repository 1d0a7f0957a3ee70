/*
 * Builds the PDF list screen around a view model supplied by Hilt. The view model's state is
 * collected into a Compose State and passed to both the top bar and the list body. A one-time
 * effect turns its file-open events into navigation calls. User actions go back to the view model
 * as calls: item taps, edit toggles, the trash button and the confirm dialog's buttons. The top
 * bar shows a back arrow with an edit button, or a close icon with a delete button, depending on
 * isEditing.
 */
package app.pdflist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brands.TextUtils2.Companion.normalizeBrandName
import id.iconButtonModifier
import id.titleModifier
import app.theme.themeLocal
import com.mini.driversguide.china.R
import pdflist.PdfListContentViewKt
import pdflist.PdfItem
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import pdflist.PdfListViewModel
import pdflist.PdfListViewState

@Composable
fun pdfListScreen(
    modifier: Modifier = Modifier,
    onNavigateToPdf: (String) -> Unit,
    onNavigateBack: (() -> Unit)?
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions and
    // configuration changes reuse the same view model.
    val viewModel: PdfListViewModel = hiltViewModel()
    // Passed down as State rather than its value, so each child reads state.value itself and
    // recomposes whenever the flow emits.
    val state = viewModel.state.collectAsState()

    // Forwards file-open events from the view model to navigation
    LaunchedEffect(Unit) {
        // Keyed on Unit, the collection starts once when the screen enters composition and is
        // cancelled when it leaves. The callback captured here stays the one from that first
        // composition, even if later recompositions pass a different lambda.
        viewModel.openFileEvents.collect(
            PdfFlowEmitter(onNavigateToPdf)
        )
    }

    // The Scaffold's padding values carry the top bar's height to the list body, so the list
    // starts below the bar instead of under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            pdfListScaffoldContent(
                state = state,
                viewModel = viewModel,
                onNavigateBack = onNavigateBack
            )
        },
    ) { paddingValues ->
        pdfListContent(
            state = state,
            viewModel = viewModel,
            innerPadding = paddingValues
        )
    }
}

@Composable
private fun pdfListContent(
    state: State<PdfListViewState>,
    viewModel: PdfListViewModel,
    innerPadding: PaddingValues
) {
    // The click lambda casts its argument to PdfItem, so the content view must pass PdfItem
    // instances; anything else throws ClassCastException.
    PdfListContentViewKt.PdfListContentView(
        innerPadding,
        state.value,
        { pdfItem: Any? ->
            viewModel.onPdfClicked(pdfItem as PdfItem)
        }, currentComposer, 0
    )

    // The dialog is drawn only while this state flag is true, and it stays on screen until a later
    // state turns it false. Delete calls deleteSelected and Cancel calls exitSelectionMode.
    if (state.value.isShowingDeleteConfirmation) {
        pdfDeleteConfirmationDialog(
            onDeleteClicked = {
                viewModel.deleteSelected()
            },
            onDismissClicked = {
                viewModel.exitSelectionMode()
            }
        )
    }
}

@Composable
private fun pdfListScaffoldContent(
    state: State<PdfListViewState>,
    viewModel: PdfListViewModel,
    onNavigateBack: (() -> Unit)?
) {
    val isEditing = state.value.isEditing
    // A non-empty selection enables the trash button. With nothing selected, the button shows the
    // disabled colour and ignores taps.
    val hasSelection = state.value.selectedPdfs.isNotEmpty()

    // Edit-mode toggles are forwarded to setLoading, the trash button to enterSelectionMode, and
    // the back arrow to onNavigateBack, which does nothing when null.
    pdfListTopBar(
        isEditing = isEditing,
        hasSelection = hasSelection,
        onSetEditMode = { value ->
            viewModel.setLoading(value)
        },
        onDeleteClicked = {
            viewModel.enterSelectionMode()
        },
        onDismissClicked = {
            onNavigateBack?.invoke()
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun pdfListTopBar(
    isEditing: Boolean,
    hasSelection: Boolean,
    onSetEditMode: (Boolean) -> Unit,
    onDeleteClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // The theme is read from the composition local, so the bar follows whichever theme the
    // enclosing provider sets.
    val theme = themeLocal.current
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = theme.material.surfaceContainer
    )

    // The icon contents are kept as composable lambdas and invoked only inside the matching
    // IconButton below.
    val backButtonIcon = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_left),
            contentDescription = null,
            tint = theme.material.primary
        )
    }

    val closeButtonIcon = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.icon_close),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = theme.material.primary
        )
    }

    TopAppBar(
        title = {
            Text(
                normalizeBrandName(stringResource(id = R.string.pdf_manuals)),
                modifier = Modifier.titleModifier(),
                color = theme.material.primary,
                style = theme.typography.titleLarge
            )
        },
        navigationIcon = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In edit mode a 40 dp close button leaves edit mode by passing false. Otherwise a
                // back arrow, padded 8 dp from the start and top, calls onDismissClicked.
                if (isEditing) {
                    IconButton(modifier = Modifier.iconButtonModifier().size(40.dp), onClick = {
                        onSetEditMode(false)
                    }) {
                        closeButtonIcon()
                    }
                } else {
                    IconButton(
                        modifier = Modifier.padding(start = 8.dp, top = 8.dp),
                        onClick = onDismissClicked
                    ) {
                        backButtonIcon()
                    }
                }
            }
        },
        actions = {
            if (isEditing)
                pdfDeleteButton(hasSelection, onDeleteClicked)
            else
                pdfEditButton {
                    // Enters edit mode through the same callback the close icon uses with false,
                    // so the caller alone decides what toggling means.
                    onSetEditMode(true)
                }
        },
        windowInsets = WindowInsets(left = 0.dp),
        colors = topAppBarColors,
        scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    )
}

/**
 * A round trash button whose background switches between the brand primary and disabled colours by
 * enabled; the icon keeps the onPrimary tint in both states.
 */
@Composable
private fun pdfDeleteButton(enabled: Boolean, onClick: () -> Unit) {
    val theme = themeLocal.current
    // Brand colours are stored as numbers and converted with toULong into the packed value that
    // Compose's Color constructor expects.
    val disabledColor = Color(theme.customBrandColors.disabledColor.toULong())
    val activeColor = Color(theme.customBrandColors.primary.toULong())
    val onPrimaryColor = Color(theme.customBrandColors.onPrimary.toULong())

    // Padding comes before size and background, so the 16 dp end gap sits outside the coloured
    // shape. RoundedCornerShape(50) means 50 percent corners, which turns the 40 dp square into a
    // circle.
    IconButton(
        onClick = onClick, modifier = Modifier
            .padding(end = 16.dp)
            .size(40.dp)
            .background(
                color = if (enabled) activeColor else disabledColor,
                shape = RoundedCornerShape(50)
            ), enabled = enabled
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_trash),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = onPrimaryColor
        )
    }
}

/**
 * onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog open; only
 * Delete or Cancel act on it.
 */
@Composable
private fun pdfDeleteConfirmationDialog(
    onDeleteClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    val theme = themeLocal.current

    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onDeleteClicked) {
                // Delete is drawn in the theme's error colour and Cancel in its secondary colour,
                // so the destructive choice stands out.
                Text(
                    text = stringResource(id = R.string.btn_label_delete),
                    color = theme.material.error,
                    style = theme.typography.labelLarge
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissClicked) {
                Text(
                    text = stringResource(id = R.string.btn_label_cancel),
                    color = theme.material.secondary,
                    style = theme.typography.labelLarge
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = R.string.delete_downloaded_pdf),
                color = theme.material.primary,
                style = theme.typography.bodyMedium
            )
        },
        shape = RoundedCornerShape(12.dp),
        containerColor = theme.material.surface,
        tonalElevation = 8.dp,
    )
}

/**
 * A plain edit action tinted with the theme primary; unlike the delete button, it has no
 * background, padding or fixed size.
 */
@Composable
private fun pdfEditButton(onClick: () -> Unit) {
    val theme = themeLocal.current
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.icon_edit),
            contentDescription = null,
            tint = theme.material.primary
        )
    }
}
