package app.content;

import app.home.HomeViewModel;

public interface ScreenProvider {
    /**
     * Implementations return the HomeViewModel factory used to build this screen.
     */
    HomeViewModel.Factory homeViewModelFactory();
}
