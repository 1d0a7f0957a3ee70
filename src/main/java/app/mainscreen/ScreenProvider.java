/*
 * Abstract supplier whose subclasses return a ContentDownloadValues from getScreen.
 */
package app.mainscreen;

import animation.ContentDownloadValues;

public abstract class ScreenProvider {
    public abstract ContentDownloadValues getScreen();
}
