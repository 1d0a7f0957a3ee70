/*
 * Shows one article in a WebView under a branded top app bar and wires it to
 * ArticleViewerViewModel. ArticleScreen holds the shared state and hands it to the effects, the
 * helpers and the other classes of this package. That state is a plain reference to the WebView, a
 * saveable last-loaded URL and a saveable Bundle of WebView history. The WebView is built once in
 * the AndroidView factory, which registers it, binds it to the coordinator and view model, and
 * either restores its history or reloads. URL events from the view model then load pages through
 * UrlChangeCollector. Back presses walk WebView history before leaving, and on disposal the
 * history is saved for the next factory run.
 */
package article

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TextButton

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLocale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel

import androidx.compose.foundation.layout.systemBarsPadding

import com.sysalio.driversguidecore.ui.ObservableWebView
import com.mini.driversguide.china.R

import app.brands.BrandStrings

import app.brand.PrintHelper

import app.dialog.InfoDialog

import app.theme.BrandTheme
import app.theme.LocalBrandTheme

import app.article.ArticleViewerUiState
import app.article.ArticleViewerViewModel

import logging.Logger

import video.player2.VideoPlayerScreenKt

import id.iconButtonModifier
import id.titleModifier

@Composable
fun ArticleScreen(
    modifier: Modifier = Modifier,
    articleValues: ArticleValues,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    // Walks the ContextWrapper chain to an Activity, and is recomputed only when the context
    // changes; when none is found this is null and sharing does nothing.
    val activity: Activity? = remember(context) { findActivity(context) }
    val brandTheme = LocalBrandTheme.current
    val viewModel: ArticleViewerViewModel = hiltViewModel()

    // Sent again whenever hideH1Headers changes, not only on first composition.
    LaunchedEffect(articleValues.hideH1Headers) {
        viewModel.setHideHeadings(articleValues.hideH1Headers)
    }

    val uiState = viewModel.state.collectAsState()
    // Kept across recompositions so that the factory's bindWebView and WebViewStateSaver's
    // detachWebView act on the same instance.
    val coordinator = remember { ArticleScreenCoordinator() }
    // Saveable, so the history Bundle written on disposal survives recreation and the factory can
    // restore it into a new WebView.
    val savedState = rememberSaveable { mutableStateOf<Bundle?>(null) }
    val webViewState = createWebViewRef()
    val urlState = createUrlStateHolder()
    // Reads viewModel.loading, which createBackEffect sets from canGoBack() through setLoading; it
    // enables the BackHandler below.
    val canGoBack = viewModel.loading.collectAsState()
    // A State whose value follows the WebView on each recomposition, so the save effect started
    // once still reads the current instance when it is disposed.
    val currentWebView = rememberUpdatedState(findWebView(webViewState))
    val fontScale = LocalConfiguration.current.fontScale

    LaunchedEffect(fontScale) {
        viewModel.updateFontScale(fontScale)
    }

    // Keyed on both the WebView instance and textScale, so a newly created WebView and every scale
    // change get the scale; a null WebView is skipped.
    LaunchedEffect(findWebView(webViewState), uiState.value.textScale) {
        findWebView(webViewState)?.let { webView ->
            coordinator.applyTextScale(webView, uiState.value.textScale)
        }
    }

    // Shown while subtitle is non-null, and the dialog's callback reloads the page.
    uiState.value.subtitle?.let { title ->
        InfoDialog(title, null) { refreshArticle(viewModel) }
    }

    // Collects for the life of the composition, and each emitted URL passes through
    // UrlChangeCollector's duplicate check before loading.
    LaunchedEffect(Unit) {
        viewModel.uiEvents.collect(UrlChangeCollector(webViewState, urlState))
    }

    // Opens again only when target changes, so recomposing with the same target does not reopen
    // the article.
    LaunchedEffect(articleValues.target) {
        viewModel.openArticle(articleValues.target)
    }

    // Keyed on the animation value, so each new non-null animation starts once; null does nothing.
    LaunchedEffect(uiState.value.animationToPlay) {
        uiState.value.animationToPlay?.let { viewModel.playAnimation(it) }
    }

    // Started once; its result saves WebView history when ArticleScreen leaves composition.
    DisposableEffect(Unit) {
        createSaveStateEffect(viewModel, currentWebView, coordinator, savedState)
    }

    // Used by the top bar arrow: steps back in WebView history when possible, otherwise leaves the
    // screen through onBack.
    val onBackPressed = { handleBack(onBack, webViewState) }

    // Reruns only when the WebView instance changes; on a key change the old WebViewBackReset
    // passes false before the new run sets the value from canGoBack().
    DisposableEffect(findWebView(webViewState)) {
        createBackEffect(viewModel, webViewState)
    }

    // While disabled, system back falls through to the next registered handler instead of the
    // WebView.
    BackHandler(enabled = canGoBack.value) {
        goBackInWebView(webViewState)
    }

    // Stays on screen while the message is non-null; both ways of closing it call dismissError.
    uiState.value.videoLoadingErrorMessage?.let { message ->
        ArticleErrorContent(viewModel, message)
    }

    // The player is shown over the screen while videoUri is non-null, and its close callback calls
    // clearVideo.
    uiState.value.videoUriToPlay?.let { videoUri ->
        VideoPlayerScreenKt.VideoPlayerScreen(videoUri, uiState.value.currentlyPlayingAnimationName, { viewModel.clearVideo() }, currentComposer, 0)
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ArticleTopAppBar(
                articleValues = articleValues,
                onBack = onBackPressed,
                onShare = { shareArticle(activity, articleValues, context, webViewState) },
            )
        },
        containerColor = Color(brandTheme.colors.background.toULong()),
    ) { innerPadding ->
        ArticleScreenContent(
            brandTheme = brandTheme,
            coordinator = coordinator,
            viewModel = viewModel,
            articleValues = articleValues,
            uiState = uiState,
            savedState = savedState,
            webViewState = webViewState,
            innerPadding = innerPadding,
        )
    }
}

