/*
 * An immutable snapshot of the splash screen: the disclaimer checkbox, disclaimer acceptance, the
 * current DisplayState and whether the info screen shows. Updates produce a new instance through
 * copy or copy$default, which replace some fields and keep the rest. equals compares all four
 * fields, so an unchanged copy compares equal to the original. StartupResolver reads
 * hasAcceptedLegalDisclaimer from the latest value of its state flow.
 */
package app.manuals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenState {
	private final DisplayState displayState;
	private final boolean hasAcceptedLegalDisclaimer;
	private final boolean isDisclaimerCheckboxChecked;
	private final boolean showInfoScreen;

	/**
	 * The parameter order is checkbox, accepted, displayState, showInfoScreen. Only displayState
	 * is null-checked.
	 */
	public SplashScreenState(boolean z, boolean z2, DisplayState MdisplayState, boolean z3) {
		Intrinsics.checkNotNullParameter(MdisplayState, "displayState");
		this.isDisclaimerCheckboxChecked = z;
		this.hasAcceptedLegalDisclaimer = z2;
		this.displayState = MdisplayState;
		this.showInfoScreen = z3;
	}

	/**
	 * Each set mask bit keeps the current value: 1 keeps the checkbox, 2 keeps acceptance, 4 keeps
	 * displayState and 8 keeps showInfoScreen. For example, mask 11 with a new DisplayState
	 * replaces only displayState.
	 */
	public static SplashScreenState copy$default(SplashScreenState splashScreenState, boolean isDisclaimerCheckboxChecked, boolean z, DisplayState MdisplayState, boolean z2, int i, Object object) {
		if ((i & 1) != 0) {
			isDisclaimerCheckboxChecked = splashScreenState.isDisclaimerCheckboxChecked;
		}
		if ((i & 2) != 0) {
			z = splashScreenState.hasAcceptedLegalDisclaimer;
		}
		if ((i & 4) != 0) {
			MdisplayState = splashScreenState.displayState;
		}
		if ((i & 8) != 0) {
			z2 = splashScreenState.showInfoScreen;
		}
		return splashScreenState.copy(isDisclaimerCheckboxChecked, z, MdisplayState, z2);
	}

	public final SplashScreenState copy(boolean isDisclaimerCheckboxChecked, boolean z, DisplayState MdisplayState, boolean z2) {
		Intrinsics.checkNotNullParameter(MdisplayState, "displayState");
		return new SplashScreenState(isDisclaimerCheckboxChecked, z, MdisplayState, z2);
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SplashScreenState)) {
			return false;
		}
		SplashScreenState MsplashScreenState = (SplashScreenState) object;
		return isDisclaimerCheckboxChecked == MsplashScreenState.isDisclaimerCheckboxChecked &&
				hasAcceptedLegalDisclaimer == MsplashScreenState.hasAcceptedLegalDisclaimer &&
				Intrinsics.areEqual(this.displayState, MsplashScreenState.displayState) &&
				this.showInfoScreen == MsplashScreenState.showInfoScreen;
	}

	public final DisplayState getDisplayState() {
		return this.displayState;
	}

	public final boolean getHasAcceptedLegalDisclaimer() {
		return this.hasAcceptedLegalDisclaimer;
	}

	public final boolean getShowInfoScreen() {
		return this.showInfoScreen;
	}

	@Override
	public int hashCode() {
		// Combines the four fields in constructor order with multiplier 31, matching the fields
		// that equals compares.
		return (((((Boolean.hashCode(this.isDisclaimerCheckboxChecked) * 31) + Boolean.hashCode(this.hasAcceptedLegalDisclaimer)) * 31) + this.displayState.hashCode()) *
				31) + Boolean.hashCode(this.showInfoScreen);
	}

	public final boolean isDisclaimerCheckboxChecked() {
		return this.isDisclaimerCheckboxChecked;
	}

	@Override
	public String toString() {
		return "SplashScreenState(isDisclaimerCheckboxChecked=" +
				this.isDisclaimerCheckboxChecked +
				", hasAcceptedLegalDisclaimer=" +
				this.hasAcceptedLegalDisclaimer +
				", displayState=" +
				this.displayState +
				", showInfoScreen=" +
				this.showInfoScreen +
				")";
	}

	/**
	 * Each set mask bit replaces its argument with a default: false, false,
	 * DisplayState.Login.instance and false. Mask 15 therefore yields the initial state, which
	 * shows Login with every flag off.
	 */
	public SplashScreenState(boolean z, boolean z2, DisplayState MdisplayState, boolean z3, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? DisplayState.Login.instance : MdisplayState, (i & 8) != 0 ? false : z3);
	}
}
