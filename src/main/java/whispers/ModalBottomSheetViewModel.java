/*
 * Holds a bottom-sheet back stack that starts out null and is created once, by initNavigator, from
 * the first route it is given. Later calls keep the existing stack and ignore their argument.
 */
package whispers;

import androidx.lifecycle.ViewModel;

import app.home.support.ViewModelLogger;

import backstack.TopLevelBackStack;

public final class ModalBottomSheetViewModel extends ViewModel {
    private TopLevelBackStack navigator;

    public ModalBottomSheetViewModel() {
        ViewModelLogger.logCreated(this);
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this);
        super/*androidx.lifecycle.ViewModel*/.onCleared();
    }

    /**
     * Returns null until initNavigator has run.
     */
    public final TopLevelBackStack getNavigator() {
        return this.navigator;
    }

    public final boolean popIfPossible() {
        TopLevelBackStack navigator = this.navigator;
        // Returns false when there is no stack yet or when only its root entry is left.
        if (navigator == null || navigator.getBackStack().size() <= 1) return false;
        navigator.popAndSwitch();
        return true;
    }

    public final void initNavigator(ModalBottomSheetRoutes route) {
        if (this.navigator == null) {
            this.navigator = new TopLevelBackStack(route);
        }
    }
}
