/*
 * Shows a rating prompt that takes a score from a slider and an optional comment, then a
 * confirmation with one action button, with a blocking progress dialog while submitting. The
 * public composable gets a RatingViewModel built from the prompt data, wraps its callbacks into
 * two content data holders and passes them with the current UiState to a stateless renderer. The
 * renderer picks what to draw from screenState: Input and Submitting show the rating card,
 * Submitted shows the confirmation, and Finished draws nothing while an effect in the outer
 * composable dismisses the screen. Corner radius and stroke width values depend on the brand
 * through exhaustive when blocks.
 */
package app.feedback

import android.content.ActivityNotFoundException
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.sysalio.driversguidecore.model.data.Brand
import com.mini.driversguide.china.R
import components.ButtonStyle
import components.brandButtonForBrand
import app.di2.BrandConstants as BuildConfig
import kotlin.math.roundToInt
import id.iconButtonModifier
import id.titleModifier
import theme.AppDimensions
import theme.LocalTheme
import app.common.brandName as getBrandName
import app.brands.TextUtils2.Companion.format as localize

/**
 * Entry point of the feedback screen. onDismiss is called after the view model's timer is reset,
 * either when the state reaches Finished or when the close icon is tapped.
 */
@Composable
fun customerFeedbackScreen(
    feedbackPromptData: FeedbackPromptData,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    // brandName and appName fill the two placeholders of the rating question string built below.
    val brandName = getBrandName(context)
    val appName = context.getString(R.string.app_name)
    // The creation callback passes the widget and its retrieved data to the assisted factory.
    // hiltViewModel uses it only when no instance exists yet for the current owner, so a later
    // recomposition with other prompt data gets the first view model back.
    val viewModel = hiltViewModel<RatingViewModel, RatingViewModel.Factory> { factory ->
        factory.create(feedbackPromptData.widget, feedbackPromptData.retrievedWidgetData)
    }

    // Keyed on screenState, so the effect restarts each time the state changes and acts only when
    // the new state is Finished; every other state leaves the screen in place.
    LaunchedEffect(viewModel.getState().screenState) {
        if (viewModel.getState().screenState == FeedbackScreenState.Finished.INSTANCE) {
            viewModel.resetTimer()
            onDismiss()
        }
    }

    // The arguments are positional: question text, lowest and highest rating, the rating callback,
    // then the comment callback.
    val feedbackRatingContentData = FeedbackRatingContentData(
        stringResource(R.string.rating_question, brandName, appName),
        viewModel.getMinRating(),
        viewModel.getMaxRating(),
        { rating: Int -> viewModel.setRating(rating) },
        { updatedComment: String ->
            // Comments longer than 200 characters are ignored.
            if (updatedComment.length <= 200) {
                viewModel.setComment(updatedComment)
            }
        },
    )

    // If the platform throws because no activity handles the intent, the view model is still
    // told the action was taken.
    val startFeedbackIntent: () -> Unit = {
        val intent = viewModel.createStoreIntent()
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        viewModel.cancelRating()
    }

    // The message and action title are read from the state at each recomposition, so the
    // confirmation shows whatever the view model holds there once Submitted is reached.
    val feedbackConfirmationContentData = FeedbackConfirmationContentData(
        viewModel.getState().confirmationMessage,
        viewModel.getState().confirmationActionTitle,
        startFeedbackIntent,
    )

    // Called only from the submit button, which is shown only in the Input state.
    val onSubmit: () -> Unit = {
        viewModel.submit()
    }

    // Close action for the top bar icon. It does not wait for the Finished state: it calls
    // dismiss, resets the timer and closes the screen directly.
    val onFinishedWithCleanup: () -> Unit = {
        viewModel.dismiss()
        viewModel.resetTimer()
        onDismiss()
    }

    // Only the state and the lambdas go down; the stateless function never touches the view model.
    feedbackScreenStateless(
        feedbackRatingState = viewModel.getState(),
        feedbackRatingContentData = feedbackRatingContentData,
        feedbackConfirmationContentData = feedbackConfirmationContentData,
        submitAction = onSubmit,
        closeAction = onFinishedWithCleanup,
    )
}

