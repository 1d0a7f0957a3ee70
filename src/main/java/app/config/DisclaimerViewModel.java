/*
 * Keeps the disclaimer checkbox state in a flow that is derived from stored preferences. The
 * constructor and setDontShowAgain both end by recomputing shouldShowDisclaimer and writing it as
 * checkBoxChecked. After either call, the flow holds the value read back from preferences rather
 * than the value passed in. setDontShowAgain first writes a preference when one is needed. Callers
 * observe the read-only stateFlow.
 */
package app.config;

import androidx.lifecycle.ViewModel;

import app.prefs.AppPreferences;

import app.home.support.ViewModelLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DisclaimerViewModel extends ViewModel {
	private final AppPreferences preferences;
	private final MutableStateFlow<RentaNixState> uiState;
	private final StateFlow<RentaNixState> stateFlow;

	/**
	 * True when hasMonthAdvancedSinceLastShown returns false; this same value becomes
	 * checkBoxChecked.
	 */
	private final boolean shouldShowDisclaimer() {
		return !this.preferences.hasMonthAdvancedSinceLastShown();
	}

	public final StateFlow<RentaNixState> getStateFlow() {
		return this.stateFlow;
	}

	public DisclaimerViewModel(AppPreferences mPreferencesManager) {
		Intrinsics.checkNotNullParameter(mPreferencesManager, "mPreferencesManager");
		this.preferences = mPreferencesManager;
		this.uiState = StateFlowKt.a(new RentaNixState(false, 1, null));
		this.stateFlow = FlowKt.b(this.uiState);
		ViewModelLogger.logCreated$default(this, null, 1, null);
		MutableStateFlow<RentaNixState> $this$update$iv = this.uiState;
		RentaNixState value;
		// Reads the current state and retries until the call on the flow returns true for the
		// value just read and its copy with checkBoxChecked set from preferences.
		do {
			value = $this$update$iv.getValue();
		} while (!$this$update$iv.d(value, value.withCheckBoxChecked(shouldShowDisclaimer())));
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		ViewModelLogger.logCleared$default(this, null, 1, null);
	}

	public final void setDontShowAgain(boolean dontShowAgain) {
		// Writes only when the requested value differs from shouldShowDisclaimer, and passes its
		// negation. For example, dontShowAgain = true while shouldShowDisclaimer is true stores
		// false. Equal values write nothing, but the state is still refreshed below.
		if (shouldShowDisclaimer() != dontShowAgain) {
			AppPreferences appPreferences = this.preferences;
			boolean z = false;
			if (!dontShowAgain) {
				z = true;
			}
			appPreferences.setLastDateShown(z);
		}
		MutableStateFlow<RentaNixState> $this$update$iv = this.uiState;
		RentaNixState value;
		do {
			value = $this$update$iv.getValue();
		} while (!$this$update$iv.d(value, value.withCheckBoxChecked(shouldShowDisclaimer())));
	}
}
