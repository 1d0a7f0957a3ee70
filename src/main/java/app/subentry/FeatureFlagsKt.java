package app.subentry;

public abstract class FeatureFlagsKt {
    /**
     * Always returns true; nothing is read or checked.
     */
    public static boolean isEnabled() {
        return true;
    }
}
