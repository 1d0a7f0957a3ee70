/*
 * Static setters that write injected values straight into the public dependency fields of an
 * NpsSurveyActivity. Each one assigns a single field and does nothing else, with no null check.
 */
package app.di2;

import app.state.FeedbackPromptManager;
import app.prefs.AppPreferences;
import app.storage.ManualStore;

public abstract class ActivityFieldSetters {
    public static void setFeedbackTimer(NpsSurveyActivity instance, FeedbackPromptManager value) {
        instance.feedbackTimer = value;
    }

    public static void setSettingsStore(NpsSurveyActivity instance, AppPreferences value) {
        instance.settingsStore = value;
    }

    public static void setAppNavigator(NpsSurveyActivity instance, ManualStore value) {
        instance.appNavigator = value;
    }
}
