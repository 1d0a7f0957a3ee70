/*
 * Owns the navigation state of one imprint flow: a TopLevelBackStack seeded with
 * ImprintMainScreenRoute and exposed through getNavigator. onEvent maps each ImprintEvent type to
 * one route and pushes it. navigateBack pops while more than one entry remains. Creation and
 * clearing are logged through ViewModelLogger.
 */
package app.imprint.navigation;

import androidx.lifecycle.t0_2;

import app.home.support.ViewModelLogger;

import backstack.TopLevelBackStack;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class ImprintFlowViewModel extends t0_2 {
    /**
     * Created together with the view model, so each new ImprintFlowViewModel starts a fresh stack
     * from ImprintMainScreenRoute.
     */
    private final TopLevelBackStack navigator = new TopLevelBackStack(ImprintMainScreenRoute.INSTANCE);

    public ImprintFlowViewModel() {
        ViewModelLogger.logCreated$default(this, null, 1, null);
    }

    @Override
    protected void f() {
        // The clear is logged before the superclass's f() runs.
        ViewModelLogger.logCleared$default(this, null, 1, null);
        super.f();
    }

    public final TopLevelBackStack getNavigator() {
        return navigator;
    }

    // Pops the top route unless only the root route is left.
    public final boolean navigateBack() {
        // Example: a stack of [main, faq] has size 2, so popAndSwitch runs and true is returned. A
        // stack of [main] alone returns false and is left untouched, which leaves the caller to
        // handle back.
        if (navigator.getBackStack().size() > 1) {
            navigator.popAndSwitch();
            return true;
        }
        return false;
    }

    /**
     * Checks event types in a fixed order and pushes exactly one route per match. An event type
     * with no branch here throws NoWhenBranchMatchedException, so each new ImprintEvent subtype
     * needs its own branch.
     */
    public final void onEvent(ImprintEvent event) {
        Intrinsics.h(event, "event");
        if (event instanceof ImprintEvent.OpenMyProfile) {
            navigator.push(MyProfileScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenDeleteAccount) {
            navigator.push(DeleteAccountScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenAboutRentaNix) {
            navigator.push(AboutScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenFaq) {
            navigator.push(FaqListScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenImprintInfo) {
            navigator.push(ImprintInfoScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenData) {
            navigator.push(DataScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenPrivacyPolicyCN) {
            navigator.push(PrivacyPolicyCNRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenPrivacyPolicy) {
            navigator.push(PrivacyPolicyRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenPIIInformation) {
            navigator.push(PIIInformationScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenUsage) {
            navigator.push(UsageScreenRoute.INSTANCE);
            return;
        }
        // The mapping goes by code, not by name: OpenAvailabilityServices pushes
        // CreatorScreenRoute.
        if (event instanceof ImprintEvent.OpenAvailabilityServices) {
            navigator.push(CreatorScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenLiability) {
            navigator.push(LiabilityScreenRoute.INSTANCE);
            return;
        }
        if (event instanceof ImprintEvent.OpenLicense) {
            navigator.push(LicenseScreenRoute.INSTANCE);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
