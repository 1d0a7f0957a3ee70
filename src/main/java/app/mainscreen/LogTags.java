/*
 * Holds one public, non-final static string TAG that any code can reassign.
 */
package app.mainscreen;

public abstract class LogTags {

    public static String TAG = "pc.c1";
}