/**
 * Plain remember, because the view reference is not saveable; the AndroidView factory fills it.
 */
@Composable
private fun createWebViewRef(): MutableState<ObservableWebView?> =
    remember { mutableStateOf<ObservableWebView?>(null) }

/**
 * Saveable, so the last loaded URL survives recreation and UrlChangeCollector can skip loading it
 * again.
 */
@Composable
private fun createUrlStateHolder(): MutableState<String?> =
    rememberSaveable { mutableStateOf<String?>(null) }

@Composable
private fun ArticleTopAppBar(
    articleValues: ArticleValues,
    onBack: () -> Unit,
    onShare: () -> Unit,
) {
    val brandTheme = LocalBrandTheme.current
    // Container and scrolled colours are the same, so the bar keeps its colour on scroll.
    TopAppBar(
        navigationIcon = { ArticleTopAppBarNavIcon(onBack) },
        title = { ArticleTopAppBarTitle(articleValues, brandTheme) },
        actions = { ArticleTopAppBarActions(onShare) },
        colors =
            TopAppBarDefaults.topAppBarColors(
                containerColor = Color(brandTheme.colors.background.toULong()),
                scrolledContainerColor = Color(brandTheme.colors.background.toULong()),
                navigationIconContentColor = Color(brandTheme.colors.onBackground.toULong()),
                titleContentColor = Color(brandTheme.colors.onBackground.toULong()),
                actionIconContentColor = Color(brandTheme.colors.onBackground.toULong()),
            ),
    )
}

@Composable
private fun ArticleTopAppBarTitle(
    articleValues: ArticleValues,
    brandTheme: BrandTheme,
) {
    // A null title shows as empty, and uppercasing follows the current platform locale, so in
    // Turkish "i" becomes dotted "İ".
    Text(
        text = articleValues.title.orEmpty().uppercase(LocalLocale.current.platformLocale),
        modifier = Modifier.titleModifier(),
        color = Color(brandTheme.colors.onBackground.toULong()),
        style = brandTheme.customBrandTypography.title,
    )
}

@Composable
private fun ArticleTopAppBarNavIcon(onBack: () -> Unit) {
    IconButton(
        onClick = onBack,
        modifier = Modifier.iconButtonModifier(),
    ) {
        // With no contentDescription, accessibility services get no label for this button.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
        )
    }
}

@Composable
private fun ArticleTopAppBarActions(onShare: () -> Unit) {
    IconButton(
        onClick = onShare,
    ) {
        Icon(
            ImageVector.vectorResource(id = R.drawable.ic_share_arrow),
            contentDescription = null,
        )
    }
}

private fun shareArticle(
    activity: Activity?,
    articleValues: ArticleValues,
    context: Context,
    webViewState: MutableState<ObservableWebView?>,
) {
    // Returns silently without a WebView or an Activity, so the action does nothing until the
    // factory has run.
    val webView = findWebView(webViewState) ?: return
    activity ?: return

    // Prefers source over title: with a null source and title "Brakes", the job name ends in ",
    // Brakes" after the brand and app names.
    val title = articleValues.source ?: articleValues.title.orEmpty()
    val jobtitle = "${BrandStrings.`getBrandName$default`(context, null, null, 6, null)} ${context.getString(R.string.app_name)}, $title"
    // The share action hands the page to printing under this job title.
    PrintHelper.instance.printWebView(webView, activity, jobtitle)
}

