/*
 * Holds one public, non-final static string KEY, which any code may reassign.
 */
package app.mainscreen;

public abstract class SavedStateKeys {

    public static String KEY = "pc.c1";
}
