/*
 * Holds one public, non-final static string that any code may reassign.
 */
package app.article;

public abstract class ViewerKeys {

    public static String key = "wb.i0";
}
