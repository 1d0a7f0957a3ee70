package app.di;

import android.content.Context;

import app.state.FeedbackPromptManager;

import app.storage.ManualStore;

import rg.c_2;
import rg.d_2;

import settings.SettingsStore;

public abstract class FeedbackPromptManagerProvider implements d_2 {
    /**
     * Depends on ManualStore and SettingsStore, so both must be resolvable before this object
     * can be built.
     */
    public static FeedbackPromptManager provideFeedbackPromptManager(DataModule dataModule, Context context, ManualStore manualRepository, SettingsStore settingsStore) {
        return (FeedbackPromptManager) c_2.c(dataModule.createFeedbackPromptManager(context, manualRepository, settingsStore));
    }
}
