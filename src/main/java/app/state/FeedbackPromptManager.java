/*
 * Decides when to show an NPS feedback prompt and times it with an Android Handler. Launch counts
 * and the last-shown time persist in ValueStorage. refreshPromptState enables the prompt after at
 * least three launches, once 56 days have passed since it was last shown, or at once when the
 * settings bypass is on. The constructor derives the countdown from the current manual list: an
 * empty list gives -1 (no timer), otherwise two minutes or the configured override. startTimer and
 * stopTimer pause and resume that countdown, and onTimerFired passes a new object to events.
 */
package app.state;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import app.storage.ManualStore;

import app.brands.SharedPreferencesStorage;
import app.brands.ValueStorage;

import settings.SettingsStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rh.b_2;
import rh.c_2;

import ug.i_2;
import ug.m_2;

import zg.e_2;

public final class FeedbackPromptManager {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private static final long SNOOZE_DELAY_MS = TimeUnit.MILLISECONDS.convert(2, TimeUnit.MINUTES);
    /**
     * 56 days is 4,838,400,000 ms, which is beyond int range, hence a long.
     */
    private static final long REPROMPT_INTERVAL_MS = TimeUnit.MILLISECONDS.convert(56, TimeUnit.DAYS);
    private final Clock clock;
    private final SettingsStore config;
    private boolean enabled;
    private final c_2 events;
    private final Handler handler;
    /**
     * Milliseconds left on the countdown; -1 means no timer, and startTimer only schedules when it
     * is 0 or more.
     */
    private long remainingMillis;
    private final Runnable timerTask;
    private boolean scheduled;
    /**
     * Absolute time, in the clock's base, for which the task was posted; stopTimer subtracts the
     * current time from it to get the time left.
     */
    private long dueTime;
    private final ValueStorage valueStorage;

// Business logic:
// 1) count app launches and remember when the NPS prompt was last shown
// 2) enable the prompt after enough launches once the re-prompt interval has passed
// 3) schedule the prompt timer with a handler callback

    public FeedbackPromptManager(ValueStorage valueStorage, Handler mHandler, ManualStore manualStore, Clock mClock, SettingsStore config) {
        Intrinsics.checkNotNullParameter(valueStorage, "valueStorage");
        Intrinsics.checkNotNullParameter(mHandler, "mHandler");
        Intrinsics.checkNotNullParameter(manualStore, "manualStore");
        Intrinsics.checkNotNullParameter(mClock, "mClock");
        this.valueStorage = valueStorage;
        this.handler = mHandler;
        this.clock = mClock;
        this.config = config;
        // The task calls onTimerFired, so a firing goes through the synchronized method that
        // clears scheduled.
        this.timerTask = () -> notifyTimerFired(this);
        b_2 create = b_2.v0();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.events = create;
        this.enabled = false;
        m_2 currentManualJust = manualStore.getCurrentManualSingle();
        final Function1 function1 = obj -> {
            List list = (List) obj;
            Intrinsics.checkNotNullParameter(list, "obj");
            return list.isEmpty();
        };
        m_2 emptyStates = currentManualJust.i(o -> mapBoolean(function1, o));
        final Function1 function12 = empty -> ((Boolean) empty) ? -1L : SNOOZE_DELAY_MS;
        m_2 delays = emptyStates.i(o -> mapLong(function12, o));
        final Function1 function13 = defaultDelay -> {
            SettingsStore settingsStore = this.config;
            // A positive override from settings is in seconds and replaces the derived delay, e.g.
            // 30 becomes 30,000 ms; it replaces the -1 from an empty list as well.
            this.remainingMillis = settingsStore != null && settingsStore.getNpsTimerOverride() > 0 ? TimeUnit.MILLISECONDS.convert(this.config.getNpsTimerOverride(), TimeUnit.SECONDS) : (Long) defaultDelay;
            return Unit.INSTANCE;
        };
        e_2 consumer = o -> accept(function13, o);
        final Function1 function14 = error -> {
            // Failures are only logged; remainingMillis then keeps its field default of 0.
            mk.a_2.a.e((Throwable) error, "Failed to start timer");
            return Unit.INSTANCE;
        };
        delays.n(consumer, o -> accept(function14, o));
    }

