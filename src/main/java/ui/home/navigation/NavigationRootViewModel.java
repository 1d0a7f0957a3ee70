/*
 * View model that owns the root navigation back stack, seeded with AuthNavigationRoute, so the
 * stack outlives recompositions of NavigationRoot. It logs when it is created and when it is
 * cleared, and exposes a pop that never removes the last entry.
 */
package ui.home.navigation;

import androidx.lifecycle.ViewModel;

import backstack.TopLevelBackStack;

import app.home.support.ViewModelLogger;

public final class NavigationRootViewModel extends ViewModel {
    /**
     * Starting at AuthNavigationRoute means the first composition shows the splash flow.
     */
    private final TopLevelBackStack backStack = new TopLevelBackStack(AuthNavigationRoute.INSTANCE);

    public NavigationRootViewModel() {
        ViewModelLogger.logCreated(this, null, 1, null);
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this, null, 1, null);
        super.onCleared();
    }

    public final TopLevelBackStack getBackStack() {
        return this.backStack;
    }

    public final boolean tryPopBackStack() {
        // Keeps at least one entry. For example, a size of 1 returns false, and callers then
        // choose their own fallback, such as switching routes or onBackToHome.
        if (this.backStack.getBackStack().size() <= 1) {
            return false;
        }
        this.backStack.popAndSwitch();
        return true;
    }
}
