/*
 * Activity base that runs an NPS survey flow and opens RequiredUpdateActivity when the
 * application's update flag reports true. On resume it checks that s_2.r().e() is true, that the
 * user has not opted out of analytics, that the view model is idle and that no prompt data is
 * stored. It then fetches feedback widgets, keeps the first NPS one in FeedbackPromptViewModel
 * and, while resumed, subscribes to FeedbackPromptManager events and starts the timer. Each event
 * fetches that widget's data and stores it as prompt data, which getAvailableWidgets exposes.
 * onPause stops the timer and disposes the subscription, so the timer runs only between onResume
 * and onPause.
 */
package app.di2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.v0_2;
import androidx.lifecycle.y_2;

import com.sysalio.driversguide.DriversGuideApplication;
import com.sysalio.driversguide.ui.requiredupdate.RequiredUpdateActivity;

import analytics.CountlyTracker;
import app.brand.AppVersionCheck;
import app.feedback.FeedbackPromptData;
import app.feedback.FeedbackPromptViewModel;
import app.prefs.AppPreferences;
import app.state.FeedbackPromptManager;
import app.storage.ManualStore;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Iterator;
import java.util.List;

import ly.count.android.sdk.r1_2;
import ly.count.android.sdk.s_2;

import org.json.JSONObject;

import sg.g_2;

