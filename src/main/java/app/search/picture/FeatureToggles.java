package app.search.picture;

public abstract class FeatureToggles {
    /**
     * Returns true with no inputs, so callers' search checks always pass.
     */
    public static boolean isSearchEnabled() {
        return true;
    }
}
