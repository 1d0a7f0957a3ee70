/*
 * Drives a feedback prompt by keeping one Compose state value that holds the rating, the comment,
 * the screen state and two confirmation strings, and by reporting the outcome to a Countly
 * feedback widget. Every change replaces the whole state through the private `with` copy helper,
 * so Compose observers see one new value per step. Construction sets the rating to the maximum,
 * which also fills the confirmation strings. On submit the screen goes Input → Submitting →
 * Submitted, while dismiss and cancel go straight to Finished. createStoreIntent builds the store
 * link for the final action.
 */
package app.feedback

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand.BrandStringsKt.packageBaseName
import app.state.FeedbackPromptManager
import com.mini.driversguide.china.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ly.count.android.sdk.Countly
import ly.count.android.sdk.ModuleFeedback
import org.json.JSONObject

internal class RatingViewModel(
    private val context: Context,
    private val widget: ModuleFeedback.CountlyFeedbackWidget,
    private val retrievedWidgetData: JSONObject,
    private val feedbackTimerManager: FeedbackPromptManager,
) : ViewModel() {
    /**
     * The initial rating of 10 matches maxRating, but the confirmation strings start empty until
     * init calls setRating.
     */
    private val state: MutableState<CustomerFeedbackUiState> =
        mutableStateOf(CustomerFeedbackUiState(10, "", FeedbackScreenState.Input.INSTANCE, "", ""))
    private val maxRating = 10
    private var minRating = 0
    /**
     * Read from resources when the object is built; this is the threshold that splits a rating
     * into a store-rating action or a support action.
     */
    private val passiveMinimumRating =
        context.resources.getInteger(R.integer.passive_rating_minimum)

    fun getState(): CustomerFeedbackUiState = state.value
    fun getMaxRating(): Int = maxRating
    fun getMinRating(): Int = minRating
    fun getRatingStatus(): FeedbackAction {
        // For example, with a resource value of 7, a rating of 7 gives Rating and a rating of 6
        // gives ContactSupport.
        return if (getState().rating >= passiveMinimumRating) FeedbackAction.Rating.INSTANCE else FeedbackAction.ContactSupport.INSTANCE
    }

    companion object

    fun createStoreIntent(): Intent {
        val storeIntent = Intent(Intent.ACTION_VIEW)
        val packageName = packageBaseName()
        storeIntent.data =
            Uri.parse("market://details?id=$packageName")


        // Chinese builds link to the Tencent app store
        if ( packageName.contains("china")) {
            storeIntent.data =
                Uri.parse("http://android.app.qq.com/myapp/detail.htm?apkName=${packageName}")
            return storeIntent
        }
        // If no installed app handles the market scheme, the intent falls back to the https store
        // page, which a browser can open.
        if (storeIntent.resolveActivity(context.packageManager) == null)
            storeIntent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        return storeIntent
    }

    /**
     * Kotlin runs initializers in declaration order, so passiveMinimumRating is already loaded
     * when setRating asks for the rating status here.
     */
    init {
        setRating(maxRating)
    }

    private fun setState(state: CustomerFeedbackUiState) {
        this.state.value = state
    }

    fun dismiss() {
        // Passes null where submit passes the rating and comment segments.
        Countly.sharedInstance().feedback().reportFeedbackWidgetManually(
            widget, retrievedWidgetData, null
        )
        setState(state.value.with(screenState = FeedbackScreenState.Finished.INSTANCE))
    }

    /**
     * Nothing in this class calls this, so the caller decides when the prompt counters restart.
     */
    fun resetTimer() {
        feedbackTimerManager.resetLaunchCount()
        feedbackTimerManager.markShown()
    }


    fun cancelRating() {
        // Unlike dismiss, this ends the prompt without reporting anything to Countly.
        setState(state.value.with(screenState = FeedbackScreenState.Finished.INSTANCE))
    }

    fun submit() {
        val segments = hashMapOf<String, Any?>()
        segments["rating"] = getState().rating
        segments["comment"] = getState().comment
        Countly.sharedInstance().feedback()
            .reportFeedbackWidgetManually(widget, retrievedWidgetData, segments)
        // The report call is made before the state changes.
        setState(getState().with(screenState = FeedbackScreenState.Submitting.INSTANCE))
        // Switch to the submitted state after a short pause
        viewModelScope.launch {
            // The coroutine belongs to viewModelScope, so if the ViewModel is cleared within these
            // two seconds, Submitted is never set.
            delay(2000L)
            setState(getState().with(screenState = FeedbackScreenState.Submitted.INSTANCE))
        }
    }

    fun setComment(comment: String) {
        setState(getState().with(comment = comment))
    }

    fun setRating(rating: Int) {
        setState(getState().with(rating = rating))
        // This second update reads the state that was just stored, so getRatingStatus sees the new
        // rating. Merging both updates into one call made on the old state would build the
        // messages from the previous rating.
        setState(
            getState().with(
                confirmationMessage = FeedbackStringsKt.acknowledgementMessage(getRatingStatus(), context),
                confirmationActionTitle = FeedbackStringsKt.appStoreAcknowledgementMessage(getRatingStatus(), context)
            )
        )
    }

    /** copy of the Java CustomerFeedbackUiState with Kotlin named and default arguments. */
    private fun CustomerFeedbackUiState.with(
        rating: Int = this.rating,
        comment: String = this.comment,
        screenState: FeedbackScreenState = this.screenState,
        confirmationMessage: String = this.confirmationMessage,
        confirmationActionTitle: String = this.confirmationActionTitle,
    ): CustomerFeedbackUiState = copy(rating, comment, screenState, confirmationMessage, confirmationActionTitle)

    // Creates the view model for a feedback widget and its retrieved data
    interface Factory {
        fun create(widget: ModuleFeedback.CountlyFeedbackWidget, retrievedWidgetData: JSONObject): RatingViewModel
    }
}