/**
 * Draws the screen from the given state alone. brand defaults to the build's current brand and
 * decides only the submit button's corner radius. The other brand lookups in this file read
 * CURRENT_BRAND directly, so a caller that passes a different brand changes only that one value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun feedbackScreenStateless(
    feedbackRatingState: CustomerFeedbackUiState,
    feedbackRatingContentData: FeedbackRatingContentData,
    feedbackConfirmationContentData: FeedbackConfirmationContentData,
    brand: Brand = BuildConfig.CURRENT_BRAND,
    submitAction: () -> Unit,
    closeAction: () -> Unit,
) {
    // LocalTheme supplies the colors, typography, text styles and brand colors used throughout
    // this screen.
    val appDimensions = LocalTheme.current

    // Only the top and bottom parts of the scaffold's inner padding are applied to the content
    // box, so the content clears the top bar and any bottom inset while its horizontal padding is
    // left to the content itself.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = localize(stringResource(R.string.rating_title)),
                        modifier = Modifier.titleModifier(),
                        style = appDimensions.typography.titleStyle,
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = { closeAction() },
                        modifier = Modifier.iconButtonModifier(),
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.icon_close),
                            contentDescription = null,
                            tint = appDimensions.colors.primaryEmphasizedColor,
                        )
                    }
                },
                actions = {
                    if (feedbackRatingState.screenState == FeedbackScreenState.Input.INSTANCE) {
                        // The submit button exists only in the Input state, so it disappears from
                        // the top bar during Submitting and after it. Its label goes through
                        // localizeForBrand, which changes the text only for RR, and its height is
                        // fixed at 39 dp.
                        brandButtonForBrand(
                            modifier = Modifier.padding(end = 16.dp),
                            text = localizeForBrand(
                                BuildConfig.CURRENT_BRAND,
                                stringResource(R.string.rating_submit_button_title),
                            ),
                            textStyle = appDimensions.typography.buttonStyle,
                            buttonStyle = ButtonStyle.Colored(
                                appDimensions.brandColors.brandButtonColor,
                                appDimensions.colors.primaryEmphasizedColor.copy(alpha = 0.1f),
                            ),
                            textColor = appDimensions.brandColors.brandButtonTextColor,
                            height = 39.dp,
                            cornerRadius = submitSpacingForBrand(brand),
                            onClick = submitAction,
                        )
                    }
                },
                windowInsets = WindowInsets.statusBars.only(WindowInsetsSides.Top),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = appDimensions.colors.secondaryBackgroundColor,
                    titleContentColor = appDimensions.colors.primaryEmphasizedColor,
                ),
            )
        },
        containerColor = appDimensions.colors.secondaryBackgroundColor,
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = innerPadding.calculateTopPadding(),
                    bottom = innerPadding.calculateBottomPadding(),
                ),
        ) {
            // The when covers all four screen states, and each branch draws into the same box
            // under the top bar.
            when (feedbackRatingState.screenState) {
                // Input and Submitting share the rating card, so the entered rating and comment
                // stay in place behind the progress dialog.
                FeedbackScreenState.Input.INSTANCE,
                FeedbackScreenState.Submitting.INSTANCE,
                -> {
                    // The stored lambdas are cast back to their function types when handed to the
                    // card.
                    feedbackRatingContent(
                        feedbackRatingState = feedbackRatingState,
                        title = feedbackRatingContentData.questionText,
                        minRating = feedbackRatingContentData.minValue,
                        maxRating = feedbackRatingContentData.maxValue,
                        onRatingSelected = feedbackRatingContentData.onRatingChange as (Int) -> Unit,
                        onCommentChange = feedbackRatingContentData.onCommentChange as (String) -> Unit,
                        appDimensions = appDimensions,
                    )
                }
                // message becomes the heading and actionText the button label; tapping the button
                // runs startFeedbackIntent from the outer composable.
                FeedbackScreenState.Submitted.INSTANCE -> {
                    feedbackConfirmationContent(
                        title = feedbackConfirmationContentData.message,
                        body = feedbackConfirmationContentData.actionText,
                        onConfirmationClick = feedbackConfirmationContentData.onAction as () -> Unit,
                        appDimensions = appDimensions,
                    )
                }
                // Nothing is drawn here; the LaunchedEffect in customerFeedbackScreen reacts to
                // this state and dismisses the screen.
                FeedbackScreenState.Finished.INSTANCE -> Unit
            }
        }
    }

    // The progress dialog is composed outside the Scaffold so that it sits above the whole screen
    // for as long as the state stays Submitting.
    if (feedbackRatingState.screenState == FeedbackScreenState.Submitting.INSTANCE) {
        feedbackProgressContent()
    }
}

/**
 * Returns the text unchanged for every brand except RR, whose text goes through the localize
 * format helper. The when has no else branch, so adding a Brand entry makes this function and the
 * three spacing helpers below fail to compile until they handle it.
 */
