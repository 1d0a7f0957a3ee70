package app.content;

import app.home.HomeViewModel2;

public interface ScreenProvider {
    /**
     * Implementations return the HomeViewModel2 factory used to build this screen.
     */
    HomeViewModel2.Factory getScreen();
}
