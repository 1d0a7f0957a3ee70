/*
 * Assembles a PolicyManager via AppModule.createPolicyManager from four inputs: a
 * PrivacyPolicyService, a PrivacyPolicyStore, a Context and a SettingsStore, so each must exist
 * before the call. The service and store are the types PrivacyPolicyServiceProvider and
 * PrivacyPolicyStoreProvider return; the result passes through c_2.c and is cast.
 */
package app.di;

import account2.PrivacyPolicyService;

import account3.PolicyManager;

import android.content.Context;

import app.state.PrivacyPolicyStore;

import rg.c_2;
import rg.d_2;

import settings.SettingsStore;

public abstract class PolicyManagerProvider implements d_2 {
    public static PolicyManager providePolicyManager(AppModule appModule, PrivacyPolicyService privacyPolicyService, PrivacyPolicyStore privacyPolicyStore, Context context, SettingsStore settingsStore) {
        return (PolicyManager) c_2.c(appModule.createPolicyManager(privacyPolicyService, privacyPolicyStore, context, settingsStore));
    }
}