private fun localizeForBrand(
    brand: Brand,
    value: String,
): String {
    return when (brand) {
        Brand.BMW, Brand.BMWM, Brand.BMWi, Brand.ALPINA, Brand.MINI, Brand.JCW -> value
        Brand.RR -> localize(value)
    }
}

/**
 * Used as the stroke width of the progress ring: 7.5 dp for BMW, BMWM, BMWi and ALPINA, and 3 dp
 * for MINI, JCW and RR.
 */
private fun ratingSpacingForBrand(brand: Brand): Dp {
    return when (brand) {
        Brand.BMW, Brand.BMWM, Brand.BMWi, Brand.ALPINA -> 7.5.dp
        Brand.MINI, Brand.JCW -> 3.dp
        Brand.RR -> 3.dp
    }
}

/**
 * Used as the corner radius of the confirmation button: 3 dp for the BMW group, and 56 dp for
 * MINI, JCW and RR.
 */
private fun buttonSpacingForBrand(brand: Brand): Dp {
    return when (brand) {
        Brand.BMW, Brand.BMWM, Brand.BMWi, Brand.ALPINA -> 3.dp
        Brand.MINI, Brand.JCW -> 56.dp
        Brand.RR -> 56.dp
    }
}

/**
 * Used as the submit button's corner radius, picked by the brand argument of
 * feedbackScreenStateless: 3 dp for the BMW group, 40 dp for MINI and JCW, and 56 dp for RR.
 */
private fun submitSpacingForBrand(brand: Brand): Dp {
    return when (brand) {
        Brand.BMW, Brand.BMWM, Brand.BMWi, Brand.ALPINA -> 3.dp
        Brand.MINI, Brand.JCW -> 40.dp
        Brand.RR -> 56.dp
    }
}

/**
 * Modal dialog with a text and a progress ring. It has no button, so it goes away only when the
 * caller stops composing it.
 */
@Composable
private fun feedbackProgressContent() {
    val appDimensions = LocalTheme.current

    // The dialog cannot be dismissed while the feedback is being submitted.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    ) {
        Card(
            modifier = Modifier.padding(horizontal = 40.dp),
            shape = RoundedCornerShape(28.dp),
        ) {
            Box(
                modifier = Modifier.background(appDimensions.colors.backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .padding(
                            top = 24.dp,
                            bottom = 44.dp,
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.rating_submitting_feedback),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(bottom = 30.dp),
                        textAlign = TextAlign.Center,
                        style = appDimensions.textStyles.brandTitle2Style,
                    )
                    // No progress value is passed, so the indicator spins without end. A zero
                    // gapSize and a butt cap make the arc meet the track without gaps.
                    CircularProgressIndicator(
                        modifier = Modifier.size(60.dp),
                        color = appDimensions.colors.progressColor,
                        strokeWidth = ratingSpacingForBrand(BuildConfig.CURRENT_BRAND),
                        trackColor = appDimensions.colors.trackColor,
                        strokeCap = StrokeCap.Butt,
                        gapSize = 0.dp,
                    )
                }
            }
        }
    }
}

/**
 * Confirmation view: a centered heading and one primary button, placed in the middle of the
 * available space with 80 dp of side padding.
 */
@Composable
private fun feedbackConfirmationContent(
    title: String,
    body: String,
    onConfirmationClick: () -> Unit,
    appDimensions: AppDimensions,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 80.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = appDimensions.colors.primaryEmphasizedColor,
            textAlign = TextAlign.Center,
            style = appDimensions.textStyles.brandTitle2Style,
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The button is 53 dp high, and its corner radius comes from buttonSpacingForBrand for the
        // build's brand.
        brandButtonForBrand(
            text = body,
            buttonStyle = ButtonStyle.primary(),
            height = 53.dp,
            cornerRadius = buttonSpacingForBrand(BuildConfig.CURRENT_BRAND),
            onClick = { onConfirmationClick() },
        )
    }
}