public abstract class NpsSurveyActivity extends BaseComponentActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Current subscription to timer events. startFeedbackTimer replaces it, and onPause and
     * onDestroy dispose and clear it.
     */
    private xg.b_2 feedbackSubscription;
    /**
     * True between onResume and onPause. onWidgetsFetched reads it so that a fetch finishing after
     * pause does not start the timer.
     */
    private boolean isActivityResumed;

    /**
     * Public fields filled through ActivityFieldSetters. They stay null until injection, and
     * getFeedbackTimer throws if feedbackTimer is still null.
     */
    public FeedbackPromptManager feedbackTimer;
    public ManualStore appNavigator;
    public AppPreferences settingsStore;

    private final rh.c_2 destroySubject = rh.b_2.v0();
    /**
     * Built from the three providers in this package. Because no extras callback is passed, the
     * creation extras always come from the activity's j().
     */
    private final Lazy viewModel = new v0_2(
        Reflection.getOrCreateKotlinClass(FeedbackPromptViewModel.class),
        new ViewModelStoreProvider(this),
        new DefaultFactoryProvider(this),
        new CreationExtrasProvider(null, this)
    );

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Returns null instead of throwing when the Application is not a DriversGuideApplication.
     */
    public final DriversGuideApplication getDriversGuideApplication() {
        Application application = getApplication();
        return application instanceof DriversGuideApplication ? (DriversGuideApplication) application : null;
    }

    private FeedbackPromptViewModel getFeedbackViewModel() {
        return (FeedbackPromptViewModel) viewModel.getValue();
    }

    /**
     * Returns the same object as getFeedbackViewModel; showNpsSurvey and onWidgetDataFetched use
     * this name.
     */
    private FeedbackPromptViewModel getSurveyViewModel() {
        return getFeedbackViewModel();
    }

    /**
     * A non-null value in this prompt data is what hasActiveWidget treats as an active widget.
     */
    public final vi.n0_2 getAvailableWidgets() {
        return getFeedbackViewModel().getPromptData();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.c.a(newBase));
    }

    public final FeedbackPromptManager getFeedbackTimer() {
        FeedbackPromptManager timer = feedbackTimer;
        if (timer != null) {
            return timer;
        }
        // This call always throws, so the null return below is never reached and callers never
        // receive null.
        Intrinsics.throwUninitializedPropertyAccessException("mFeedbackTimer");
        return null;
    }

    /**
     * Subclasses may return false to skip observing the required-update flag in onCreate.
     */
    protected boolean shouldObserveRequiredUpdate() { return true; }

    /**
     * Only onResume consults this. showNpsSurvey calls isIdle directly, so an override does not
     * change whether a survey is shown.
     */
    protected boolean isFeedbackAllowed() { return getFeedbackViewModel().isIdle(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldObserveRequiredUpdate()) observeRequiredUpdate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (s_2.r().e()) s_2.r().j(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityResumed = true;
        // The gates run in order: the s_2 check, analytics opt-out, then an idle view model with
        // no prompt data. Stored prompt data prevents a second fetch.
        if (s_2.r().e()) {
            Context applicationContext = getApplicationContext();
            if (CountlyTracker.isOptedOut(applicationContext)) {
                mk.a_2.a.j("📊📊📊📊📊  User has opted-out of analytics, will not proceed with NPS survey.");
            } else if (isFeedbackAllowed() && !hasActiveWidget()) {
                fetchFeedbackWidgets();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityResumed = false;
        // Stopping the timer and disposing the subscription here means no survey event fires while
        // paused; the next onResume starts again through fetchFeedbackWidgets.
        getFeedbackTimer().stopTimer();
        xg.b_2 disposable = feedbackSubscription;
        if (disposable != null) {
            if (disposable != null) disposable.a();
            feedbackSubscription = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        xg.b_2 disposable = feedbackSubscription;
        if (disposable != null) disposable.a();
        feedbackSubscription = null;
    }

    @Override
    protected void onStop() {
        // Calls l() before super.onStop, the reverse of onStart, which calls j(this) after
        // super.onStart.
        if (s_2.r().e()) s_2.r().l();
        super.onStop();
    }

    private boolean hasActiveWidget() {
        // Counts as active only once prompt data is stored; a widget that is selected but has no
        // data does not count.
        return getFeedbackViewModel().getPromptData().getValue() != null;
    }

    private final void observeRequiredUpdate() {
        y_2 updateRequired;
        DriversGuideApplication application = getDriversGuideApplication();
        AppVersionCheck appVersionCheck = application != null ? application.getUpdateController() : null;
        // Returns quietly when the application is not a DriversGuideApplication, has no update
        // controller, or exposes no update flag.
        if (appVersionCheck == null || (updateRequired = appVersionCheck.getUpdateRequired()) == null) return;
        Function1 onUpdateRequired = value -> launchRequiredUpdateIfNeeded(this, (Boolean) value);
        // Hands g this activity and a FunctionObserver wrapping the lambda; each value delivered
        // to it reaches launchRequiredUpdateIfNeeded.
        updateRequired.g(this, new FunctionObserver(onUpdateRequired));
    }

    private static final Unit launchRequiredUpdateIfNeeded(NpsSurveyActivity this$0, Boolean updateRequired) {
        // The Boolean is unboxed, so a null value throws NullPointerException; false does nothing.
        if (updateRequired) {
            Context applicationContext = this$0.getApplicationContext();
            RequiredUpdateActivity.Companion updateActivityCompanion = RequiredUpdateActivity.Companion;
            Intent intent = updateActivityCompanion.createIntent(applicationContext);
            intent.addFlags(32768);
            this$0.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    private final void fetchFeedbackWidgets() {
        // Nothing happens while the timer manager reports disabled.
        if (!getFeedbackTimer().isEnabled()) return;
        // If an earlier resume already selected a widget, the fetch is skipped and the timer
        // starts directly.
        if (getFeedbackViewModel().getWidget() == null) {
            // The callback can arrive after the activity is destroyed, which is why
            // onWidgetsFetched checks isDestroyed first.
            s_2.r().c().a((widgets, error) -> {
                onWidgetsFetched(NpsSurveyActivity.this, widgets, error);
            });
        } else {
            startFeedbackTimer();
        }
    }

    private static final void onWidgetsFetched(NpsSurveyActivity this$0, List widgets, String error) {
        if (this$0.isDestroyed()) return;
        // An error takes priority over any widgets. Since no widget is stored, the next onResume
        // fetches again.
        if (error != null) {
            mk.a_2.a.j("📊📊📊📊📊 Error fetching Feedback Widgets, will abort this attempt and try again later.");
        } else if (widgets == null || widgets.isEmpty()) {
            mk.a_2.a.j("📊📊📊📊📊 No Feedback Widgets available for this user, will not proceed with NPS survey.");
        } else {
            mk.a_2.a.j("📊📊📊📊📊 Retrieved Widgets: %s", widgets);
            // first widget of the NPS type, if any
            Object match = null;
            Iterator iterator = widgets.iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                Object next = iterator.next();
                // For a list whose second and third entries are NPS widgets, the second is kept
                // and the loop stops.
                if (Intrinsics.areEqual(((r1_2.d_2) next).o, r1_2.f_2.nps)) {
                    match = next;
                    break;
                }
            }
            r1_2.d_2 d2 = (r1_2.d_2) match;
            if (d2 != null) {
                mk.a_2.a.j("📊📊📊📊📊 NPS Feedback Widget found, will proceed with NPS survey: %s", d2);
                this$0.getFeedbackViewModel().setWidget(d2);
                // If the result arrives after onPause, the widget is kept but the timer waits; the
                // next onResume sees the widget in fetchFeedbackWidgets and starts it.
                if (this$0.isActivityResumed) this$0.startFeedbackTimer();
            } else {
                mk.a_2.a.j("📊📊📊📊📊 Feedback Widgets were found, but not of the NPS type, will not proceed with NPS survey.");
            }
        }
    }

    /**
     * Runs on each timer event and checks opt-out and idle state again, since they can change
     * after the timer started.
     */
    private final void showNpsSurvey() {
        Context applicationContext = getApplicationContext();
        if (CountlyTracker.isOptedOut(applicationContext)) {
            mk.a_2.a.j("📊📊📊📊📊  User has opted-out of analytics, will not proceed with NPS survey.");
        } else if (!getSurveyViewModel().isIdle()) {
            mk.a_2.a.j("📊📊📊📊📊  Feedback prompt is blocked on the current screen, will not proceed with NPS survey.");
        } else {
            r1_2.d_2 d2 = getSurveyViewModel().getWidget();
            if (d2 == null) {
                mk.a_2.a.j("📊📊📊📊📊 Attempting to show an NPS survey with no available feedback widget, will not proceed.");
            } else {
                s_2.r().c().b(d2, (retrievedWidgetData, error) -> {
                    onWidgetDataFetched(this, d2, retrievedWidgetData, error);
                });
            }
        }
    }

    private static final void onWidgetDataFetched(NpsSurveyActivity this$0, r1_2.d_2 widget, JSONObject retrievedWidgetData, String error) {
        // A result arriving after destruction is dropped without touching the view model.
        if (this$0.isDestroyed()) return;
        if (error != null) {
            mk.a_2.a.j("📊📊📊📊📊 Encountered error when fetching feedback widget details, will not proceed with NPS survey: %s", error);
        } else {
            // When error is null, retrievedWidgetData is expected to be non-null; a null value
            // would throw at toString.
            mk.a_2.a.j("📊📊📊📊📊 Retrieved NPS widget data: %s", retrievedWidgetData.toString());
            // hasActiveWidget now returns true, so onResume skips new fetches while this data
            // stays set.
            this$0.getSurveyViewModel().setPromptData(new FeedbackPromptData(widget, retrievedWidgetData));
        }
    }

    private final void startFeedbackTimer() {
        ug.i_2 events = getFeedbackTimer().getEvents();
        // each timer event tries to show the survey
        zg.e_2 onEvent = value -> showNpsSurvey();
        zg.e_2 onError = error -> mk.a_2.a.e((Throwable) error, "Failed to start feedback timer");
        // Disposes any previous subscription first, so repeated starts never leave two
        // subscriptions delivering events.
        if (feedbackSubscription != null) feedbackSubscription.a();
        feedbackSubscription = events.j0(onEvent, onError);
        getFeedbackTimer().startTimer();
    }

    /**
     * Clears the view model's prompt data and leaves the subscription and timer untouched.
     */
    public final void clearFeedbackStateInternal() { getFeedbackViewModel().clearPromptData(); }
}