@Composable
private fun ArticleScreenContent(
    brandTheme: BrandTheme,
    coordinator: ArticleScreenCoordinator,
    viewModel: ArticleViewerViewModel,
    articleValues: ArticleValues,
    uiState: State<ArticleViewerUiState>,
    savedState: MutableState<Bundle?>,
    webViewState: MutableState<ObservableWebView?>,
    innerPadding: PaddingValues,
) {
    // Only the top Scaffold inset is applied, so the content has no bottom padding.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(top = innerPadding.calculateTopPadding()),
    ) {
        Box(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .fillMaxHeight(),
        ) {
            // WebView content
            AndroidView(
                factory = { ctx ->
                    createArticleWebView(
                        brandTheme = brandTheme,
                        coordinator = coordinator,
                        viewModel = viewModel,
                        articleValues = articleValues,
                        uiState = uiState,
                        webViewState = webViewState,
                        savedState = savedState,
                        viewContext = ctx,
                    )
                },
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(Color(brandTheme.colors.background.toULong())),
                update = {},
            )

            // Drawn after the WebView in the Box, so this 85%-opaque layer and its spinner sit
            // over the page while a video loads.
            if (uiState.value.isVideoLoading) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Color(brandTheme.colors.background.toULong()).copy(alpha = 0.85f)),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }
        }

        // Anchored bottom-end with the dimension margins plus system bar insets; tapping it
        // animates the WebView to the top.
        if (uiState.value.isShowScrollToTopFab) {
            ScrollUpButtonKt.ScrollUpButton(
                (
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = dimensionResource(R.dimen.fab_scroll_to_top_margin_end),
                            bottom = dimensionResource(R.dimen.fab_scroll_to_top_margin_bottom),
                        )
                ).systemBarsPadding(),
            { animateScrollToTop(webViewState) }, currentComposer, 0, 0)
        }
    }
}

/**
 * Runs once each time AndroidView creates its view; because update is empty, the settings made
 * here are not refreshed when uiState changes later.
 */
@SuppressLint("SetJavaScriptEnabled")
private fun createArticleWebView(
    brandTheme: BrandTheme,
    coordinator: ArticleScreenCoordinator,
    viewModel: ArticleViewerViewModel,
    articleValues: ArticleValues,
    uiState: State<ArticleViewerUiState>,
    webViewState: MutableState<ObservableWebView?>,
    savedState: MutableState<Bundle?>,
    viewContext: Context,
): ObservableWebView =
    ObservableWebView(viewContext).also { webView ->
        setWebView(webViewState, webView)

        webView.setVerticalScrollBarEnabled(true)
        webView.setVerticalScrollbarThumbDrawable(
            ColorDrawable(Color(brandTheme.colors.outline.toULong()).toArgb()),
        )

        // The coordinator gets source as its headline, or an empty string when source is null.
        val headline = articleValues.source.orEmpty()
        coordinator.bindWebView(webView, viewModel, headline)
        webView.setScrollListener(ArticleScrollListener(viewModel))
        // The view model supplies the WebViewClient, so page-load callbacks go to it.
        webView.webViewClient = viewModel.webViewClient
        webView.settings.javaScriptEnabled = uiState.value.isJavaScriptEnabled

        // Applied here as well, so the first page renders at the current scale before the
        // LaunchedEffect runs.
        coordinator.applyTextScale(webView, uiState.value.textScale)
        webView.settings.allowContentAccess = false

        val savedScrollPosition = uiState.value.verticalScrollPosition
        var handledRestore = false
        // An empty Bundle, or a null result from restoreState, counts as not restored.
        getSavedState(savedState)?.let { bundle ->
            if (!bundle.isEmpty && webView.restoreState(bundle) != null) {
                handledRestore = true
            }
        }
        // Without a restorable saved state, reload the last navigated URL
        if (!handledRestore && viewModel.hasFilePath()) {
            Logger.warn("[ArticleScreen] WebView restoreState failed or no saved state, falling back to last navigated URL")
            viewModel.reloadPage()
        }

        // Zero means there is no saved offset; any other value, such as 840, is handed to
        // setPendingScrollY.
        if (savedScrollPosition != 0) {
            viewModel.setPendingScrollY(uiState.value.verticalScrollPosition)
        }
    }

