/*
 * ViewModel that owns the bookmark tab's back stack, rooted at BookmarkScreenRoute, and logs its
 * creation and clearing.
 */
package app.bookmark;

import androidx.lifecycle.ViewModel;

import app.home.support.ViewModelLogger;

import backstack.TopLevelBackStack;

public final class BookmarkNavigationViewModel extends ViewModel {

    private final TopLevelBackStack backStack = new TopLevelBackStack(BookmarkScreenRoute.INSTANCE);

    public final TopLevelBackStack getBackStack() {
        return backStack;
    }

    public BookmarkNavigationViewModel() {
        ViewModelLogger.logCreated(this, null, 1, null);
    }

    public final boolean popBackStack() {
        // Pops only when more than one entry exists, so the root route is never removed; false
        // tells the caller nothing was popped.
        if (backStack.getBackStack().size() > 1) {
            backStack.popAndSwitch();
            return true;
        }
        return false;
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this, null, 1, null);
        super.onCleared();
    }
}
