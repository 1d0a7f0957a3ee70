/*
 * Holds the search screen's back stack, which starts with SearchScreenRouteObject.INSTANCE as its
 * root, and logs when the view model is created and cleared.
 */
package app.search.navigation;

import androidx.lifecycle.ViewModel;

import backstack.TopLevelBackStack;

import app.home.support.ViewModelLogger;

public final class SearchViewModel extends ViewModel {
    private final TopLevelBackStack navigationState;

    public SearchViewModel() {
        this.navigationState = new TopLevelBackStack(SearchScreenRouteObject.INSTANCE);
        ViewModelLogger.logCreated(this, null, 1, null);
    }

    public final TopLevelBackStack getNavigationState() {
        return this.navigationState;
    }

    public final boolean navigateBack() {
        // With a single entry nothing is popped and false is returned, so the root route stays and
        // the caller must handle the back press itself.
        if (this.navigationState.getBackStack().size() > 1) {
            this.navigationState.popBackStack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this, null, 1, null);
        super.onCleared();
    }
}
