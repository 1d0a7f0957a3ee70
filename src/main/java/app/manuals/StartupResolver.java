/*
 * Decides where the splash screen goes next by checking conditions in a fixed priority order. The
 * order is: account still loading, legal disclaimer due and not yet accepted, analytics preference
 * disabled, manuals pending update, no active account, and finally the manuals available for the
 * account's vehicles. The first condition that matches returns a SplashActionNavigate with the
 * matching DisplayState, or SplashActionNone to stay put. The later steps block the calling thread
 * on blockingGet reads from ManualStore. The empty-manuals path also resets policies and refreshes
 * the account as side effects.
 */
package app.manuals;

import android.content.Context;

import com.sysalio.driversguidecore.model.data.Manual;

import app.storage.ManualStore;

import app.brands.BrandStrings;

import app.state.CustomerStore;

import app.brand.ApiAuthHeaders;
import app.brand.ConnectivityChecker;
import app.brand.ManualFilters;

import account3.AccessTokenStore;
import account3.AccountManager;
import account3.PolicyManager;

import animation.AutomaticUpdateViewModel;

import analytics.CountlyTracker;

import app.analytics.CountlyAnalytics;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public final class StartupResolver
{
	private final Context appContext;
	private final AccessTokenStore accessTokenStore;
	private final AccountManager accountManager;
	private final AutomaticUpdateViewModel manualUpdateManager;
	private final AppPreferences preferencesManager;
	private final CustomerStore customerStore;
	private final ManualStore manualStore;
	private final PolicyManager policyManager;
	/**
	 * Only its current value is read, to see whether the disclaimer has already been accepted.
	 */
	private final StateFlow splashScreenStateFlow;

	public StartupResolver(Context appContext, StateFlow stateFlow, AppPreferences preferencesManager, AccountManager accountManager2, CustomerStore customerStore2, AccessTokenStore accessTokenStore2, ManualStore manualStore2, PolicyManager policyManager2, AutomaticUpdateViewModel manualUpdateManager2) {
		Intrinsics.checkNotNullParameter(appContext, "appContext");
		Intrinsics.checkNotNullParameter(stateFlow, "splashScreenStateFlow");
		Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
		Intrinsics.checkNotNullParameter(accountManager2, "accountManager");
		Intrinsics.checkNotNullParameter(customerStore2, "customerStore");
		Intrinsics.checkNotNullParameter(accessTokenStore2, "accessTokenStore");
		Intrinsics.checkNotNullParameter(manualStore2, "manualStore");
		Intrinsics.checkNotNullParameter(policyManager2, "policyManager");
		Intrinsics.checkNotNullParameter(manualUpdateManager2, "manualUpdateManager");
		this.appContext = appContext;
		this.splashScreenStateFlow = stateFlow;
		this.preferencesManager = preferencesManager;
		this.accountManager = accountManager2;
		this.customerStore = customerStore2;
		this.accessTokenStore = accessTokenStore2;
		this.manualStore = manualStore2;
		this.policyManager = policyManager2;
		this.manualUpdateManager = manualUpdateManager2;
	}

	/**
	 * First turns each resource id from getModelCounts into a string in the app's locale. It then
	 * keeps the manuals that match the vehicles and removes demo manuals once for each of those
	 * strings, in turn. If the id list is empty, only the vehicle filter applies.
	 */
	private final List filterManuals(List list, List list2) {
		List titleResIds = BrandStrings.getModelCounts$default(null, null, 3, null);
		ArrayList<String> arrayList = new ArrayList<>();
		for (Number number : (List<Number>) titleResIds) {
			String string = this.appContext.getString(number.intValue());
			Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
			arrayList.add(string);
		}
		List filtered = ManualFilters.Companion.filterManualsForVehicles(list, list2);
		for (String name : arrayList) {
			filtered = ManualFilters.Companion.excludeDemoManuals(filtered, name);
		}
		return filtered;
	}

	public final SplashAction getStartupDestination() {
		// Loading takes precedence over every other check, so nothing else is read while the
		// account is loading.
		if ((Boolean) this.accountManager.getLoadingState().getValue()) {
			return new SplashAction.SplashActionNavigate(DisplayState.Loading.instance);
		}
		// Both conditions are needed: a month must have passed since the disclaimer was last
		// shown, and the current state must not already record acceptance.
		if (this.preferencesManager.hasMonthAdvancedSinceLastShown() &&
				!((SplashScreenState) this.splashScreenStateFlow.getValue()).getHasAcceptedLegalDisclaimer()) {
			return new SplashAction.SplashActionNavigate(DisplayState.LegalDisclaimer.instance);
		}
		if (this.preferencesManager.getDisabled()) {
			return new SplashAction.SplashActionNavigate(DisplayState.AnalyticsPrompt.instance);
		}
		// Any non-empty list of manuals to update sends the user to UpdatingContent before login
		// or manual selection.
		List manualsToUpdate = this.manualUpdateManager.getManualsToUpdate();
		if (!manualsToUpdate.isEmpty()) {
			return new SplashAction.SplashActionNavigate(new DisplayState.UpdatingContent(manualsToUpdate));
		}
		// Without an active account, the user goes to Login only when online. When offline, None
		// is returned and the current screen stays.
		if (!ApiAuthHeaders.Companion.hasActiveAccount(this.customerStore, this.accessTokenStore)) {
			return ConnectivityChecker.INSTANCE.isOnline()
				? new SplashAction.SplashActionNavigate(DisplayState.Login.instance)
				: SplashAction.SplashActionNone.INSTANCE;
		}
		// The analytics event for the current manual is reported before the manual list is read,
		// and blockingGet waits for the value.
		CountlyTracker.reportManualEvent(this.appContext, (Manual) this.manualStore.getCurrentManualFlow().blockingGet(), CountlyAnalytics.DEFAULT.getValue());
		Object blockingGet = this.manualStore.getCurrentManualSingle().blockingGet();
		Intrinsics.checkNotNullExpressionValue(blockingGet, "blockingGet(...)");
		List list = (List) blockingGet;
		List vehicles = this.accountManager.getVehicles();
		// With no manuals, this branch resets policies, refreshes the account and returns None.
		// The vehicles fetched above are not used in this case.
		if (list.isEmpty()) {
			this.policyManager.resetPolicies();
			this.accountManager.refresh();
			return SplashAction.SplashActionNone.INSTANCE;
		}
		List filterManuals = this.filterManuals(list, vehicles);
		// For example, if filtering leaves 2 of 5 manuals, the result is VehicleSelection with
		// those 2. If filtering leaves none, the result is None.
		return filterManuals.isEmpty()
			? SplashAction.SplashActionNone.INSTANCE
			: new SplashAction.SplashActionNavigate(new DisplayState.VehicleSelection(filterManuals));
	}
}
