/*
 * Holds one public, mutable static lookup key, separate from the equal value in
 * AnimationLookupKeys.
 */
package app.search.picture;

public abstract class SearchHotspotKeys {
    public static String lookupKey = "uc.k0";
}
