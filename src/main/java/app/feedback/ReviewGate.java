package app.feedback;

public abstract class ReviewGate {
    /**
     * Always true, so callers never take the disabled branch.
     */
    public static boolean isEnabled() {
        return true;
    }
}
