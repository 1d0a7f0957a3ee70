/*
 * Owns the main flow's back stack, seeded with MainFlowRoute.INSTANCE, and logs its own creation
 * and clearing.
 */
package whispers;

import androidx.lifecycle.ViewModel;

import app.home.support.ViewModelLogger;

import backstack.TopLevelBackStack;

public final class MainFlowViewModel extends ViewModel {
    private final TopLevelBackStack navigator = new TopLevelBackStack(MainFlowRoute.INSTANCE);

    public MainFlowViewModel() {
        ViewModelLogger.logCreated(this);
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared(this);
        super/*androidx.lifecycle.ViewModel*/.onCleared();
    }

    public final TopLevelBackStack getNavigator() {
        return this.navigator;
    }

    /**
     * Never pops the last entry: with a stack of size 1 it returns false and changes nothing,
     * while with size 3 it pops once and returns true.
     */
    public final boolean popIfPossible() {
        if (navigator.getBackStack().size() <= 1) return false;
        navigator.popAndSwitch();
        return true;
    }
}
