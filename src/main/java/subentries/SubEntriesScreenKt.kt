/*
 * Renders the children of one subentry and its top bar. SubEntriesScreen gets a Hilt
 * SubentryViewModel and passes it the given SubentryData in a LaunchedEffect. It then chooses a
 * layout from the view model's content-type flow and feeds that layout the view model's entries
 * flow. Until the view model publishes new values, the screen shows whatever those flows already
 * hold. SubEntriesTopBar shows the brand-normalized title with a back arrow that calls onBack.
 */
@file:JvmName("SubEntriesScreenKt")
package subentries

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.plus
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brands.TextUtils2
import id.iconButtonModifier
import id.titleModifier
import app.subentry.ContentType
import app.subentry.SubentryData
import app.subentry.SubentryViewModel
import app.theme.SizeClass
import app.theme.themeLocal
import com.mini.driversguide.china.R
import com.sysalio.driversguidecore.model.data.DownloadTarget

@Composable
fun SubEntriesScreen(
    widthClass: Int,
    subentryDisplayData: SubentryData,
    onBack: () -> Unit,
    onClickSubentry: (Any) -> Unit,
) {
    // Subentry screen configuration
    val theme = themeLocal.current
    // The converted size class is passed on so text and image layouts can adapt to the window
    // width.
    val sizeClass = SizeClass.Companion(null).fromSizeClass(widthClass)
    val viewModel: SubentryViewModel = hiltViewModel()
    // Collect the view model's flows
    val displayEntries by viewModel.entries.collectAsState()
    val displayContentType by viewModel.contentType.collectAsState()

    // Hand the subentry data to the view model
    LaunchedEffect(subentryDisplayData) {
        // The effect is keyed on the data object, so it runs again only when a different
        // SubentryData arrives. It does not run again on every recomposition.
        viewModel.updateSubentry(subentryDisplayData)
    }

    // The Scaffold paints the background color, and the inner Box paints the surface color over
    // the whole content area.
    Scaffold(
        topBar = {
            SubEntriesTopBar(title = subentryDisplayData.displayTitle ?: "", onBack = onBack)

        },
        containerColor = theme.material.background,
        content = { innerPadding ->

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(theme.material.surface)
            ) {
                when (displayContentType) {
                    // Text content gets the scaffold padding plus 8dp at the bottom, so the last
                    // item does not sit flush against the edge.
                    ContentType.TextContent.INSTANCE -> {
                        subentriesTextContentView(
                            displayEntries,
                            sizeClass = sizeClass,
                            paddingValues = innerPadding + PaddingValues(bottom = 8.dp),
                            onClickSubentry = onClickSubentry
                        )
                    }
                    ContentType.ImageContent.INSTANCE -> {
                        // Image content gets only the scaffold padding and receives the entries as
                        // a typed list of download targets.
                        SubentriesImageContentView(
                            displayEntries as List<DownloadTarget>,
                            dgSizeClass = sizeClass,
                            contentPadding = innerPadding,
                            onClickSubentry = onClickSubentry
                        )
                    }

                    ContentType.VideoContent.INSTANCE -> {
                        // For video content, only the number of entries is shown, in a plain
                        // message.
                        Text(
                            text = "Video subentries are not supported yet (${(displayEntries as List<*>).size}).",
                        )
                    }
                }
            }
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubEntriesTopBar(modifier: Modifier = Modifier, title: String, onBack: () -> Unit = {}) {
    val theme = themeLocal.current
    // The pinned behavior keeps the bar fixed in place, and with both container colors set to
    // surface, the bar looks the same when content scrolls under it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = theme.material.surface,
        scrolledContainerColor = theme.material.surface
    )
    // Every side not named defaults to 0.dp, so the bar adds no system-bar insets of its own and
    // relies on the enclosing layout for that spacing.
    val windowInsets = WindowInsets(left = 0.dp)
    TopAppBar(
        title = {
            Text(
                text = TextUtils2.normalizeBrandName(title),
                modifier = Modifier.titleModifier(),
                color = theme.material.onSurface,
                style = theme.customBrandTypography.largeTitle
            )
        },
        navigationIcon = {
            Row(horizontalArrangement = Arrangement.Start) {
                // The click wraps onBack in a new lambda, and the Row keeps the button at the
                // start edge of the navigation slot.
                IconButton(onClick = { onBack() }, modifier = Modifier.iconButtonModifier()) {
                    Icon(
                        painter = painterResource(R.drawable.icon_arrow_left),
                        contentDescription = null,
                        tint = theme.material.onSurface
                    )
                }
            }
        },
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}
