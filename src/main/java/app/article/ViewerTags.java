/*
 * Holds one public, non-final static string that any code may reassign.
 */
package app.article;

public abstract class ViewerTags {

    public static String tag = "wb.i0";
}
