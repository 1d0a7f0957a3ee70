/*
 * Holds the back stack for the policy flow, starting at PolicyAcceptanceScreenRoute, and logs its
 * own creation and clearing.
 */
package account.policy;

import androidx.lifecycle.t0_2;

import backstack.TopLevelBackStack;

import ii.p_2;

import app.home.support.ViewModelLogger;

public final class PolicyAcceptanceViewModel extends t0_2 {
    private final TopLevelBackStack backStack = new TopLevelBackStack(PolicyAcceptanceScreenRoute.INSTANCE);

    @Override
    protected void f() {
        ViewModelLogger.logCleared(this, null, 1, null);
        super.f();
    }

    public PolicyAcceptanceViewModel() {
        ViewModelLogger.logCreated(this, null, 1, null);
    }

    public final TopLevelBackStack getBackStack() {
        return this.backStack;
    }

    /**
     * Pushes any route on top, including one already on the stack.
     */
    public final void navigate(PolicyFlowRoutes route) {
        p_2.h(route, "route");
        this.backStack.push(route);
    }

    /**
     * Never pops the root entry. A false result tells the caller the stack holds one entry or
     * fewer and nothing was removed.
     */
    public final boolean navigateBack() {
        if (this.backStack.getBackStack().size() <= 1) {
            return false;
        }
        this.backStack.popBackStack();
        return true;
    }
}
