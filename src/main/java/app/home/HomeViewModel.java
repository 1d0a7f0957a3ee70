package app.home;

import androidx.lifecycle.ViewModel;

import backstack.TopLevelBackStack;

import app.home.support.ViewModelLogger;

/**
 * Owns the home navigation back stack. It starts with the home route as its root.
 */
public final class HomeViewModel extends ViewModel {

    private final TopLevelBackStack homeState = new TopLevelBackStack(HomeNavigationScreenRoute.INSTANCE);

    public HomeViewModel() {
        ViewModelLogger.logCreated(this, null, 1, null);
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this, null, 1, null);
        super.onCleared();
    }

    public final TopLevelBackStack getHomeState() {
        return this.homeState;
    }

    /**
     * Pops only while the stack holds more than one entry, so the root route is never removed.
     * False tells the caller to handle back itself.
     */
    public final boolean tryGoBack() {
        if (homeState.getBackStack().size() > 1) {
            homeState.popAndSwitch();
            return true;
        }
        return false;
    }
}
