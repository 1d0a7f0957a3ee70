/*
 * Declares one public, non-final static String, VIEW_MODEL_NAME, with a fixed initial value.
 */
package app.bookmark;

public abstract class BookmarkViewModelNames {
    public static String VIEW_MODEL_NAME = "nc.c1";
}
