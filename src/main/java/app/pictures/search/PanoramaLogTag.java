/*
 * Holds a public static, reassignable tag string initialized like PanoramaDebugTag.TAG.
 */
package app.pictures.search;

public abstract class PanoramaLogTag {
    public static String TAG = "xc.i";
}
