/*
 * Declares one public, non-final static String, VIEW_MODEL_TAG, with a fixed initial value.
 */
package app.bookmark;

public abstract class BookmarkViewModelTags {
    public static String VIEW_MODEL_TAG = "nc.c1";
}
