/*
 * Holds one public, mutable static lookup key; SearchHotspotKeys keeps an equal but separate
 * value.
 */
package app.search.picture;

public abstract class AnimationLookupKeys {
    public static String lookupKey = "uc.k0";
}
