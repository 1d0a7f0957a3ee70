package app.feedback;

/**
 * Holds the same key as ViewModelTags.
 */
public abstract class FeedbackViewModelTags {
    // Class-name key for lookup.
    public static String tag = "sb.s0";
}