/**
 * Rating card with the question, a slider with end labels, the current value in large text, and a
 * comment field with a character counter. ExperimentalLayoutApi is needed for isImeVisible.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun feedbackRatingContent(
    feedbackRatingState: CustomerFeedbackUiState,
    title: String,
    minRating: Int,
    maxRating: Int,
    onRatingSelected: (Int) -> Unit,
    onCommentChange: (String) -> Unit,
    appDimensions: AppDimensions,
) {
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 10.dp)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = appDimensions.colors.cardBackgroundColor,
            contentColor = appDimensions.colors.primaryEmphasizedColor,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The column scrolls, so content taller than the card can still be reached, for example
        // when the keyboard takes part of the screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
        ) {
            // The rating part is hidden while the keyboard is shown.
            if (!WindowInsets.isImeVisible) {
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = title,
                    color = appDimensions.colors.primaryEmphasizedColor,
                    style = appDimensions.textStyles.defaultTextStyle,
                )

                Spacer(modifier = Modifier.height(50.dp))

                // The row lays out the minimum label, the slider taking the remaining width
                // through weight 1, and the maximum label.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = minRating.toString(),
                        color = appDimensions.colors.primaryEmphasizedColor,
                    )
                    // steps counts the stops between the two ends, so every integer in the range
                    // is a stop: with min 0 and max 10, steps is 9, which gives 11 positions. The
                    // float the slider reports is rounded before it reaches onRatingSelected, so a
                    // drag value of 6.4 sets the rating to 6; the thumb position then comes back
                    // from the state, not from the slider.
                    Slider(
                        value = feedbackRatingState.rating.toFloat(),
                        onValueChange = { newRating -> onRatingSelected(newRating.roundToInt()) },
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 8.dp),
                        valueRange = minRating.toFloat()..maxRating.toFloat(),
                        steps = maxRating - minRating - 1,
                        colors = SliderDefaults.colors(
                            thumbColor = appDimensions.brandColors.brandRatingColor,
                            activeTrackColor = appDimensions.brandColors.brandRatingColor,
                            activeTickColor = appDimensions.colors.activeTickColor,
                            inactiveTrackColor = appDimensions.colors.trackColor,
                            inactiveTickColor = appDimensions.colors.inactiveTickColor,
                        ),
                    )
                    Text(
                        text = maxRating.toString(),
                        color = appDimensions.colors.primaryEmphasizedColor,
                    )
                }

                Spacer(modifier = Modifier.height(30.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    // Shows the rating held in the state, so it changes only after the view model
                    // applies setRating.
                    Text(
                        text = feedbackRatingState.rating.toString(),
                        color = appDimensions.colors.primaryEmphasizedColor,
                        style = appDimensions.textStyles.ratingScaleDefaultStyle,
                    )
                }
            }

            // This spacer and everything below it stay visible while the keyboard is shown.
            Spacer(modifier = Modifier.height(30.dp))

            // The field is controlled by the state: typed text goes to onCommentChange, and the
            // outer lambda drops any text longer than 200 characters, so the field keeps its
            // previous value once that limit would be passed.
            TextField(
                value = feedbackRatingState.comment,
                onValueChange = onCommentChange,
                modifier = Modifier.fillMaxWidth(),
                textStyle = appDimensions.textStyles.defaultTextStyle,
                placeholder = {
                    Text(
                        text = stringResource(R.string.rating_feedback_placeholder),
                        color = appDimensions.colors.secondaryTextColor,
                        style = appDimensions.textStyles.defaultTextStyle,
                    )
                },
                keyboardOptions = KeyboardOptions(),
                keyboardActions = KeyboardActions(),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // The 200 here matches the limit checked in customerFeedbackScreen; changing one
            // without the other makes the counter disagree with what is accepted. For example, a
            // 37 character comment shows 37/200.
            val commentText = feedbackRatingState.comment.length.toString() + "/200"

            // The counter is aligned to the end edge of the column, below the text field.
            Text(
                text = commentText,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 2.dp),
                color = appDimensions.colors.secondaryTextColor,
                style = appDimensions.textStyles.brandRatingCountStyle,
            )

            Spacer(modifier = Modifier.height(22.dp))
        }
    }
}
