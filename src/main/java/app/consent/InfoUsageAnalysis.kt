@file:OptIn(ExperimentalMaterial3Api::class)

package app.consent

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.mini.driversguide.china.R
import app.brands.TextUtils2
import app.di2.BrandConstants
import id.iconButtonModifier
import id.titleModifier
import info.BrandLineHeightKt.brandLineHeightPx
import app.theme.BrandTheme
import app.theme.themeLocal
import io.github.inflationx.calligraphy3.CalligraphyUtils

/**
 * No modifier is passed, so the top bar gets the default Modifier.
 */
@Composable
private fun renderTopBar(scrollBehavior: TopAppBarScrollBehavior, onBack: () -> Unit) {
    ImprintUsageAnalysisTopBar(scrollBehavior = scrollBehavior, onBack = onBack)
}

/**
 * Composable function for the Imprint and Usage Analysis top app bar.
 *
 * This top app bar displays the title and a back navigation icon.
 *
 * @param modifier Not applied to the top app bar.
 * @param scrollBehavior The scroll behavior of the top app bar.
 * @param onBack A callback function to be invoked when the back button is clicked.
 *
 * Example usage:
 * ```kotlin
 * // Creating an ImprintUsageAnalysisTopBar with scroll behavior and back callback
 * val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
 * ImprintUsageAnalysisTopBar(
 *     scrollBehavior = scrollBehavior,
 *     onBack = { /* Handle back navigation action here */ }
 * )
 * ```
 */
@Composable
fun ImprintUsageAnalysisTopBar(
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit = {}
) {
    val theme = themeLocal.current
    // The bar applies no window insets of its own. The Scaffold below passes only horizontal
    // safe-drawing insets, so nothing on this screen pads for the status bar.
    TopAppBar(
        title = { renderDisclaimerTitle(theme) },
        navigationIcon = { renderBackButton(onBack, theme) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = theme.material.background,
        ),
        windowInsets = WindowInsets(0.dp),
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun renderDisclaimerTitle(theme: BrandTheme) {
    // Only the headline passes through normalizeBrandName. The consent label below is shown as the
    // raw string resource.
    Text(
        text = TextUtils2.normalizeBrandName(stringResource(R.string.main_info_disclaimer_usage_headline)),
        modifier = Modifier.titleModifier(),
        color = theme.material.onSurface,
        style = theme.customBrandTypography.title
    )
}

@Composable
private fun renderBackButton(onBack: () -> Unit, theme: BrandTheme) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            IconButton(
                onClick = { performBack(onBack) },
                modifier = Modifier.iconButtonModifier(),
                content = { renderArrowIcon(theme) }
            )
        })
}

private fun performBack(onBack: () -> Unit) {
    onBack()
}

@Composable
private fun renderArrowIcon(theme: BrandTheme) {
    Icon(
        painter = painterResource(id = R.drawable.icon_arrow_left),
        contentDescription = null,
        tint = theme.material.onSurface
    )
}

/**
 * Top-level composable function to display the usage analysis screen.
 *
 * It sets up the overall structure including the top app bar and content area.
 *
 * @param modifier Not applied to the screen.
 * @param manager Provides the disclaimer text and reads and stores the consent.
 * @param onBack A callback function to be invoked when the back button is clicked.
 *
 * Example usage:
 * ```kotlin
 * // Handling back navigation action
 * InfoUsageAnalysisScreen(onBack = { /* Handle back navigation action here */ })
 * ```
 */
@Composable
fun InfoUsageAnalysisScreen(
    modifier: Modifier = Modifier,
    manager: AnalyticsConsentManager = remember { AnalyticsConsentManager() },
    onBack: () -> Unit = {}
) {
    val theme = themeLocal.current
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    val context = LocalContext.current
    // Cached across recompositions and read again only when the Configuration object changes. A
    // locale change is one such case.
    val disclaimerText = remember(LocalConfiguration.current) {
        manager.getDisclaimerText(context)
    }

    // Refresh consent status when screen loads
    LaunchedEffect(Unit) {
        manager.refreshConsent(context)
    }

    // Only horizontal safe-drawing insets reach the content through innerPadding.
    Scaffold(
        topBar = { renderTopBar(scrollBehavior, onBack) },
        containerColor = theme.material.background,
        contentWindowInsets = WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
    ) { innerPadding ->
        renderScreenContent(
            theme = theme,
            disclaimer = disclaimerText,
            manager = manager,
            context = context,
            innerPadding = innerPadding
        )
    }
}

@Composable
private fun renderScreenContent(
    theme: BrandTheme,
    disclaimer: String,
    manager: AnalyticsConsentManager,
    context: android.content.Context,
    innerPadding: PaddingValues
) {
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .background(theme.material.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Disclaimer text card
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(containerColor = theme.material.surfaceContainer, contentColor = theme.material.onSurface),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp
            ),
        ) {
            renderDisclaimerCard(disclaimer, theme)
        }
        // Padding applies on every side of an empty Spacer, so 15dp gives 30dp of vertical space.
        Spacer(Modifier.padding(15.dp))

        // Consent toggle row
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium)
                .background(theme.material.surfaceContainer)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label take the remaining width, which pushes the switch to the
            // end of the row.
            Text(
                text = stringResource(R.string.main_info_disclaimer_usage_button),
                modifier = Modifier.weight(1f),
                color = theme.material.onSurface,
                style = theme.typography.bodyLarge
            )

            Switch(
                checked = manager.isConsentGiven(),
                onCheckedChange = { checked ->
                    manager.updateConsent(context, checked)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = theme.material.onPrimary,
                    checkedTrackColor = theme.material.primary,
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = theme.material.outline,
                    uncheckedTrackColor = Color.Transparent,
                    uncheckedBorderColor = theme.material.outline
                )
            )
        }
    }
}

/**
 * Composable function to display the disclaimer text card.
 * @param disclaimer The text to display.
 * @param theme The theme to use for text styling.
 */
@Composable
fun ColumnScope.renderDisclaimerCard(disclaimer: String, theme: BrandTheme) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The factory runs once per view. The update lambda runs on every recomposition of this
        // call, so colours and links are reapplied each time.
        AndroidView(
            factory = { createTextView(it) },
            update = { bindDisclaimerText(disclaimer, theme, it) })
    }
}

/**
 * Creates a TextView configured with regular font.
 * @param context The context to use for creating the TextView.
 * @return The configured TextView.
 */
private fun createTextView(context: android.content.Context): TextView {
    return TextView(context).apply {
        // The regular font is applied once, at creation. bindDisclaimerText never changes the
        // typeface.
        CalligraphyUtils.applyFontToTextView(
            context,
            this,
            context.getString(R.string.font_regular)
        )
    }
}

/**
 * Binds the disclaimer text and theme colors to a TextView.
 * @param text The text to display.
 * @param theme The theme to use for colors.
 * @param textView The TextView to update.
 */
private fun bindDisclaimerText(text: String, theme: BrandTheme, textView: TextView) {
    // For an empty disclaimer the TextView keeps whatever text and colours it already has. That is
    // blank on the first bind.
    if (text.isNotEmpty()) {
        val sb = SpannableString.valueOf(text)
        // Turns web URLs, email addresses and phone numbers into clickable spans on the spannable
        // copy. The spans are added before the text is assigned below so that they reach the view.
        Linkify.addLinks(sb, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
        textView.setTextColor(theme.material.onSurface.toArgb())
        textView.setLinkTextColor(theme.material.primary.toArgb())
        // The line height is computed in pixels for BrandConstants.CURRENT_BRAND using this view's
        // context.
        textView.setLineHeight(brandLineHeightPx(BrandConstants.CURRENT_BRAND, textView.context))
        textView.text = sb
    }
    // Set even when the text is empty. Without LinkMovementMethod the spans that Linkify adds
    // would be drawn but would not respond to taps.
    textView.movementMethod = LinkMovementMethod.getInstance()
}