    public FeedbackPromptManager(Context context, ManualStore store, SettingsStore settingsStore) {
        // The uptimeMillis clock matches the uptime time base that Handler.postAtTime expects; the
        // handler runs on the main looper.
        this(new SharedPreferencesStorage(context.getSharedPreferences("FEEDBACK_PREFS", 0)), new Handler(context.getMainLooper()), store, () -> SystemClock.uptimeMillis(), settingsStore);
    }


    private static final Boolean mapBoolean(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(o, "p0");
        return (Boolean) mapper.invoke(o);
    }

    private static final Long mapLong(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(o, "p0");
        return (Long) mapper.invoke(o);
    }

    private static final void accept(Function1 handler, Object o) {
        handler.invoke(o);
    }

    private static final void notifyTimerFired(FeedbackPromptManager manager) { manager.onTimerFired(); }

    public interface Clock {
        long currentTime();
    }

    public final synchronized void startTimer() {
        // Nothing happens until the prompt is enabled; the scheduled check stops the task from
        // being posted twice.
        if (!this.enabled) return;
        if (!this.scheduled && this.remainingMillis >= 0) {
            // Example: 120,000 ms remaining at uptime 50,000 gives a dueTime of 170,000.
            this.dueTime = this.clock.currentTime() + this.remainingMillis;
            // scheduled takes postAtTime's result, so it stays false if the handler did not accept
            // the task.
            this.scheduled = this.handler.postAtTime(this.timerTask, this.dueTime);
        }
    }

    public final synchronized void refreshPromptState() {
        // The bypass setting enables the prompt without reading counts or dates.
        if (config != null && config.isNpsBypass()) {
            this.enabled = true;
            return;
        }
        int launches = this.valueStorage.getInt("LAUNCH_COUNT_KEY", 0);
        long lastShown = this.valueStorage.getLong("NPS_LAST_SHOWN_KEY", 0L);
        // Wall-clock time is used here, unlike the timer clock, because lastShown is persisted and
        // uptime restarts on reboot.
        long nowMs = new Date().getTime();
        // With nothing stored, lastShown is 0, so the third launch already passes the date check.
        // This method only ever sets enabled to true and never back to false.
        if (launches >= 3 && (lastShown + REPROMPT_INTERVAL_MS) < nowMs) {
            this.enabled = true;
        }
    }

    public final synchronized void markShown() {
        long now = new Date().getTime();
        // Stores the current wall-clock time as the last showing before re-evaluating.
        this.valueStorage.putLong("NPS_LAST_SHOWN_KEY", now);
        refreshPromptState();
    }

    public final i_2 getEvents() {
        return this.events;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final synchronized void incrementLaunchCount() {
        // Read, increment and write all happen under the instance lock, so concurrent calls on
        // this instance each add one.
        int count = this.valueStorage.getInt("LAUNCH_COUNT_KEY", 0) + 1;
        this.valueStorage.putInt("LAUNCH_COUNT_KEY", count);
        refreshPromptState();
    }

    public final synchronized void onTimerFired() {
        this.scheduled = false;
        // Setting -1 stops any later startTimer from posting again until remainingMillis is set
        // anew.
        this.remainingMillis = -1L;
        this.events.f(new Object());
    }

    public final synchronized void stopTimer() {
        if (!this.enabled) return;
        if (this.scheduled) {
            // Saves the time left for the next startTimer, e.g. dueTime 170,000 at uptime 100,000
            // leaves 70,000.
            this.remainingMillis = this.dueTime - this.clock.currentTime();
            this.handler.removeCallbacks(this.timerTask);
            this.scheduled = false;
        }
    }

    public final synchronized void resetLaunchCount() {
        // Resets only the counter; the last-shown time and enabled keep their values.
        this.valueStorage.putInt("LAUNCH_COUNT_KEY", 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}
