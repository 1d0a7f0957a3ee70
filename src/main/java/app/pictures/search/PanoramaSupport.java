/*
 * Reports the panorama feature as enabled by always returning true.
 */
package app.pictures.search;

public abstract class PanoramaSupport {
    public static boolean isPanoramaEnabled() {
        return true;
    }
}
