/*
 * Holds a public static, non-final tag string that any code may reassign.
 */
package app.pictures.search;

public abstract class PanoramaDebugTag {
    public static String TAG = "xc.i";
}
