// View model of the manual tab: holds the tab's own navigation stack, rooted at HomeScreenFlowRoute.
package app.manual2;

import androidx.lifecycle.ViewModel;

import app.home.support.ViewModelLogger;

import backstack.TopLevelBackStack;

public final class ManualViewModel extends ViewModel {
    /**
     * The stack starts with HomeScreenFlowRoute as its root, so it is never empty.
     */
    private final TopLevelBackStack navigator = new TopLevelBackStack(HomeScreenFlowRoute.INSTANCE);

    public ManualViewModel() {
        ViewModelLogger.logCreated(this);
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this);
        super.onCleared();
    }

    public final TopLevelBackStack getNavigator() {
        return this.navigator;
    }

    /**
     * Pops one entry; false when only the root is left, so the caller handles the back press.
     */
    public final boolean navigateBack() {
        if (navigator.getBackStack().size() <= 1) return false;
        return navigator.popBackStack();
    }
}