@Composable
private fun ArticleErrorContent(
    viewModel: ArticleViewerViewModel,
    message: String,
) {
    AlertDialog(
        onDismissRequest = { retryLoad(viewModel) },
        confirmButton = {
            TextButton(onClick = { retryLoad(viewModel) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        text = { Text(message) },
    )
}

/**
 * Recurses through baseContext, returning null for a null context or for a non-wrapper that is not
 * an Activity.
 */
private fun findActivity(context: Context?): Activity? = context?.let { if (it is Activity) it else findActivity((it as? ContextWrapper)?.baseContext) }

internal fun findWebView(state: State<ObservableWebView?>): ObservableWebView? = state.value

/**
 * Does nothing without a WebView; otherwise animates scrollY from its current value to 0 over 300
 * ms, for example 1200 down to 0.
 */
private fun animateScrollToTop(webViewState: MutableState<ObservableWebView?>) {
    val webView = webViewState.value ?: return
    ValueAnimator
        .ofInt(webView.scrollY, 0)
        .apply {
            duration = 300
            addUpdateListener { animator -> onScrollAnimationUpdate(webView, animator) }
        }.start()
}

private fun onScrollAnimationUpdate(
    webView: ObservableWebView,
    animator: ValueAnimator,
) {
    // Keeps the horizontal offset and applies the animated vertical value on each frame.
    webView.scrollTo(webView.scrollX, animator.animatedValue as Int)
}

/**
 * The returned saver is the DisposableEffect result, so its dispose runs when ArticleScreen leaves
 * composition.
 */
private fun createSaveStateEffect(
    viewModel: ArticleViewerViewModel,
    webViewState: State<ObservableWebView?>,
    coordinator: ArticleScreenCoordinator,
    bundleState: MutableState<Bundle?>,
): WebViewStateSaver = WebViewStateSaver(viewModel, webViewState, coordinator, bundleState)

private fun createBackEffect(
    viewModel: ArticleViewerViewModel,
    webViewState: MutableState<ObservableWebView?>,
): WebViewBackReset {
    // canGoBack() on a null WebView counts as false.
    viewModel.setLoading(findWebView(webViewState)?.canGoBack() == true)
    return WebViewBackReset(viewModel)
}

private fun handleBack(
    onBack: () -> Unit,
    webViewState: MutableState<ObservableWebView?>,
) {
    val webView = findWebView(webViewState)
    if (webView?.canGoBack() == true) {
        findWebView(webViewState)?.goBack()
    } else {
        onBack()
    }
}

private fun refreshArticle(viewModel: ArticleViewerViewModel) {
    viewModel.reloadPage()
}

private fun retryLoad(viewModel: ArticleViewerViewModel) {
    // Used for both the OK button and dismissal of the error dialog.
    viewModel.dismissError()
}

/**
 * Reached only while BackHandler is enabled; a null WebView does nothing.
 */
private fun goBackInWebView(webViewState: MutableState<ObservableWebView?>) {
    findWebView(webViewState)?.goBack()
}

private fun getUrlState(state: MutableState<String?>): String? = state.value

/**
 * These internal accessors give UrlChangeCollector and WebViewStateSaver in this package access to
 * the private getters and setters.
 */
internal fun readUrlState(state: MutableState<String?>): String? = getUrlState(state)

private fun setUrlState(
    state: MutableState<String?>,
    value: String?,
) {
    state.value = value
}

internal fun writeUrlState(
    state: MutableState<String?>,
    value: String?,
) {
    setUrlState(state, value)
}

private fun getWebViewOrNull(state: State<ObservableWebView?>): ObservableWebView? = getWebView(state)

internal fun getWebViewFromState(state: State<ObservableWebView?>): ObservableWebView? = getWebViewOrNull(state)

private fun getSavedState(state: MutableState<Bundle?>): Bundle? = state.value

private fun setSavedState(
    state: MutableState<Bundle?>,
    bundle: Bundle?,
) {
    state.value = bundle
}

/**
 * Called by WebViewStateSaver to hand the saved history to the next factory run.
 */
internal fun storeSavedState(
    state: MutableState<Bundle?>,
    bundle: Bundle?,
) {
    setSavedState(state, bundle)
}

private fun getWebView(state: State<ObservableWebView?>): ObservableWebView? = state.value

private fun setWebView(
    state: MutableState<ObservableWebView?>,
    webView: ObservableWebView?,
) {
    // Writing here recomposes ArticleScreen, which reruns the effects keyed on the WebView
    // instance.
    state.value = webView
}
