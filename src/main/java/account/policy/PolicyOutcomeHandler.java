/*
 * Maps the final state of a policy submission to screen and session callbacks supplied by the
 * caller. handleOutcome tests the outcome's subclass in turn. Acceptance runs only onViewComplete,
 * while the other two known outcomes run onViewComplete and then onSignOut.
 */
package account.policy;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import account3.AccountManager;

public final class PolicyOutcomeHandler {
    private final AccountManager accountManager;
    private final Function0 onViewComplete;
    private final Function0 onSignOut;

    public PolicyOutcomeHandler(AccountManager accountManager, Function0 onViewComplete, Function0 onSignOut) {
        Intrinsics.h(accountManager, "accountManager");
        Intrinsics.h(onViewComplete, "onViewComplete");
        Intrinsics.h(onSignOut, "onSignOut");
        this.accountManager = accountManager;
        this.onViewComplete = onViewComplete;
        this.onSignOut = onSignOut;
    }

    /**
     * Any SubmissionState other than these three subclasses falls through to
     * NoWhenBranchMatchedException, so a new subclass needs its own branch here.
     */
    public final void handleOutcome(SubmissionState outcome) {
        Intrinsics.h(outcome, "outcome");
        boolean isAccepted = outcome instanceof SubmissionState.Accepted;
        if (isAccepted) {
            this.onViewComplete.invoke();
            return;
        }
        // A declined or failed submission closes the screen and signs the user out.
        boolean isDeclined = outcome instanceof SubmissionState.Declined;
        if (isDeclined) {
            // Completion is invoked first and sign-out second. If onViewComplete throws, onSignOut
            // is never reached.
            this.onViewComplete.invoke();
            this.onSignOut.invoke();
            return;
        }
        boolean isSubmissionFailed = outcome instanceof SubmissionState.SubmissionFailed;
        if (isSubmissionFailed) {
            this.onViewComplete.invoke();
            this.onSignOut.invoke();
            return;
        }
        throw new NoWhenBranchMatchedException();
    }
}
